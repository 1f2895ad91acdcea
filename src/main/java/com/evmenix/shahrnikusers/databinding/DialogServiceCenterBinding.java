/*
 * Holds typed references to the views of the dialog_service_center layout: a MaterialCardView root
 * with two buttons, three AppCompatEditText inputs and three TextInputLayouts. Both inflate
 * overloads end in bind, which finds all eight children by id and only then calls the private
 * constructor, so a returned binding never holds a null view.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.evmenix.shahrnikusers.R;

public final class DialogServiceCenterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnDirection;

  @NonNull
  public final MaterialButton btnUrl;

  @NonNull
  public final AppCompatEditText inputAddress;

  @NonNull
  public final AppCompatEditText inputName;

  @NonNull
  public final AppCompatEditText inputPhone;

  @NonNull
  public final TextInputLayout loAddress;

  @NonNull
  public final TextInputLayout loName;

  @NonNull
  public final TextInputLayout loPhone;

  private DialogServiceCenterBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnDirection, @NonNull MaterialButton btnUrl,
      @NonNull AppCompatEditText inputAddress, @NonNull AppCompatEditText inputName,
      @NonNull AppCompatEditText inputPhone, @NonNull TextInputLayout loAddress,
      @NonNull TextInputLayout loName, @NonNull TextInputLayout loPhone) {
    this.rootView = rootView;
    this.btnDirection = btnDirection;
    this.btnUrl = btnUrl;
    this.inputAddress = inputAddress;
    this.inputName = inputName;
    this.inputPhone = inputPhone;
    this.loAddress = loAddress;
    this.loName = loName;
    this.loPhone = loPhone;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no layout params for the card, so its own layout_width
    // and layout_height apply only once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the inflater returns the card itself and not the parent.
    // The parent only supplies layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_service_center, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException, so a parent
    // must be passed in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceCenterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break leaves this block with id still holding the failed lookup; if btnUrl is absent, id
    // equals R.id.btnUrl at the throw below. When several views are missing, only the first in
    // this order is named.
    missingId: {
      id = R.id.btnDirection;
      MaterialButton btnDirection = ViewBindings.findChildViewById(rootView, id);
      if (btnDirection == null) {
        break missingId;
      }

      id = R.id.btnUrl;
      MaterialButton btnUrl = ViewBindings.findChildViewById(rootView, id);
      if (btnUrl == null) {
        break missingId;
      }

      id = R.id.inputAddress;
      AppCompatEditText inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.inputName;
      AppCompatEditText inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.inputPhone;
      AppCompatEditText inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.loAddress;
      TextInputLayout loAddress = ViewBindings.findChildViewById(rootView, id);
      if (loAddress == null) {
        break missingId;
      }

      id = R.id.loName;
      TextInputLayout loName = ViewBindings.findChildViewById(rootView, id);
      if (loName == null) {
        break missingId;
      }

      id = R.id.loPhone;
      TextInputLayout loPhone = ViewBindings.findChildViewById(rootView, id);
      if (loPhone == null) {
        break missingId;
      }

      // The cast needs the bound view to be a MaterialCardView; any other root type throws
      // ClassCastException here, after all eight lookups have succeeded.
      return new DialogServiceCenterBinding((MaterialCardView) rootView, btnDirection, btnUrl,
          inputAddress, inputName, inputPhone, loAddress, loName, loPhone);
    }
    // getResourceName turns the int into a name of the form package:id/btnUrl, so the message
    // points at the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
