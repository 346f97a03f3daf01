/*
 * Binds one ticket-details information row built from LayoutIds.item_ticket_details_information.
 * bind checks the content text, an inner ConstraintLayout and the title text in that order,
 * throwing NullPointerException on the first one missing. The binding exposes the two text views
 * beside the root.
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

public final class TicketDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView ticketDetailsItemContent;

  @NonNull
  public final AppCompatTextView ticketDetailsItemTitle;

  private TicketDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ticketDetailsItemContent,
      @NonNull ConstraintLayout ticketDetailsItemRoot,
      @NonNull AppCompatTextView ticketDetailsItemTitle) {
    this.rootView = rootView;
    this.ticketDetailsItemContent = ticketDetailsItemContent;
    this.ticketDetailsItemTitle = ticketDetailsItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row layout params from parent and
    // returns the row root for bind. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(LayoutIds.item_ticket_details_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketDetailsItemBinding bind(@NonNull View rootView) {
    // Reports the name of the first required view that is missing.
    int id;
    String missingName;
    // Example: with the title text absent, the content text and inner root are found first and the
    // throw names ticketDetailsItemTitle.
    missingId: {
      id = ViewIds.ticket_details_item_content;
      missingName = "ticketDetailsItemContent";
      AppCompatTextView ticketDetailsItemContent = rootView.findViewById(id);
      if (ticketDetailsItemContent == null) {
        break missingId;
      }

      // findViewById also matches the view it is called on, so if the outer root carried this id,
      // the outer root itself would be returned here.
      id = ViewIds.ticket_details_item_root;
      missingName = "ticketDetailsItemRoot";
      ConstraintLayout ticketDetailsItemRoot = rootView.findViewById(id);
      if (ticketDetailsItemRoot == null) {
        break missingId;
      }

      id = ViewIds.ticket_details_item_title;
      missingName = "ticketDetailsItemTitle";
      AppCompatTextView ticketDetailsItemTitle = rootView.findViewById(id);
      if (ticketDetailsItemTitle == null) {
        break missingId;
      }

      // The cast requires the row's top-level view to be a ConstraintLayout.
      return new TicketDetailsItemBinding((ConstraintLayout) rootView, ticketDetailsItemContent,
          ticketDetailsItemRoot, ticketDetailsItemTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
