/*
 * Binds the R.layout.dialog_filter tree, a MaterialCardView root holding two buttons, four
 * auto-complete text inputs and four TextInputLayouts. The inflate overloads build the tree and
 * call bind, which resolves the ten views by id in sequence. The object is created only once all
 * ten exist; otherwise bind throws with the first missing id.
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
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.evmenix.shahrnikusers.R;

public final class DialogFilterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnNo;

  @NonNull
  public final MaterialButton btnYes;

  /**
   * Each input and its matching lo field are looked up independently, so both must be present in
   * the layout or bind fails.
   */
  @NonNull
  public final MaterialAutoCompleteTextView inputCity;

  @NonNull
  public final MaterialAutoCompleteTextView inputState;

  @NonNull
  public final MaterialAutoCompleteTextView inputType;

  @NonNull
  public final MaterialAutoCompleteTextView inputVillage;

  @NonNull
  public final TextInputLayout loCity;

  @NonNull
  public final TextInputLayout loState;

  @NonNull
  public final TextInputLayout loType;

  @NonNull
  public final TextInputLayout loVillage;

  /**
   * Private constructor that stores already-checked views; instances come only from bind.
   */
  private DialogFilterBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton btnNo,
      @NonNull MaterialButton btnYes, @NonNull MaterialAutoCompleteTextView inputCity,
      @NonNull MaterialAutoCompleteTextView inputState,
      @NonNull MaterialAutoCompleteTextView inputType,
      @NonNull MaterialAutoCompleteTextView inputVillage, @NonNull TextInputLayout loCity,
      @NonNull TextInputLayout loState, @NonNull TextInputLayout loType,
      @NonNull TextInputLayout loVillage) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.inputCity = inputCity;
    this.inputState = inputState;
    this.inputType = inputType;
    this.inputVillage = inputVillage;
    this.loCity = loCity;
    this.loState = loState;
    this.loType = loType;
    this.loVillage = loVillage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here; the parent is passed only so that its layout
    // parameters are applied.
    View root = inflater.inflate(R.layout.dialog_filter, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    // id is updated before every lookup, so when the block is left it holds exactly the id that
    // failed.
    missingId: {
      id = R.id.btnNo;
      MaterialButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      MaterialButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.inputCity;
      MaterialAutoCompleteTextView inputCity = ViewBindings.findChildViewById(rootView, id);
      if (inputCity == null) {
        break missingId;
      }

      id = R.id.inputState;
      MaterialAutoCompleteTextView inputState = ViewBindings.findChildViewById(rootView, id);
      if (inputState == null) {
        break missingId;
      }

      id = R.id.inputType;
      // For example, if the buttons and the city and state inputs resolve but inputType does not,
      // id is R.id.inputType when the block is left, and the error names it.
      MaterialAutoCompleteTextView inputType = ViewBindings.findChildViewById(rootView, id);
      if (inputType == null) {
        break missingId;
      }

      id = R.id.inputVillage;
      MaterialAutoCompleteTextView inputVillage = ViewBindings.findChildViewById(rootView, id);
      if (inputVillage == null) {
        break missingId;
      }

      id = R.id.loCity;
      // A view with this id that is not a TextInputLayout fails at this assignment with
      // ClassCastException, not with the missing-view error.
      TextInputLayout loCity = ViewBindings.findChildViewById(rootView, id);
      if (loCity == null) {
        break missingId;
      }

      id = R.id.loState;
      TextInputLayout loState = ViewBindings.findChildViewById(rootView, id);
      if (loState == null) {
        break missingId;
      }

      id = R.id.loType;
      TextInputLayout loType = ViewBindings.findChildViewById(rootView, id);
      if (loType == null) {
        break missingId;
      }

      id = R.id.loVillage;
      TextInputLayout loVillage = ViewBindings.findChildViewById(rootView, id);
      if (loVillage == null) {
        break missingId;
      }

      // Runs only when all ten lookups have succeeded; the root must be a MaterialCardView for the
      // cast to pass.
      return new DialogFilterBinding((MaterialCardView) rootView, btnNo, btnYes, inputCity,
          inputState, inputType, inputVillage, loCity, loState, loType, loVillage);
    }
    // Gives the resource name, such as "com.evmenix.shahrnikusers:id/loVillage", for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure always leaves bind through this throw, so callers never receive a partially filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
