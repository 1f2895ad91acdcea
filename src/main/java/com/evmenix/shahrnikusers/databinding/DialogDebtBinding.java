/*
 * Looks up a card-rooted dialog layout's twelve child views once and holds them as typed, non-null
 * fields, so callers avoid repeated id lookups. Either inflate overload builds the tree from
 * R.layout.dialog_debt and passes it to bind, and bind can also take a tree inflated elsewhere.
 * bind fetches each view by id in a fixed order and creates the object only when every lookup
 * succeeds; otherwise it throws before any instance exists.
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

public final class DialogDebtBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Each public view field is set once in the constructor, and because bind rejects nulls, none is
   * ever null on a returned binding.
   */
  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnPay;

  @NonNull
  public final TextInputEditText inputAmount;

  @NonNull
  public final TextInputEditText inputBillingID;

  @NonNull
  public final TextInputEditText inputEndDate;

  @NonNull
  public final TextInputEditText inputIssuingDate;

  @NonNull
  public final TextInputEditText inputPaymentCode;

  @NonNull
  public final TextInputEditText inputPaymentDate;

  @NonNull
  public final TextInputEditText inputPaymentStatus;

  @NonNull
  public final TextInputEditText inputPostalCode;

  @NonNull
  public final TextInputEditText inputRenewal;

  @NonNull
  public final TextInputEditText inputStartDate;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor only stores them.
   */
  private DialogDebtBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton btnConfirm,
      @NonNull MaterialButton btnPay, @NonNull TextInputEditText inputAmount,
      @NonNull TextInputEditText inputBillingID, @NonNull TextInputEditText inputEndDate,
      @NonNull TextInputEditText inputIssuingDate, @NonNull TextInputEditText inputPaymentCode,
      @NonNull TextInputEditText inputPaymentDate, @NonNull TextInputEditText inputPaymentStatus,
      @NonNull TextInputEditText inputPostalCode, @NonNull TextInputEditText inputRenewal,
      @NonNull TextInputEditText inputStartDate) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnPay = btnPay;
    this.inputAmount = inputAmount;
    this.inputBillingID = inputBillingID;
    this.inputEndDate = inputEndDate;
    this.inputIssuingDate = inputIssuingDate;
    this.inputPaymentCode = inputPaymentCode;
    this.inputPaymentDate = inputPaymentDate;
    this.inputPaymentStatus = inputPaymentStatus;
    this.inputPostalCode = inputPostalCode;
    this.inputRenewal = inputRenewal;
    this.inputStartDate = inputStartDate;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDebtBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a container and is
    // attached nowhere, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is still passed so that the root's layout
    // parameters suit that container, and attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_debt, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with a null parent this
      // line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order and the first absent view stops the search, so when several are
   * missing only the earliest one in this order is reported.
   */
  @NonNull
  public static DialogDebtBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      // The result type is inferred from the variable, so a view that has this id but is of
      // another class throws ClassCastException here instead of yielding null.
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnPay;
      MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.inputAmount;
      // For example, if btnConfirm and btnPay exist but inputAmount does not, id holds
      // R.id.inputAmount when the block is left, and the error message names that id.
      TextInputEditText inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.inputBillingID;
      TextInputEditText inputBillingID = ViewBindings.findChildViewById(rootView, id);
      if (inputBillingID == null) {
        break missingId;
      }

      id = R.id.inputEndDate;
      TextInputEditText inputEndDate = ViewBindings.findChildViewById(rootView, id);
      if (inputEndDate == null) {
        break missingId;
      }

      id = R.id.inputIssuingDate;
      TextInputEditText inputIssuingDate = ViewBindings.findChildViewById(rootView, id);
      if (inputIssuingDate == null) {
        break missingId;
      }

      id = R.id.inputPaymentCode;
      TextInputEditText inputPaymentCode = ViewBindings.findChildViewById(rootView, id);
      if (inputPaymentCode == null) {
        break missingId;
      }

      id = R.id.inputPaymentDate;
      TextInputEditText inputPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (inputPaymentDate == null) {
        break missingId;
      }

      id = R.id.inputPaymentStatus;
      TextInputEditText inputPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (inputPaymentStatus == null) {
        break missingId;
      }

      id = R.id.inputPostalCode;
      TextInputEditText inputPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (inputPostalCode == null) {
        break missingId;
      }

      id = R.id.inputRenewal;
      TextInputEditText inputRenewal = ViewBindings.findChildViewById(rootView, id);
      if (inputRenewal == null) {
        break missingId;
      }

      id = R.id.inputStartDate;
      TextInputEditText inputStartDate = ViewBindings.findChildViewById(rootView, id);
      if (inputStartDate == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast requires the root itself to be a
      // MaterialCardView, which none of the lookups above checks.
      return new DialogDebtBinding((MaterialCardView) rootView, btnConfirm, btnPay, inputAmount,
          inputBillingID, inputEndDate, inputIssuingDate, inputPaymentCode, inputPaymentDate,
          inputPaymentStatus, inputPostalCode, inputRenewal, inputStartDate);
    }
    // Turns the numeric id into its full resource name, such as
    // "com.evmenix.shahrnikusers:id/btnPay", so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Every failed bind ends here, so no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
