/*
 * Binds the fragment_add_poi form layout to seventeen typed fields. The layout is a
 * NestedScrollView containing buttons, a switch, image views, text inputs with TextInputLayout
 * fields, a MaterialAutoCompleteTextView, a card and a label. inflate creates the views and
 * delegates to bind, which resolves every id in order. bind throws a NullPointerException naming
 * the first id it cannot find. The private constructor is called only when all seventeen are
 * found, so a binding never holds a partial set of views.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evmenix.shahrnikusers.R;

public final class FragmentAddPoiBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * btnDelete is an ImageView while btnDelete2 is a MaterialButton; each has its own id and
   * lookup, so either can be handled without the other.
   */
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final MaterialButton btnDelete2;

  @NonNull
  public final MaterialButton btnEditLocation;

  @NonNull
  public final MaterialButton btnImage;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * A SwitchMaterial, so its on/off state is read and set through the CompoundButton API such as
   * isChecked and setChecked.
   */
  @NonNull
  public final SwitchMaterial cbPublic;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextInputEditText inputAddress;

  @NonNull
  public final TextInputEditText inputComment;

  @NonNull
  public final TextInputEditText inputTitle;

  /**
   * A MaterialAutoCompleteTextView rather than a TextInputEditText, so its choices come from an
   * adapter set on it, unlike the other input fields.
   */
  @NonNull
  public final MaterialAutoCompleteTextView inputType;

  /**
   * The lo* TextInputLayout fields are bound separately from the input* views. Text is read from
   * the input views, while the TextInputLayout is where Material hint and error display is set.
   */
  @NonNull
  public final TextInputLayout loAddress;

  @NonNull
  public final TextInputLayout loComment;

  /**
   * Unlike the other lo* fields, loImage is a MaterialCardView, so TextInputLayout calls such as
   * setError are not available on it.
   */
  @NonNull
  public final MaterialCardView loImage;

  @NonNull
  public final TextInputLayout loTitle;

  @NonNull
  public final TextInputLayout loType;

  @NonNull
  public final TextView txt1;

  private FragmentAddPoiBinding(@NonNull NestedScrollView rootView, @NonNull ImageView btnDelete,
      @NonNull MaterialButton btnDelete2, @NonNull MaterialButton btnEditLocation,
      @NonNull MaterialButton btnImage, @NonNull MaterialButton btnSubmit,
      @NonNull SwitchMaterial cbPublic, @NonNull ImageView img,
      @NonNull TextInputEditText inputAddress, @NonNull TextInputEditText inputComment,
      @NonNull TextInputEditText inputTitle, @NonNull MaterialAutoCompleteTextView inputType,
      @NonNull TextInputLayout loAddress, @NonNull TextInputLayout loComment,
      @NonNull MaterialCardView loImage, @NonNull TextInputLayout loTitle,
      @NonNull TextInputLayout loType, @NonNull TextView txt1) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnDelete2 = btnDelete2;
    this.btnEditLocation = btnEditLocation;
    this.btnImage = btnImage;
    this.btnSubmit = btnSubmit;
    this.cbPublic = cbPublic;
    this.img = img;
    this.inputAddress = inputAddress;
    this.inputComment = inputComment;
    this.inputTitle = inputTitle;
    this.inputType = inputType;
    this.loAddress = loAddress;
    this.loComment = loComment;
    this.loImage = loImage;
    this.loTitle = loTitle;
    this.loType = loType;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the scroll view itself rather than the parent, which bind's cast requires.
    // When a parent is given, it still supplies layout params, and the addView below needs it to
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_add_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPoiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out to the error below.
    int id;
    // Lookups run in field order from btnDelete to txt1. For example, if btnSubmit is absent, four
    // lookups succeed first, id is R.id.btnSubmit at the break, and the twelve ids after it are
    // never searched.
    missingId: {
      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnDelete2;
      MaterialButton btnDelete2 = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete2 == null) {
        break missingId;
      }

      id = R.id.btnEditLocation;
      MaterialButton btnEditLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnEditLocation == null) {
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

      id = R.id.cbPublic;
      SwitchMaterial cbPublic = ViewBindings.findChildViewById(rootView, id);
      if (cbPublic == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.inputAddress;
      TextInputEditText inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.inputComment;
      TextInputEditText inputComment = ViewBindings.findChildViewById(rootView, id);
      if (inputComment == null) {
        break missingId;
      }

      id = R.id.inputTitle;
      TextInputEditText inputTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputTitle == null) {
        break missingId;
      }

      id = R.id.inputType;
      MaterialAutoCompleteTextView inputType = ViewBindings.findChildViewById(rootView, id);
      if (inputType == null) {
        break missingId;
      }

      id = R.id.loAddress;
      TextInputLayout loAddress = ViewBindings.findChildViewById(rootView, id);
      if (loAddress == null) {
        break missingId;
      }

      id = R.id.loComment;
      TextInputLayout loComment = ViewBindings.findChildViewById(rootView, id);
      if (loComment == null) {
        break missingId;
      }

      id = R.id.loImage;
      MaterialCardView loImage = ViewBindings.findChildViewById(rootView, id);
      if (loImage == null) {
        break missingId;
      }

      id = R.id.loTitle;
      TextInputLayout loTitle = ViewBindings.findChildViewById(rootView, id);
      if (loTitle == null) {
        break missingId;
      }

      id = R.id.loType;
      TextInputLayout loType = ViewBindings.findChildViewById(rootView, id);
      if (loType == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Four are MaterialButtons, three
      // are TextInputEditTexts and four are TextInputLayouts, so swapping two of the same type
      // would still compile but wire the wrong view.
      return new FragmentAddPoiBinding((NestedScrollView) rootView, btnDelete, btnDelete2,
          btnEditLocation, btnImage, btnSubmit, cbPublic, img, inputAddress, inputComment,
          inputTitle, inputType, loAddress, loComment, loImage, loTitle, loType, txt1);
    }
    // Only a break reaches here, so id is the one whose lookup returned null, and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
