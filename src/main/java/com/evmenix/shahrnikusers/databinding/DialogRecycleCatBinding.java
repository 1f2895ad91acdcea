/*
 * Binds the dialog_recycle_cat layout, a card with a title, an icon, an error text, positive and
 * negative buttons, and three input fields each with its own TextInputLayout. Callers reach it
 * through inflate, which inflates and then binds, or through bind on an existing root. bind checks
 * eleven children in a fixed order and throws at the first one missing, so the binding is either
 * complete or never built.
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

import com.github.abdularis.civ.CircleImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evmenix.shahrnikusers.R;

public final class DialogRecycleCatBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnNegative;

  @NonNull
  public final MaterialButton btnPositive;

  /**
   * A CircleImageView from an external library, found by ID like the platform widgets.
   */
  @NonNull
  public final CircleImageView imgIcon;

  /**
   * Each of inputAmount, inputWeight and inputComment has a same-named lo field of type
   * TextInputLayout. Both layers are exposed, so callers can set text on the field and hints or
   * errors on the layout.
   */
  @NonNull
  public final TextInputEditText inputAmount;

  @NonNull
  public final TextInputEditText inputComment;

  @NonNull
  public final TextInputEditText inputWeight;

  @NonNull
  public final TextInputLayout loAmount;

  @NonNull
  public final TextInputLayout loComment;

  @NonNull
  public final TextInputLayout loWeight;

  /**
   * A separate TextView for messages, next to the error support that the three TextInputLayouts
   * offer.
   */
  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtTitle;

  /**
   * Reached only from bind, with every argument already checked as non-null.
   */
  private DialogRecycleCatBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnNegative, @NonNull MaterialButton btnPositive,
      @NonNull CircleImageView imgIcon, @NonNull TextInputEditText inputAmount,
      @NonNull TextInputEditText inputComment, @NonNull TextInputEditText inputWeight,
      @NonNull TextInputLayout loAmount, @NonNull TextInputLayout loComment,
      @NonNull TextInputLayout loWeight, @NonNull TextView txtError, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.imgIcon = imgIcon;
    this.inputAmount = inputAmount;
    this.inputComment = inputComment;
    this.inputWeight = inputWeight;
    this.loAmount = loAmount;
    this.loComment = loComment;
    this.loWeight = loWeight;
    this.txtError = txtError;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecycleCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecycleCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters while attaching is deferred, so the card stays the
    // returned root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_recycle_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecycleCatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each search and breaking on null means the error path reads the first
    // missing ID from id. With eleven checks in order from btnNegative to txtTitle, a layout
    // missing both imgIcon and txtError reports only imgIcon.
    missingId: {
      id = R.id.btnNegative;
      MaterialButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      MaterialButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      CircleImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.inputAmount;
      TextInputEditText inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.inputComment;
      TextInputEditText inputComment = ViewBindings.findChildViewById(rootView, id);
      if (inputComment == null) {
        break missingId;
      }

      id = R.id.inputWeight;
      TextInputEditText inputWeight = ViewBindings.findChildViewById(rootView, id);
      if (inputWeight == null) {
        break missingId;
      }

      id = R.id.loAmount;
      TextInputLayout loAmount = ViewBindings.findChildViewById(rootView, id);
      if (loAmount == null) {
        break missingId;
      }

      id = R.id.loComment;
      TextInputLayout loComment = ViewBindings.findChildViewById(rootView, id);
      if (loComment == null) {
        break missingId;
      }

      id = R.id.loWeight;
      TextInputLayout loWeight = ViewBindings.findChildViewById(rootView, id);
      if (loWeight == null) {
        break missingId;
      }

      id = R.id.txtError;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Built only once all eleven views are found, and the root must be a MaterialCardView for
      // the cast.
      return new DialogRecycleCatBinding((MaterialCardView) rootView, btnNegative, btnPositive,
          imgIcon, inputAmount, inputComment, inputWeight, loAmount, loComment, loWeight, txtError,
          txtTitle);
    }
    // Turns the missing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
