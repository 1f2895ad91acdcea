/*
 * Holds the views of a manager chat list card: profile and online images, an image card, date,
 * name, position, number and time texts, and two plain views. inflate builds the tree and hands it
 * to bind. bind looks up each child by id in declaration order and throws naming the first one
 * missing. Unlike the other fields, loBackground is not searched for: it is the root card itself,
 * so it and getRoot refer to the same object.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.evmenix.shahrnikusers.R;

public final class ItemManagerChatListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgOnline;

  @NonNull
  public final ImageView imgProfile;

  /**
   * The same object as rootView. bind sets it from the root rather than from a child lookup.
   */
  @NonNull
  public final MaterialCardView loBackground;

  @NonNull
  public final MaterialCardView loImage;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtManagerName;

  @NonNull
  public final TextView txtManagerPosition;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final TextView txtTime;

  /**
   * Typed only as View, so callers get no widget-specific methods. bind still requires both view1
   * and view2 to exist.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Takes rootView and loBackground as separate parameters, although bind passes the same card for
   * both.
   */
  private ItemManagerChatListBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imgOnline, @NonNull ImageView imgProfile,
      @NonNull MaterialCardView loBackground, @NonNull MaterialCardView loImage,
      @NonNull TextView txtDate, @NonNull TextView txtManagerName,
      @NonNull TextView txtManagerPosition, @NonNull TextView txtNumber, @NonNull TextView txtTime,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.imgOnline = imgOnline;
    this.imgProfile = imgProfile;
    this.loBackground = loBackground;
    this.loImage = loImage;
    this.txtDate = txtDate;
    this.txtManagerName = txtManagerName;
    this.txtManagerPosition = txtManagerPosition;
    this.txtNumber = txtNumber;
    this.txtTime = txtTime;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManagerChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManagerChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. The explicit addView below does the
    // attaching, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_manager_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManagerChatListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break carries the id of the failing lookup out of the block. Success always returns inside
    // it.
    missingId: {
      id = R.id.imgOnline;
      ImageView imgOnline = ViewBindings.findChildViewById(rootView, id);
      if (imgOnline == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by a child lookup, so there is no null check and id
      // is not updated. A root of another type throws ClassCastException here.
      MaterialCardView loBackground = (MaterialCardView) rootView;

      id = R.id.loImage;
      MaterialCardView loImage = ViewBindings.findChildViewById(rootView, id);
      if (loImage == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtManagerName;
      TextView txtManagerName = ViewBindings.findChildViewById(rootView, id);
      if (txtManagerName == null) {
        break missingId;
      }

      id = R.id.txtManagerPosition;
      TextView txtManagerPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtManagerPosition == null) {
        break missingId;
      }

      id = R.id.txtNumber;
      TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once through loBackground, so both fields name
      // one card.
      return new ItemManagerChatListBinding((MaterialCardView) rootView, imgOnline, imgProfile,
          loBackground, loImage, txtDate, txtManagerName, txtManagerPosition, txtNumber, txtTime,
          view1, view2);
    }
    // Example: with only view2 missing, nine of the ten child lookups succeed, id ends at
    // R.id.view2, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
