/*
 * Binds the item_automation_list layout, a MaterialCardView root, to eleven typed children: three
 * RelativeLayouts and eight TextViews. inflate creates the card and passes it to bind. bind walks
 * the eleven ids in a fixed order and stops at the first missing view, throwing an exception that
 * names it. Only a complete set of views reaches the private constructor, so callers can use any
 * field without a null check. The fields stay tied to the single tree returned by getRoot.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.evmenix.shahrnikusers.R;

/**
 * There is no public constructor, so every instance comes from bind with all eleven views present.
 */
public final class ItemAutomationListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RelativeLayout loLetterNo;

  @NonNull
  public final RelativeLayout loMailRoom;

  @NonNull
  public final RelativeLayout loStatus;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtLetterNumber;

  @NonNull
  public final TextView txtMailRoom;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTitle;

  /**
   * The parameter order must match the argument order in bind. Eleven parameters, several of the
   * same TextView type, means a swapped argument would still compile.
   */
  private ItemAutomationListBinding(@NonNull MaterialCardView rootView,
      @NonNull RelativeLayout loLetterNo, @NonNull RelativeLayout loMailRoom,
      @NonNull RelativeLayout loStatus, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull TextView txtDateTime, @NonNull TextView txtLetterNumber,
      @NonNull TextView txtMailRoom, @NonNull TextView txtStatus, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.loLetterNo = loLetterNo;
    this.loMailRoom = loMailRoom;
    this.loStatus = loStatus;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txtDateTime = txtDateTime;
    this.txtLetterNumber = txtLetterNumber;
    this.txtMailRoom = txtMailRoom;
    this.txtStatus = txtStatus;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutomationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached card with no layout params from a parent. The caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutomationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the card root, and parent serves only
    // for layout params. When attachToParent is true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_automation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutomationListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With eleven lookups, a late failure still costs the earlier ones. For example, if only
    // txtTitle is missing, ten lookups succeed, id ends at R.id.txtTitle, and the exception names
    // txtTitle. If two views are missing, only the earlier one in this order is reported.
    missingId: {
      id = R.id.loLetterNo;
      RelativeLayout loLetterNo = ViewBindings.findChildViewById(rootView, id);
      if (loLetterNo == null) {
        break missingId;
      }

      id = R.id.loMailRoom;
      RelativeLayout loMailRoom = ViewBindings.findChildViewById(rootView, id);
      if (loMailRoom == null) {
        break missingId;
      }

      id = R.id.loStatus;
      RelativeLayout loStatus = ViewBindings.findChildViewById(rootView, id);
      if (loStatus == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      TextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtLetterNumber;
      TextView txtLetterNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtLetterNumber == null) {
        break missingId;
      }

      id = R.id.txtMailRoom;
      TextView txtMailRoom = ViewBindings.findChildViewById(rootView, id);
      if (txtMailRoom == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a MaterialCardView, even when all
      // eleven children were found.
      return new ItemAutomationListBinding((MaterialCardView) rootView, loLetterNo, loMailRoom,
          loStatus, txt1, txt2, txt3, txtDateTime, txtLetterNumber, txtMailRoom, txtStatus,
          txtTitle);
    }
    // The resource name replaces the raw integer, so the message identifies the layout id by its
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
