/*
 * Connects the fragment_discount layout to fields for its two cards and two images under a scroll
 * container root. inflate builds the tree and passes it to bind, which checks the four children in
 * order and throws with the first missing view's name, so a returned binding never has a null
 * field.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.evmenix.shahrnikusers.R;

public final class FragmentDiscountBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialCardView cvDiscount;

  @NonNull
  public final MaterialCardView cvLottery;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  private FragmentDiscountBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCardView cvDiscount, @NonNull MaterialCardView cvLottery,
      @NonNull ImageView img1, @NonNull ImageView img2) {
    this.rootView = rootView;
    this.cvDiscount = cvDiscount;
    this.cvLottery = cvLottery;
    this.img1 = img1;
    this.img2 = img2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards only if asked; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscountBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the failing lookup's id: with cvDiscount present and cvLottery
    // absent, the message names cvLottery and img1 and img2 are never searched.
    missingId: {
      id = R.id.cvDiscount;
      MaterialCardView cvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (cvDiscount == null) {
        break missingId;
      }

      id = R.id.cvLottery;
      MaterialCardView cvLottery = ViewBindings.findChildViewById(rootView, id);
      if (cvLottery == null) {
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

      // Casting the root throws ClassCastException if the layout's top view is not a
      // NestedScrollView.
      return new FragmentDiscountBinding((NestedScrollView) rootView, cvDiscount, cvLottery, img1,
          img2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
