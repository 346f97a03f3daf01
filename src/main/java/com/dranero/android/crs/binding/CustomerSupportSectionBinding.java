/*
 * Wraps the customer-support section layout: inflate builds it from
 * LayoutIds.activity_customer_support_section and passes the root to bind. bind checks four ids in
 * a fixed order and throws on the first one not found. A successful bind keeps the
 * CoordinatorLayout root plus the toolbar, its title text and the tvIntent text view.
 */
package com.dranero.android.crs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.dranero.android.crs.LayoutIds;
import com.dranero.android.crs.ViewIds;

public final class CustomerSupportSectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvIntent;

  private CustomerSupportSectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout container, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView tvIntent) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvIntent = tvIntent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerSupportSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerSupportSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view equal to the layout root.
    // Attaching afterwards with addView requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds.activity_customer_support_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerSupportSectionBinding bind(@NonNull View rootView) {
    // Reports the name of the first required view that is missing.
    int id;
    String missingName;
    // Any break lands on the throw after this block, so reaching the return means all four views
    // were found. The container frame is checked too, so a layout lacking it throws even when the
    // other three are present.
    missingId: {
      id = ViewIds.container;
      missingName = "container";
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      missingName = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.toolbar_title;
      missingName = "toolbarTitle";
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = ViewIds.tvIntent;
      missingName = "tvIntent";
      TextView tvIntent = rootView.findViewById(id);
      if (tvIntent == null) {
        break missingId;
      }

      // The cast assumes the root view is a CoordinatorLayout; any other root type throws
      // ClassCastException after all lookups pass.
      return new CustomerSupportSectionBinding((CoordinatorLayout) rootView, container, toolbar,
          toolbarTitle, tvIntent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
