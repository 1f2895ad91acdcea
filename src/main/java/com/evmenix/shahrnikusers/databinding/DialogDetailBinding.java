/*
 * Binds the R.layout.dialog_detail tree: a MaterialCardView root holding one button and nine text
 * inputs, kept as final fields. The inflate overloads always end in bind, which resolves the ten
 * views by id one after another and builds the object only once all are present. A single missing
 * view aborts the whole bind with an exception that names it.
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
import com.evmenix.shahrnikusers.R;

public final class DialogDetailBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Public and final, and never null on a returned instance, because bind refuses to construct one
   * while any lookup came back empty.
   */
  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final TextInputEditText inputBlockCode;

  @NonNull
  public final TextInputEditText inputMaxArzMabar;

  @NonNull
  public final TextInputEditText inputMaxLevel;

  @NonNull
  public final TextInputEditText inputMaxPiece;

  @NonNull
  public final TextInputEditText inputMaxSath;

  @NonNull
  public final TextInputEditText inputPahne;

  @NonNull
  public final TextInputEditText inputPropertyCode;

  @NonNull
  public final TextInputEditText inputTarakom;

  @NonNull
  public final TextInputEditText inputZirPahne;

  /**
   * Reachable only through bind, which performs all null checks before this call.
   */
  private DialogDetailBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton btnConfirm,
      @NonNull TextInputEditText inputBlockCode, @NonNull TextInputEditText inputMaxArzMabar,
      @NonNull TextInputEditText inputMaxLevel, @NonNull TextInputEditText inputMaxPiece,
      @NonNull TextInputEditText inputMaxSath, @NonNull TextInputEditText inputPahne,
      @NonNull TextInputEditText inputPropertyCode, @NonNull TextInputEditText inputTarakom,
      @NonNull TextInputEditText inputZirPahne) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.inputBlockCode = inputBlockCode;
    this.inputMaxArzMabar = inputMaxArzMabar;
    this.inputMaxLevel = inputMaxLevel;
    this.inputMaxPiece = inputMaxPiece;
    this.inputMaxSath = inputMaxSath;
    this.inputPahne = inputPahne;
    this.inputPropertyCode = inputPropertyCode;
    this.inputTarakom = inputTarakom;
    this.inputZirPahne = inputZirPahne;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is created detached and without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the view; the parent is still given so
    // that its layout parameters are applied.
    View root = inflater.inflate(R.layout.dialog_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before the search, so id always names the view that was being sought when
   * the block is left.
   */
  @NonNull
  public static DialogDetailBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      // A view that has this id but is not a MaterialButton fails at this assignment with
      // ClassCastException.
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.inputBlockCode;
      TextInputEditText inputBlockCode = ViewBindings.findChildViewById(rootView, id);
      if (inputBlockCode == null) {
        break missingId;
      }

      id = R.id.inputMaxArzMabar;
      // For example, if btnConfirm and inputBlockCode resolve but inputMaxArzMabar does not, the
      // block is left with id equal to R.id.inputMaxArzMabar, and the later views are never
      // searched.
      TextInputEditText inputMaxArzMabar = ViewBindings.findChildViewById(rootView, id);
      if (inputMaxArzMabar == null) {
        break missingId;
      }

      id = R.id.inputMaxLevel;
      TextInputEditText inputMaxLevel = ViewBindings.findChildViewById(rootView, id);
      if (inputMaxLevel == null) {
        break missingId;
      }

      id = R.id.inputMaxPiece;
      TextInputEditText inputMaxPiece = ViewBindings.findChildViewById(rootView, id);
      if (inputMaxPiece == null) {
        break missingId;
      }

      id = R.id.inputMaxSath;
      TextInputEditText inputMaxSath = ViewBindings.findChildViewById(rootView, id);
      if (inputMaxSath == null) {
        break missingId;
      }

      id = R.id.inputPahne;
      TextInputEditText inputPahne = ViewBindings.findChildViewById(rootView, id);
      if (inputPahne == null) {
        break missingId;
      }

      id = R.id.inputPropertyCode;
      TextInputEditText inputPropertyCode = ViewBindings.findChildViewById(rootView, id);
      if (inputPropertyCode == null) {
        break missingId;
      }

      id = R.id.inputTarakom;
      TextInputEditText inputTarakom = ViewBindings.findChildViewById(rootView, id);
      if (inputTarakom == null) {
        break missingId;
      }

      id = R.id.inputZirPahne;
      TextInputEditText inputZirPahne = ViewBindings.findChildViewById(rootView, id);
      if (inputZirPahne == null) {
        break missingId;
      }

      // Only reached when all ten views exist; the root must itself be a MaterialCardView, or the
      // cast throws ClassCastException.
      return new DialogDetailBinding((MaterialCardView) rootView, btnConfirm, inputBlockCode,
          inputMaxArzMabar, inputMaxLevel, inputMaxPiece, inputMaxSath, inputPahne,
          inputPropertyCode, inputTarakom, inputZirPahne);
    }
    // getResourceName yields "package:id/name", such as
    // "com.evmenix.shahrnikusers:id/inputPahne".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, and no binding is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
