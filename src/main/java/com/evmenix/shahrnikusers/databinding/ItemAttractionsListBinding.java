/*
 * Binds the item_attractions_list layout, a MaterialCardView root, to seven typed children: an
 * ExactRatingBar, a Chip, an ImageView and four TextViews. The inflate overloads build the card
 * and call bind. bind looks each child up in a fixed order and throws at the first one missing.
 * Only when all seven children are found does it pass the references to the private constructor,
 * so a binding never holds a partial set of views.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.evmenix.shahrnikusers.R;

import uz.jamshid.library.ExactRatingBar;

/**
 * Every public field is final and non-null, since bind constructs an instance only after all
 * lookups succeed.
 */
public final class ItemAttractionsListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Must be an ExactRatingBar in the layout. A view of another class at this id fails the cast on
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final ExactRatingBar attractionRate;

  /**
   * The same rule applies here: the view at R.id.attractionType has to be a Chip for bind to
   * succeed.
   */
  @NonNull
  public final Chip attractionType;

  @NonNull
  public final ImageView imgAttraction;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtScore;

  private ItemAttractionsListBinding(@NonNull MaterialCardView rootView,
      @NonNull ExactRatingBar attractionRate, @NonNull Chip attractionType,
      @NonNull ImageView imgAttraction, @NonNull TextView txtDescription, @NonNull TextView txtMore,
      @NonNull TextView txtName, @NonNull TextView txtScore) {
    this.rootView = rootView;
    this.attractionRate = attractionRate;
    this.attractionType = attractionType;
    this.imgAttraction = imgAttraction;
    this.txtDescription = txtDescription;
    this.txtMore = txtMore;
    this.txtName = txtName;
    this.txtScore = txtScore;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttractionsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the card's layout_ attributes are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttractionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below, so this call returns the card rather than parent. With
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_attractions_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttractionsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Seven lookups run in constructor order. If attractionRate, attractionType and imgAttraction
    // are found but txtDescription is not, id stays at R.id.txtDescription, the last three lookups
    // are skipped, and only txtDescription is reported.
    missingId: {
      id = R.id.attractionRate;
      ExactRatingBar attractionRate = ViewBindings.findChildViewById(rootView, id);
      if (attractionRate == null) {
        break missingId;
      }

      id = R.id.attractionType;
      Chip attractionType = ViewBindings.findChildViewById(rootView, id);
      if (attractionType == null) {
        break missingId;
      }

      id = R.id.imgAttraction;
      ImageView imgAttraction = ViewBindings.findChildViewById(rootView, id);
      if (imgAttraction == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtMore;
      TextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtScore;
      TextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MaterialCardView.
      return new ItemAttractionsListBinding((MaterialCardView) rootView, attractionRate,
          attractionType, imgAttraction, txtDescription, txtMore, txtName, txtScore);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
