/*
 * Binds the form-list layout's RelativeLayout root and five children: a FrameLayout, a
 * SwipeRefreshLayout, a RecyclerView, a progress bar and a TextView. bind looks each up by id and
 * throws naming the first one absent. Both inflate overloads end in bind, so every returned
 * instance has all fields non-null.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmenix.shahrnikusers.R;

/**
 * Holds the views of R.layout.fragment_normal_form_list: the blank PDF forms and the box that holds the search field.
 */
public final class FragmentNormalFormListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound as a plain FrameLayout, not as a nested binding, so any views inside it are not exposed
   * by this class and must be reached through this container.
   */
  @NonNull
  public final FrameLayout loFilter;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView txtNoData;

  private FragmentNormalFormListBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout loFilter, @NonNull ProgressBar loading, @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvData, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.loFilter = loFilter;
    this.loading = loading;
    this.refresh = refresh;
    this.rvData = rvData;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNormalFormListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNormalFormListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_normal_form_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNormalFormListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. On the first null, control leaves the block with id still set;
    // e.g. id is R.id.refresh when loFilter and loading were found but refresh was not.
    missingId: {
      id = R.id.loFilter;
      FrameLayout loFilter = ViewBindings.findChildViewById(rootView, id);
      if (loFilter == null) {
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

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      return new FragmentNormalFormListBinding((RelativeLayout) rootView, loFilter, loading, refresh, rvData, txtNoData);
    }
    // getResourceName converts the numeric id to its resource name so the NullPointerException
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
