/*
 * Binds one request-history row inflated from LayoutIds.request_history_row. bind looks up eight
 * child views under the ConstraintLayout root in a fixed order and throws on the first missing
 * one, so a binding exists only when every one of them is present. The binding then exposes the
 * card's description, id, status and subject text views, the inner card root layout, and the Group
 * for the new-message area.
 */
package com.dranero.android.crs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dranero.android.crs.LayoutIds;
import com.dranero.android.crs.ViewIds;

public final class RequestHistoryRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView historyCardDescription;

  @NonNull
  public final TextView historyCardId;

  @NonNull
  public final ConstraintLayout historyCardRoot;

  @NonNull
  public final TextView historyCardStatus;

  @NonNull
  public final TextView historyCardSubject;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so the whole
   * new-message area can be shown or hidden through this one field.
   */
  @NonNull
  public final Group historyNewMessageContainer;

  private RequestHistoryRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView historyCardDescription, @NonNull TextView historyCardId,
      @NonNull ConstraintLayout historyCardRoot, @NonNull TextView historyCardStatus,
      @NonNull TextView historyCardSubject,
      @NonNull AppCompatImageView historyMessageIndicatorImage, @NonNull TextView historyNewMessage,
      @NonNull Group historyNewMessageContainer) {
    this.rootView = rootView;
    this.historyCardDescription = historyCardDescription;
    this.historyCardId = historyCardId;
    this.historyCardRoot = historyCardRoot;
    this.historyCardStatus = historyCardStatus;
    this.historyCardSubject = historyCardSubject;
    this.historyNewMessageContainer = historyNewMessageContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params during inflation. Attachment, when requested, happens
    // through addView afterwards, so bind always receives the row's own root. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(LayoutIds.request_history_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestHistoryRowBinding bind(@NonNull View rootView) {
    // Reports the name of the first required view that is missing.
    int id;
    String missingName;
    // Lookups run in the order written, so when several views are absent the message names the
    // earliest. For example, with both the status text and the new-message text missing, it
    // reports historyCardStatus.
    missingId: {
      id = ViewIds.history_card_description;
      missingName = "historyCardDescription";
      TextView historyCardDescription = rootView.findViewById(id);
      if (historyCardDescription == null) {
        break missingId;
      }

      id = ViewIds.history_card_id;
      missingName = "historyCardId";
      TextView historyCardId = rootView.findViewById(id);
      if (historyCardId == null) {
        break missingId;
      }

      // The inner card root is searched for under the outer root like any other child.
      // findViewById also matches the view it is called on, so this returns rootView itself if the
      // outer root carries this id.
      id = ViewIds.history_card_root;
      missingName = "historyCardRoot";
      ConstraintLayout historyCardRoot = rootView.findViewById(id);
      if (historyCardRoot == null) {
        break missingId;
      }

      id = ViewIds.history_card_status;
      missingName = "historyCardStatus";
      TextView historyCardStatus = rootView.findViewById(id);
      if (historyCardStatus == null) {
        break missingId;
      }

      id = ViewIds.history_card_subject;
      missingName = "historyCardSubject";
      TextView historyCardSubject = rootView.findViewById(id);
      if (historyCardSubject == null) {
        break missingId;
      }

      id = ViewIds.history_message_indicator_image;
      missingName = "historyMessageIndicatorImage";
      AppCompatImageView historyMessageIndicatorImage = rootView.findViewById(id);
      if (historyMessageIndicatorImage == null) {
        break missingId;
      }

      id = ViewIds.history_new_message;
      missingName = "historyNewMessage";
      TextView historyNewMessage = rootView.findViewById(id);
      if (historyNewMessage == null) {
        break missingId;
      }

      id = ViewIds.history_new_message_container;
      missingName = "historyNewMessageContainer";
      Group historyNewMessageContainer = rootView.findViewById(id);
      if (historyNewMessageContainer == null) {
        break missingId;
      }

      // The cast requires the row's top-level view to be a ConstraintLayout.
      return new RequestHistoryRowBinding((ConstraintLayout) rootView, historyCardDescription,
          historyCardId, historyCardRoot, historyCardStatus, historyCardSubject,
          historyMessageIndicatorImage, historyNewMessage, historyNewMessageContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
