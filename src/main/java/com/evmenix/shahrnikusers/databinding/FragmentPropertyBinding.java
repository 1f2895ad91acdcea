/*
 * Holds typed references to the fragment_property layout's views under a LinearLayout root: three
 * MaterialCardViews, three ImageViews and two TextViews. Either inflate overload builds the tree
 * and passes it to bind, which looks up the eight children by ID in a fixed order. It returns a
 * filled instance only when all are found, and otherwise throws naming the first missing one.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.evmenix.shahrnikusers.R;

public final class FragmentPropertyBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * cvRent has no matching image or text field here, while cvDebt and cvDetail each have one of
   * both.
   */
  @NonNull
  public final MaterialCardView cvDebt;

  @NonNull
  public final MaterialCardView cvDetail;

  @NonNull
  public final MaterialCardView cvRent;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView imgDebt;

  @NonNull
  public final ImageView imgDetail;

  @NonNull
  public final TextView txtDebt;

  @NonNull
  public final TextView txtDetail;

  /**
   * Private, so instances come only from bind after every view is found.
   */
  private FragmentPropertyBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvDebt, @NonNull MaterialCardView cvDetail,
      @NonNull MaterialCardView cvRent, @NonNull ImageView img1, @NonNull ImageView imgDebt,
      @NonNull ImageView imgDetail, @NonNull TextView txtDebt, @NonNull TextView txtDetail) {
    this.rootView = rootView;
    this.cvDebt = cvDebt;
    this.cvDetail = cvDetail;
    this.cvRent = cvRent;
    this.img1 = img1;
    this.imgDebt = imgDebt;
    this.imgDetail = imgDetail;
    this.txtDebt = txtDebt;
    this.txtDetail = txtDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only sets the layout params; attaching is done by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPropertyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks here to the throw after this block, skipping the return; the order of
    // lookups sets which missing view is reported.
    missingId: {
      id = R.id.cvDebt;
      MaterialCardView cvDebt = ViewBindings.findChildViewById(rootView, id);
      if (cvDebt == null) {
        break missingId;
      }

      id = R.id.cvDetail;
      MaterialCardView cvDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvDetail == null) {
        break missingId;
      }

      id = R.id.cvRent;
      MaterialCardView cvRent = ViewBindings.findChildViewById(rootView, id);
      if (cvRent == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.imgDebt;
      ImageView imgDebt = ViewBindings.findChildViewById(rootView, id);
      if (imgDebt == null) {
        break missingId;
      }

      id = R.id.imgDetail;
      ImageView imgDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgDetail == null) {
        break missingId;
      }

      id = R.id.txtDebt;
      TextView txtDebt = ViewBindings.findChildViewById(rootView, id);
      if (txtDebt == null) {
        break missingId;
      }

      id = R.id.txtDetail;
      TextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      return new FragmentPropertyBinding((LinearLayout) rootView, cvDebt, cvDetail, cvRent, img1,
          imgDebt, imgDetail, txtDebt, txtDetail);
    }
    // id is the first ID whose lookup failed; with img1 and txtDetail both absent, lookups stop at
    // img1 and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
