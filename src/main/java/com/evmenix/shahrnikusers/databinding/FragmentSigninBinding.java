/*
 * Holds typed references to the views of the fragment_signin layout: the phone input and its
 * TextInputLayout, the rules checkbox and row, the login button, the register row and several text
 * labels. inflate creates the tree from that layout and passes it to bind; bind looks up all
 * thirteen children in a fixed order and only then calls the private constructor, so a holder
 * exists only when the whole set was found. The references never change after construction, and
 * the root stays private behind getRoot.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class FragmentSigninBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialCheckBox cbRules;

  /**
   * The editable text widget, bound separately from loPhone, which is typed as the
   * TextInputLayout; read or set the typed text through this field.
   */
  @NonNull
  public final TextInputEditText inputPhone;

  @NonNull
  public final LinearLayout loLicence;

  @NonNull
  public final TextInputLayout loPhone;

  @NonNull
  public final RelativeLayout loRegister;

  @NonNull
  public final RelativeLayout loRules;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txtCompany;

  @NonNull
  public final TextView txtRegister;

  @NonNull
  public final TextView txtRules;

  @NonNull
  public final TextView txtVersionNumber;

  /**
   * Private, so bind is the only way to build a holder; bind must pass the views in this order,
   * since many neighbouring parameters share the TextView type and a swap would still compile.
   */
  private FragmentSigninBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnLogin,
      @NonNull MaterialCheckBox cbRules, @NonNull TextInputEditText inputPhone,
      @NonNull LinearLayout loLicence, @NonNull TextInputLayout loPhone,
      @NonNull RelativeLayout loRegister, @NonNull RelativeLayout loRules, @NonNull TextView txt1,
      @NonNull TextView txt3, @NonNull TextView txtCompany, @NonNull TextView txtRegister,
      @NonNull TextView txtRules, @NonNull TextView txtVersionNumber) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbRules = cbRules;
    this.inputPhone = inputPhone;
    this.loLicence = loLicence;
    this.loPhone = loPhone;
    this.loRegister = loRegister;
    this.loRules = loRules;
    this.txt1 = txt1;
    this.txt3 = txt3;
    this.txtCompany = txtCompany;
    this.txtRegister = txtRegister;
    this.txtRules = txtRules;
    this.txtVersionNumber = txtVersionNumber;
  }

  /**
   * Returns the same root view that bind received, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent and is left
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching and makes it return the inflated layout root
    // rather than the parent, so bind receives the right view and the root is added at most once,
    // by addView below.
    View root = inflater.inflate(R.layout.fragment_signin, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, or the call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSigninBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id set to the view that was not found,
    // skipping the return below.
    missingId: {
      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cbRules;
      MaterialCheckBox cbRules = ViewBindings.findChildViewById(rootView, id);
      if (cbRules == null) {
        break missingId;
      }

      id = R.id.inputPhone;
      TextInputEditText inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.loLicence;
      LinearLayout loLicence = ViewBindings.findChildViewById(rootView, id);
      if (loLicence == null) {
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

      // txt1 and txt3 are required as strictly as the named views; a layout lacking either fails
      // here.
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

      id = R.id.txtCompany;
      TextView txtCompany = ViewBindings.findChildViewById(rootView, id);
      if (txtCompany == null) {
        break missingId;
      }

      id = R.id.txtRegister;
      TextView txtRegister = ViewBindings.findChildViewById(rootView, id);
      if (txtRegister == null) {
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

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new FragmentSigninBinding((RelativeLayout) rootView, btnLogin, cbRules, inputPhone,
          loLicence, loPhone, loRegister, loRules, txt1, txt3, txtCompany, txtRegister, txtRules,
          txtVersionNumber);
    }
    // Example: with only txtRules absent, the eleven earlier lookups pass, id is R.id.txtRules
    // when the break runs, txtVersionNumber is never searched, and the message ends with the
    // resource name of txtRules.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
