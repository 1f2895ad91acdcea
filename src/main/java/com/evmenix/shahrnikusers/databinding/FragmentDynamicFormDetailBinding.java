/*
 * Wraps a form-detail screen: four action buttons, two payment chips, a button row, a progress
 * bar, a data list, and text views for amount, date, time, tracking code and an empty-state
 * message. The inflate overloads build the tree and defer to bind. bind resolves all fourteen
 * children in a fixed order, then either builds the binding or throws naming the first absent ID.
 * Every field is final and set once, so a caller that replaces the view tree needs a new binding.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.evmenix.shahrnikusers.R;

/**
 * Holds the views of R.layout.fragment_dynamic_form_detail: a submitted form, its payment state and its buttons.
 */
public final class FragmentDynamicFormDetailBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout, and bind casts to it only after every child lookup succeeds. A
   * wrong root type therefore surfaces only once all fourteen IDs are found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnActions;

  @NonNull
  public final MaterialButton btnDeleteForm;

  @NonNull
  public final MaterialButton btnOperatorComment;

  @NonNull
  public final MaterialButton btnPayment;

  @NonNull
  public final Chip chipNeedPayment;

  @NonNull
  public final Chip chipPaid;

  @NonNull
  public final LinearLayout loButtons;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTrackingCode;

  private FragmentDynamicFormDetailBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnActions, @NonNull MaterialButton btnDeleteForm, @NonNull MaterialButton btnOperatorComment, @NonNull MaterialButton btnPayment, @NonNull Chip chipNeedPayment, @NonNull Chip chipPaid, @NonNull LinearLayout loButtons, @NonNull ProgressBar loading, @NonNull RecyclerView rvData, @NonNull TextView txtAmount, @NonNull TextView txtDate, @NonNull TextView txtNoData, @NonNull TextView txtTime, @NonNull TextView txtTrackingCode) {
    this.rootView = rootView;
    this.btnActions = btnActions;
    this.btnDeleteForm = btnDeleteForm;
    this.btnOperatorComment = btnOperatorComment;
    this.btnPayment = btnPayment;
    this.chipNeedPayment = chipNeedPayment;
    this.chipPaid = chipPaid;
    this.loButtons = loButtons;
    this.loading = loading;
    this.rvData = rvData;
    this.txtAmount = txtAmount;
    this.txtDate = txtDate;
    this.txtNoData = txtNoData;
    this.txtTime = txtTime;
    this.txtTrackingCode = txtTrackingCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicFormDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicFormDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater still uses parent for the root's layout params.
    // addView then attaches the root, so attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_dynamic_form_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicFormDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sits inside this labelled block. A null result breaks out to the throw below
    // with id still set to the missing view, and the later lookups are skipped.
    missingId: {
      // Lookups run in the constructor's argument order, so a layout missing both btnPayment and
      // txtDate reports only btnPayment.
      id = R.id.btnActions;
      MaterialButton btnActions = ViewBindings.findChildViewById(rootView, id);
      if (btnActions == null) {
        break missingId;
      }

      id = R.id.btnDeleteForm;
      MaterialButton btnDeleteForm = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteForm == null) {
        break missingId;
      }

      id = R.id.btnOperatorComment;
      MaterialButton btnOperatorComment = ViewBindings.findChildViewById(rootView, id);
      if (btnOperatorComment == null) {
        break missingId;
      }

      id = R.id.btnPayment;
      MaterialButton btnPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnPayment == null) {
        break missingId;
      }

      id = R.id.chipNeedPayment;
      Chip chipNeedPayment = ViewBindings.findChildViewById(rootView, id);
      if (chipNeedPayment == null) {
        break missingId;
      }

      id = R.id.chipPaid;
      Chip chipPaid = ViewBindings.findChildViewById(rootView, id);
      if (chipPaid == null) {
        break missingId;
      }

      id = R.id.loButtons;
      LinearLayout loButtons = ViewBindings.findChildViewById(rootView, id);
      if (loButtons == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTrackingCode;
      TextView txtTrackingCode = ViewBindings.findChildViewById(rootView, id);
      if (txtTrackingCode == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views.
      return new FragmentDynamicFormDetailBinding((RelativeLayout) rootView, btnActions, btnDeleteForm, btnOperatorComment, btnPayment, chipNeedPayment, chipPaid, loButtons, loading, rvData, txtAmount, txtDate, txtNoData, txtTime, txtTrackingCode);
    }
    // getResourceName turns the numeric ID into its full package:id/entry name. For example, it
    // ends in id/txtTrackingCode when the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required child is reported as a NullPointerException here, rather than
    // as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
