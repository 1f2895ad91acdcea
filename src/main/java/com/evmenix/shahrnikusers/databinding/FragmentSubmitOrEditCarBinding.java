/*
 * Gives typed access to the views of the fragment_submit_or_edit_car layout: three buttons, two
 * checkboxes with their cards, two image views, text and autocomplete inputs, and the layouts that
 * group them. inflate builds the view tree and passes it to bind. bind looks up every child ID in
 * a fixed order before calling the private constructor, so a caller gets either a binding with all
 * fields set or a NullPointerException naming the first ID that was not found. Each binding holds
 * only the views of one inflated tree.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evmenix.shahrnikusers.R;

public final class FragmentSubmitOrEditCarBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot, typed as NestedScrollView so callers
   * need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public field is filled from a lookup in bind that must succeed, so none is null on a
   * constructed instance even though the constructor itself checks nothing.
   */
  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final MaterialButton btnImage;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final CheckBox cbCar;

  @NonNull
  public final CheckBox cbMotor;

  @NonNull
  public final MaterialCardView cvCar;

  @NonNull
  public final MaterialCardView cvMotor;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgDelete;

  /**
   * Declared as MaterialAutoCompleteTextView, unlike the TextInputEditText inputs, so the layout
   * must use that class or a subclass for this ID; inputGpsType has the same rule.
   */
  @NonNull
  public final MaterialAutoCompleteTextView inputBirthDay;

  @NonNull
  public final MaterialAutoCompleteTextView inputGpsType;

  @NonNull
  public final TextInputEditText inputIMEI;

  @NonNull
  public final TextInputEditText inputName;

  @NonNull
  public final TextInputEditText inputNum1;

  @NonNull
  public final TextInputEditText inputNum2;

  @NonNull
  public final TextInputEditText inputNum3;

  @NonNull
  public final TextInputEditText inputNumM1;

  @NonNull
  public final TextInputEditText inputNumM2;

  @NonNull
  public final TextInputEditText inputPhone;

  @NonNull
  public final TextInputEditText inputVIN;

  @NonNull
  public final TextInputLayout loBirthDay;

  @NonNull
  public final TextInputLayout loGpsType;

  /**
   * Typed as MaterialCardView, like cvCar and cvMotor, so the view with ID loImage must be a card.
   */
  @NonNull
  public final MaterialCardView loImage;

  @NonNull
  public final LinearLayout loPelak;

  @NonNull
  public final LinearLayout loPelakM;

  /**
   * loType is a ConstraintLayout; any other layout class under this ID fails the cast in bind.
   */
  @NonNull
  public final ConstraintLayout loType;

  @NonNull
  public final TextView txtLetter;

  /**
   * Private, so bind is the only caller, and that is what guarantees every argument was found.
   * Many parameters share a type, for example the five number inputs, so the compiler will not
   * catch two swapped arguments; the call in bind must keep this exact order.
   */
  private FragmentSubmitOrEditCarBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnEdit, @NonNull MaterialButton btnImage,
      @NonNull MaterialButton btnSubmit, @NonNull CheckBox cbCar, @NonNull CheckBox cbMotor,
      @NonNull MaterialCardView cvCar, @NonNull MaterialCardView cvMotor, @NonNull ImageView img,
      @NonNull ImageView imgDelete, @NonNull MaterialAutoCompleteTextView inputBirthDay,
      @NonNull MaterialAutoCompleteTextView inputGpsType, @NonNull TextInputEditText inputIMEI,
      @NonNull TextInputEditText inputName, @NonNull TextInputEditText inputNum1,
      @NonNull TextInputEditText inputNum2, @NonNull TextInputEditText inputNum3,
      @NonNull TextInputEditText inputNumM1, @NonNull TextInputEditText inputNumM2,
      @NonNull TextInputEditText inputPhone, @NonNull TextInputEditText inputVIN,
      @NonNull TextInputLayout loBirthDay, @NonNull TextInputLayout loGpsType,
      @NonNull MaterialCardView loImage, @NonNull LinearLayout loPelak,
      @NonNull LinearLayout loPelakM, @NonNull ConstraintLayout loType, @NonNull TextView txtLetter) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnImage = btnImage;
    this.btnSubmit = btnSubmit;
    this.cbCar = cbCar;
    this.cbMotor = cbMotor;
    this.cvCar = cvCar;
    this.cvMotor = cvMotor;
    this.img = img;
    this.imgDelete = imgDelete;
    this.inputBirthDay = inputBirthDay;
    this.inputGpsType = inputGpsType;
    this.inputIMEI = inputIMEI;
    this.inputName = inputName;
    this.inputNum1 = inputNum1;
    this.inputNum2 = inputNum2;
    this.inputNum3 = inputNum3;
    this.inputNumM1 = inputNumM1;
    this.inputNumM2 = inputNumM2;
    this.inputPhone = inputPhone;
    this.inputVIN = inputVIN;
    this.loBirthDay = loBirthDay;
    this.loGpsType = loGpsType;
    this.loImage = loImage;
    this.loPelak = loPelak;
    this.loPelakM = loPelakM;
    this.loType = loType;
    this.txtLetter = txtLetter;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same root that bind received, the view to attach or hand back as the screen's
    // content.
    return rootView;
  }

  @NonNull
  public static FragmentSubmitOrEditCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params; the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmitOrEditCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the new root instead of parent. Attaching is
    // done by addView below, only when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_submit_or_edit_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmitOrEditCarBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a lookup fails and control breaks out of the
    // labelled block, id names the view that was missing.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first failure. If both cbMotor and img
      // were absent, only cbMotor would be reported.
      id = R.id.btnEdit;
      MaterialButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnImage;
      MaterialButton btnImage = ViewBindings.findChildViewById(rootView, id);
      if (btnImage == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbCar;
      CheckBox cbCar = ViewBindings.findChildViewById(rootView, id);
      if (cbCar == null) {
        break missingId;
      }

      id = R.id.cbMotor;
      CheckBox cbMotor = ViewBindings.findChildViewById(rootView, id);
      if (cbMotor == null) {
        break missingId;
      }

      id = R.id.cvCar;
      MaterialCardView cvCar = ViewBindings.findChildViewById(rootView, id);
      if (cvCar == null) {
        break missingId;
      }

      id = R.id.cvMotor;
      MaterialCardView cvMotor = ViewBindings.findChildViewById(rootView, id);
      if (cvMotor == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.inputBirthDay;
      // The generic lookup's result is cast to the variable's type. A view of the wrong class
      // under this ID therefore throws ClassCastException here, not the missing-view
      // NullPointerException.
      MaterialAutoCompleteTextView inputBirthDay = ViewBindings.findChildViewById(rootView, id);
      if (inputBirthDay == null) {
        break missingId;
      }

      id = R.id.inputGpsType;
      MaterialAutoCompleteTextView inputGpsType = ViewBindings.findChildViewById(rootView, id);
      if (inputGpsType == null) {
        break missingId;
      }

      id = R.id.inputIMEI;
      TextInputEditText inputIMEI = ViewBindings.findChildViewById(rootView, id);
      if (inputIMEI == null) {
        break missingId;
      }

      id = R.id.inputName;
      TextInputEditText inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      // inputNum1 to inputNum3, inputNumM1 and inputNumM2 are five separate required views;
      // removing any of them from the layout makes bind throw.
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

      id = R.id.inputNumM1;
      TextInputEditText inputNumM1 = ViewBindings.findChildViewById(rootView, id);
      if (inputNumM1 == null) {
        break missingId;
      }

      id = R.id.inputNumM2;
      TextInputEditText inputNumM2 = ViewBindings.findChildViewById(rootView, id);
      if (inputNumM2 == null) {
        break missingId;
      }

      id = R.id.inputPhone;
      TextInputEditText inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.inputVIN;
      TextInputEditText inputVIN = ViewBindings.findChildViewById(rootView, id);
      if (inputVIN == null) {
        break missingId;
      }

      id = R.id.loBirthDay;
      TextInputLayout loBirthDay = ViewBindings.findChildViewById(rootView, id);
      if (loBirthDay == null) {
        break missingId;
      }

      id = R.id.loGpsType;
      TextInputLayout loGpsType = ViewBindings.findChildViewById(rootView, id);
      if (loGpsType == null) {
        break missingId;
      }

      id = R.id.loImage;
      MaterialCardView loImage = ViewBindings.findChildViewById(rootView, id);
      if (loImage == null) {
        break missingId;
      }

      // Both loPelak and loPelakM are required by bind. To hide one, it must stay in the layout
      // and be hidden by visibility rather than removed.
      id = R.id.loPelak;
      LinearLayout loPelak = ViewBindings.findChildViewById(rootView, id);
      if (loPelak == null) {
        break missingId;
      }

      id = R.id.loPelakM;
      LinearLayout loPelakM = ViewBindings.findChildViewById(rootView, id);
      if (loPelakM == null) {
        break missingId;
      }

      id = R.id.loType;
      ConstraintLayout loType = ViewBindings.findChildViewById(rootView, id);
      if (loType == null) {
        break missingId;
      }

      // txtLetter is the last lookup, so it is reported only if every earlier view was found.
      id = R.id.txtLetter;
      TextView txtLetter = ViewBindings.findChildViewById(rootView, id);
      if (txtLetter == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root itself must be a NestedScrollView or the
      // cast throws.
      return new FragmentSubmitOrEditCarBinding((NestedScrollView) rootView, btnEdit, btnImage,
          btnSubmit, cbCar, cbMotor, cvCar, cvMotor, img, imgDelete, inputBirthDay, inputGpsType,
          inputIMEI, inputName, inputNum1, inputNum2, inputNum3, inputNumM1, inputNumM2, inputPhone,
          inputVIN, loBirthDay, loGpsType, loImage, loPelak, loPelakM, loType, txtLetter);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
