/*
 * Wraps an inflated dialog_live_taxi_detail layout, whose root is a MaterialCardView, and holds
 * direct references to 23 of its child views: two buttons, eight text inputs with their eight
 * TextInputLayout wrappers, the loPelak LinearLayout and four TextViews. Callers go through
 * inflate, which inflates the layout and hands the root to bind, or they call bind on a view
 * already inflated from this layout. bind looks up every child once, in a fixed order, and either
 * builds the object or throws naming the first id it could not find, so no field of a built
 * binding is ever null. The object holds no other state and does no work after binding.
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

/**
 * Instances exist only through bind because the constructor is private, and each public field is
 * final, so a binding keeps pointing at the same views for its whole life and a re-inflated layout
 * needs a new binding.
 */
public final class DialogLiveTaxiDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a MaterialCardView rather than
   * the plain View the interface declares.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnLocation;

  @NonNull
  public final MaterialButton btnMessage;

  @NonNull
  public final TextInputEditText inputCarDestination;

  @NonNull
  public final TextInputEditText inputCarOrigin;

  @NonNull
  public final TextInputEditText inputCarType;

  @NonNull
  public final TextInputEditText inputDateTime;

  @NonNull
  public final TextInputEditText inputDriverName;

  @NonNull
  public final TextInputEditText inputDriverPhone;

  @NonNull
  public final TextInputEditText inputPassengers;

  @NonNull
  public final TextInputEditText inputSpeed;

  @NonNull
  public final TextInputLayout loCarDestination;

  @NonNull
  public final TextInputLayout loCarOrigin;

  @NonNull
  public final TextInputLayout loCarType;

  @NonNull
  public final TextInputLayout loDateTime;

  @NonNull
  public final TextInputLayout loDriverName;

  @NonNull
  public final TextInputLayout loDriverPhone;

  @NonNull
  public final TextInputLayout loPassengers;

  /**
   * Unlike the other lo fields this is a plain LinearLayout, not a TextInputLayout, so it has no
   * hint or error methods.
   */
  @NonNull
  public final LinearLayout loPelak;

  @NonNull
  public final TextInputLayout loSpeed;

  @NonNull
  public final TextView txtLetter;

  @NonNull
  public final TextView txtNum1;

  @NonNull
  public final TextView txtNum2;

  @NonNull
  public final TextView txtNum3;

  /**
   * Only stores its arguments, and all checking happens in bind; many parameters share a type, so
   * arguments passed out of order would still compile but wire fields to the wrong views.
   */
  private DialogLiveTaxiDetailBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnLocation, @NonNull MaterialButton btnMessage,
      @NonNull TextInputEditText inputCarDestination, @NonNull TextInputEditText inputCarOrigin,
      @NonNull TextInputEditText inputCarType, @NonNull TextInputEditText inputDateTime,
      @NonNull TextInputEditText inputDriverName, @NonNull TextInputEditText inputDriverPhone,
      @NonNull TextInputEditText inputPassengers, @NonNull TextInputEditText inputSpeed,
      @NonNull TextInputLayout loCarDestination, @NonNull TextInputLayout loCarOrigin,
      @NonNull TextInputLayout loCarType, @NonNull TextInputLayout loDateTime,
      @NonNull TextInputLayout loDriverName, @NonNull TextInputLayout loDriverPhone,
      @NonNull TextInputLayout loPassengers, @NonNull LinearLayout loPelak,
      @NonNull TextInputLayout loSpeed, @NonNull TextView txtLetter, @NonNull TextView txtNum1,
      @NonNull TextView txtNum2, @NonNull TextView txtNum3) {
    this.rootView = rootView;
    this.btnLocation = btnLocation;
    this.btnMessage = btnMessage;
    this.inputCarDestination = inputCarDestination;
    this.inputCarOrigin = inputCarOrigin;
    this.inputCarType = inputCarType;
    this.inputDateTime = inputDateTime;
    this.inputDriverName = inputDriverName;
    this.inputDriverPhone = inputDriverPhone;
    this.inputPassengers = inputPassengers;
    this.inputSpeed = inputSpeed;
    this.loCarDestination = loCarDestination;
    this.loCarOrigin = loCarOrigin;
    this.loCarType = loCarType;
    this.loDateTime = loDateTime;
    this.loDriverName = loDriverName;
    this.loDriverPhone = loDriverPhone;
    this.loPassengers = loPassengers;
    this.loPelak = loPelak;
    this.loSpeed = loSpeed;
    this.txtLetter = txtLetter;
    this.txtNum1 = txtNum1;
    this.txtNum2 = txtNum2;
    this.txtNum3 = txtNum3;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_* attributes have no parent to build LayoutParams
   * from and the view is left detached.
   */
  @NonNull
  public static DialogLiveTaxiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveTaxiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the inflater returns the layout's own
    // root instead of parent; parent is used only to build the root's LayoutParams, and attaching
    // happens below through addView.
    View root = inflater.inflate(R.layout.dialog_live_taxi_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveTaxiDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup fails and control breaks out of the block, it
    // still holds the id that was missing.
    int id;
    // A failed lookup breaks out of this labeled block, which skips construction and falls through
    // to the exception below; the first missing view in this order is the one reported, even if
    // later ones are missing too.
    missingId: {
      id = R.id.btnLocation;
      // Searches under rootView for the id; the result is assigned to the declared type, so a view
      // of another class under this id fails with a ClassCastException rather than returning null.
      MaterialButton btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btnMessage;
      MaterialButton btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.inputCarDestination;
      TextInputEditText inputCarDestination = ViewBindings.findChildViewById(rootView, id);
      if (inputCarDestination == null) {
        break missingId;
      }

      id = R.id.inputCarOrigin;
      TextInputEditText inputCarOrigin = ViewBindings.findChildViewById(rootView, id);
      if (inputCarOrigin == null) {
        break missingId;
      }

      id = R.id.inputCarType;
      TextInputEditText inputCarType = ViewBindings.findChildViewById(rootView, id);
      if (inputCarType == null) {
        break missingId;
      }

      id = R.id.inputDateTime;
      TextInputEditText inputDateTime = ViewBindings.findChildViewById(rootView, id);
      if (inputDateTime == null) {
        break missingId;
      }

      id = R.id.inputDriverName;
      TextInputEditText inputDriverName = ViewBindings.findChildViewById(rootView, id);
      if (inputDriverName == null) {
        break missingId;
      }

      id = R.id.inputDriverPhone;
      TextInputEditText inputDriverPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputDriverPhone == null) {
        break missingId;
      }

      id = R.id.inputPassengers;
      TextInputEditText inputPassengers = ViewBindings.findChildViewById(rootView, id);
      if (inputPassengers == null) {
        break missingId;
      }

      id = R.id.inputSpeed;
      TextInputEditText inputSpeed = ViewBindings.findChildViewById(rootView, id);
      if (inputSpeed == null) {
        break missingId;
      }

      id = R.id.loCarDestination;
      TextInputLayout loCarDestination = ViewBindings.findChildViewById(rootView, id);
      if (loCarDestination == null) {
        break missingId;
      }

      id = R.id.loCarOrigin;
      TextInputLayout loCarOrigin = ViewBindings.findChildViewById(rootView, id);
      if (loCarOrigin == null) {
        break missingId;
      }

      id = R.id.loCarType;
      TextInputLayout loCarType = ViewBindings.findChildViewById(rootView, id);
      if (loCarType == null) {
        break missingId;
      }

      id = R.id.loDateTime;
      TextInputLayout loDateTime = ViewBindings.findChildViewById(rootView, id);
      if (loDateTime == null) {
        break missingId;
      }

      id = R.id.loDriverName;
      TextInputLayout loDriverName = ViewBindings.findChildViewById(rootView, id);
      if (loDriverName == null) {
        break missingId;
      }

      id = R.id.loDriverPhone;
      TextInputLayout loDriverPhone = ViewBindings.findChildViewById(rootView, id);
      if (loDriverPhone == null) {
        break missingId;
      }

      id = R.id.loPassengers;
      TextInputLayout loPassengers = ViewBindings.findChildViewById(rootView, id);
      if (loPassengers == null) {
        break missingId;
      }

      id = R.id.loPelak;
      LinearLayout loPelak = ViewBindings.findChildViewById(rootView, id);
      if (loPelak == null) {
        break missingId;
      }

      id = R.id.loSpeed;
      TextInputLayout loSpeed = ViewBindings.findChildViewById(rootView, id);
      if (loSpeed == null) {
        break missingId;
      }

      id = R.id.txtLetter;
      TextView txtLetter = ViewBindings.findChildViewById(rootView, id);
      if (txtLetter == null) {
        break missingId;
      }

      id = R.id.txtNum1;
      TextView txtNum1 = ViewBindings.findChildViewById(rootView, id);
      if (txtNum1 == null) {
        break missingId;
      }

      id = R.id.txtNum2;
      TextView txtNum2 = ViewBindings.findChildViewById(rootView, id);
      if (txtNum2 == null) {
        break missingId;
      }

      id = R.id.txtNum3;
      TextView txtNum3 = ViewBindings.findChildViewById(rootView, id);
      if (txtNum3 == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a MaterialCardView, and the
      // arguments must follow the constructor's parameter order exactly.
      return new DialogLiveTaxiDetailBinding((MaterialCardView) rootView, btnLocation, btnMessage,
          inputCarDestination, inputCarOrigin, inputCarType, inputDateTime, inputDriverName,
          inputDriverPhone, inputPassengers, inputSpeed, loCarDestination, loCarOrigin, loCarType,
          loDateTime, loDriverName, loDriverPhone, loPassengers, loPelak, loSpeed, txtLetter,
          txtNum1, txtNum2, txtNum3);
    }
    // Turns the numeric id into its full resource name for the message; for example, if only
    // inputSpeed were absent, the first nine lookups succeed, id is left at R.id.inputSpeed, and
    // the message ends in id/inputSpeed.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view at bind time, before any field could be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
