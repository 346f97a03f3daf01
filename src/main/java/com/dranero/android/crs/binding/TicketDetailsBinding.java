/*
 * Binds the ticket-details screen inflated from LayoutIds.activity_ticket_details. bind first
 * resolves the included toolbar and wraps it in a nested ToolbarBinding. It then looks up twelve
 * more children under the ConstraintLayout root in a fixed order, throwing NullPointerException
 * with the name of the first missing one. The returned binding exposes two RecyclerViews, the
 * header, status and more text views, the header Group, an InformationView and a StateView. The
 * other looked-up views must also exist for bind to succeed.
 */
package com.dranero.android.crs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranero.android.crs.LayoutIds;
import com.dranero.android.crs.ViewIds;
import com.dranero.android.crs.view.customview.InformationView;
import com.dranero.android.crs.view.customview.stateview.StateView;

public final class TicketDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included toolbar layout, built by ToolbarBinding.bind from the view
   * found under ViewIds.include_toolbar.
   */
  @NonNull
  public final ToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView ticketDetailsListCompleteInformation;

  @NonNull
  public final RecyclerView ticketDetailsListPublicComments;

  @NonNull
  public final AppCompatTextView ticketDetailsTextHeader;

  /**
   * A ConstraintLayout Group applies its visibility to all the views it references, so the header
   * area can be toggled through this one field.
   */
  @NonNull
  public final Group ticketDetailsTextHeaderContainer;

  @NonNull
  public final InformationView ticketDetailsTextInformationView;

  @NonNull
  public final AppCompatTextView ticketDetailsTextMore;

  @NonNull
  public final AppCompatTextView ticketDetailsTextStatus;

  @NonNull
  public final StateView ticketDetailsTextStatusView;

  private TicketDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding includeToolbar,
      @NonNull LinearLayout ticketDetailsFullInformationConstraint,
      @NonNull NestedScrollView ticketDetailsFullInformationContainer,
      @NonNull RecyclerView ticketDetailsListCompleteInformation,
      @NonNull RecyclerView ticketDetailsListPublicComments,
      @NonNull AppCompatTextView ticketDetailsTextDateCreated,
      @NonNull AppCompatTextView ticketDetailsTextHeader,
      @NonNull FrameLayout ticketDetailsTextHeaderBackground,
      @NonNull Group ticketDetailsTextHeaderContainer,
      @NonNull InformationView ticketDetailsTextInformationView,
      @NonNull AppCompatTextView ticketDetailsTextMore,
      @NonNull AppCompatTextView ticketDetailsTextStatus,
      @NonNull StateView ticketDetailsTextStatusView) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.ticketDetailsListCompleteInformation = ticketDetailsListCompleteInformation;
    this.ticketDetailsListPublicComments = ticketDetailsListPublicComments;
    this.ticketDetailsTextHeader = ticketDetailsTextHeader;
    this.ticketDetailsTextHeaderContainer = ticketDetailsTextHeaderContainer;
    this.ticketDetailsTextInformationView = ticketDetailsTextInformationView;
    this.ticketDetailsTextMore = ticketDetailsTextMore;
    this.ticketDetailsTextStatus = ticketDetailsTextStatus;
    this.ticketDetailsTextStatusView = ticketDetailsTextStatusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout root rather than parent.
    // Attaching is then done by addView, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_ticket_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketDetailsBinding bind(@NonNull View rootView) {
    // Reports the name of the first required view that is missing.
    int id;
    String missingName;
    // Every lookup follows the same steps: set id and missingName, search under rootView, and
    // break to the throw on null. Checks run top to bottom, so a layout missing both the header
    // text and the status view reports ticketDetailsTextHeader.
    missingId: {
      id = ViewIds.include_toolbar;
      missingName = "includeToolbar";
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before the remaining checks, so ToolbarBinding.bind runs even
      // when a later view in this layout turns out to be missing.
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      id = ViewIds.ticket_details_full_information_constraint;
      missingName = "ticketDetailsFullInformationConstraint";
      LinearLayout ticketDetailsFullInformationConstraint = rootView.findViewById(id);
      if (ticketDetailsFullInformationConstraint == null) {
        break missingId;
      }

      id = ViewIds.ticket_details_full_information_container;
      missingName = "ticketDetailsFullInformationContainer";
      NestedScrollView ticketDetailsFullInformationContainer = rootView.findViewById(id);
      if (ticketDetailsFullInformationContainer == null) {
        break missingId;
      }

      id = ViewIds.ticket_details_list_complete_information;
      missingName = "ticketDetailsListCompleteInformation";
      RecyclerView ticketDetailsListCompleteInformation = rootView.findViewById(id);
      if (ticketDetailsListCompleteInformation == null) {
        break missingId;
      }

      id = ViewIds.ticket_details_list_public_comments;
      missingName = "ticketDetailsListPublicComments";
      RecyclerView ticketDetailsListPublicComments = rootView.findViewById(id);
      if (ticketDetailsListPublicComments == null) {
        break missingId;
      }

      id = ViewIds.ticket_details_text_date_created;
      missingName = "ticketDetailsTextDateCreated";
      AppCompatTextView ticketDetailsTextDateCreated = rootView.findViewById(id);
      if (ticketDetailsTextDateCreated == null) {
        break missingId;
      }

      id = ViewIds.ticket_details_text_header;
      missingName = "ticketDetailsTextHeader";
      AppCompatTextView ticketDetailsTextHeader = rootView.findViewById(id);
      if (ticketDetailsTextHeader == null) {
        break missingId;
      }

      id = ViewIds.ticket_details_text_header_background;
      missingName = "ticketDetailsTextHeaderBackground";
      FrameLayout ticketDetailsTextHeaderBackground = rootView.findViewById(id);
      if (ticketDetailsTextHeaderBackground == null) {
        break missingId;
      }

      id = ViewIds.ticket_details_text_header_container;
      missingName = "ticketDetailsTextHeaderContainer";
      Group ticketDetailsTextHeaderContainer = rootView.findViewById(id);
      if (ticketDetailsTextHeaderContainer == null) {
        break missingId;
      }

      id = ViewIds.ticket_details_text_information_view;
      missingName = "ticketDetailsTextInformationView";
      // InformationView and StateView come back through findViewById's generic return type. A view
      // with this id but of another class therefore throws ClassCastException at this assignment,
      // not the missing-view exception.
      InformationView ticketDetailsTextInformationView = rootView.findViewById(id);
      if (ticketDetailsTextInformationView == null) {
        break missingId;
      }

      id = ViewIds.ticket_details_text_more;
      missingName = "ticketDetailsTextMore";
      AppCompatTextView ticketDetailsTextMore = rootView.findViewById(id);
      if (ticketDetailsTextMore == null) {
        break missingId;
      }

      id = ViewIds.ticket_details_text_status;
      missingName = "ticketDetailsTextStatus";
      AppCompatTextView ticketDetailsTextStatus = rootView.findViewById(id);
      if (ticketDetailsTextStatus == null) {
        break missingId;
      }

      id = ViewIds.ticket_details_text_status_view;
      missingName = "ticketDetailsTextStatusView";
      StateView ticketDetailsTextStatusView = rootView.findViewById(id);
      if (ticketDetailsTextStatusView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout requires the layout's top-level view to be one; this
      // happens only after all thirteen lookups succeed.
      return new TicketDetailsBinding((ConstraintLayout) rootView, binding_includeToolbar,
          ticketDetailsFullInformationConstraint, ticketDetailsFullInformationContainer,
          ticketDetailsListCompleteInformation, ticketDetailsListPublicComments,
          ticketDetailsTextDateCreated, ticketDetailsTextHeader,
          ticketDetailsTextHeaderBackground, ticketDetailsTextHeaderContainer,
          ticketDetailsTextInformationView, ticketDetailsTextMore, ticketDetailsTextStatus,
          ticketDetailsTextStatusView);
    }
    // The message carries the binding name of the failed view, for example "Missing required view
    // with ID: ticketDetailsTextMore".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
