/*
 * Binds the item_civil_comment card and keeps typed references to its five required children: the
 * imgDelete ImageView and four TextViews. inflate builds the card and passes it to bind. bind
 * looks each child up by id in field order. It then returns a binding or throws a
 * NullPointerException naming the first id not found. getRoot returns the card for adding to a
 * container.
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

/**
 * The constructor is private, so instances come only from bind, and all fields are non-null in any
 * returned binding.
 */
public final class ItemCivilCommentBinding implements ViewBinding {

  @NonNull private final MaterialCardView rootView;

  @NonNull public final ImageView imgDelete;

  @NonNull public final TextView txtComment;

  @NonNull public final TextView txtDate;

  @NonNull public final TextView txtName;

  @NonNull public final TextView txtReport;

  private ItemCivilCommentBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imgDelete, @NonNull TextView txtComment, @NonNull TextView txtDate,
      @NonNull TextView txtName, @NonNull TextView txtReport) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.txtComment = txtComment;
    this.txtDate = txtDate;
    this.txtName = txtName;
    this.txtReport = txtReport;
  }

  @NonNull
  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCivilCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCivilCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params. The addView below attaches the view when requested,
    // so bind always receives the card root.
    View root = inflater.inflate(R.layout.item_civil_comment, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCivilCommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // The lookups follow field order. If txtDate and txtReport are both absent, the message names
    // txtDate.
    missingId: {
      id = R.id.imgDelete;
      // A view at this id that is not an ImageView throws ClassCastException here.
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.txtComment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtReport;
      TextView txtReport = ViewBindings.findChildViewById(rootView, id);
      if (txtReport == null) {
        break missingId;
      }

      // The root cast happens only after all five children are found. A root that is not a
      // MaterialCardView throws ClassCastException.
      return new ItemCivilCommentBinding((MaterialCardView) rootView, imgDelete, txtComment, txtDate,
          txtName, txtReport);
    }
    // This is reached only through a break. For example, if txtName is absent, id still holds
    // R.id.txtName, and getResourceName supplies its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
