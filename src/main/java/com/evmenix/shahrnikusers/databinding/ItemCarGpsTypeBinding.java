/*
 * Binds the item_car_gps_type card, whose one required child is the txtType TextView. inflate
 * creates the card and passes it to bind. bind either returns a binding holding that child and the
 * card, or throws a NullPointerException naming the missing id.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.evmenix.shahrnikusers.R;

public final class ItemCarGpsTypeBinding implements ViewBinding {

  @NonNull private final MaterialCardView rootView;

  @NonNull public final TextView txtType;

  private ItemCarGpsTypeBinding(@NonNull MaterialCardView rootView, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.txtType = txtType;
  }

  @NonNull
  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarGpsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false yields a detached view with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarGpsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. The view is added manually below, so bind always receives
    // the inflated root itself.
    View root = inflater.inflate(R.layout.item_car_gps_type, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarGpsTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.txtType;
      // The lookup searches rootView's hierarchy by id. A match of another type throws
      // ClassCastException here.
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a MaterialCardView.
      return new ItemCarGpsTypeBinding((MaterialCardView) rootView, txtType);
    }
    // id still holds R.id.txtType, the only id this block tries, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
