/*
 * Holds typed references to a card-rooted layout's six text inputs and its back button, so callers
 * can reach them without repeated lookups. Callers either inflate the layout through one of the
 * two inflate methods or hand an already inflated view to bind. Both paths end in bind, which
 * looks up each child by id and either builds the holder or throws an error naming the first child
 * it could not find. The holder keeps no state beyond these final view references, all set once at
 * construction.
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
import com.evmenix.shahrnikusers.R;

public final class DialogBusInfoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final TextInputEditText inputBusType;

  @NonNull
  public final TextInputEditText inputDate;

  @NonNull
  public final TextInputEditText inputLineName;

  @NonNull
  public final TextInputEditText inputSpeed;

  @NonNull
  public final TextInputEditText inputTemp;

  @NonNull
  public final TextInputEditText inputTime;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private DialogBusInfoBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton btnBack,
      @NonNull TextInputEditText inputBusType, @NonNull TextInputEditText inputDate,
      @NonNull TextInputEditText inputLineName, @NonNull TextInputEditText inputSpeed,
      @NonNull TextInputEditText inputTemp, @NonNull TextInputEditText inputTime) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.inputBusType = inputBusType;
    this.inputDate = inputDate;
    this.inputLineName = inputLineName;
    this.inputSpeed = inputSpeed;
    this.inputTemp = inputTemp;
    this.inputTime = inputTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBusInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false creates root layout parameters for that parent
    // while still returning the root itself; inflating with attach set to true would return the
    // parent instead.
    View root = inflater.inflate(R.layout.dialog_bus_info, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because the root is added to it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBusInfoBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps out of this labeled block with id still holding the id that was not
    // found. Lookups run in field order, so if both inputDate and inputTime are missing, only
    // inputDate is reported.
    missingId: {
      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.inputBusType;
      TextInputEditText inputBusType = ViewBindings.findChildViewById(rootView, id);
      if (inputBusType == null) {
        break missingId;
      }

      id = R.id.inputDate;
      TextInputEditText inputDate = ViewBindings.findChildViewById(rootView, id);
      if (inputDate == null) {
        break missingId;
      }

      id = R.id.inputLineName;
      TextInputEditText inputLineName = ViewBindings.findChildViewById(rootView, id);
      if (inputLineName == null) {
        break missingId;
      }

      id = R.id.inputSpeed;
      TextInputEditText inputSpeed = ViewBindings.findChildViewById(rootView, id);
      if (inputSpeed == null) {
        break missingId;
      }

      id = R.id.inputTemp;
      TextInputEditText inputTemp = ViewBindings.findChildViewById(rootView, id);
      if (inputTemp == null) {
        break missingId;
      }

      id = R.id.inputTime;
      TextInputEditText inputTime = ViewBindings.findChildViewById(rootView, id);
      if (inputTime == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a MaterialCardView; any other root type
      // fails here with a ClassCastException.
      return new DialogBusInfoBinding((MaterialCardView) rootView, btnBack, inputBusType, inputDate,
          inputLineName, inputSpeed, inputTemp, inputTime);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message says
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
