/*
 * Binds the splash layout's root scroll view, Lottie animation and three text views to typed
 * fields. Both inflate methods end in bind, which resolves each child by ID before calling the
 * private constructor. Any returned instance therefore has every field set, and a missing view
 * throws instead.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evmenix.shahrnikusers.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final TextView txtAppName;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtVersionNumber;

  private FragmentSplashBinding(@NonNull NestedScrollView rootView,
      @NonNull LottieAnimationView lottieAnimation, @NonNull TextView txtAppName,
      @NonNull TextView txtCompanyName, @NonNull TextView txtVersionNumber) {
    this.rootView = rootView;
    this.lottieAnimation = lottieAnimation;
    this.txtAppName = txtAppName;
    this.txtCompanyName = txtCompanyName;
    this.txtVersionNumber = txtVersionNumber;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is unattached, so the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, which bind needs;
    // parent, if given, still supplies layout params. With attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so breaking out names the first missing view. For
    // example, if txtAppName is absent, the later lookups are skipped and the message names
    // R.id.txtAppName.
    missingId: {
      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.txtAppName;
      TextView txtAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtAppName == null) {
        break missingId;
      }

      id = R.id.txtCompanyName;
      TextView txtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.txtVersionNumber;
      TextView txtVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtVersionNumber == null) {
        break missingId;
      }

      // The root must be a NestedScrollView or this cast throws ClassCastException.
      return new FragmentSplashBinding((NestedScrollView) rootView, lottieAnimation, txtAppName,
          txtCompanyName, txtVersionNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
