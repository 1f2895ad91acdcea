/*
 * Gives typed access to the fragment_recycle layout: four MaterialCardView cards and four
 * ImageViews, held as final fields of one immutable object rooted at a NestedScrollView. Either
 * inflate overload inflates the layout and passes the root to bind. bind resolves each view by id
 * and either returns a binding with all eight fields set or throws NullPointerException naming the
 * first absent id. Callers then read the fields and display the view returned by getRoot.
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

public final class FragmentRecycleBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as NestedScrollView rather than plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialCardView cvActive;

  @NonNull
  public final MaterialCardView cvBig;

  @NonNull
  public final MaterialCardView cvLast;

  @NonNull
  public final MaterialCardView cvPrice;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  /**
   * Private, so instances come only from bind, with every argument already known to be non-null.
   */
  private FragmentRecycleBinding(@NonNull final NestedScrollView rootView,
      @NonNull final MaterialCardView cvActive, @NonNull final MaterialCardView cvBig,
      @NonNull final MaterialCardView cvLast, @NonNull final MaterialCardView cvPrice,
      @NonNull final ImageView img1, @NonNull final ImageView img2, @NonNull final ImageView img4,
      @NonNull final ImageView img5) {
    this.rootView = rootView;
    this.cvActive = cvActive;
    this.cvBig = cvBig;
    this.cvLast = cvLast;
    this.cvPrice = cvPrice;
    this.img1 = img1;
    this.img2 = img2;
    this.img4 = img4;
    this.img5 = img5;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecycleBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent layout params are derived for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecycleBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Parent only supplies layout params; attaching happens below so that bind receives the
    // inflated root itself. attachToParent true with a null parent throws at addView.
    final View root = inflater.inflate(R.layout.fragment_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the eight views in declaration order, the four cards first and then the images. Only
   * the first missing view is reported: if cvLast and img5 are both absent, the exception names
   * cvLast.
   */
  @NonNull
  public static FragmentRecycleBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cvActive;
      final MaterialCardView cvActive = ViewBindings.findChildViewById(rootView, id);
      if (cvActive == null) {
        break missingId;
      }

      id = R.id.cvBig;
      final MaterialCardView cvBig = ViewBindings.findChildViewById(rootView, id);
      if (cvBig == null) {
        break missingId;
      }

      id = R.id.cvLast;
      final MaterialCardView cvLast = ViewBindings.findChildViewById(rootView, id);
      if (cvLast == null) {
        break missingId;
      }

      id = R.id.cvPrice;
      final MaterialCardView cvPrice = ViewBindings.findChildViewById(rootView, id);
      if (cvPrice == null) {
        break missingId;
      }

      id = R.id.img1;
      final ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      final ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img4;
      final ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      final ImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      // The cast is reached only after every lookup succeeds; a root of another type throws
      // ClassCastException here.
      return new FragmentRecycleBinding((NestedScrollView) rootView, cvActive, cvBig, cvLast,
          cvPrice, img1, img2, img4, img5);
    }
    // The id left in id by the break is turned into its resource name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
