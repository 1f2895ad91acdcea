/*
 * Binds the item_chat_manager card: a voice button, two ImageViews, two LinearLayouts and four
 * TextViews found by id, plus loManager, which is the card root itself. inflate creates the card
 * and hands it to bind. bind checks each required child in field order, then returns a binding or
 * throws naming the first id not found. Because loManager and rootView are the same object,
 * getRoot and loManager are interchangeable.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.evmenix.shahrnikusers.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field of a
 * returned binding is non-null.
 */
public final class ItemChatManagerBinding implements ViewBinding {

  @NonNull private final MaterialCardView rootView;

  @NonNull public final MaterialButton btnPlayVoice;

  @NonNull public final ImageView imgMessage;

  @NonNull public final ImageView imgStatus;

  @NonNull public final LinearLayout loImage;

  @NonNull public final LinearLayout loLocation;

  /**
   * This holds the same object as rootView. bind assigns the cast root to it and does no lookup.
   */
  @NonNull public final MaterialCardView loManager;

  @NonNull public final TextView txtAddress;

  @NonNull public final TextView txtDateTime;

  @NonNull public final TextView txtImage;

  @NonNull public final TextView txtMessage;

  private ItemChatManagerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnPlayVoice, @NonNull ImageView imgMessage,
      @NonNull ImageView imgStatus, @NonNull LinearLayout loImage,
      @NonNull LinearLayout loLocation, @NonNull MaterialCardView loManager,
      @NonNull TextView txtAddress, @NonNull TextView txtDateTime, @NonNull TextView txtImage,
      @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.btnPlayVoice = btnPlayVoice;
    this.imgMessage = imgMessage;
    this.imgStatus = imgStatus;
    this.loImage = loImage;
    this.loLocation = loLocation;
    this.loManager = loManager;
    this.txtAddress = txtAddress;
    this.txtDateTime = txtDateTime;
    this.txtImage = txtImage;
    this.txtMessage = txtMessage;
  }

  @NonNull
  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false produces a detached card without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The view is attached in the addView below, so bind
    // always receives the card root.
    View root = inflater.inflate(R.layout.item_chat_manager, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true; otherwise it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatManagerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // The lookups run in field order. If both loImage and txtMessage are absent, the message names
    // loImage.
    missingId: {
      id = R.id.btnPlayVoice;
      MaterialButton btnPlayVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayVoice == null) {
        break missingId;
      }

      id = R.id.imgMessage;
      ImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.loImage;
      // A view with this id that is not a LinearLayout throws ClassCastException at this
      // assignment, not the missing-view error.
      LinearLayout loImage = ViewBindings.findChildViewById(rootView, id);
      if (loImage == null) {
        break missingId;
      }

      id = R.id.loLocation;
      LinearLayout loLocation = ViewBindings.findChildViewById(rootView, id);
      if (loLocation == null) {
        break missingId;
      }

      // No break can happen here because the root is used directly. A root that is not a
      // MaterialCardView throws ClassCastException at this cast, before txtAddress and the later
      // views are checked.
      MaterialCardView loManager = (MaterialCardView) rootView;

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      TextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtImage;
      TextView txtImage = ViewBindings.findChildViewById(rootView, id);
      if (txtImage == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as loManager.
      return new ItemChatManagerBinding((MaterialCardView) rootView, btnPlayVoice, imgMessage,
          imgStatus, loImage, loLocation, loManager, txtAddress, txtDateTime, txtImage, txtMessage);
    }
    // This runs only after a break, so id holds the lookup that failed. It is never the loManager
    // step, which cannot break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
