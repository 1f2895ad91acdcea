/*
 * Binds the views of the fragment_automation_detail layout to typed fields so callers reach them
 * without their own lookups. Either inflate overload creates the view tree and hands its root to
 * bind, which finds each of 22 child views by id and only then builds the instance through the
 * private constructor; bind can also be called on a tree that already exists. A missing view stops
 * binding with a NullPointerException, so a returned instance holds no null field, and the root
 * must be a NestedScrollView.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evmenix.shahrnikusers.R;

/**
 * Holds one reference per view; every field is final and set once in the constructor, so an
 * instance keeps pointing at the views of the tree it was bound to.
 */
public final class FragmentAutomationDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the ViewBinding root to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final MaterialButton btnProceed;

  @NonNull
  public final MaterialButton btnResponse;

  /**
   * Ten TextInputEditText fields follow, but only seven have a TextInputLayout field with the same
   * suffix; inputAudience, inputContent and inputTitle have none in this binding.
   */
  @NonNull
  public final TextInputEditText inputAudience;

  @NonNull
  public final TextInputEditText inputContent;

  @NonNull
  public final TextInputEditText inputDate;

  @NonNull
  public final TextInputEditText inputDate2;

  @NonNull
  public final TextInputEditText inputLetterNumber;

  @NonNull
  public final TextInputEditText inputLocation;

  @NonNull
  public final TextInputEditText inputMailRoom;

  @NonNull
  public final TextInputEditText inputStatus;

  @NonNull
  public final TextInputEditText inputTitle;

  @NonNull
  public final TextInputEditText inputType;

  /**
   * A LinearLayout, unlike the TextInputLayout fields after it that share the lo prefix.
   */
  @NonNull
  public final LinearLayout loButton;

  @NonNull
  public final TextInputLayout loDate;

  @NonNull
  public final TextInputLayout loDate2;

  @NonNull
  public final TextInputLayout loLetterNumber;

  @NonNull
  public final TextInputLayout loLocation;

  @NonNull
  public final TextInputLayout loMailRoom;

  @NonNull
  public final TextInputLayout loStatus;

  @NonNull
  public final TextInputLayout loType;

  /**
   * Private, so instances come only from bind after every argument has been found non-null;
   * parameters follow the field order.
   */
  private FragmentAutomationDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnDelete, @NonNull MaterialButton btnEdit,
      @NonNull MaterialButton btnProceed, @NonNull MaterialButton btnResponse,
      @NonNull TextInputEditText inputAudience, @NonNull TextInputEditText inputContent,
      @NonNull TextInputEditText inputDate, @NonNull TextInputEditText inputDate2,
      @NonNull TextInputEditText inputLetterNumber, @NonNull TextInputEditText inputLocation,
      @NonNull TextInputEditText inputMailRoom, @NonNull TextInputEditText inputStatus,
      @NonNull TextInputEditText inputTitle, @NonNull TextInputEditText inputType,
      @NonNull LinearLayout loButton, @NonNull TextInputLayout loDate,
      @NonNull TextInputLayout loDate2, @NonNull TextInputLayout loLetterNumber,
      @NonNull TextInputLayout loLocation, @NonNull TextInputLayout loMailRoom,
      @NonNull TextInputLayout loStatus, @NonNull TextInputLayout loType) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnProceed = btnProceed;
    this.btnResponse = btnResponse;
    this.inputAudience = inputAudience;
    this.inputContent = inputContent;
    this.inputDate = inputDate;
    this.inputDate2 = inputDate2;
    this.inputLetterNumber = inputLetterNumber;
    this.inputLocation = inputLocation;
    this.inputMailRoom = inputMailRoom;
    this.inputStatus = inputStatus;
    this.inputTitle = inputTitle;
    this.inputType = inputType;
    this.loButton = loButton;
    this.loDate = loDate;
    this.loDate2 = loDate2;
    this.loLetterNumber = loLetterNumber;
    this.loLocation = loLocation;
    this.loMailRoom = loMailRoom;
    this.loStatus = loStatus;
    this.loType = loType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutomationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached and the inflater creates no layout params for the
    // root from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutomationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here: with true, inflate would return parent rather than the new root, and bind
    // needs the root. Passing parent still lets the inflater build layout params of the parent's
    // type for the root.
    View root = inflater.inflate(R.layout.fragment_automation_detail, parent, false);
    // attachToParent true needs a non-null parent, otherwise parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing the root is already attached
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentAutomationDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Lookups run in a fixed order, btnDelete first and loType last. Example: if btnDelete is
    // found but btnEdit is not, id is R.id.btnEdit at the break, btnProceed and everything after
    // it are never searched, and the message names btnEdit.
    missingId: {
      id = R.id.btnDelete;
      // findChildViewById searches the views below rootView and returns null when none has the id,
      // which each null check tests.
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      MaterialButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      MaterialButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.btnResponse;
      MaterialButton btnResponse = ViewBindings.findChildViewById(rootView, id);
      if (btnResponse == null) {
        break missingId;
      }

      id = R.id.inputAudience;
      TextInputEditText inputAudience = ViewBindings.findChildViewById(rootView, id);
      if (inputAudience == null) {
        break missingId;
      }

      id = R.id.inputContent;
      TextInputEditText inputContent = ViewBindings.findChildViewById(rootView, id);
      if (inputContent == null) {
        break missingId;
      }

      id = R.id.inputDate;
      TextInputEditText inputDate = ViewBindings.findChildViewById(rootView, id);
      if (inputDate == null) {
        break missingId;
      }

      id = R.id.inputDate2;
      TextInputEditText inputDate2 = ViewBindings.findChildViewById(rootView, id);
      if (inputDate2 == null) {
        break missingId;
      }

      id = R.id.inputLetterNumber;
      TextInputEditText inputLetterNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputLetterNumber == null) {
        break missingId;
      }

      id = R.id.inputLocation;
      TextInputEditText inputLocation = ViewBindings.findChildViewById(rootView, id);
      if (inputLocation == null) {
        break missingId;
      }

      id = R.id.inputMailRoom;
      TextInputEditText inputMailRoom = ViewBindings.findChildViewById(rootView, id);
      if (inputMailRoom == null) {
        break missingId;
      }

      id = R.id.inputStatus;
      TextInputEditText inputStatus = ViewBindings.findChildViewById(rootView, id);
      if (inputStatus == null) {
        break missingId;
      }

      id = R.id.inputTitle;
      TextInputEditText inputTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputTitle == null) {
        break missingId;
      }

      id = R.id.inputType;
      TextInputEditText inputType = ViewBindings.findChildViewById(rootView, id);
      if (inputType == null) {
        break missingId;
      }

      id = R.id.loButton;
      LinearLayout loButton = ViewBindings.findChildViewById(rootView, id);
      if (loButton == null) {
        break missingId;
      }

      id = R.id.loDate;
      TextInputLayout loDate = ViewBindings.findChildViewById(rootView, id);
      if (loDate == null) {
        break missingId;
      }

      id = R.id.loDate2;
      TextInputLayout loDate2 = ViewBindings.findChildViewById(rootView, id);
      if (loDate2 == null) {
        break missingId;
      }

      id = R.id.loLetterNumber;
      TextInputLayout loLetterNumber = ViewBindings.findChildViewById(rootView, id);
      if (loLetterNumber == null) {
        break missingId;
      }

      id = R.id.loLocation;
      TextInputLayout loLocation = ViewBindings.findChildViewById(rootView, id);
      if (loLocation == null) {
        break missingId;
      }

      id = R.id.loMailRoom;
      TextInputLayout loMailRoom = ViewBindings.findChildViewById(rootView, id);
      if (loMailRoom == null) {
        break missingId;
      }

      id = R.id.loStatus;
      TextInputLayout loStatus = ViewBindings.findChildViewById(rootView, id);
      if (loStatus == null) {
        break missingId;
      }

      id = R.id.loType;
      TextInputLayout loType = ViewBindings.findChildViewById(rootView, id);
      if (loType == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeed. The cast comes last, so a root of another type
      // passes every lookup and then fails with a ClassCastException instead of the missing-view
      // error.
      return new FragmentAutomationDetailBinding((NestedScrollView) rootView, btnDelete, btnEdit,
          btnProceed, btnResponse, inputAudience, inputContent, inputDate, inputDate2,
          inputLetterNumber, inputLocation, inputMailRoom, inputStatus, inputTitle, inputType,
          loButton, loDate, loDate2, loLetterNumber, loLocation, loMailRoom, loStatus, loType);
    }
    // getResourceName gives the "package:type/entry" form, e.g.
    // "com.evmenix.shahrnikusers:id/btnEdit", so the message names the view rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers get either a fully bound instance or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
