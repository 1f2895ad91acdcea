/*
 * Binds a group-list screen: a filter row, a progress bar, a swipe-to-refresh container, the group
 * list and an empty-state text. inflate builds the tree and calls bind, which checks the five
 * children in order. bind then builds the binding or throws with the name of the first missing ID.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmenix.shahrnikusers.R;

/**
 * Holds the views of R.layout.fragment_dynamic_form_group: the list of form groups.
 */
public final class FragmentDynamicFormGroupBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so this binding fits only layouts with that root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout loFilter;

  @NonNull
  public final ProgressBar loading;

  /**
   * refresh and rvGroup are each found by their own ID, so code that uses the list never has to
   * look it up inside the refresh container.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final TextView txtNoData;

  private FragmentDynamicFormGroupBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout loFilter, @NonNull ProgressBar loading, @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvGroup, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.loFilter = loFilter;
    this.loading = loading;
    this.refresh = refresh;
    this.rvGroup = rvGroup;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicFormGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicFormGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only feeds layout params to the root here. When attachToParent is true the root is
    // added by hand, and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_dynamic_form_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicFormGroupBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks this block and falls through to the throw with id naming the missing
    // view. For example, if rvGroup is absent, id is R.id.rvGroup and txtNoData is never looked
    // up.
    missingId: {
      id = R.id.loFilter;
      LinearLayout loFilter = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rvGroup;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      return new FragmentDynamicFormGroupBinding((RelativeLayout) rootView, loFilter, loading, refresh, rvGroup, txtNoData);
    }
    // getResourceName yields the full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
