/*
 * Binds the dialog_image_picker layout, whose MaterialCardView root holds a cancel button and two
 * cards, cvCamera and cvGallery. inflate creates the views and always delegates to bind. bind
 * resolves the three children by id in that order and fails with NullPointerException naming the
 * first one absent. Callers read the public fields and show the view from getRoot.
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
import com.evmenix.shahrnikusers.R;

public final class DialogImagePickerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialCardView cvCamera;

  @NonNull
  public final MaterialCardView cvGallery;

  private DialogImagePickerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialCardView cvCamera,
      @NonNull MaterialCardView cvGallery) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.cvCamera = cvCamera;
    this.cvGallery = cvGallery;
  }

  /**
   * Returns the narrowed MaterialCardView type so callers need no cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and parent only lends LayoutParams; attachToParent true
    // needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImagePickerBinding bind(@NonNull View rootView) {
    // Set before each lookup so the code after the block can report which id failed, for example
    // cvCamera when btnCancel was found but cvCamera was not.
    int id;
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cvCamera;
      MaterialCardView cvCamera = ViewBindings.findChildViewById(rootView, id);
      if (cvCamera == null) {
        break missingId;
      }

      id = R.id.cvGallery;
      MaterialCardView cvGallery = ViewBindings.findChildViewById(rootView, id);
      if (cvGallery == null) {
        break missingId;
      }

      // The root is cast unchecked; a layout whose root is not a MaterialCardView fails here with
      // ClassCastException.
      return new DialogImagePickerBinding((MaterialCardView) rootView, btnCancel, cvCamera,
          cvGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
