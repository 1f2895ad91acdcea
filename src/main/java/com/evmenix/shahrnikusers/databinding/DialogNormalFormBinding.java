/*
 * Binds the dialog_normal_form layout: a MaterialCardView root holding two buttons, a nested
 * MaterialCardView, two ImageViews and three TextViews. inflate produces the view and passes it to
 * bind, which resolves the eight children one by one and throws for the first missing id, so every
 * field of a returned binding is non-null. Nothing is set on the views here, and callers work with
 * the fields directly.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.evmenix.shahrnikusers.R;

public final class DialogNormalFormBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnDownload;

  @NonNull
  public final MaterialButton btnUpload;

  /**
   * A second MaterialCardView inside the root; because it shares the root's type, passing it and
   * rootView to the constructor in swapped positions would still compile.
   */
  @NonNull
  public final MaterialCardView cvComment;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtExplanations;

  @NonNull
  public final TextView txtTitle;

  private DialogNormalFormBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnDownload, @NonNull MaterialButton btnUpload,
      @NonNull MaterialCardView cvComment, @NonNull ImageView imgBack, @NonNull ImageView imgHelp,
      @NonNull TextView txtComment, @NonNull TextView txtExplanations, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnUpload = btnUpload;
    this.cvComment = cvComment;
    this.imgBack = imgBack;
    this.imgHelp = imgHelp;
    this.txtComment = txtComment;
    this.txtExplanations = txtExplanations;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNormalFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNormalFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout root; when attachToParent is true,
    // addView adds the root to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_normal_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNormalFormBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id still set to that view; for example, if the first
    // six are found but txtExplanations is missing, the exception names txtExplanations and
    // txtTitle is never looked up.
    missingId: {
      id = R.id.btnDownload;
      MaterialButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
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

      id = R.id.imgHelp;
      ImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.txtComment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txtExplanations;
      TextView txtExplanations = ViewBindings.findChildViewById(rootView, id);
      if (txtExplanations == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogNormalFormBinding((MaterialCardView) rootView, btnDownload, btnUpload,
          cvComment, imgBack, imgHelp, txtComment, txtExplanations, txtTitle);
    }
    // getResourceName maps the int id back to its resource name, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
