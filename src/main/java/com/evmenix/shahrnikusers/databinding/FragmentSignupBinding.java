/*
 * Binds the fragment_signup layout to thirty-two typed fields: name, family and phone inputs with
 * their TextInputLayouts, male and female check boxes with their rows, location and state buttons,
 * a rules checkbox, a progress bar, a register button and many labels. Either inflate overload
 * builds the tree and hands it to bind, which searches for every child in sorted order and stops
 * at the first one missing. Only when all are found does bind call the private constructor, so
 * every public field of a holder is non-null and fixed for its lifetime; the root is reachable
 * only through getRoot.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evmenix.shahrnikusers.R;

public final class FragmentSignupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A plain CheckBox despite the btn prefix, so it has a checked state; it is not a MaterialButton
   * and cannot be cast to one.
   */
  @NonNull
  public final CheckBox btnFemale;

  /**
   * Unlike btnFemale and btnMale, this and btnState are MaterialButton instances.
   */
  @NonNull
  public final MaterialButton btnLocation;

  @NonNull
  public final CheckBox btnMale;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final MaterialButton btnState;

  /**
   * A MaterialCheckBox, unlike the two plain CheckBox gender fields above.
   */
  @NonNull
  public final MaterialCheckBox cbRules;

  @NonNull
  public final TextInputEditText inputFamily;

  @NonNull
  public final TextInputEditText inputName;

  @NonNull
  public final TextInputEditText inputPhone;

  @NonNull
  public final RelativeLayout lo1;

  @NonNull
  public final LinearLayout loButtons;

  @NonNull
  public final RelativeLayout loCityName;

  @NonNull
  public final TextInputLayout loFamily;

  @NonNull
  public final LinearLayout loFemale;

  @NonNull
  public final LinearLayout loGender;

  @NonNull
  public final LinearLayout loMale;

  @NonNull
  public final TextInputLayout loName;

  @NonNull
  public final TextInputLayout loPhone;

  @NonNull
  public final RelativeLayout loRegister;

  @NonNull
  public final RelativeLayout loRules;

  /**
   * A ProgressBar; bind leaves its visibility and every other view state exactly as the inflated
   * layout set them.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt30;

  @NonNull
  public final TextView txtCityName;

  @NonNull
  public final TextView txtCompany;

  @NonNull
  public final TextView txtFemale;

  @NonNull
  public final TextView txtLogin;

  @NonNull
  public final TextView txtMale;

  @NonNull
  public final TextView txtRules;

  @NonNull
  public final TextView txtVersionNumber;

  /**
   * Typed only as View, so it offers no widget-specific methods; the name is the same as its
   * resource ID.
   */
  @NonNull
  public final View view;

  /**
   * Takes the root plus the thirty-two children in the same sorted order as the fields; bind must
   * keep this order, since neighbours such as txt1, txt3 and txt30 share a type and a swap would
   * still compile.
   */
  private FragmentSignupBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox btnFemale,
      @NonNull MaterialButton btnLocation, @NonNull CheckBox btnMale,
      @NonNull MaterialButton btnRegister, @NonNull MaterialButton btnState,
      @NonNull MaterialCheckBox cbRules, @NonNull TextInputEditText inputFamily,
      @NonNull TextInputEditText inputName, @NonNull TextInputEditText inputPhone,
      @NonNull RelativeLayout lo1, @NonNull LinearLayout loButtons,
      @NonNull RelativeLayout loCityName, @NonNull TextInputLayout loFamily,
      @NonNull LinearLayout loFemale, @NonNull LinearLayout loGender, @NonNull LinearLayout loMale,
      @NonNull TextInputLayout loName, @NonNull TextInputLayout loPhone,
      @NonNull RelativeLayout loRegister, @NonNull RelativeLayout loRules,
      @NonNull ProgressBar loading, @NonNull TextView txt1, @NonNull TextView txt3,
      @NonNull TextView txt30, @NonNull TextView txtCityName, @NonNull TextView txtCompany,
      @NonNull TextView txtFemale, @NonNull TextView txtLogin, @NonNull TextView txtMale,
      @NonNull TextView txtRules, @NonNull TextView txtVersionNumber, @NonNull View view) {
    this.rootView = rootView;
    this.btnFemale = btnFemale;
    this.btnLocation = btnLocation;
    this.btnMale = btnMale;
    this.btnRegister = btnRegister;
    this.btnState = btnState;
    this.cbRules = cbRules;
    this.inputFamily = inputFamily;
    this.inputName = inputName;
    this.inputPhone = inputPhone;
    this.lo1 = lo1;
    this.loButtons = loButtons;
    this.loCityName = loCityName;
    this.loFamily = loFamily;
    this.loFemale = loFemale;
    this.loGender = loGender;
    this.loMale = loMale;
    this.loName = loName;
    this.loPhone = loPhone;
    this.loRegister = loRegister;
    this.loRules = loRules;
    this.loading = loading;
    this.txt1 = txt1;
    this.txt3 = txt3;
    this.txt30 = txt30;
    this.txtCityName = txtCityName;
    this.txtCompany = txtCompany;
    this.txtFemale = txtFemale;
    this.txtLogin = txtLogin;
    this.txtMale = txtMale;
    this.txtRules = txtRules;
    this.txtVersionNumber = txtVersionNumber;
    this.view = view;
  }

  /**
   * Returns the root view that bind received, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than the parent, which is
    // what bind expects; any attaching is done once by addView below.
    View root = inflater.inflate(R.layout.fragment_signup, parent, false);
    if (attachToParent) {
      // With attachToParent true a null parent makes addView throw NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view just searched for,
    // so the return below is skipped and the message names that view.
    missingId: {
      id = R.id.btnFemale;
      CheckBox btnFemale = ViewBindings.findChildViewById(rootView, id);
      if (btnFemale == null) {
        break missingId;
      }

      id = R.id.btnLocation;
      MaterialButton btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btnMale;
      CheckBox btnMale = ViewBindings.findChildViewById(rootView, id);
      if (btnMale == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      MaterialButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btnState;
      MaterialButton btnState = ViewBindings.findChildViewById(rootView, id);
      if (btnState == null) {
        break missingId;
      }

      id = R.id.cbRules;
      MaterialCheckBox cbRules = ViewBindings.findChildViewById(rootView, id);
      if (cbRules == null) {
        break missingId;
      }

      id = R.id.inputFamily;
      TextInputEditText inputFamily = ViewBindings.findChildViewById(rootView, id);
      if (inputFamily == null) {
        break missingId;
      }

      id = R.id.inputName;
      TextInputEditText inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.inputPhone;
      TextInputEditText inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      // Looked up like every other child; the field keeps the ID's name exactly.
      id = R.id.lo1;
      RelativeLayout lo1 = ViewBindings.findChildViewById(rootView, id);
      if (lo1 == null) {
        break missingId;
      }

      id = R.id.loButtons;
      LinearLayout loButtons = ViewBindings.findChildViewById(rootView, id);
      if (loButtons == null) {
        break missingId;
      }

      id = R.id.loCityName;
      RelativeLayout loCityName = ViewBindings.findChildViewById(rootView, id);
      if (loCityName == null) {
        break missingId;
      }

      id = R.id.loFamily;
      TextInputLayout loFamily = ViewBindings.findChildViewById(rootView, id);
      if (loFamily == null) {
        break missingId;
      }

      id = R.id.loFemale;
      LinearLayout loFemale = ViewBindings.findChildViewById(rootView, id);
      if (loFemale == null) {
        break missingId;
      }

      id = R.id.loGender;
      LinearLayout loGender = ViewBindings.findChildViewById(rootView, id);
      if (loGender == null) {
        break missingId;
      }

      id = R.id.loMale;
      LinearLayout loMale = ViewBindings.findChildViewById(rootView, id);
      if (loMale == null) {
        break missingId;
      }

      id = R.id.loName;
      TextInputLayout loName = ViewBindings.findChildViewById(rootView, id);
      if (loName == null) {
        break missingId;
      }

      id = R.id.loPhone;
      TextInputLayout loPhone = ViewBindings.findChildViewById(rootView, id);
      if (loPhone == null) {
        break missingId;
      }

      id = R.id.loRegister;
      RelativeLayout loRegister = ViewBindings.findChildViewById(rootView, id);
      if (loRegister == null) {
        break missingId;
      }

      id = R.id.loRules;
      RelativeLayout loRules = ViewBindings.findChildViewById(rootView, id);
      if (loRules == null) {
        break missingId;
      }

      // Even the progress bar is required; a layout without it makes bind throw rather than leave
      // the field null.
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      // txt3 and txt30 are distinct IDs, and each must match its own view in the layout.
      id = R.id.txt30;
      TextView txt30 = ViewBindings.findChildViewById(rootView, id);
      if (txt30 == null) {
        break missingId;
      }

      id = R.id.txtCityName;
      TextView txtCityName = ViewBindings.findChildViewById(rootView, id);
      if (txtCityName == null) {
        break missingId;
      }

      id = R.id.txtCompany;
      TextView txtCompany = ViewBindings.findChildViewById(rootView, id);
      if (txtCompany == null) {
        break missingId;
      }

      id = R.id.txtFemale;
      TextView txtFemale = ViewBindings.findChildViewById(rootView, id);
      if (txtFemale == null) {
        break missingId;
      }

      id = R.id.txtLogin;
      TextView txtLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLogin == null) {
        break missingId;
      }

      id = R.id.txtMale;
      TextView txtMale = ViewBindings.findChildViewById(rootView, id);
      if (txtMale == null) {
        break missingId;
      }

      id = R.id.txtRules;
      TextView txtRules = ViewBindings.findChildViewById(rootView, id);
      if (txtRules == null) {
        break missingId;
      }

      id = R.id.txtVersionNumber;
      TextView txtVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtVersionNumber == null) {
        break missingId;
      }

      // The last lookup; findChildViewById searches the root's descendants, not the root itself,
      // so this view must sit below the root.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all thirty-two lookups succeed; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new FragmentSignupBinding((RelativeLayout) rootView, btnFemale, btnLocation, btnMale,
          btnRegister, btnState, cbRules, inputFamily, inputName, inputPhone, lo1, loButtons,
          loCityName, loFamily, loFemale, loGender, loMale, loName, loPhone, loRegister, loRules,
          loading, txt1, txt3, txt30, txtCityName, txtCompany, txtFemale, txtLogin, txtMale, txtRules,
          txtVersionNumber, view);
    }
    // Example: with btnFemale present but btnLocation missing, the break runs on the second lookup
    // with id set to R.id.btnLocation, none of the thirty remaining views is searched, and the
    // message names btnLocation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
