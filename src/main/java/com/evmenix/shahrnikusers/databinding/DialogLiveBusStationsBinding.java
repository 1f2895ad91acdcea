/*
 * Binds the dialog_live_bus_stations layout, a MaterialCardView root with an included filter
 * section and a RecyclerView, rvStations. inflate builds the views and always calls bind. bind
 * locates the filter root by id, wraps it with ItemFilterBinding.bind, then locates rvStations.
 * The holder keeps the nested binding in loFilter, so callers reach the filter's views through it.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.evmenix.shahrnikusers.R;

public final class DialogLiveBusStationsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holds the filter's binding object, not its root View.
   */
  @NonNull
  public final ItemFilterBinding loFilter;

  @NonNull
  public final RecyclerView rvStations;

  private DialogLiveBusStationsBinding(@NonNull MaterialCardView rootView,
      @NonNull ItemFilterBinding loFilter, @NonNull RecyclerView rvStations) {
    this.rootView = rootView;
    this.loFilter = loFilter;
    this.rvStations = rvStations;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveBusStationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveBusStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so it, not the parent, is returned; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_live_bus_stations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveBusStationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loFilter;
      // Only checked for presence before being wrapped; a missing filter stops bind before
      // rvStations is looked up.
      View loFilter = ViewBindings.findChildViewById(rootView, id);
      if (loFilter == null) {
        break missingId;
      }
      // Called before the rvStations lookup, so its failures take precedence over a missing
      // rvStations.
      ItemFilterBinding binding_loFilter = ItemFilterBinding.bind(loFilter);

      id = R.id.rvStations;
      RecyclerView rvStations = ViewBindings.findChildViewById(rootView, id);
      if (rvStations == null) {
        break missingId;
      }

      // The unchecked cast fails with ClassCastException if the root is not a MaterialCardView.
      return new DialogLiveBusStationsBinding((MaterialCardView) rootView, binding_loFilter,
          rvStations);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
