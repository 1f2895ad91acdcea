/*
 * Binds the small R.layout.dialog_dynamic_form_actions tree, whose MaterialCardView root holds a
 * cancel button and a RecyclerView. inflate builds the tree and hands it to bind, which resolves
 * both views by id and throws if either is absent.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.evmenix.shahrnikusers.R;

public final class DialogDynamicFormActionsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final RecyclerView rvData;

  private DialogDynamicFormActionsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnCancel, @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDynamicFormActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDynamicFormActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true, the next step adds the view itself
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_dynamic_form_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDynamicFormActionsBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    // btnCancel is checked first, so if both views are absent, only btnCancel is named in the
    // error.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.rvData;
      // If btnCancel is found but rvData is not, id still holds R.id.rvData when the block is
      // left. A view with this id that is not a RecyclerView throws ClassCastException here.
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // The root must itself be a MaterialCardView for this cast to succeed.
      return new DialogDynamicFormActionsBinding((MaterialCardView) rootView, btnCancel, rvData);
    }
    // Resolves the id to its name, such as "com.evmenix.shahrnikusers:id/rvData", for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
