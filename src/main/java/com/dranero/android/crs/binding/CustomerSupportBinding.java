/*
 * Wraps the customer-support screen layout: inflate builds the view tree from
 * LayoutIds.activity_cutomer_support and hands its root to bind. bind looks up each required child
 * by id and throws as soon as one is absent. A returned binding holds the CoordinatorLayout root,
 * a nested ToolbarBinding for the included toolbar, and the TabLayout, all fixed at construction.
 */
package com.dranero.android.crs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dranero.android.crs.LayoutIds;
import com.dranero.android.crs.ViewIds;
import com.google.android.material.tabs.TabLayout;

public final class CustomerSupportBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ToolbarBinding includeToolbar;

  @NonNull
  public final TabLayout tabs;

  private CustomerSupportBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarBinding includeToolbar, @NonNull TabLayout tabs, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no layout params from a container and the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params, while attach false keeps inflate returning the layout
    // root that bind expects. With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(LayoutIds.activity_cutomer_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerSupportBinding bind(@NonNull View rootView) {
    // Reports the name of the first required view that is missing.
    int id;
    String missingName;
    // Each failed lookup breaks out of this block to the throw, and missingName holds the name set
    // just before that lookup. If both tabs and the view pager are absent, the message names tabs
    // because it is checked first.
    missingId: {
      id = ViewIds.include_toolbar;
      missingName = "includeToolbar";
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      id = ViewIds.tabs;
      missingName = "tabs";
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = ViewIds.view_pager;
      missingName = "viewPager";
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new CustomerSupportBinding((CoordinatorLayout) rootView, binding_includeToolbar, tabs,
          viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
