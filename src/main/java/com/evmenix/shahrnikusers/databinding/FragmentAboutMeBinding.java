/*
 * Binds the fragment_about_me layout, a NestedScrollView holding six MaterialCardViews and six
 * ImageViews, to typed fields. inflate creates the tree and delegates to bind, which searches for
 * each of the twelve ids in turn beneath the root. If all twelve are found, a binding is built
 * around the scroll view. Otherwise the first missing id is turned into its resource name for a
 * NullPointerException. Once built, the binding holds the same view objects for its whole life.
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

public final class FragmentAboutMeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The six card fields, the constructor parameters and the lookups in bind all use the same
   * order. Keep them aligned when adding or removing a view.
   */
  @NonNull
  public final MaterialCardView cvBiorhythm;

  @NonNull
  public final MaterialCardView cvCartable;

  @NonNull
  public final MaterialCardView cvCredit;

  @NonNull
  public final MaterialCardView cvMyLocation;

  @NonNull
  public final MaterialCardView cvProfile;

  @NonNull
  public final MaterialCardView cvResume;

  /**
   * img1 to img6 are plain ImageViews matched only by id; nothing in this class ties a given image
   * to a given card.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  private FragmentAboutMeBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCardView cvBiorhythm, @NonNull MaterialCardView cvCartable,
      @NonNull MaterialCardView cvCredit, @NonNull MaterialCardView cvMyLocation,
      @NonNull MaterialCardView cvProfile, @NonNull MaterialCardView cvResume,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull ImageView img5, @NonNull ImageView img6) {
    this.rootView = rootView;
    this.cvBiorhythm = cvBiorhythm;
    this.cvCartable = cvCartable;
    this.cvCredit = cvCredit;
    this.cvMyLocation = cvMyLocation;
    this.cvProfile = cvProfile;
    this.cvResume = cvResume;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the scroll view itself, which bind casts. The parent, when given,
    // only supplies layout params until the optional addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_about_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutMeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out to the error below.
    int id;
    // Cards are checked first, then images. For example, with img4 absent, ten lookups run, id is
    // R.id.img4 at the break, and img5 and img6 are not searched.
    missingId: {
      id = R.id.cvBiorhythm;
      MaterialCardView cvBiorhythm = ViewBindings.findChildViewById(rootView, id);
      if (cvBiorhythm == null) {
        break missingId;
      }

      id = R.id.cvCartable;
      MaterialCardView cvCartable = ViewBindings.findChildViewById(rootView, id);
      if (cvCartable == null) {
        break missingId;
      }

      id = R.id.cvCredit;
      MaterialCardView cvCredit = ViewBindings.findChildViewById(rootView, id);
      if (cvCredit == null) {
        break missingId;
      }

      id = R.id.cvMyLocation;
      MaterialCardView cvMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (cvMyLocation == null) {
        break missingId;
      }

      id = R.id.cvProfile;
      MaterialCardView cvProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.cvResume;
      MaterialCardView cvResume = ViewBindings.findChildViewById(rootView, id);
      if (cvResume == null) {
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

      id = R.id.img5;
      ImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img6;
      ImageView img6 = ViewBindings.findChildViewById(rootView, id);
      if (img6 == null) {
        break missingId;
      }

      // The twelve arguments must follow the constructor's parameter order exactly. Because six
      // share MaterialCardView and six share ImageView, a swap would still compile but bind the
      // wrong view.
      return new FragmentAboutMeBinding((NestedScrollView) rootView, cvBiorhythm, cvCartable,
          cvCredit, cvMyLocation, cvProfile, cvResume, img1, img2, img3, img4, img5, img6);
    }
    // Only a break reaches here, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
