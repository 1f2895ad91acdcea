/*
 * Binds the fragment_user_credit layout, whose root is a RelativeLayout, to typed fields: two
 * ImageViews, a LinearLayout, a ProgressBar, three TextViews and an ExactRatingBar. The inflate
 * overloads create the tree and pass its root to bind. bind looks up all eight children; at the
 * first missing one it stops with a NullPointerException naming it, and otherwise it calls the
 * private constructor. The constructor only copies references, so every field refers to a view
 * inside the tree that getRoot returns.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmenix.shahrnikusers.R;

import uz.jamshid.library.ExactRatingBar;

/**
 * Final fields and a private constructor make each instance a fixed set of view references.
 */
public final class FragmentUserCreditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgScore;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final LinearLayout loData;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView score;

  /**
   * The view at R.id.star must actually be an ExactRatingBar. The generic lookup result is cast on
   * assignment in bind, so a mismatch surfaces there as a ClassCastException, not as the
   * missing-view error.
   */
  @NonNull
  public final ExactRatingBar star;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final TextView txtStar;

  private FragmentUserCreditBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgScore,
      @NonNull ImageView imgStar, @NonNull LinearLayout loData, @NonNull ProgressBar loading,
      @NonNull TextView score, @NonNull ExactRatingBar star, @NonNull TextView txtScore,
      @NonNull TextView txtStar) {
    this.rootView = rootView;
    this.imgScore = imgScore;
    this.imgStar = imgStar;
    this.loData = loData;
    this.loading = loading;
    this.score = score;
    this.star = star;
    this.txtScore = txtScore;
    this.txtStar = txtStar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree: no parent, no layout params derived from one, and nothing added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root rather than parent,
    // and bind receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_user_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCreditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookup order matches the constructor's parameter order. A new child needs a lookup, a
    // null check and a constructor argument, added together.
    missingId: {
      id = R.id.imgScore;
      ImageView imgScore = ViewBindings.findChildViewById(rootView, id);
      if (imgScore == null) {
        break missingId;
      }

      id = R.id.imgStar;
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.loData;
      LinearLayout loData = ViewBindings.findChildViewById(rootView, id);
      if (loData == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.star;
      ExactRatingBar star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.txtScore;
      TextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.txtStar;
      TextView txtStar = ViewBindings.findChildViewById(rootView, id);
      if (txtStar == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null.
      return new FragmentUserCreditBinding((RelativeLayout) rootView, imgScore, imgStar, loData,
          loading, score, star, txtScore, txtStar);
    }
    // getResourceName turns the numeric id back into a name, so the message reads by entry name
    // (for example ending in id/txtStar) rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
