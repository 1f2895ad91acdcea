/*
 * Gives typed access to a card-rooted options layout containing an inner card, two images and a
 * name text. Callers get an instance from an inflate overload or by calling bind on a view they
 * already inflated. bind checks the children in the order cvEditCar, imgBack, imgHelp, txtName and
 * throws on the first one missing, so any instance holds four non-null children.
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
import com.evmenix.shahrnikusers.R;

public final class DialogCarOptionsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A nested card, separate from the root card that getRoot returns.
   */
  @NonNull
  public final MaterialCardView cvEditCar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final TextView txtName;

  private DialogCarOptionsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvEditCar, @NonNull ImageView imgBack, @NonNull ImageView imgHelp,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.cvEditCar = cvEditCar;
    this.imgBack = imgBack;
    this.imgHelp = imgHelp;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root layout parameters are built for the given parent without attaching, so the root itself
    // comes back; attaching happens below only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_car_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup leaves the block early with id set to that child's id; for example, if
    // imgHelp is absent, the error names imgHelp and txtName is never looked up.
    missingId: {
      id = R.id.cvEditCar;
      MaterialCardView cvEditCar = ViewBindings.findChildViewById(rootView, id);
      if (cvEditCar == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgHelp;
      ImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast requires the root element to be a MaterialCardView, or a ClassCastException is
      // thrown.
      return new DialogCarOptionsBinding((MaterialCardView) rootView, cvEditCar, imgBack, imgHelp,
          txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
