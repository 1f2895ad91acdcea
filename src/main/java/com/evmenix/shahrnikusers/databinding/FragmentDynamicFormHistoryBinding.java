/*
 * Binds a form-history screen: a new-form button, a progress bar, a swipe-to-refresh container,
 * the history list and an empty-state text. Callers use one of the inflate overloads or bind an
 * existing root. bind resolves the five children in a fixed order and throws at the first absent
 * one; otherwise it passes them unchanged to the private constructor.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evmenix.shahrnikusers.R;

/**
 * Holds the views of R.layout.fragment_dynamic_form_history: the submitted forms and the new-form button.
 */
public final class FragmentDynamicFormHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; it must be a RelativeLayout, because bind casts to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnNewForm;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView txtNoData;

  /**
   * Only bind reaches this constructor, and only with non-null views.
   */
  private FragmentDynamicFormHistoryBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnNewForm, @NonNull ProgressBar loading, @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvHistory, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.btnNewForm = btnNewForm;
    this.loading = loading;
    this.refresh = refresh;
    this.rvHistory = rvHistory;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicFormHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicFormHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dynamic_form_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicFormHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id already set, so the message names exactly one view.
    // That view is the first missing one in the order btnNewForm, loading, refresh, rvHistory,
    // txtNoData.
    missingId: {
      id = R.id.btnNewForm;
      MaterialButton btnNewForm = ViewBindings.findChildViewById(rootView, id);
      if (btnNewForm == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // All five lookups succeeded; the RelativeLayout cast is the last step that can still fail.
      return new FragmentDynamicFormHistoryBinding((RelativeLayout) rootView, btnNewForm, loading, refresh, rvHistory, txtNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
