/*
 * Binds an emergency-call screen: a filter row, a progress bar, an included filter layout and a
 * data list, under a LinearLayout root. bind finds the four children in order and wraps the
 * included one in ItemFilterBinding. It throws naming the first missing ID.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmenix.shahrnikusers.R;

/**
 * Holds the views of R.layout.fragment_emergency_call: the searchable list of essential phone numbers.
 */
public final class FragmentEmergencyCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * loFilter and lyFilter are two distinct IDs: this one stays a raw LinearLayout, while lyFilter
   * is exposed as a nested binding.
   */
  @NonNull
  public final LinearLayout loFilter;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ItemFilterBinding lyFilter;

  @NonNull
  public final RecyclerView rvData;

  private FragmentEmergencyCallBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout loFilter, @NonNull ProgressBar loading, @NonNull ItemFilterBinding lyFilter, @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.loFilter = loFilter;
    this.loading = loading;
    this.lyFilter = lyFilter;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmergencyCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmergencyCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only. When attachToParent is true, addView attaches the root
    // and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_emergency_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmergencyCallBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id on that view. For example, a missing rvData yields a
    // message naming rvData after the filter binding was already built.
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

      id = R.id.lyFilter;
      View lyFilter = ViewBindings.findChildViewById(rootView, id);
      if (lyFilter == null) {
        break missingId;
      }
      // The found view becomes the root of the nested ItemFilterBinding; its own lookups run now,
      // before rvData is checked.
      ItemFilterBinding binding_lyFilter = ItemFilterBinding.bind(lyFilter);

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      return new FragmentEmergencyCallBinding((LinearLayout) rootView, loFilter, loading, binding_lyFilter, rvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
