/*
 * Binds the four views of the dialog_confirm_address layout to typed fields under a
 * MaterialCardView root. inflate creates the tree, and bind checks each id in order and either
 * builds the binding or throws for the first missing view; the private constructor only stores
 * what bind found.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evmenix.shahrnikusers.R;

/**
 * Holds references only; it reads or changes nothing in the views itself.
 */
public final class DialogConfirmAddressBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final TextInputEditText inputAddress;

  @NonNull
  public final TextInputLayout loAddress;

  private DialogConfirmAddressBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnConfirm,
      @NonNull TextInputEditText inputAddress, @NonNull TextInputLayout loAddress) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.inputAddress = inputAddress;
    this.loAddress = loAddress;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, a null parent causes NullPointerException at addView; the
   * inflated card is returned as its own root in both cases.
   */
  @NonNull
  public static DialogConfirmAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btnCancel, btnConfirm, inputAddress and loAddress in that order, so if several are
   * missing only the first of them is reported.
   */
  @NonNull
  public static DialogConfirmAddressBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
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

      id = R.id.inputAddress;
      TextInputEditText inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.loAddress;
      TextInputLayout loAddress = ViewBindings.findChildViewById(rootView, id);
      if (loAddress == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root must be a MaterialCardView
      // or the cast throws ClassCastException.
      return new DialogConfirmAddressBinding((MaterialCardView) rootView, btnCancel, btnConfirm,
          inputAddress, loAddress);
    }
    // Turns the numeric id into its resource name so the error names the view; for instance, a
    // missing inputAddress leaves id at R.id.inputAddress, and loAddress is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
