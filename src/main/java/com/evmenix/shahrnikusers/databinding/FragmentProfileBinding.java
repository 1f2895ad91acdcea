/*
 * Holds typed references to the 32 child views of the fragment_profile layout under a
 * NestedScrollView root: buttons, gender checkboxes, a profile image, text inputs and their
 * TextInputLayouts, labels and a rating bar. The inflate overloads build the tree and pass it to
 * bind, or bind can run on an existing tree. bind looks up each child by ID in one fixed order and
 * stops at the first one absent, throwing with that view's resource name. An instance is built
 * only after every lookup succeeds, so each public field is set.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.abdularis.civ.CircleImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evmenix.shahrnikusers.R;

import uz.jamshid.library.ExactRatingBar;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * bind casts the given view to NestedScrollView, so a layout with a different root type fails
   * there rather than in the child lookups.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * MaterialButtons and ExtendedFloatingActionButtons are declared separately, so a caller must
   * use the matching type for each button.
   */
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final ExtendedFloatingActionButton btnDeleteImage;

  @NonNull
  public final ExtendedFloatingActionButton btnEditImage;

  /**
   * btnFemale and btnMale are CheckBoxes, not radio buttons, so nothing in this class stops both
   * from being checked.
   */
  @NonNull
  public final CheckBox btnFemale;

  @NonNull
  public final MaterialButton btnLocation;

  @NonNull
  public final CheckBox btnMale;

  @NonNull
  public final MaterialButton btnState;

  @NonNull
  public final MaterialButton btnUpdateProfile;

  @NonNull
  public final CircleImageView imgProfile;

  /**
   * inputBirthDay and inputEducation are MaterialAutoCompleteTextViews, unlike the other inputs,
   * which are TextInputEditTexts.
   */
  @NonNull
  public final MaterialAutoCompleteTextView inputBirthDay;

  @NonNull
  public final TextInputEditText inputCityOrVillage;

  @NonNull
  public final MaterialAutoCompleteTextView inputEducation;

  @NonNull
  public final TextInputEditText inputFamily;

  @NonNull
  public final TextInputEditText inputID;

  @NonNull
  public final TextInputEditText inputJob;

  @NonNull
  public final TextInputEditText inputName;

  @NonNull
  public final TextInputEditText inputPhone;

  /**
   * Fields starting with lo are mostly TextInputLayouts; loFemale, loGender and loMale are
   * LinearLayouts.
   */
  @NonNull
  public final TextInputLayout loBirthDay;

  @NonNull
  public final TextInputLayout loCityOrVillage;

  @NonNull
  public final TextInputLayout loEducation;

  @NonNull
  public final TextInputLayout loFamily;

  @NonNull
  public final LinearLayout loFemale;

  @NonNull
  public final LinearLayout loGender;

  @NonNull
  public final TextInputLayout loID;

  @NonNull
  public final TextInputLayout loJob;

  @NonNull
  public final LinearLayout loMale;

  @NonNull
  public final TextInputLayout loName;

  @NonNull
  public final TextInputLayout loPhone;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txtFemale;

  @NonNull
  public final TextView txtMale;

  @NonNull
  public final ExactRatingBar userScore;

  /**
   * Takes the root plus all 32 children in the same order bind finds them; private, so only bind
   * calls it, after each argument has passed its null check.
   */
  private FragmentProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnCancel, @NonNull ExtendedFloatingActionButton btnDeleteImage,
      @NonNull ExtendedFloatingActionButton btnEditImage, @NonNull CheckBox btnFemale,
      @NonNull MaterialButton btnLocation, @NonNull CheckBox btnMale,
      @NonNull MaterialButton btnState, @NonNull MaterialButton btnUpdateProfile,
      @NonNull CircleImageView imgProfile, @NonNull MaterialAutoCompleteTextView inputBirthDay,
      @NonNull TextInputEditText inputCityOrVillage,
      @NonNull MaterialAutoCompleteTextView inputEducation, @NonNull TextInputEditText inputFamily,
      @NonNull TextInputEditText inputID, @NonNull TextInputEditText inputJob,
      @NonNull TextInputEditText inputName, @NonNull TextInputEditText inputPhone,
      @NonNull TextInputLayout loBirthDay, @NonNull TextInputLayout loCityOrVillage,
      @NonNull TextInputLayout loEducation, @NonNull TextInputLayout loFamily,
      @NonNull LinearLayout loFemale, @NonNull LinearLayout loGender,
      @NonNull TextInputLayout loID, @NonNull TextInputLayout loJob,
      @NonNull LinearLayout loMale, @NonNull TextInputLayout loName,
      @NonNull TextInputLayout loPhone, @NonNull TextView txt1, @NonNull TextView txtFemale,
      @NonNull TextView txtMale, @NonNull ExactRatingBar userScore) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDeleteImage = btnDeleteImage;
    this.btnEditImage = btnEditImage;
    this.btnFemale = btnFemale;
    this.btnLocation = btnLocation;
    this.btnMale = btnMale;
    this.btnState = btnState;
    this.btnUpdateProfile = btnUpdateProfile;
    this.imgProfile = imgProfile;
    this.inputBirthDay = inputBirthDay;
    this.inputCityOrVillage = inputCityOrVillage;
    this.inputEducation = inputEducation;
    this.inputFamily = inputFamily;
    this.inputID = inputID;
    this.inputJob = inputJob;
    this.inputName = inputName;
    this.inputPhone = inputPhone;
    this.loBirthDay = loBirthDay;
    this.loCityOrVillage = loCityOrVillage;
    this.loEducation = loEducation;
    this.loFamily = loFamily;
    this.loFemale = loFemale;
    this.loGender = loGender;
    this.loID = loID;
    this.loJob = loJob;
    this.loMale = loMale;
    this.loName = loName;
    this.loPhone = loPhone;
    this.txt1 = txt1;
    this.txtFemale = txtFemale;
    this.txtMale = txtMale;
    this.userScore = userScore;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the view for that parent without attaching
    // it; the attach, when asked for, is the separate addView below.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child lookup goes through ViewBindings.findChildViewById on the given root, and its
   * result is checked before the next ID is tried.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any break leaves this block and skips the return, landing on the error code after it; only a
    // run where all 32 views were found reaches the constructor.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDeleteImage;
      ExtendedFloatingActionButton btnDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteImage == null) {
        break missingId;
      }

      id = R.id.btnEditImage;
      ExtendedFloatingActionButton btnEditImage = ViewBindings.findChildViewById(rootView, id);
      if (btnEditImage == null) {
        break missingId;
      }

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

      id = R.id.btnState;
      MaterialButton btnState = ViewBindings.findChildViewById(rootView, id);
      if (btnState == null) {
        break missingId;
      }

      id = R.id.btnUpdateProfile;
      MaterialButton btnUpdateProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateProfile == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      // The generic lookup infers the target type from the variable, so a view of another class
      // under this ID fails with ClassCastException, not with the missing-view error.
      id = R.id.inputBirthDay;
      MaterialAutoCompleteTextView inputBirthDay = ViewBindings.findChildViewById(rootView, id);
      if (inputBirthDay == null) {
        break missingId;
      }

      id = R.id.inputCityOrVillage;
      TextInputEditText inputCityOrVillage = ViewBindings.findChildViewById(rootView, id);
      if (inputCityOrVillage == null) {
        break missingId;
      }

      id = R.id.inputEducation;
      MaterialAutoCompleteTextView inputEducation = ViewBindings.findChildViewById(rootView, id);
      if (inputEducation == null) {
        break missingId;
      }

      id = R.id.inputFamily;
      TextInputEditText inputFamily = ViewBindings.findChildViewById(rootView, id);
      if (inputFamily == null) {
        break missingId;
      }

      id = R.id.inputID;
      TextInputEditText inputID = ViewBindings.findChildViewById(rootView, id);
      if (inputID == null) {
        break missingId;
      }

      id = R.id.inputJob;
      TextInputEditText inputJob = ViewBindings.findChildViewById(rootView, id);
      if (inputJob == null) {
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

      id = R.id.loBirthDay;
      TextInputLayout loBirthDay = ViewBindings.findChildViewById(rootView, id);
      if (loBirthDay == null) {
        break missingId;
      }

      id = R.id.loCityOrVillage;
      TextInputLayout loCityOrVillage = ViewBindings.findChildViewById(rootView, id);
      if (loCityOrVillage == null) {
        break missingId;
      }

      id = R.id.loEducation;
      TextInputLayout loEducation = ViewBindings.findChildViewById(rootView, id);
      if (loEducation == null) {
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

      id = R.id.loID;
      TextInputLayout loID = ViewBindings.findChildViewById(rootView, id);
      if (loID == null) {
        break missingId;
      }

      id = R.id.loJob;
      TextInputLayout loJob = ViewBindings.findChildViewById(rootView, id);
      if (loJob == null) {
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

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txtFemale;
      TextView txtFemale = ViewBindings.findChildViewById(rootView, id);
      if (txtFemale == null) {
        break missingId;
      }

      id = R.id.txtMale;
      TextView txtMale = ViewBindings.findChildViewById(rootView, id);
      if (txtMale == null) {
        break missingId;
      }

      id = R.id.userScore;
      ExactRatingBar userScore = ViewBindings.findChildViewById(rootView, id);
      if (userScore == null) {
        break missingId;
      }

      // The root cast comes last, after all lookups, so a missing child is reported before a wrong
      // root type.
      return new FragmentProfileBinding((NestedScrollView) rootView, btnCancel, btnDeleteImage,
          btnEditImage, btnFemale, btnLocation, btnMale, btnState, btnUpdateProfile, imgProfile,
          inputBirthDay, inputCityOrVillage, inputEducation, inputFamily, inputID, inputJob,
          inputName, inputPhone, loBirthDay, loCityOrVillage, loEducation, loFamily, loFemale,
          loGender, loID, loJob, loMale, loName, loPhone, txt1, txtFemale, txtMale, userScore);
    }
    // id holds the ID tried last, which is the first one missing; if loJob and userScore were both
    // absent, lookups stop at loJob and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
