/*
 * Binds the favourite-location layout's four card views to typed final fields so callers reach
 * them without their own lookups. The inflate overloads create the view tree and hand it to bind,
 * which finds the cards in a fixed order and throws on the first one absent. A successful result
 * holds every card non-null.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.evmenix.shahrnikusers.R;

/**
 * Holds the views of R.layout.fragment_favorite_location: the four cards of the places hub.
 */
public final class FragmentFavoriteLocationBinding implements ViewBinding {
  /**
   * Top view of the layout and the value of getRoot; bind casts to LinearLayout, so any other root
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvMapService;

  @NonNull
  public final MaterialCardView cvMyPoi;

  @NonNull
  public final MaterialCardView cvOtherPoi;

  @NonNull
  public final MaterialCardView cvSavePoi;

  private FragmentFavoriteLocationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvMapService, @NonNull MaterialCardView cvMyPoi,
      @NonNull MaterialCardView cvOtherPoi, @NonNull MaterialCardView cvSavePoi) {
    this.rootView = rootView;
    this.cvMapService = cvMapService;
    this.cvMyPoi = cvMyPoi;
    this.cvOtherPoi = cvOtherPoi;
    this.cvSavePoi = cvSavePoi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's XML layout attributes are not turned
    // into layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_favorite_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteLocationBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out to the code after it, where id still holds
    // that lookup's id; e.g. with cvOtherPoi absent, id is R.id.cvOtherPoi and cvSavePoi is never
    // searched.
    missingId: {
      id = R.id.cvMapService;
      MaterialCardView cvMapService = ViewBindings.findChildViewById(rootView, id);
      if (cvMapService == null) {
        break missingId;
      }

      id = R.id.cvMyPoi;
      MaterialCardView cvMyPoi = ViewBindings.findChildViewById(rootView, id);
      if (cvMyPoi == null) {
        break missingId;
      }

      id = R.id.cvOtherPoi;
      MaterialCardView cvOtherPoi = ViewBindings.findChildViewById(rootView, id);
      if (cvOtherPoi == null) {
        break missingId;
      }

      id = R.id.cvSavePoi;
      MaterialCardView cvSavePoi = ViewBindings.findChildViewById(rootView, id);
      if (cvSavePoi == null) {
        break missingId;
      }

      return new FragmentFavoriteLocationBinding((LinearLayout) rootView, cvMapService, cvMyPoi,
          cvOtherPoi, cvSavePoi);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
