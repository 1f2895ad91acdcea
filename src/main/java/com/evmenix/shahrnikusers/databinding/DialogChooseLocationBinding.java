/*
 * Holds typed references to a card-rooted location dialog with two buttons, two images and a
 * title. The inflate overloads create the view tree and then call bind. bind resolves the children
 * by id in the order btnLocation, btnState, imgBack, imgHelp, title and throws as soon as one is
 * missing. This keeps every field of a built instance non-null and fixed for its lifetime.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.evmenix.shahrnikusers.R;

public final class DialogChooseLocationBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnLocation;

  @NonNull
  public final MaterialButton btnState;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final TextView title;

  private DialogChooseLocationBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnLocation, @NonNull MaterialButton btnState,
      @NonNull ImageView imgBack, @NonNull ImageView imgHelp, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnLocation = btnLocation;
    this.btnState = btnState;
    this.imgBack = imgBack;
    this.imgHelp = imgHelp;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to produce the root's layout parameters; the root is returned
    // detached and added below only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseLocationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If both btnState and title are missing, id is left at
    // btnState and only that name reaches the error.
    missingId: {
      id = R.id.btnLocation;
      MaterialButton btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btnState;
      MaterialButton btnState = ViewBindings.findChildViewById(rootView, id);
      if (btnState == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgHelp;
      ImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException unless the layout's root is a MaterialCardView.
      return new DialogChooseLocationBinding((MaterialCardView) rootView, btnLocation, btnState,
          imgBack, imgHelp, title);
    }
    // The resource name is resolved from the id left by the failed lookup, giving a readable
    // message instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
