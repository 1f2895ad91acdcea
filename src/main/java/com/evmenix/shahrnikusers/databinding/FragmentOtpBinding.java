/*
 * Holds typed references to the views of the fragment_otp layout: one MaterialButton, four
 * EditTexts, a LinearLayout and four TextViews under a RelativeLayout root. Either inflate
 * overload builds the view tree and passes it to bind, or a caller can run bind on a tree it
 * already has. bind looks up each child by ID in a fixed order. It then returns a fully filled
 * instance or throws naming the first view it could not find, so an instance never holds an unset
 * field.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evmenix.shahrnikusers.R;

public final class FragmentOtpBinding implements ViewBinding {
  /**
   * Root of the tree, reached through getRoot; bind casts the given view to RelativeLayout, so the
   * layout's root must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final EditText et4;

  @NonNull
  public final LinearLayout loLicence;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txtCompany;

  @NonNull
  public final TextView txtTimer;

  @NonNull
  public final TextView txtVersionNumber;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentOtpBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnLogin,
      @NonNull EditText et1, @NonNull EditText et2, @NonNull EditText et3, @NonNull EditText et4,
      @NonNull LinearLayout loLicence, @NonNull TextView txt1, @NonNull TextView txtCompany,
      @NonNull TextView txtTimer, @NonNull TextView txtVersionNumber) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.loLicence = loLicence;
    this.txt1 = txt1;
    this.txtCompany = txtCompany;
    this.txtTimer = txtTimer;
    this.txtVersionNumber = txtVersionNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params that suit it; attaching
    // happens in the next step, so false here keeps the inflater from adding the view itself.
    View root = inflater.inflate(R.layout.fragment_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this block to the throw below, so the return at its end is
    // reached only when all ten views were found.
    missingId: {
      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et1;
      EditText et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et2;
      EditText et2 = ViewBindings.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.et3;
      EditText et3 = ViewBindings.findChildViewById(rootView, id);
      if (et3 == null) {
        break missingId;
      }

      id = R.id.et4;
      EditText et4 = ViewBindings.findChildViewById(rootView, id);
      if (et4 == null) {
        break missingId;
      }

      id = R.id.loLicence;
      LinearLayout loLicence = ViewBindings.findChildViewById(rootView, id);
      if (loLicence == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txtCompany;
      TextView txtCompany = ViewBindings.findChildViewById(rootView, id);
      if (txtCompany == null) {
        break missingId;
      }

      id = R.id.txtTimer;
      TextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      id = R.id.txtVersionNumber;
      TextView txtVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtVersionNumber == null) {
        break missingId;
      }

      return new FragmentOtpBinding((RelativeLayout) rootView, btnLogin, et1, et2, et3, et4,
          loLicence, txt1, txtCompany, txtTimer, txtVersionNumber);
    }
    // id still holds the last ID tried, which is the first missing one; for example, if et2 and
    // txtTimer were both absent, lookups stop at et2 and the message names et2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
