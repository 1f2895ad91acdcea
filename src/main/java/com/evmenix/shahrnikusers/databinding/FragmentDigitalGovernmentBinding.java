/*
 * Connects the fragment_digital_government layout, rooted in a scroll container with three images
 * and three cards beneath it, to typed fields. inflate builds the tree and calls bind, which
 * checks the six children in order, stops at the first one missing and throws with its resource
 * name; otherwise it passes them, with the root cast to NestedScrollView, to the private
 * constructor.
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

public final class FragmentDigitalGovernmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final MaterialCardView loDynamic;

  @NonNull
  public final MaterialCardView loImportantSites;

  @NonNull
  public final MaterialCardView loNormal;

  private FragmentDigitalGovernmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull MaterialCardView loDynamic, @NonNull MaterialCardView loImportantSites,
      @NonNull MaterialCardView loNormal) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.loDynamic = loDynamic;
    this.loImportantSites = loImportantSites;
    this.loNormal = loNormal;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDigitalGovernmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDigitalGovernmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; attaching is done with addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_digital_government, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDigitalGovernmentBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so the code after the block can report which view was
    // absent; if img3 is missing, id holds R.id.img3 and the three card lookups never run.
    missingId: {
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

      id = R.id.loDynamic;
      MaterialCardView loDynamic = ViewBindings.findChildViewById(rootView, id);
      if (loDynamic == null) {
        break missingId;
      }

      id = R.id.loImportantSites;
      MaterialCardView loImportantSites = ViewBindings.findChildViewById(rootView, id);
      if (loImportantSites == null) {
        break missingId;
      }

      id = R.id.loNormal;
      MaterialCardView loNormal = ViewBindings.findChildViewById(rootView, id);
      if (loNormal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view of the layout is not a
      // NestedScrollView.
      return new FragmentDigitalGovernmentBinding((NestedScrollView) rootView, img1, img2, img3,
          loDynamic, loImportantSites, loNormal);
    }
    // Converts the stored numeric id to its package:id/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
