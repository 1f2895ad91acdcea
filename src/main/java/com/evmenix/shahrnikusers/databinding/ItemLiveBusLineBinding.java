/*
 * Holds the views of a live bus line card: a color image and two texts for line code and line
 * name, under a card root. Both inflate methods end in bind. bind checks each required child in a
 * fixed order and builds the holder only when all three are found; otherwise it throws with the
 * name of the missing id.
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

public final class ItemLiveBusLineBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgColor;

  @NonNull
  public final TextView txtLineCode;

  @NonNull
  public final TextView txtLineName;

  private ItemLiveBusLineBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imgColor,
      @NonNull TextView txtLineCode, @NonNull TextView txtLineName) {
    this.rootView = rootView;
    this.imgColor = imgColor;
    this.txtLineCode = txtLineCode;
    this.txtLineName = txtLineName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBusLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBusLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params for the root. The root is added to the parent
    // separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_bus_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBusLineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgColor;
      ImageView imgColor = ViewBindings.findChildViewById(rootView, id);
      if (imgColor == null) {
        break missingId;
      }

      id = R.id.txtLineCode;
      TextView txtLineCode = ViewBindings.findChildViewById(rootView, id);
      if (txtLineCode == null) {
        break missingId;
      }

      id = R.id.txtLineName;
      TextView txtLineName = ViewBindings.findChildViewById(rootView, id);
      if (txtLineName == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so it must itself be a MaterialCardView.
      return new ItemLiveBusLineBinding((MaterialCardView) rootView, imgColor, txtLineCode,
          txtLineName);
    }
    // id holds the lookup that failed. For example, with imgColor present but txtLineCode absent,
    // the break leaves id at R.id.txtLineCode and the message names that resource, not imgColor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
