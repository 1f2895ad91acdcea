/*
 * Binds the fragment_transportation layout to typed fields: a NestedScrollView root holding three
 * ImageView and three MaterialCardView children, so callers avoid repeated id lookups. Both
 * inflate overloads build the view tree and hand its root to bind, and bind can also be called
 * directly on a tree inflated elsewhere. bind finds every required child under the root, and only
 * then calls the private constructor. The binding keeps nothing but the references it captured, so
 * its fields stay valid for as long as that view tree is in use.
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

/**
 * The only way to get an instance is through bind, so every field below is non-null.
 */
public final class FragmentTransportationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final MaterialCardView loBusLive;

  @NonNull
  public final MaterialCardView loCarAssistance;

  @NonNull
  public final MaterialCardView loTaxiLive;

  /**
   * Only stores references; bind has already confirmed that each view is present before calling
   * this.
   */
  private FragmentTransportationBinding(@NonNull NestedScrollView rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull MaterialCardView loBusLive,
      @NonNull MaterialCardView loCarAssistance, @NonNull MaterialCardView loTaxiLive) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.loBusLive = loBusLive;
    this.loCarAssistance = loCarAssistance;
    this.loTaxiLive = loTaxiLive;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransportationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to turn into layout
    // params, and the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransportationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout params and the call
    // returns the layout's own root. Attaching is done by hand below, which means a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_transportation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransportationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in declaration order. If img1 and img2 are found but img3 is not, the break
    // leaves id at R.id.img3, the card lookups never run, and the message names img3 alone.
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

      id = R.id.loBusLive;
      MaterialCardView loBusLive = ViewBindings.findChildViewById(rootView, id);
      if (loBusLive == null) {
        break missingId;
      }

      id = R.id.loCarAssistance;
      MaterialCardView loCarAssistance = ViewBindings.findChildViewById(rootView, id);
      if (loCarAssistance == null) {
        break missingId;
      }

      id = R.id.loTaxiLive;
      MaterialCardView loTaxiLive = ViewBindings.findChildViewById(rootView, id);
      if (loTaxiLive == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a NestedScrollView, even after all six
      // children were found.
      return new FragmentTransportationBinding((NestedScrollView) rootView, img1, img2, img3,
          loBusLive, loCarAssistance, loTaxiLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
