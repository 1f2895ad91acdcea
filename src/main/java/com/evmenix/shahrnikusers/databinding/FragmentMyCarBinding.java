/*
 * Holds typed references to the views of the fragment_my_car layout: a ScrollView root, four
 * MaterialCardView cards and four ImageViews. Both inflate overloads end in bind. bind looks up
 * each child by id in a fixed order and passes the results to the private constructor, so every
 * public field is set once and is non-null. A layout lacking any of the eight ids makes bind throw
 * instead of returning a partial object.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.evmenix.shahrnikusers.R;

/**
 * Provides direct access to View elements defined in fragment_my_car.xml.
 */
public final class FragmentMyCarBinding implements ViewBinding {
  /**
   * Kept private and typed as ScrollView; callers reach it through getRoot, as the ViewBinding
   * contract requires.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialCardView cvGetFault;

  @NonNull
  public final MaterialCardView cvParking;

  @NonNull
  public final MaterialCardView cvSubmitCar;

  @NonNull
  public final MaterialCardView cvTaxes;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  private FragmentMyCarBinding(@NonNull ScrollView rootView, @NonNull MaterialCardView cvGetFault,
      @NonNull MaterialCardView cvParking, @NonNull MaterialCardView cvSubmitCar,
      @NonNull MaterialCardView cvTaxes, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull ImageView img4) {
    this.rootView = rootView;
    this.cvGetFault = cvGetFault;
    this.cvParking = cvParking;
    this.cvSubmitCar = cvSubmitCar;
    this.cvTaxes = cvTaxes;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, no container takes part in inflation; the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below so that the root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_my_car, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCarBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out and reports that view's resource name.
    int id;
    missingId: {
      id = R.id.cvGetFault;
      MaterialCardView cvGetFault = ViewBindings.findChildViewById(rootView, id);
      if (cvGetFault == null) {
        break missingId;
      }

      id = R.id.cvParking;
      MaterialCardView cvParking = ViewBindings.findChildViewById(rootView, id);
      if (cvParking == null) {
        break missingId;
      }

      id = R.id.cvSubmitCar;
      MaterialCardView cvSubmitCar = ViewBindings.findChildViewById(rootView, id);
      if (cvSubmitCar == null) {
        break missingId;
      }

      id = R.id.cvTaxes;
      MaterialCardView cvTaxes = ViewBindings.findChildViewById(rootView, id);
      if (cvTaxes == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed; a root that is not a ScrollView throws
      // ClassCastException here.
      return new FragmentMyCarBinding((ScrollView) rootView, cvGetFault, cvParking, cvSubmitCar,
          cvTaxes, img1, img2, img3, img4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
