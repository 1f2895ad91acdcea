/*
 * Binds the fragment_urgent layout to final fields: a RelativeLayout root holding six
 * MaterialCardView children, a LinearLayout and a ProgressBar. Inflation always ends in bind. bind
 * resolves all eight children in a fixed order and builds the binding only when none is missing;
 * otherwise it throws, naming the first absent id. The fields point into that one view tree and
 * are never reassigned, so a binding is only meaningful while its tree is in use.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.evmenix.shahrnikusers.R;

/**
 * Because the constructor is private, bind is the only way to create an instance, and every field
 * is set exactly once there.
 */
public final class FragmentUrgentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView loClinics;

  @NonNull
  public final LinearLayout loData;

  @NonNull
  public final MaterialCardView loDragStores;

  @NonNull
  public final MaterialCardView loHospitals;

  @NonNull
  public final MaterialCardView loImg1;

  @NonNull
  public final MaterialCardView loImg2;

  @NonNull
  public final MaterialCardView loImg3;

  @NonNull
  public final ProgressBar loading;

  private FragmentUrgentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView loClinics, @NonNull LinearLayout loData,
      @NonNull MaterialCardView loDragStores, @NonNull MaterialCardView loHospitals,
      @NonNull MaterialCardView loImg1, @NonNull MaterialCardView loImg2,
      @NonNull MaterialCardView loImg3, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.loClinics = loClinics;
    this.loData = loData;
    this.loDragStores = loDragStores;
    this.loHospitals = loHospitals;
    this.loImg1 = loImg1;
    this.loImg2 = loImg2;
    this.loImg3 = loImg3;
    this.loading = loading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUrgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The returned root is detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUrgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // without adding it, and returns the root rather than parent. addView below dereferences
    // parent, so attachToParent true with a null parent cannot work.
    View root = inflater.inflate(R.layout.fragment_urgent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUrgentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Only the first missing view is reported. If loading were absent, the first seven lookups
    // would all run before the throw, and any other absent view would go unmentioned.
    missingId: {
      id = R.id.loClinics;
      MaterialCardView loClinics = ViewBindings.findChildViewById(rootView, id);
      if (loClinics == null) {
        break missingId;
      }

      id = R.id.loData;
      LinearLayout loData = ViewBindings.findChildViewById(rootView, id);
      if (loData == null) {
        break missingId;
      }

      id = R.id.loDragStores;
      MaterialCardView loDragStores = ViewBindings.findChildViewById(rootView, id);
      if (loDragStores == null) {
        break missingId;
      }

      id = R.id.loHospitals;
      MaterialCardView loHospitals = ViewBindings.findChildViewById(rootView, id);
      if (loHospitals == null) {
        break missingId;
      }

      id = R.id.loImg1;
      MaterialCardView loImg1 = ViewBindings.findChildViewById(rootView, id);
      if (loImg1 == null) {
        break missingId;
      }

      id = R.id.loImg2;
      MaterialCardView loImg2 = ViewBindings.findChildViewById(rootView, id);
      if (loImg2 == null) {
        break missingId;
      }

      id = R.id.loImg3;
      MaterialCardView loImg3 = ViewBindings.findChildViewById(rootView, id);
      if (loImg3 == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is any type other than RelativeLayout.
      return new FragmentUrgentBinding((RelativeLayout) rootView, loClinics, loData, loDragStores,
          loHospitals, loImg1, loImg2, loImg3, loading);
    }
    // This point is reached only through a break, so id holds the first id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
