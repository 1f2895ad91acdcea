/*
 * Wraps the root FrameLayout of the car-assistance history layout. No child views are looked up,
 * so binding checks only that the root is non-null and of the right type.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evmenix.shahrnikusers.R;

/**
 * Holds the root of R.layout.fragment_history_assistance_car; no child view is bound.
 */
public final class FragmentHistoryAssistanceCarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentHistoryAssistanceCarBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryAssistanceCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryAssistanceCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_history_assistance_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryAssistanceCarBinding bind(@NonNull View rootView) {
    // Without child lookups this is the only check; a null root throws NullPointerException with
    // message rootView, and a root that is not a FrameLayout fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentHistoryAssistanceCarBinding((FrameLayout) rootView);
  }
}
