/*
 * Binds the dialog_map layout: a MaterialCardView root with three buttons, a ProgressBar, a
 * MapView and a title TextView. inflate creates the view tree and hands it to bind, which resolves
 * all six children in a fixed order and throws naming the first missing id, so a binding is never
 * built with a null field. The binding only holds view references; nothing here starts or
 * otherwise drives the MapView it exposes.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.evmenix.shahrnikusers.R;

public final class DialogMapBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnMapLayout;

  @NonNull
  public final MaterialButton btnMyLocation;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView txtTitle;

  private DialogMapBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton btnMapLayout,
      @NonNull MaterialButton btnMyLocation, @NonNull MaterialButton btnOk,
      @NonNull ProgressBar loading, @NonNull MapView mapView, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnMapLayout = btnMapLayout;
    this.btnMyLocation = btnMyLocation;
    this.btnOk = btnOk;
    this.loading = loading;
    this.mapView = mapView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root and not parent is bound; parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; for example, if btnMapLayout, btnMyLocation and btnOk are
    // found but loading is not, the break leaves id at R.id.loading, and mapView and txtTitle are
    // never searched for.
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

      id = R.id.btnOk;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the view passed to bind is not a
      // MaterialCardView.
      return new DialogMapBinding((MaterialCardView) rootView, btnMapLayout, btnMyLocation, btnOk,
          loading, mapView, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
