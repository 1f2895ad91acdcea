/*
 * Binds the item_chat_citizen card: a voice button, two ImageViews, two LinearLayouts and four
 * TextViews found by id, plus loCitizen, which is the card root itself. inflate creates the card
 * and passes it to bind. bind checks every required child in field order, then returns a binding
 * or throws naming the first id not found. Because loCitizen and rootView are one object, getRoot
 * and loCitizen can be used interchangeably.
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
 * The constructor is private, so every instance comes from bind, and all fields are non-null once
 * returned.
 */
public final class ItemChatCitizenBinding implements ViewBinding {

  @NonNull private final MaterialCardView rootView;

  @NonNull public final MaterialButton btnPlayVoice;

  @NonNull public final ImageView imgMessage;

  @NonNull public final ImageView imgStatus;

  /**
   * This holds the same object as rootView, because bind assigns the cast root instead of
   * searching for a child.
   */
  @NonNull public final MaterialCardView loCitizen;

  @NonNull public final LinearLayout loImage;

  @NonNull public final LinearLayout loLocation;

  @NonNull public final TextView txtAddress;

  @NonNull public final TextView txtDateTime;

  @NonNull public final TextView txtImage;

  @NonNull public final TextView txtMessage;

  private ItemChatCitizenBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnPlayVoice, @NonNull ImageView imgMessage,
      @NonNull ImageView imgStatus, @NonNull MaterialCardView loCitizen,
      @NonNull LinearLayout loImage, @NonNull LinearLayout loLocation, @NonNull TextView txtAddress,
      @NonNull TextView txtDateTime, @NonNull TextView txtImage, @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.btnPlayVoice = btnPlayVoice;
    this.imgMessage = imgMessage;
    this.imgStatus = imgStatus;
    this.loCitizen = loCitizen;
    this.loImage = loImage;
    this.loLocation = loLocation;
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
  public static ItemChatCitizenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false yields a detached card with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatCitizenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params here. The addView below attaches the view when asked,
    // so bind always gets the card root.
    View root = inflater.inflate(R.layout.item_chat_citizen, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatCitizenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // The lookups follow field order. If imgMessage and txtAddress are both absent, the message
    // names imgMessage.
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

      // No lookup and no break happen here, since the root is taken directly. A root that is not a
      // MaterialCardView throws ClassCastException at this cast before any later child is checked.
      MaterialCardView loCitizen = (MaterialCardView) rootView;

      id = R.id.loImage;
      // A view with this id that is not a LinearLayout throws ClassCastException at this
      // assignment.
      LinearLayout loImage = ViewBindings.findChildViewById(rootView, id);
      if (loImage == null) {
        break missingId;
      }

      id = R.id.loLocation;
      LinearLayout loLocation = ViewBindings.findChildViewById(rootView, id);
      if (loLocation == null) {
        break missingId;
      }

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

      // The root is passed twice, once as rootView and once as loCitizen.
      return new ItemChatCitizenBinding((MaterialCardView) rootView, btnPlayVoice, imgMessage,
          imgStatus, loCitizen, loImage, loLocation, txtAddress, txtDateTime, txtImage, txtMessage);
    }
    // This is reached only by a break, so id names the absent child. It is never the loCitizen
    // step, which cannot break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
