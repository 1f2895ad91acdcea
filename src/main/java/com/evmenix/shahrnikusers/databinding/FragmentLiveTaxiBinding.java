/*
 * Binds the fragment_live_taxi layout, a RelativeLayout holding three MaterialButtons and a Google
 * Maps MapView, to typed fields. The inflate overloads build the layout and call bind. bind finds
 * the four children by id in a fixed order and throws, naming the first absent one. Otherwise it
 * casts the root to RelativeLayout and passes everything to the private constructor.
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

public final class FragmentLiveTaxiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnMapLayout;

  @NonNull
  public final MaterialButton btnMyLocation;

  @NonNull
  public final MaterialButton btnTraffic;

  /**
   * This class makes no MapView lifecycle calls such as onCreate or onResume. MapView needs its
   * owner to forward them before the map is drawn.
   */
  @NonNull
  public final MapView mapView;

  private FragmentLiveTaxiBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentLiveTaxiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveTaxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the RelativeLayout root itself, which bind casts. The parent, when
    // given, only lends layout params until the manual addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_taxi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveTaxiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order fixes which id is reported. With btnMyLocation and mapView both missing,
      // the exception names btnMyLocation, because btnMapLayout is found first and btnMyLocation
      // fails next.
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

      return new FragmentLiveTaxiBinding((RelativeLayout) rootView, btnMapLayout, btnMyLocation,
          btnTraffic, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g.
    // "com.evmenix.shahrnikusers:id/btnTraffic".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
