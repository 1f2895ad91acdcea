/*
 * Binds the dialog_poi_detail layout, a MaterialCardView root with one ImageView and three
 * TextViews, exposing the children as final fields. inflate builds the tree and passes it to bind.
 * bind looks up imgBack, txtAddress, txtDetail and txtTitle in that order and either returns a
 * complete binding or throws a NullPointerException naming the first id not found.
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

public final class DialogPoiDetailBinding implements ViewBinding {
  /**
   * The same view bind received, cast to MaterialCardView and returned unchanged by getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, so each argument has already passed a null check.
   */
  private DialogPoiDetailBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imgBack,
      @NonNull TextView txtAddress, @NonNull TextView txtDetail, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.txtAddress = txtAddress;
    this.txtDetail = txtDetail;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPoiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPoiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the card, not parent, is returned and handed to bind.
    View root = inflater.inflate(R.layout.dialog_poi_detail, parent, false);
    // Requires parent to be non-null when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPoiDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Assigning id before each lookup leaves the failing id in place when the block is left
      // early.
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtDetail;
      TextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a MaterialCardView.
      return new DialogPoiDetailBinding((MaterialCardView) rootView, imgBack, txtAddress, txtDetail,
          txtTitle);
    }
    // The resource name has the form "package:id/entry", for example
    // "com.evmenix.shahrnikusers:id/txtDetail".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
