/*
 * Binds the dialog_state layout: a MaterialCardView root, two MaterialButtons, two
 * MaterialAutoCompleteTextView fields for state and city, and two TextInputLayouts. The two
 * inflate overloads feed bind, and bind is the only path to the private constructor, so each of
 * the six fields is a found, non-null view.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.evmenix.shahrnikusers.R;

public final class DialogStateBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  /**
   * Declared as MaterialAutoCompleteTextView, so the view found under inputCity must be that class
   * or a subclass; otherwise bind throws ClassCastException at its assignment.
   */
  @NonNull
  public final MaterialAutoCompleteTextView inputCity;

  @NonNull
  public final MaterialAutoCompleteTextView inputState;

  @NonNull
  public final TextInputLayout loCity;

  @NonNull
  public final TextInputLayout loState;

  private DialogStateBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnConfirm, @NonNull MaterialAutoCompleteTextView inputCity,
      @NonNull MaterialAutoCompleteTextView inputState, @NonNull TextInputLayout loCity,
      @NonNull TextInputLayout loState) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.inputCity = inputCity;
    this.inputState = inputState;
    this.loCity = loCity;
    this.loState = loState;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so nothing is attached and the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the card. addView below does the attaching
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Views are checked in the order btnCancel, btnConfirm, inputCity, inputState, loCity,
    // loState. A missing loCity, for example, leaves id at R.id.loCity, and loState is never
    // looked up.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.inputCity;
      MaterialAutoCompleteTextView inputCity = ViewBindings.findChildViewById(rootView, id);
      if (inputCity == null) {
        break missingId;
      }

      id = R.id.inputState;
      MaterialAutoCompleteTextView inputState = ViewBindings.findChildViewById(rootView, id);
      if (inputState == null) {
        break missingId;
      }

      id = R.id.loCity;
      TextInputLayout loCity = ViewBindings.findChildViewById(rootView, id);
      if (loCity == null) {
        break missingId;
      }

      id = R.id.loState;
      TextInputLayout loState = ViewBindings.findChildViewById(rootView, id);
      if (loState == null) {
        break missingId;
      }

      // Reached only after all six lookups have found views; the cast needs a MaterialCardView
      // root.
      return new DialogStateBinding((MaterialCardView) rootView, btnCancel, btnConfirm, inputCity,
          inputState, loCity, loState);
    }
    // Names the missing view as package:id/entry instead of the bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
