/*
 * Binds the fragment_whats_up layout, a NestedScrollView root, to three MaterialCardView and three
 * ImageView fields. Either inflate overload creates the tree and defers to bind. bind checks that
 * every child is present, then stores the references through the private constructor. Nothing is
 * cached between calls, so each inflate or bind yields a fresh binding tied to one view tree.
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
 * Instances come only from bind, and only after all six lookups succeed, so no public field is
 * ever null.
 */
public final class FragmentWhatsUpBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialCardView cvCivil;

  @NonNull
  public final MaterialCardView cvConference;

  @NonNull
  public final MaterialCardView cvTraffic;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  private FragmentWhatsUpBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCardView cvCivil, @NonNull MaterialCardView cvConference,
      @NonNull MaterialCardView cvTraffic, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3) {
    this.rootView = rootView;
    this.cvCivil = cvCivil;
    this.cvConference = cvConference;
    this.cvTraffic = cvTraffic;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhatsUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhatsUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand on the next line, never by the inflater, so the returned view is
    // the layout root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_whats_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhatsUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. If the two cards before cvTraffic are found but cvTraffic is
    // not, id stays at R.id.cvTraffic, the three image lookups are skipped, and the exception
    // names cvTraffic.
    missingId: {
      id = R.id.cvCivil;
      MaterialCardView cvCivil = ViewBindings.findChildViewById(rootView, id);
      if (cvCivil == null) {
        break missingId;
      }

      id = R.id.cvConference;
      MaterialCardView cvConference = ViewBindings.findChildViewById(rootView, id);
      if (cvConference == null) {
        break missingId;
      }

      id = R.id.cvTraffic;
      MaterialCardView cvTraffic = ViewBindings.findChildViewById(rootView, id);
      if (cvTraffic == null) {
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

      // A root that is not a NestedScrollView makes this cast throw ClassCastException.
      return new FragmentWhatsUpBinding((NestedScrollView) rootView, cvCivil, cvConference,
          cvTraffic, img1, img2, img3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resolved resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
