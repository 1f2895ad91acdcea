/*
 * Binds the four views of the dialog_confirm_image layout, two buttons, an image and a text field,
 * under a MaterialCardView root. Callers use inflate, which hands the new tree to bind; bind finds
 * each view by id and calls the private constructor only when none is missing.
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
import com.google.android.material.textfield.TextInputEditText;
import com.evmenix.shahrnikusers.R;

/**
 * Fields are final, so a binding stays tied to the single tree it was bound to.
 */
public final class DialogConfirmImageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final TextInputEditText inputImage;

  private DialogConfirmImageBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnConfirm,
      @NonNull ImageView imgImage, @NonNull TextInputEditText inputImage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.imgImage = imgImage;
    this.inputImage = inputImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the card root gets no LayoutParams from the inflater and is not attached
   * anywhere.
   */
  @NonNull
  public static DialogConfirmImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, as addView is called on it with no check.
   */
  @NonNull
  public static DialogConfirmImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order; a view present under an id but of another class throws
   * ClassCastException instead of being reported missing.
   */
  @NonNull
  public static DialogConfirmImageBinding bind(@NonNull View rootView) {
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

      id = R.id.imgImage;
      ImageView imgImage = ViewBindings.findChildViewById(rootView, id);
      if (imgImage == null) {
        break missingId;
      }

      id = R.id.inputImage;
      TextInputEditText inputImage = ViewBindings.findChildViewById(rootView, id);
      if (inputImage == null) {
        break missingId;
      }

      return new DialogConfirmImageBinding((MaterialCardView) rootView, btnCancel, btnConfirm,
          imgImage, inputImage);
    }
    // Example: if btnCancel and btnConfirm exist but imgImage does not, id is R.id.imgImage here
    // and inputImage was never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
