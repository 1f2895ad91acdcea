/*
 * Ties the fragment_map_poi layout to a holder of three MaterialButtons and a Google Maps MapView
 * under a RelativeLayout root. inflate produces the tree and passes it to bind, which finds the
 * buttons and then the map by id and throws on the first one missing. The binding only keeps
 * references, so anything the MapView itself needs stays with the caller.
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

public final class FragmentMapPoiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnMapLayout;

  @NonNull
  public final MaterialButton btnMyLocation;

  @NonNull
  public final MaterialButton btnTraffic;

  /**
   * Held as a plain reference. bind neither configures nor starts the map.
   */
  @NonNull
  public final MapView mapView;

  private FragmentMapPoiBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentMapPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. Actual attachment waits for the
    // attachToParent check.
    View root = inflater.inflate(R.layout.fragment_map_poi, parent, false);
    // A true flag with a null parent throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapPoiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in a fixed order: btnMapLayout, btnMyLocation, btnTraffic, mapView. If
      // both btnTraffic and mapView are missing, only btnTraffic is reported, because the break
      // happens at the first failure.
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

      // The top element of fragment_map_poi must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new FragmentMapPoiBinding((RelativeLayout) rootView, btnMapLayout, btnMyLocation,
          btnTraffic, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
