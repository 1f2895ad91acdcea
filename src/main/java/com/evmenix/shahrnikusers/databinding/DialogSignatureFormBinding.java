/*
 * Gives typed access to the dialog_signature_form layout: a MaterialCardView root holding the
 * buttons btnCancel, btnClear and btnConfirm, a SignatureView and a TextView. inflate builds the
 * tree and hands it to bind, which resolves all five children by id before the private constructor
 * stores them.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.kyanogen.signatureview.SignatureView;
import com.evmenix.shahrnikusers.R;

public final class DialogSignatureFormBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnClear;

  @NonNull
  public final MaterialButton btnConfirm;

  /**
   * Because the field is typed as the library's SignatureView, a view of another class under this
   * id makes bind throw ClassCastException at its assignment instead of the missing-view error.
   */
  @NonNull
  public final SignatureView signatureView;

  @NonNull
  public final TextView txtSignature;

  private DialogSignatureFormBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnClear,
      @NonNull MaterialButton btnConfirm, @NonNull SignatureView signatureView,
      @NonNull TextView txtSignature) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClear = btnClear;
    this.btnConfirm = btnConfirm;
    this.signatureView = signatureView;
    this.txtSignature = txtSignature;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignatureFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignatureFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned root is this card. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_signature_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignatureFormBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed check jumps past the return with id naming the view just sought; for example, a
    // layout that lacks only txtSignature reaches the throw with id equal to R.id.txtSignature.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClear;
      MaterialButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.signatureView;
      SignatureView signatureView = ViewBindings.findChildViewById(rootView, id);
      if (signatureView == null) {
        break missingId;
      }

      id = R.id.txtSignature;
      TextView txtSignature = ViewBindings.findChildViewById(rootView, id);
      if (txtSignature == null) {
        break missingId;
      }

      // Runs only after all five lookups have found views; the root cast requires the bound view
      // to be a MaterialCardView.
      return new DialogSignatureFormBinding((MaterialCardView) rootView, btnCancel, btnClear,
          btnConfirm, signatureView, txtSignature);
    }
    // Builds the message from the resource name, such as package:id/txtSignature, rather than from
    // the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
