/*
 * Holds direct references to the eleven child views of the dialog_normal_form_upload layout, whose
 * root is a MaterialCardView, so callers reach its buttons, comment input and text views without
 * repeated lookups. Both inflate overloads end in bind. bind looks up each id once in a fixed
 * order, then either builds the object through the private constructor or throws naming the first
 * id it could not find. Every field is final and set only by that constructor, so any existing
 * instance has all eleven views non-null.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
 * Implementing ViewBinding lets code that only knows the interface call getRoot and place the card
 * in a dialog or container.
 */
public final class DialogNormalFormUploadBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to MaterialCardView, so the layout's top element must be
   * of that type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnFile;

  @NonNull
  public final MaterialButton btnUpload;

  @NonNull
  public final MaterialCardView cvComment;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextInputEditText inputComment;

  @NonNull
  public final TextInputLayout loComment;

  @NonNull
  public final LinearLayout loName;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtExplanations;

  /**
   * Filled from R.id.txtFileNAme, so renaming this field alone does not change the id that bind
   * searches for.
   */
  @NonNull
  public final TextView txtFileNAme;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only views it has
   * already checked against null.
   */
  private DialogNormalFormUploadBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnFile, @NonNull MaterialButton btnUpload,
      @NonNull MaterialCardView cvComment, @NonNull ImageView imgBack,
      @NonNull TextInputEditText inputComment, @NonNull TextInputLayout loComment,
      @NonNull LinearLayout loName, @NonNull TextView txtError, @NonNull TextView txtExplanations,
      @NonNull TextView txtFileNAme, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnFile = btnFile;
    this.btnUpload = btnUpload;
    this.cvComment = cvComment;
    this.imgBack = imgBack;
    this.inputComment = inputComment;
    this.loComment = loComment;
    this.loName = loName;
    this.txtError = txtError;
    this.txtExplanations = txtExplanations;
    this.txtFileNAme = txtFileNAme;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNormalFormUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the card gets no layout params from a container and is not attached, so the
    // caller must add getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNormalFormUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the card itself is returned for bind; with true, the
    // inflater would return the parent. The parent only supplies layout params, and attaching is
    // done manually below.
    View root = inflater.inflate(R.layout.dialog_normal_form_upload, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNormalFormUploadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // When several views are missing, this order decides which one is reported: btnFile is
      // checked first and txtTitle last.
      id = R.id.btnFile;
      MaterialButton btnFile = ViewBindings.findChildViewById(rootView, id);
      if (btnFile == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      MaterialButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.cvComment;
      MaterialCardView cvComment = ViewBindings.findChildViewById(rootView, id);
      if (cvComment == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.inputComment;
      TextInputEditText inputComment = ViewBindings.findChildViewById(rootView, id);
      if (inputComment == null) {
        break missingId;
      }

      id = R.id.loComment;
      TextInputLayout loComment = ViewBindings.findChildViewById(rootView, id);
      if (loComment == null) {
        break missingId;
      }

      id = R.id.loName;
      LinearLayout loName = ViewBindings.findChildViewById(rootView, id);
      if (loName == null) {
        break missingId;
      }

      id = R.id.txtError;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txtExplanations;
      TextView txtExplanations = ViewBindings.findChildViewById(rootView, id);
      if (txtExplanations == null) {
        break missingId;
      }

      id = R.id.txtFileNAme;
      TextView txtFileNAme = ViewBindings.findChildViewById(rootView, id);
      if (txtFileNAme == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view. The cast throws ClassCastException
      // if the view passed in is not a MaterialCardView.
      return new DialogNormalFormUploadBinding((MaterialCardView) rootView, btnFile, btnUpload,
          cvComment, imgBack, inputComment, loComment, loName, txtError, txtExplanations,
          txtFileNAme, txtTitle);
    }
    // getResourceName gives "package:type/entry", for example
    // "com.evmenix.shahrnikusers:id/btnFile" when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
