/*
 * Binds the dialog_permission layout: a MaterialCardView root holding one Button and five
 * TextViews, kept in final fields for direct access. inflate builds the view tree and hands it to
 * bind. bind checks the six child ids in order and returns a binding only when all are found;
 * otherwise it throws a NullPointerException naming the first absent id.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.evmenix.shahrnikusers.R;

public final class DialogPermissionBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object given to bind, so its type depends on the layout's
   * top element.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button btnGrant;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtMicrophone;

  @NonNull
  public final TextView txtPhoneState;

  @NonNull
  public final TextView txtStorage;

  /**
   * Only bind calls this, after confirming that each argument is non-null.
   */
  private DialogPermissionBinding(@NonNull MaterialCardView rootView, @NonNull Button btnGrant,
      @NonNull TextView txtDescription, @NonNull TextView txtLocation,
      @NonNull TextView txtMicrophone, @NonNull TextView txtPhoneState,
      @NonNull TextView txtStorage) {
    this.rootView = rootView;
    this.btnGrant = btnGrant;
    this.txtDescription = txtDescription;
    this.txtLocation = txtLocation;
    this.txtMicrophone = txtMicrophone;
    this.txtPhoneState = txtPhoneState;
    this.txtStorage = txtStorage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the card itself, which bind needs for its cast;
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    // parent must not be null when this is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run from btnGrant to txtStorage, so when several views are absent only the
      // earliest is reported.
      id = R.id.btnGrant;
      Button btnGrant = ViewBindings.findChildViewById(rootView, id);
      if (btnGrant == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtMicrophone;
      TextView txtMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (txtMicrophone == null) {
        break missingId;
      }

      id = R.id.txtPhoneState;
      TextView txtPhoneState = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneState == null) {
        break missingId;
      }

      id = R.id.txtStorage;
      TextView txtStorage = ViewBindings.findChildViewById(rootView, id);
      if (txtStorage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a MaterialCardView and throws ClassCastException
      // otherwise.
      return new DialogPermissionBinding((MaterialCardView) rootView, btnGrant, txtDescription,
          txtLocation, txtMicrophone, txtPhoneState, txtStorage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing btnGrant gives the message "Missing required view with ID:
    // com.evmenix.shahrnikusers:id/btnGrant".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
