/*
 * Wraps the ticket-details divider layout, which needs no child lookups: inflate builds it from
 * LayoutIds.item_ticket_details_divider, and bind only stores the root as a FrameLayout.
 */
package com.dranero.android.crs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranero.android.crs.LayoutIds;

public final class TicketDetailsDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private TicketDetailsDividerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketDetailsDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_ticket_details_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketDetailsDividerBinding bind(@NonNull View rootView) {
    // With no children to check, the only failure bind reports itself is a null root, named in the
    // exception message. A root that is not a FrameLayout throws at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TicketDetailsDividerBinding((FrameLayout) rootView);
  }
}
