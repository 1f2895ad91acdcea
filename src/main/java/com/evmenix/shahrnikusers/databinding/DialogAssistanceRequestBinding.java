/*
 * Gives typed, ready-made access to the views of the dialog_assistance_request layout, whose root
 * is a MaterialCardView, by holding its twenty-one named child views as final public fields.
 * Control runs from inflate to bind to the private constructor. inflate builds the view tree from
 * the layout and may add it to a parent. bind looks up every child id in a fixed order and stops
 * at the first one that is absent. Only a complete set of views reaches the constructor. The
 * binding holds nothing but these references, so it can wrap a freshly inflated tree or a view
 * that already exists.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evmenix.shahrnikusers.R;

public final class DialogAssistanceRequestBinding implements ViewBinding {
  /**
   * The card that bind receives, cast to MaterialCardView. Every public field below refers to a
   * view inside this card's hierarchy, and getRoot hands the card back to callers that add it to a
   * dialog or a parent.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Each public field is final and non-null once bind has returned, so callers can read and change
   * these views directly without searching again or checking for null.
   */
  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final TextInputEditText inputAddress;

  @NonNull
  public final TextInputEditText inputCarColor;

  @NonNull
  public final TextInputEditText inputCarNo;

  /**
   * Unlike the TextInputEditText fields, this field and the two request fields are
   * MaterialAutoCompleteTextView. If the view under this id has another type, the typed assignment
   * in bind fails with a ClassCastException.
   */
  @NonNull
  public final MaterialAutoCompleteTextView inputCarType;

  @NonNull
  public final TextInputEditText inputComment;

  @NonNull
  public final TextInputEditText inputNum1;

  @NonNull
  public final TextInputEditText inputNum2;

  @NonNull
  public final TextInputEditText inputNum3;

  @NonNull
  public final MaterialAutoCompleteTextView inputRequestCause;

  @NonNull
  public final MaterialAutoCompleteTextView inputRequestType;

  @NonNull
  public final TextInputLayout loAddress;

  @NonNull
  public final TextInputLayout loCarColor;

  @NonNull
  public final TextInputLayout loCarNo;

  @NonNull
  public final TextInputLayout loCarType;

  @NonNull
  public final TextInputLayout loComment;

  @NonNull
  public final LinearLayout loPelak;

  @NonNull
  public final TextInputLayout loRequestCause;

  @NonNull
  public final TextInputLayout loRequestType;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtLetter;

  /**
   * The constructor is private, so bind is the only way to build an instance, and bind only does
   * so after every lookup has succeeded. The parameter order must match the argument order in
   * bind's call exactly, because several neighbouring parameters share a type and a swap would
   * still compile.
   */
  private DialogAssistanceRequestBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnConfirm, @NonNull TextInputEditText inputAddress,
      @NonNull TextInputEditText inputCarColor, @NonNull TextInputEditText inputCarNo,
      @NonNull MaterialAutoCompleteTextView inputCarType, @NonNull TextInputEditText inputComment,
      @NonNull TextInputEditText inputNum1, @NonNull TextInputEditText inputNum2,
      @NonNull TextInputEditText inputNum3,
      @NonNull MaterialAutoCompleteTextView inputRequestCause,
      @NonNull MaterialAutoCompleteTextView inputRequestType, @NonNull TextInputLayout loAddress,
      @NonNull TextInputLayout loCarColor, @NonNull TextInputLayout loCarNo,
      @NonNull TextInputLayout loCarType, @NonNull TextInputLayout loComment,
      @NonNull LinearLayout loPelak, @NonNull TextInputLayout loRequestCause,
      @NonNull TextInputLayout loRequestType, @NonNull TextView txtError,
      @NonNull TextView txtLetter) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.inputAddress = inputAddress;
    this.inputCarColor = inputCarColor;
    this.inputCarNo = inputCarNo;
    this.inputCarType = inputCarType;
    this.inputComment = inputComment;
    this.inputNum1 = inputNum1;
    this.inputNum2 = inputNum2;
    this.inputNum3 = inputNum3;
    this.inputRequestCause = inputRequestCause;
    this.inputRequestType = inputRequestType;
    this.loAddress = loAddress;
    this.loCarColor = loCarColor;
    this.loCarNo = loCarNo;
    this.loCarType = loCarType;
    this.loComment = loComment;
    this.loPelak = loPelak;
    this.loRequestCause = loRequestCause;
    this.loRequestType = loRequestType;
    this.txtError = txtError;
    this.txtLetter = txtLetter;
  }

  /**
   * Narrows ViewBinding's View return type to MaterialCardView, so callers get card methods
   * without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and attachToParent false. The new card
   * is left detached, and its root layout parameters come from no parent.
   */
  @NonNull
  public static DialogAssistanceRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, even when attachToParent is true. A
   * non-null parent still supplies the root's layout parameters, and attaching is done afterwards
   * with addView, so bind always receives the layout root itself. When attachToParent is true,
   * parent must not be null, because parent.addView is called on it.
   */
  @NonNull
  public static DialogAssistanceRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_assistance_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views one at a time in the order they are declared here. The first id whose view is
   * not found is reported in the exception, and later ids are never looked up. For example, if
   * btnConfirm and inputAddress exist but inputCarColor does not, the loop exits with id set to
   * R.id.inputCarColor.
   */
  @NonNull
  public static DialogAssistanceRequestBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks out of this labeled block to the shared error code below it. The
    // only way to leave the block normally is the return at its end.
    missingId: {
      // id is assigned before each lookup, so that after a break it still holds the id that
      // failed. The error message depends on this order of steps.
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

      id = R.id.inputCarColor;
      TextInputEditText inputCarColor = ViewBindings.findChildViewById(rootView, id);
      if (inputCarColor == null) {
        break missingId;
      }

      id = R.id.inputCarNo;
      TextInputEditText inputCarNo = ViewBindings.findChildViewById(rootView, id);
      if (inputCarNo == null) {
        break missingId;
      }

      id = R.id.inputCarType;
      MaterialAutoCompleteTextView inputCarType = ViewBindings.findChildViewById(rootView, id);
      if (inputCarType == null) {
        break missingId;
      }

      id = R.id.inputComment;
      TextInputEditText inputComment = ViewBindings.findChildViewById(rootView, id);
      if (inputComment == null) {
        break missingId;
      }

      id = R.id.inputNum1;
      TextInputEditText inputNum1 = ViewBindings.findChildViewById(rootView, id);
      if (inputNum1 == null) {
        break missingId;
      }

      id = R.id.inputNum2;
      TextInputEditText inputNum2 = ViewBindings.findChildViewById(rootView, id);
      if (inputNum2 == null) {
        break missingId;
      }

      id = R.id.inputNum3;
      TextInputEditText inputNum3 = ViewBindings.findChildViewById(rootView, id);
      if (inputNum3 == null) {
        break missingId;
      }

      id = R.id.inputRequestCause;
      MaterialAutoCompleteTextView inputRequestCause = ViewBindings.findChildViewById(rootView, id);
      if (inputRequestCause == null) {
        break missingId;
      }

      id = R.id.inputRequestType;
      MaterialAutoCompleteTextView inputRequestType = ViewBindings.findChildViewById(rootView, id);
      if (inputRequestType == null) {
        break missingId;
      }

      id = R.id.loAddress;
      TextInputLayout loAddress = ViewBindings.findChildViewById(rootView, id);
      if (loAddress == null) {
        break missingId;
      }

      id = R.id.loCarColor;
      TextInputLayout loCarColor = ViewBindings.findChildViewById(rootView, id);
      if (loCarColor == null) {
        break missingId;
      }

      id = R.id.loCarNo;
      TextInputLayout loCarNo = ViewBindings.findChildViewById(rootView, id);
      if (loCarNo == null) {
        break missingId;
      }

      id = R.id.loCarType;
      TextInputLayout loCarType = ViewBindings.findChildViewById(rootView, id);
      if (loCarType == null) {
        break missingId;
      }

      id = R.id.loComment;
      TextInputLayout loComment = ViewBindings.findChildViewById(rootView, id);
      if (loComment == null) {
        break missingId;
      }

      id = R.id.loPelak;
      LinearLayout loPelak = ViewBindings.findChildViewById(rootView, id);
      if (loPelak == null) {
        break missingId;
      }

      id = R.id.loRequestCause;
      TextInputLayout loRequestCause = ViewBindings.findChildViewById(rootView, id);
      if (loRequestCause == null) {
        break missingId;
      }

      id = R.id.loRequestType;
      TextInputLayout loRequestType = ViewBindings.findChildViewById(rootView, id);
      if (loRequestType == null) {
        break missingId;
      }

      id = R.id.txtError;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txtLetter;
      TextView txtLetter = ViewBindings.findChildViewById(rootView, id);
      if (txtLetter == null) {
        break missingId;
      }

      // Casting rootView to MaterialCardView throws a ClassCastException if bind is given any
      // other view type, even when every child view was found.
      return new DialogAssistanceRequestBinding((MaterialCardView) rootView, btnConfirm,
          inputAddress, inputCarColor, inputCarNo, inputCarType, inputComment, inputNum1, inputNum2,
          inputNum3, inputRequestCause, inputRequestType, loAddress, loCarColor, loCarNo, loCarType,
          loComment, loPelak, loRequestCause, loRequestType, txtError, txtLetter);
    }
    // getResourceName turns the failed int id into a readable package:type/entry name, such as one
    // ending in id/inputCarColor. This makes the NullPointerException name the id that is absent
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
