/*
 * Wraps the item_banner_slider layout, whose root view is itself the RoundedImageView, so no child
 * lookups are needed. inflate builds that view and hands it to bind, and bind can also wrap a view
 * that already exists.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evmenix.shahrnikusers.R;

public final class ItemBannerSliderBinding implements ViewBinding {

  @NonNull private final RoundedImageView rootView;

  /**
   * This is the same object as rootView, because bind passes the one cast view for both fields.
   */
  @NonNull public final RoundedImageView imageSlide;

  private ItemBannerSliderBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView imageSlide) {
    this.rootView = rootView;
    this.imageSlide = imageSlide;
  }

  @NonNull
  @Override
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params come from it. Attachment stays false here and is
    // done by the addView below.
    View root = inflater.inflate(R.layout.item_banner_slider, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerSliderBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null would become a binding that
    // holds nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException when the view is not a RoundedImageView.
    RoundedImageView imageSlide = (RoundedImageView) rootView;

    return new ItemBannerSliderBinding((RoundedImageView) rootView, imageSlide);
  }
}
