/*
 * Gives typed access to the views of the assistance-car layout: four buttons and a map view under
 * a RelativeLayout root. inflate builds the layout and delegates to bind. bind resolves each view
 * by id in a fixed order and either constructs the binding or throws, naming the first id it could
 * not find.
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

public final class FragmentAssistanceCarBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it to RelativeLayout, so a tree with a different root type
   * fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnMapLayout;

  @NonNull
  public final MaterialButton btnMyLocation;

  @NonNull
  public final MaterialButton btnTraffic;

  @NonNull
  public final MapView mapView;

  /**
   * Private, so every instance comes from bind with all five views already found and non-null.
   */
  private FragmentAssistanceCarBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull MaterialButton btnMapLayout,
      @NonNull MaterialButton btnMyLocation, @NonNull MaterialButton btnTraffic,
      @NonNull MapView mapView) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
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
  public static FragmentAssistanceCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistanceCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; when attachToParent is
    // true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_assistance_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistanceCarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if btnConfirm through btnTraffic resolve but mapView does not, id is R.id.mapView
    // at the break and the message names it.
    missingId: {
      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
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

      id = R.id.btnTraffic;
      MaterialButton btnTraffic = ViewBindings.findChildViewById(rootView, id);
      if (btnTraffic == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The view's class is taken from the variable's type, so a view with this id that is not a
      // MapView throws ClassCastException rather than yielding null.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; the cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new FragmentAssistanceCarBinding((RelativeLayout) rootView, btnConfirm, btnMapLayout,
          btnMyLocation, btnTraffic, mapView);
    }
    // getResourceName converts the id to its qualified name for the message; an id unknown to
    // these resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
