/*
 * Wraps the root of a layout that has no children with IDs, so the binding only carries and
 * returns that root.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evmenix.shahrnikusers.R;

/**
 * Holds the root of R.layout.afragment, the template screen; it binds no child views.
 */
public final class AfragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AfragmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true, a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.afragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AfragmentBinding bind(@NonNull View rootView) {
    // There are no children to look up, so the only guard before the LinearLayout cast is this
    // explicit null test.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new AfragmentBinding((LinearLayout) rootView);
  }
}
