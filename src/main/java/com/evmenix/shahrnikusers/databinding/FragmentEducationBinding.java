/*
 * Binds an education screen: a data container, an included filter layout, a progress bar, a
 * swipe-to-refresh container, the content list and an empty-state text, under a LinearLayout root.
 * bind resolves the six children in order. For the filter, it finds the included root view and
 * wraps it with ItemFilterBinding.bind, so callers reach the filter through a nested binding
 * rather than a raw view.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmenix.shahrnikusers.R;

/**
 * Holds the views of R.layout.fragment_education: the searchable list of educational content.
 */
public final class FragmentEducationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loData;

  /**
   * Holds the nested binding built from the view with ID loFilter, not that view itself.
   */
  @NonNull
  public final ItemFilterBinding loFilter;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvEducation;

  @NonNull
  public final TextView txtNoData;

  private FragmentEducationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout loData, @NonNull ItemFilterBinding loFilter, @NonNull ProgressBar loading, @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvEducation, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.loData = loData;
    this.loFilter = loFilter;
    this.loading = loading;
    this.refresh = refresh;
    this.rvEducation = rvEducation;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; attaching is done by addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEducationBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here with id set to that view's ID, so the exception names the first
    // missing child in constructor order.
    missingId: {
      id = R.id.loData;
      LinearLayout loData = ViewBindings.findChildViewById(rootView, id);
      if (loData == null) {
        break missingId;
      }

      id = R.id.loFilter;
      // Looked up as a plain View because it is the root of an included layout; its own children
      // are resolved by the nested bind.
      View loFilter = ViewBindings.findChildViewById(rootView, id);
      if (loFilter == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a failure inside the nested bind surfaces before
      // loading, refresh, rvEducation or txtNoData are checked.
      ItemFilterBinding binding_loFilter = ItemFilterBinding.bind(loFilter);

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

      id = R.id.rvEducation;
      RecyclerView rvEducation = ViewBindings.findChildViewById(rootView, id);
      if (rvEducation == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      return new FragmentEducationBinding((LinearLayout) rootView, loData, binding_loFilter, loading, refresh, rvEducation, txtNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
