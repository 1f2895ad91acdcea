/*
 * Gives typed access to the fragment_tourism_list layout: a RelativeLayout root holding eight card
 * views, a scroll container and a progress bar. Both inflate methods end in bind, which checks
 * every child ID in declaration order. bind calls the private constructor only when all were
 * found, so an instance never has a null field; otherwise it throws a NullPointerException naming
 * the first missing ID.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmenix.shahrnikusers.R;

public final class FragmentTourismListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvAccommodation;

  @NonNull
  public final CardView cvAttraction;

  @NonNull
  public final CardView cvConference;

  @NonNull
  public final CardView cvCustoms;

  @NonNull
  public final CardView cvDirection;

  @NonNull
  public final CardView cvHandicrafts;

  @NonNull
  public final CardView cvHotel;

  @NonNull
  public final CardView cvMap;

  /**
   * loData is a NestedScrollView found inside the root and is a different view from it; the root
   * here is a RelativeLayout.
   */
  @NonNull
  public final NestedScrollView loData;

  @NonNull
  public final ProgressBar loading;

  /**
   * All eight card parameters share the CardView type, so swapping two in the call from bind would
   * compile yet bind each card to the wrong field.
   */
  private FragmentTourismListBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvAccommodation, @NonNull CardView cvAttraction,
      @NonNull CardView cvConference, @NonNull CardView cvCustoms, @NonNull CardView cvDirection,
      @NonNull CardView cvHandicrafts, @NonNull CardView cvHotel, @NonNull CardView cvMap,
      @NonNull NestedScrollView loData, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.cvAccommodation = cvAccommodation;
    this.cvAttraction = cvAttraction;
    this.cvConference = cvConference;
    this.cvCustoms = cvCustoms;
    this.cvDirection = cvDirection;
    this.cvHandicrafts = cvHandicrafts;
    this.cvHotel = cvHotel;
    this.cvMap = cvMap;
    this.loData = loData;
    this.loading = loading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout, narrowing ViewBinding's View return type so callers can use it
    // without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentTourismListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree detached, with no parent layout params; the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTourismListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. parent, when given, only
    // supplies layout params until addView below, which needs it non-null.
    View root = inflater.inflate(R.layout.fragment_tourism_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTourismListBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break out of the block leaves it on the failing ID.
    int id;
    missingId: {
      // The cards are checked first. If cvAccommodation is missing, none of the other nine lookups
      // run.
      id = R.id.cvAccommodation;
      CardView cvAccommodation = ViewBindings.findChildViewById(rootView, id);
      if (cvAccommodation == null) {
        break missingId;
      }

      id = R.id.cvAttraction;
      CardView cvAttraction = ViewBindings.findChildViewById(rootView, id);
      if (cvAttraction == null) {
        break missingId;
      }

      id = R.id.cvConference;
      CardView cvConference = ViewBindings.findChildViewById(rootView, id);
      if (cvConference == null) {
        break missingId;
      }

      id = R.id.cvCustoms;
      CardView cvCustoms = ViewBindings.findChildViewById(rootView, id);
      if (cvCustoms == null) {
        break missingId;
      }

      id = R.id.cvDirection;
      CardView cvDirection = ViewBindings.findChildViewById(rootView, id);
      if (cvDirection == null) {
        break missingId;
      }

      id = R.id.cvHandicrafts;
      CardView cvHandicrafts = ViewBindings.findChildViewById(rootView, id);
      if (cvHandicrafts == null) {
        break missingId;
      }

      id = R.id.cvHotel;
      CardView cvHotel = ViewBindings.findChildViewById(rootView, id);
      if (cvHotel == null) {
        break missingId;
      }

      id = R.id.cvMap;
      CardView cvMap = ViewBindings.findChildViewById(rootView, id);
      if (cvMap == null) {
        break missingId;
      }

      id = R.id.loData;
      NestedScrollView loData = ViewBindings.findChildViewById(rootView, id);
      if (loData == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout or this cast throws ClassCastException.
      return new FragmentTourismListBinding((RelativeLayout) rootView, cvAccommodation,
          cvAttraction, cvConference, cvCustoms, cvDirection, cvHandicrafts, cvHotel, cvMap, loData,
          loading);
    }
    // getResourceName gives the full package:type/entry name; for R.id.loading it ends in
    // id/loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
