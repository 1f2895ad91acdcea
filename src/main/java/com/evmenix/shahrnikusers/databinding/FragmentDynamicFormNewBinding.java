/*
 * Binds a new-form screen: a submit button, a progress bar, the list of form items and an
 * empty-state text, under a RelativeLayout root. inflate builds the tree and calls bind, which
 * looks up the four children in order. bind returns the binding, or throws naming the first ID not
 * found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evmenix.shahrnikusers.R;

/**
 * Holds the views of R.layout.fragment_dynamic_form_new: the fields of a new form and its submit button.
 */
public final class FragmentDynamicFormNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This layout has no swipe-to-refresh child, so bind checks only four IDs.
   */
  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView txtNoData;

  /**
   * Reached only from bind, with views already checked.
   */
  private FragmentDynamicFormNewBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnSubmit, @NonNull ProgressBar loading, @NonNull RecyclerView rvItems, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.loading = loading;
    this.rvItems = rvItems;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicFormNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicFormNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching the root. With attachToParent true, addView
    // attaches the root and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_dynamic_form_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicFormNewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id on the failed lookup. For example, with rvItems absent the message
    // names rvItems and txtNoData is never checked.
    missingId: {
      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      return new FragmentDynamicFormNewBinding((RelativeLayout) rootView, btnSubmit, loading, rvItems, txtNoData);
    }
    // getResourceName converts the int ID into its readable package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
