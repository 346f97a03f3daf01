/*
 * Binds the state view inflated from LayoutIds.stateview, whose ConstraintLayout root holds a
 * group, an image, a progress bar, title and subtitle texts, and a button. bind resolves these six
 * children in a fixed order and throws NullPointerException naming the first absent one. As a
 * result, every public field of a returned binding is non-null. The binding keeps no state beyond
 * these view references.
 */
package com.dranero.android.crs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dranero.android.crs.LayoutIds;
import com.dranero.android.crs.ViewIds;

public final class StateViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id ViewIds.stateView rather than an id named after this field, so a
   * missing group is reported as stateView.
   */
  @NonNull
  public final Group stateGroup;

  @NonNull
  public final AppCompatButton stateViewButton;

  @NonNull
  public final AppCompatImageView stateViewImage;

  @NonNull
  public final ProgressBar stateViewLoading;

  @NonNull
  public final AppCompatTextView stateViewMessageSubTitle;

  @NonNull
  public final AppCompatTextView stateViewMessageTitle;

  private StateViewBinding(@NonNull ConstraintLayout rootView, @NonNull Group stateGroup,
      @NonNull AppCompatButton stateViewButton, @NonNull AppCompatImageView stateViewImage,
      @NonNull ProgressBar stateViewLoading,
      @NonNull AppCompatTextView stateViewMessageSubTitle,
      @NonNull AppCompatTextView stateViewMessageTitle) {
    this.rootView = rootView;
    this.stateGroup = stateGroup;
    this.stateViewButton = stateViewButton;
    this.stateViewImage = stateViewImage;
    this.stateViewLoading = stateViewLoading;
    this.stateViewMessageSubTitle = stateViewMessageSubTitle;
    this.stateViewMessageTitle = stateViewMessageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. When attachToParent is true, the root is added
    // with addView, which needs a non-null parent, and bind still gets the state view's own root.
    View root = inflater.inflate(LayoutIds.stateview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateViewBinding bind(@NonNull View rootView) {
    // Reports the name of the first required view that is missing.
    int id;
    String missingName;
    // A break from any check jumps past the return to the throw, carrying the name set just before
    // that lookup. For example, a layout without the progress bar yields "Missing required view
    // with ID: stateViewLoading" after the group, button and image were found.
    missingId: {
      id = ViewIds.stateView;
      missingName = "stateView";
      Group stateGroup = rootView.findViewById(id);
      if (stateGroup == null) {
        break missingId;
      }

      id = ViewIds.stateViewButton;
      missingName = "stateViewButton";
      AppCompatButton stateViewButton = rootView.findViewById(id);
      if (stateViewButton == null) {
        break missingId;
      }

      id = ViewIds.stateViewImage;
      missingName = "stateViewImage";
      AppCompatImageView stateViewImage = rootView.findViewById(id);
      if (stateViewImage == null) {
        break missingId;
      }

      id = ViewIds.stateViewLoading;
      missingName = "stateViewLoading";
      ProgressBar stateViewLoading = rootView.findViewById(id);
      if (stateViewLoading == null) {
        break missingId;
      }

      id = ViewIds.stateViewMessageSubTitle;
      missingName = "stateViewMessageSubTitle";
      AppCompatTextView stateViewMessageSubTitle = rootView.findViewById(id);
      if (stateViewMessageSubTitle == null) {
        break missingId;
      }

      id = ViewIds.stateViewMessageTitle;
      missingName = "stateViewMessageTitle";
      AppCompatTextView stateViewMessageTitle = rootView.findViewById(id);
      if (stateViewMessageTitle == null) {
        break missingId;
      }

      // Root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new StateViewBinding((ConstraintLayout) rootView, stateGroup, stateViewButton,
          stateViewImage, stateViewLoading, stateViewMessageSubTitle, stateViewMessageTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
