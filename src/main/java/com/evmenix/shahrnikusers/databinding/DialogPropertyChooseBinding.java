/*
 * Binds the dialog_property_choose layout: a MaterialCardView root with three MaterialButtons and
 * one ImageView, held in final fields. Both inflate overloads end in bind. bind checks
 * btnLocation, btnPostalCode, btnRenewalCode and imgHelp in that order, then builds the binding,
 * or throws a NullPointerException naming the first id it could not find.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.evmenix.shahrnikusers.R;

public final class DialogPropertyChooseBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnLocation;

  @NonNull
  public final MaterialButton btnPostalCode;

  @NonNull
  public final MaterialButton btnRenewalCode;

  @NonNull
  public final ImageView imgHelp;

  /**
   * Private, so bind is the only path to an instance, and it passes only views that were found.
   */
  private DialogPropertyChooseBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnLocation, @NonNull MaterialButton btnPostalCode,
      @NonNull MaterialButton btnRenewalCode, @NonNull ImageView imgHelp) {
    this.rootView = rootView;
    this.btnLocation = btnLocation;
    this.btnPostalCode = btnPostalCode;
    this.btnRenewalCode = btnRenewalCode;
    this.imgHelp = imgHelp;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPropertyChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the card is neither attached nor given
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPropertyChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the card rather than parent comes back for bind to cast.
    View root = inflater.inflate(R.layout.dialog_property_choose, parent, false);
    // parent has to be non-null when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPropertyChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Because id is set just before each lookup, it still holds the failing id when the block is
      // left, and the earliest missing view in this order is the one reported.
      id = R.id.btnLocation;
      MaterialButton btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btnPostalCode;
      MaterialButton btnPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (btnPostalCode == null) {
        break missingId;
      }

      id = R.id.btnRenewalCode;
      MaterialButton btnRenewalCode = ViewBindings.findChildViewById(rootView, id);
      if (btnRenewalCode == null) {
        break missingId;
      }

      id = R.id.imgHelp;
      ImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast throws ClassCastException if the
      // root is not a MaterialCardView.
      return new DialogPropertyChooseBinding((MaterialCardView) rootView, btnLocation,
          btnPostalCode, btnRenewalCode, imgHelp);
    }
    // A missing imgHelp, for example, yields "com.evmenix.shahrnikusers:id/imgHelp" in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
