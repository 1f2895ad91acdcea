/*
 * Binds the imgContentType, txtContentTitle and txtContentType views of the item_education_list
 * layout to final fields, with a MaterialCardView as root. inflate builds the layout with
 * attachToRoot false, adds it to parent by hand when attachToParent is set, and hands the root to
 * bind. bind checks the three ids in that order and either builds the binding or throws
 * NullPointerException naming the first missing id.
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

public final class ItemEducationListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgContentType;

  @NonNull
  public final TextView txtContentTitle;

  @NonNull
  public final TextView txtContentType;

  /**
   * Private, so every instance passes through bind's lookups; it stores the references as given,
   * without checks or copies.
   */
  private ItemEducationListBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imgContentType, @NonNull TextView txtContentTitle,
      @NonNull TextView txtContentType) {
    this.rootView = rootView;
    this.imgContentType = imgContentType;
    this.txtContentTitle = txtContentTitle;
    this.txtContentType = txtContentType;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEducationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEducationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout params; the new view is attached below through
    // addView, so root is always the inflated card and never the parent.
    View root = inflater.inflate(R.layout.item_education_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEducationListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.imgContentType;
      ImageView imgContentType = ViewBindings.findChildViewById(rootView, id);
      if (imgContentType == null) {
        break missingId;
      }

      id = R.id.txtContentTitle;
      TextView txtContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtContentTitle == null) {
        break missingId;
      }

      id = R.id.txtContentType;
      TextView txtContentType = ViewBindings.findChildViewById(rootView, id);
      if (txtContentType == null) {
        break missingId;
      }

      // The cast comes after all three child lookups, so a root that is not a MaterialCardView
      // throws ClassCastException only once every child id has been found.
      return new ItemEducationListBinding((MaterialCardView) rootView, imgContentType,
          txtContentTitle, txtContentType);
    }
    // Name in package:type/entry form, e.g. "com.evmenix.shahrnikusers:id/txtContentType"
    // when that view was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; a caller that catches this gets no reference to the views
    // that were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
