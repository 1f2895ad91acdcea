/*
 * Maps the dialog_station_info layout onto sixteen typed fields under a MaterialCardView root: two
 * MaterialButtons and seven TextInputEditText fields, each with a TextInputLayout of matching
 * suffix. Callers get a binding from inflate, which builds the tree and passes it on, or from bind
 * on a tree they already have. bind tries every id in a fixed order, stops at the first absent
 * one, and builds a binding only when all sixteen are found.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evmenix.shahrnikusers.R;

/**
 * The private constructor makes bind the only source of instances, so code receiving a binding can
 * read any of the sixteen fields without a null check.
 */
public final class DialogStationInfoBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which returns it typed as MaterialCardView rather
   * than as a plain View.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnDirection;

  /**
   * The seven input fields are declared as TextInputEditText; a view under one of these ids that
   * is not of that class or a subclass makes bind fail with ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final TextInputEditText inputBusNumberInDestination;

  @NonNull
  public final TextInputEditText inputBusNumberInTerminal;

  @NonNull
  public final TextInputEditText inputBusNumberMoving;

  @NonNull
  public final TextInputEditText inputBusNumberOnThrWay;

  @NonNull
  public final TextInputEditText inputFirstArrived;

  @NonNull
  public final TextInputEditText inputLastLeft;

  @NonNull
  public final TextInputEditText inputName;

  /**
   * Each layout field is found by its own id, so an input and its TextInputLayout are two distinct
   * views that bind checks independently.
   */
  @NonNull
  public final TextInputLayout loBusNumberInDestination;

  @NonNull
  public final TextInputLayout loBusNumberInTerminal;

  @NonNull
  public final TextInputLayout loBusNumberMoving;

  @NonNull
  public final TextInputLayout loBusNumberOnThrWay;

  @NonNull
  public final TextInputLayout loFirstArrived;

  @NonNull
  public final TextInputLayout loLastLeft;

  @NonNull
  public final TextInputLayout loName;

  /**
   * Arguments are positional and many share a type, so bind's call must list them in this same
   * order; the compiler cannot catch two swapped TextInputEditText arguments.
   */
  private DialogStationInfoBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnBack, @NonNull MaterialButton btnDirection,
      @NonNull TextInputEditText inputBusNumberInDestination,
      @NonNull TextInputEditText inputBusNumberInTerminal,
      @NonNull TextInputEditText inputBusNumberMoving,
      @NonNull TextInputEditText inputBusNumberOnThrWay,
      @NonNull TextInputEditText inputFirstArrived, @NonNull TextInputEditText inputLastLeft,
      @NonNull TextInputEditText inputName,
      @NonNull TextInputLayout loBusNumberInDestination,
      @NonNull TextInputLayout loBusNumberInTerminal,
      @NonNull TextInputLayout loBusNumberMoving,
      @NonNull TextInputLayout loBusNumberOnThrWay, @NonNull TextInputLayout loFirstArrived,
      @NonNull TextInputLayout loLastLeft, @NonNull TextInputLayout loName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDirection = btnDirection;
    this.inputBusNumberInDestination = inputBusNumberInDestination;
    this.inputBusNumberInTerminal = inputBusNumberInTerminal;
    this.inputBusNumberMoving = inputBusNumberMoving;
    this.inputBusNumberOnThrWay = inputBusNumberOnThrWay;
    this.inputFirstArrived = inputFirstArrived;
    this.inputLastLeft = inputLastLeft;
    this.inputName = inputName;
    this.loBusNumberInDestination = loBusNumberInDestination;
    this.loBusNumberInTerminal = loBusNumberInTerminal;
    this.loBusNumberMoving = loBusNumberMoving;
    this.loBusNumberOnThrWay = loBusNumberOnThrWay;
    this.loFirstArrived = loFirstArrived;
    this.loLastLeft = loLastLeft;
    this.loName = loName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the card comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the inflater returns the card. The parent, when given,
    // only shapes layout params, and addView below attaches the card if asked, which fails on a
    // null parent.
    View root = inflater.inflate(R.layout.dialog_station_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStationInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The sixteen lookups run buttons first, then the seven inputs, then the seven layouts. If
    // inputFirstArrived and loLastLeft are both absent, the break after inputFirstArrived leaves
    // id equal to R.id.inputFirstArrived, the later lookups are skipped, and only that name
    // reaches the message.
    missingId: {
      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDirection;
      MaterialButton btnDirection = ViewBindings.findChildViewById(rootView, id);
      if (btnDirection == null) {
        break missingId;
      }

      id = R.id.inputBusNumberInDestination;
      // findChildViewById searches below rootView, so these ids must belong to descendants; an id
      // set on the root card itself is not found.
      TextInputEditText inputBusNumberInDestination = ViewBindings.findChildViewById(rootView, id);
      if (inputBusNumberInDestination == null) {
        break missingId;
      }

      id = R.id.inputBusNumberInTerminal;
      TextInputEditText inputBusNumberInTerminal = ViewBindings.findChildViewById(rootView, id);
      if (inputBusNumberInTerminal == null) {
        break missingId;
      }

      id = R.id.inputBusNumberMoving;
      TextInputEditText inputBusNumberMoving = ViewBindings.findChildViewById(rootView, id);
      if (inputBusNumberMoving == null) {
        break missingId;
      }

      id = R.id.inputBusNumberOnThrWay;
      TextInputEditText inputBusNumberOnThrWay = ViewBindings.findChildViewById(rootView, id);
      if (inputBusNumberOnThrWay == null) {
        break missingId;
      }

      id = R.id.inputFirstArrived;
      TextInputEditText inputFirstArrived = ViewBindings.findChildViewById(rootView, id);
      if (inputFirstArrived == null) {
        break missingId;
      }

      id = R.id.inputLastLeft;
      TextInputEditText inputLastLeft = ViewBindings.findChildViewById(rootView, id);
      if (inputLastLeft == null) {
        break missingId;
      }

      id = R.id.inputName;
      TextInputEditText inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.loBusNumberInDestination;
      TextInputLayout loBusNumberInDestination = ViewBindings.findChildViewById(rootView, id);
      if (loBusNumberInDestination == null) {
        break missingId;
      }

      id = R.id.loBusNumberInTerminal;
      TextInputLayout loBusNumberInTerminal = ViewBindings.findChildViewById(rootView, id);
      if (loBusNumberInTerminal == null) {
        break missingId;
      }

      id = R.id.loBusNumberMoving;
      TextInputLayout loBusNumberMoving = ViewBindings.findChildViewById(rootView, id);
      if (loBusNumberMoving == null) {
        break missingId;
      }

      id = R.id.loBusNumberOnThrWay;
      TextInputLayout loBusNumberOnThrWay = ViewBindings.findChildViewById(rootView, id);
      if (loBusNumberOnThrWay == null) {
        break missingId;
      }

      id = R.id.loFirstArrived;
      TextInputLayout loFirstArrived = ViewBindings.findChildViewById(rootView, id);
      if (loFirstArrived == null) {
        break missingId;
      }

      id = R.id.loLastLeft;
      TextInputLayout loLastLeft = ViewBindings.findChildViewById(rootView, id);
      if (loLastLeft == null) {
        break missingId;
      }

      id = R.id.loName;
      TextInputLayout loName = ViewBindings.findChildViewById(rootView, id);
      if (loName == null) {
        break missingId;
      }

      // Reached only when every lookup has found its view; the cast requires the top view of the
      // layout to be a MaterialCardView and throws ClassCastException otherwise.
      return new DialogStationInfoBinding((MaterialCardView) rootView, btnBack, btnDirection,
          inputBusNumberInDestination, inputBusNumberInTerminal, inputBusNumberMoving,
          inputBusNumberOnThrWay, inputFirstArrived, inputLastLeft, inputName,
          loBusNumberInDestination, loBusNumberInTerminal, loBusNumberMoving, loBusNumberOnThrWay,
          loFirstArrived, loLastLeft, loName);
    }
    // Converts the failed id into its resource name, such as package:id/inputFirstArrived, so the
    // NullPointerException names the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
