/*
 * Binds the fragment_map_services layout: an included filter layout, a RecyclerView and a
 * TextView, all under a LinearLayout root. bind turns the filter child into its own
 * ItemFilterBinding, finds the list and the text, and throws a NullPointerException naming the
 * first id it could not find.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmenix.shahrnikusers.R;

public final class FragmentMapServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding of an included layout rather than a view, built from the child with id
   * R.id.loFilter.
   */
  @NonNull
  public final ItemFilterBinding loFilter;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView txtNoData;

  private FragmentMapServicesBinding(@NonNull LinearLayout rootView,
      @NonNull ItemFilterBinding loFilter, @NonNull RecyclerView rvData,
      @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.loFilter = loFilter;
    this.rvData = rvData;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides the layout params. Whether to attach is decided just below.
    View root = inflater.inflate(R.layout.fragment_map_services, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapServicesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loFilter;
      View loFilter = ViewBindings.findChildViewById(rootView, id);
      if (loFilter == null) {
        break missingId;
      }
      // The filter child is wrapped as soon as it is found, before rvData and txtNoData are looked
      // up.
      ItemFilterBinding binding_loFilter = ItemFilterBinding.bind(loFilter);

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

      // Here the root is cast to LinearLayout, unlike the RelativeLayout roots of the other
      // layouts, so this layout's top element must be a LinearLayout.
      return new FragmentMapServicesBinding((LinearLayout) rootView, binding_loFilter, rvData,
          txtNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
