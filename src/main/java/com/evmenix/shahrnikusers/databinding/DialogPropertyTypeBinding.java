/*
 * Wraps the inflated dialog_property_type layout, a Material card holding a confirm button, six
 * text inputs and three surrounding views, and exposes each one as a typed final reference. Both
 * inflate overloads end in bind, which finds every required child by ID before the private
 * constructor stores them. If any child is missing, bind throws instead, so an existing binding
 * holds all ten references.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evmenix.shahrnikusers.R;

public final class DialogPropertyTypeBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, so callers show or attach the dialog as one
   * view.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final TextInputEditText inputApartment;

  @NonNull
  public final TextInputEditText inputBlockCode;

  @NonNull
  public final TextInputEditText inputBuilding;

  @NonNull
  public final TextInputEditText inputClass;

  @NonNull
  public final TextInputEditText inputPostalCde;

  @NonNull
  public final TextInputEditText inputProperty;

  /**
   * Despite its prefix this is a plain TextView, while loPostalCode is a TextInputLayout and
   * loRenewalCode a LinearLayout. Changing a view's type in the layout makes its lookup in bind
   * fail with a ClassCastException.
   */
  @NonNull
  public final TextView loLocation;

  @NonNull
  public final TextInputLayout loPostalCode;

  @NonNull
  public final LinearLayout loRenewalCode;

  private DialogPropertyTypeBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnConfirm, @NonNull TextInputEditText inputApartment,
      @NonNull TextInputEditText inputBlockCode, @NonNull TextInputEditText inputBuilding,
      @NonNull TextInputEditText inputClass, @NonNull TextInputEditText inputPostalCde,
      @NonNull TextInputEditText inputProperty, @NonNull TextView loLocation,
      @NonNull TextInputLayout loPostalCode, @NonNull LinearLayout loRenewalCode) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.inputApartment = inputApartment;
    this.inputBlockCode = inputBlockCode;
    this.inputBuilding = inputBuilding;
    this.inputClass = inputClass;
    this.inputPostalCde = inputPostalCde;
    this.inputProperty = inputProperty;
    this.loLocation = loLocation;
    this.loPostalCode = loPostalCode;
    this.loRenewalCode = loRenewalCode;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPropertyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPropertyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when the caller wants attaching. The parent still gives
    // the root layout parameters that fit it, and attaching happens below, so bind receives the
    // card rather than the parent that inflate would return if it attached.
    View root = inflater.inflate(R.layout.dialog_property_type, parent, false);
    // A true attachToParent requires a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPropertyTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, and a failed search breaks out of this
    // labeled block, so the code after it knows which ID failed. Since the order is fixed, only
    // the first missing view is reported: btnConfirm is checked first and loRenewalCode last.
    missingId: {
      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.inputApartment;
      TextInputEditText inputApartment = ViewBindings.findChildViewById(rootView, id);
      if (inputApartment == null) {
        break missingId;
      }

      id = R.id.inputBlockCode;
      TextInputEditText inputBlockCode = ViewBindings.findChildViewById(rootView, id);
      if (inputBlockCode == null) {
        break missingId;
      }

      id = R.id.inputBuilding;
      TextInputEditText inputBuilding = ViewBindings.findChildViewById(rootView, id);
      if (inputBuilding == null) {
        break missingId;
      }

      id = R.id.inputClass;
      TextInputEditText inputClass = ViewBindings.findChildViewById(rootView, id);
      if (inputClass == null) {
        break missingId;
      }

      id = R.id.inputPostalCde;
      TextInputEditText inputPostalCde = ViewBindings.findChildViewById(rootView, id);
      if (inputPostalCde == null) {
        break missingId;
      }

      id = R.id.inputProperty;
      TextInputEditText inputProperty = ViewBindings.findChildViewById(rootView, id);
      if (inputProperty == null) {
        break missingId;
      }

      id = R.id.loLocation;
      TextView loLocation = ViewBindings.findChildViewById(rootView, id);
      if (loLocation == null) {
        break missingId;
      }

      id = R.id.loPostalCode;
      TextInputLayout loPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (loPostalCode == null) {
        break missingId;
      }

      id = R.id.loRenewalCode;
      LinearLayout loRenewalCode = ViewBindings.findChildViewById(rootView, id);
      if (loRenewalCode == null) {
        break missingId;
      }

      // This is reached only after all ten lookups succeed. The cast throws if bind is handed a
      // root that is not a MaterialCardView.
      return new DialogPropertyTypeBinding((MaterialCardView) rootView, btnConfirm, inputApartment,
          inputBlockCode, inputBuilding, inputClass, inputPostalCde, inputProperty, loLocation,
          loPostalCode, loRenewalCode);
    }
    // Converts the numeric ID into its resource name, so the message names the absent view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
