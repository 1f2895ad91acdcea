/*
 * Binds the dialog_resume layout, a card with a title, back and help images, a phone input inside
 * its TextInputLayout, and positive and cancel buttons, to final typed fields. inflate creates the
 * view tree and always passes it to bind. bind looks up the seven children in a fixed order and
 * builds the binding only if all are present, otherwise it throws naming the first gap. The fields
 * only reference the views, so text, errors and listeners are set by the caller.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evmenix.shahrnikusers.R;

public final class DialogResumeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnPositive;

  /**
   * imgBack and imgHelp are plain ImageViews, with no click handling here.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHelp;

  /**
   * inputPhone holds the text, and loPhone is the TextInputLayout around it where hints or error
   * messages can be shown.
   */
  @NonNull
  public final TextInputEditText inputPhone;

  @NonNull
  public final TextInputLayout loPhone;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, so every field gets a view that was already found.
   */
  private DialogResumeBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnPositive, @NonNull ImageView imgBack, @NonNull ImageView imgHelp,
      @NonNull TextInputEditText inputPhone, @NonNull TextInputLayout loPhone,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPositive = btnPositive;
    this.imgBack = imgBack;
    this.imgHelp = imgHelp;
    this.inputPhone = inputPhone;
    this.loPhone = loPhone;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the card is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card, not the parent, is returned to bind. The parent still
    // shapes the layout parameters, and attaching it is done below. This needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResumeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so breaking out of this block leaves it holding the
    // missing ID. Checks run btnCancel, btnPositive, imgBack, imgHelp, inputPhone, loPhone, title,
    // and only the first absent view is reported.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      MaterialButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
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

      id = R.id.inputPhone;
      TextInputEditText inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.loPhone;
      TextInputLayout loPhone = ViewBindings.findChildViewById(rootView, id);
      if (loPhone == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a MaterialCardView.
      return new DialogResumeBinding((MaterialCardView) rootView, btnCancel, btnPositive, imgBack,
          imgHelp, inputPhone, loPhone, title);
    }
    // Turns the ID into its resource name so the message points at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
