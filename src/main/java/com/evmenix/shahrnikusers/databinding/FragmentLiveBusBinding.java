/*
 * Binds the fragment_live_bus layout, rooted in a RelativeLayout, to typed fields for two
 * TextViews, three MaterialButtons, a LinearLayout and a Google Maps MapView. The inflate
 * overloads create the layout and call bind. bind resolves all seven children by id in a fixed
 * order and stops at the first absent one with an exception naming it. Only bind calls the private
 * constructor, so every field of a returned binding refers to a view that was found.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.evmenix.shahrnikusers.R;

public final class FragmentLiveBusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnLine, like btnStation, is declared as a TextView rather than a button type, so only
   * TextView members are reachable through these two fields without a cast.
   */
  @NonNull
  public final TextView btnLine;

  @NonNull
  public final MaterialButton btnMapLayout;

  @NonNull
  public final MaterialButton btnMyLocation;

  @NonNull
  public final TextView btnStation;

  @NonNull
  public final MaterialButton btnTraffic;

  @NonNull
  public final LinearLayout loFilter;

  /**
   * This class makes no MapView lifecycle calls such as onCreate or onResume. MapView needs its
   * owner to forward those before it can show a map.
   */
  @NonNull
  public final MapView mapView;

  private FragmentLiveBusBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnLine,
      @NonNull MaterialButton btnMapLayout, @NonNull MaterialButton btnMyLocation,
      @NonNull TextView btnStation, @NonNull MaterialButton btnTraffic,
      @NonNull LinearLayout loFilter, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.btnLine = btnLine;
    this.btnMapLayout = btnMapLayout;
    this.btnMyLocation = btnMyLocation;
    this.btnStation = btnStation;
    this.btnTraffic = btnTraffic;
    this.loFilter = loFilter;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind casts to RelativeLayout. The
    // parent, if given, only supplies layout params until the manual addView, and a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_live_bus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnLine;
      TextView btnLine = ViewBindings.findChildViewById(rootView, id);
      if (btnLine == null) {
        break missingId;
      }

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

      id = R.id.btnStation;
      TextView btnStation = ViewBindings.findChildViewById(rootView, id);
      if (btnStation == null) {
        break missingId;
      }

      id = R.id.btnTraffic;
      MaterialButton btnTraffic = ViewBindings.findChildViewById(rootView, id);
      if (btnTraffic == null) {
        break missingId;
      }

      id = R.id.loFilter;
      LinearLayout loFilter = ViewBindings.findChildViewById(rootView, id);
      if (loFilter == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and comes after all seven lookups, so a missing
      // child is always reported ahead of a wrong root type.
      return new FragmentLiveBusBinding((RelativeLayout) rootView, btnLine, btnMapLayout,
          btnMyLocation, btnStation, btnTraffic, loFilter, mapView);
    }
    // With btnMyLocation and mapView both missing, the exception names btnMyLocation, the third id
    // checked, and mapView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
