/*
 * Holds the views of the fragment_map_service layout: three MaterialButtons and a MapView beneath
 * a RelativeLayout root. Callers either inflate, which creates the tree, attaches it if asked and
 * then binds it, or call bind on a tree they already have. bind checks the four ids one by one and
 * throws a NullPointerException naming the first absent one.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.evmenix.shahrnikusers.R;

public final class FragmentMapServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnMapLayout;

  @NonNull
  public final MaterialButton btnMyLocation;

  @NonNull
  public final MaterialButton btnTraffic;

  /**
   * bind only finds this view. Any setup of the map is left to whoever holds the binding.
   */
  @NonNull
  public final MapView mapView;

  private FragmentMapServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnMapLayout, @NonNull MaterialButton btnMyLocation,
      @NonNull MaterialButton btnTraffic, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.btnMapLayout = btnMapLayout;
    this.btnMyLocation = btnMyLocation;
    this.btnTraffic = btnTraffic;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but attach false yields layout params suited to it, and leaves attaching
    // to the next step.
    View root = inflater.inflate(R.layout.fragment_map_service, parent, false);
    // This branch dereferences parent, so passing true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapServiceBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor. id then names the first view not found,
    // for example R.id.btnMyLocation if that button is absent, even when later views exist.
    missingId: {
      id = R.id.btnMapLayout;
      MaterialButton btnMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnMapLayout == null) {
        break missingId;
      }

      id = R.id.btnMyLocation;
      MaterialButton btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.btnTraffic;
      MaterialButton btnTraffic = ViewBindings.findChildViewById(rootView, id);
      if (btnTraffic == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // Also needs the root to be a RelativeLayout. Otherwise the cast throws before a binding is
      // made.
      return new FragmentMapServiceBinding((RelativeLayout) rootView, btnMapLayout, btnMyLocation,
          btnTraffic, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
