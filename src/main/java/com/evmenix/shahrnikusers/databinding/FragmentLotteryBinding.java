/*
 * Collects the views of the fragment_lottery layout into one immutable holder, so callers need no
 * repeated lookups. Both inflate overloads end in bind. bind finds each required child by id in a
 * fixed order and wraps the included filter layout in its own binding. The first id that cannot be
 * found stops the search and is reported by its resource name in a NullPointerException.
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

import com.evmenix.shahrnikusers.R;

public final class FragmentLotteryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout loFilter;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ItemFilterBinding lyFilter;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView txtNoData;

  private FragmentLotteryBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout loFilter,
      @NonNull ProgressBar loading, @NonNull ItemFilterBinding lyFilter,
      @NonNull RecyclerView rvData, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.loFilter = loFilter;
    this.loading = loading;
    this.lyFilter = lyFilter;
    this.rvData = rvData;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach set to false lets the inflater build layout params that suit
    // that parent, while the flag below decides whether to attach.
    View root = inflater.inflate(R.layout.fragment_lottery, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLotteryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before testing the result, so breaking out of this block leaves id
    // holding the first missing view's id.
    missingId: {
      id = R.id.loFilter;
      RelativeLayout loFilter = ViewBindings.findChildViewById(rootView, id);
      if (loFilter == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lyFilter;
      View lyFilter = ViewBindings.findChildViewById(rootView, id);
      if (lyFilter == null) {
        break missingId;
      }
      ItemFilterBinding binding_lyFilter = ItemFilterBinding.bind(lyFilter);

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

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new FragmentLotteryBinding((RelativeLayout) rootView, loFilter, loading,
          binding_lyFilter, rvData, txtNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
