/*
 * Binds one public-comment list row: inflate creates the row from
 * LayoutIds.list_item_public_comment, and bind resolves the date, description and title text views
 * plus a divider view under the row's ConstraintLayout root. bind checks these ids in the order
 * date, description, divider, title. It throws NullPointerException naming the first one absent.
 * The constructor is private and called only after every check passes, so a returned binding
 * always has all four fields set.
 */
package com.dranero.android.crs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranero.android.crs.LayoutIds;
import com.dranero.android.crs.ViewIds;

public final class PublicCommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView publicCommentDate;

  @NonNull
  public final AppCompatTextView publicCommentDescription;

  @NonNull
  public final View publicCommentDivider;

  @NonNull
  public final AppCompatTextView publicCommentTitle;

  private PublicCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView publicCommentDate,
      @NonNull AppCompatTextView publicCommentDescription, @NonNull View publicCommentDivider,
      @NonNull AppCompatTextView publicCommentTitle) {
    this.rootView = rootView;
    this.publicCommentDate = publicCommentDate;
    this.publicCommentDescription = publicCommentDescription;
    this.publicCommentDivider = publicCommentDivider;
    this.publicCommentTitle = publicCommentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this three-argument inflate exists, so each row is inflated against a parent, which
    // supplies its layout params. The row is added to parent only when attachToParent is true, and
    // then parent must not be null.
    View root = inflater.inflate(LayoutIds.list_item_public_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicCommentItemBinding bind(@NonNull View rootView) {
    // Reports the name of the first required view that is missing.
    int id;
    String missingName;
    // Example: a row layout with date and description but no divider reaches the divider check and
    // breaks here. It then throws "Missing required view with ID: publicCommentDivider", and the
    // title is never looked up.
    missingId: {
      id = ViewIds.public_comment_date;
      missingName = "publicCommentDate";
      AppCompatTextView publicCommentDate = rootView.findViewById(id);
      if (publicCommentDate == null) {
        break missingId;
      }

      id = ViewIds.public_comment_description;
      missingName = "publicCommentDescription";
      AppCompatTextView publicCommentDescription = rootView.findViewById(id);
      if (publicCommentDescription == null) {
        break missingId;
      }

      id = ViewIds.public_comment_divider;
      missingName = "publicCommentDivider";
      View publicCommentDivider = rootView.findViewById(id);
      if (publicCommentDivider == null) {
        break missingId;
      }

      id = ViewIds.public_comment_title;
      missingName = "publicCommentTitle";
      AppCompatTextView publicCommentTitle = rootView.findViewById(id);
      if (publicCommentTitle == null) {
        break missingId;
      }

      // Root must be a ConstraintLayout for this cast to succeed.
      return new PublicCommentItemBinding((ConstraintLayout) rootView, publicCommentDate,
          publicCommentDescription, publicCommentDivider, publicCommentTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
