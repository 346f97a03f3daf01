/*
 * Holds the views of the included toolbar layout: its root, which must be a Toolbar, and the title
 * TextView found by ViewIds.toolbar_title. bind fails with a NullPointerException naming
 * toolbarTitle when the title is absent. It fails with a ClassCastException when the root is not a
 * Toolbar.
 */
package com.dranero.android.crs.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dranero.android.crs.ViewIds;

/**
 * Binds the toolbar layout that the support screens include: a Toolbar holding a title TextView.
 */
public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The constructor is private, so instances come only from bind.
   */
  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    TextView toolbarTitle = rootView.findViewById(ViewIds.toolbar_title);
    if (toolbarTitle == null) {
      throw new NullPointerException("Missing required view with ID: toolbarTitle");
    }
    return new ToolbarBinding((Toolbar) rootView, toolbarTitle);
  }
}
