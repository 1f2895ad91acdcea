/*
 * Binds the fragment_lottery_winners layout, whose only tracked view is its RelativeLayout root,
 * so bind does no child lookups and never reports a missing id. Both inflate overloads inflate the
 * layout, attach it if asked, and pass it to bind.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evmenix.shahrnikusers.R;

public final class FragmentLotteryWinnersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentLotteryWinnersBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLotteryWinnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLotteryWinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lottery_winners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLotteryWinnersBinding bind(@NonNull View rootView) {
    // With no child lookups to fail on, a null root would otherwise pass the cast and be stored,
    // so it is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentLotteryWinnersBinding((RelativeLayout) rootView);
  }
}
