/*
 * Binds the item_poi_comment layout, whose root is a MaterialCardView, to one image field and four
 * text fields. inflate builds the layout and delegates to bind, which finds each child by id and
 * builds the instance only when all five exist; otherwise it throws with the name of the first one
 * missing.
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

public final class ItemPoiCommentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtReport;

  private ItemPoiCommentBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imgDelete,
      @NonNull TextView txtComment, @NonNull TextView txtDate, @NonNull TextView txtName,
      @NonNull TextView txtReport) {
    // Only bind reaches this, after checking each argument for null.
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.txtComment = txtComment;
    this.txtDate = txtDate;
    this.txtName = txtName;
    this.txtReport = txtReport;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoiCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoiCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_poi_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoiCommentBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookup order decides which id is reported; if imgDelete and txtReport are both absent, the
      // message names imgDelete.
      id = R.id.imgDelete;
      // The local's type fixes the generic return, so a view of an incompatible class throws
      // ClassCastException here.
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

      // The cast requires the layout's root to be a MaterialCardView, even when all five children
      // were found.
      return new ItemPoiCommentBinding((MaterialCardView) rootView, imgDelete, txtComment, txtDate,
          txtName, txtReport);
    }
    // The id stored before the failing lookup is turned into its resource name so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
