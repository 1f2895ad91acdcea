/*
 * Binds the dialog_service_map layout to thirteen typed fields under a MaterialCardView root:
 * three MaterialButtons, three ImageViews, a nested MaterialCardView, two RelativeLayouts and four
 * TextViews. Callers either inflate it, which builds the view tree and passes it to bind, or call
 * bind directly on an existing tree. Either way, bind checks every child before the private
 * constructor runs, and a failed check throws instead of returning.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.evmenix.shahrnikusers.R;

/**
 * Fields are final and set only in the private constructor, so a new tree needs a new bind call;
 * an existing binding keeps pointing at the views it was built from.
 */
public final class DialogServiceMapBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnDirection;

  @NonNull
  public final MaterialButton btnMap;

  @NonNull
  public final MaterialButton btnSite;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgMobile;

  @NonNull
  public final ImageView imgPhone;

  /**
   * loImage is a MaterialCardView like the root, but bind finds it by its own id among the root's
   * descendants, so it is a separate nested card and never the root itself.
   */
  @NonNull
  public final MaterialCardView loImage;

  @NonNull
  public final RelativeLayout loMobile;

  @NonNull
  public final RelativeLayout loPhone;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtTitle;

  private DialogServiceMapBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnDirection, @NonNull MaterialButton btnMap,
      @NonNull MaterialButton btnSite, @NonNull ImageView imgLogo, @NonNull ImageView imgMobile,
      @NonNull ImageView imgPhone, @NonNull MaterialCardView loImage,
      @NonNull RelativeLayout loMobile, @NonNull RelativeLayout loPhone,
      @NonNull TextView txtAddress, @NonNull TextView txtMobile, @NonNull TextView txtPhone,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnDirection = btnDirection;
    this.btnMap = btnMap;
    this.btnSite = btnSite;
    this.imgLogo = imgLogo;
    this.imgMobile = imgMobile;
    this.imgPhone = imgPhone;
    this.loImage = loImage;
    this.loMobile = loMobile;
    this.loPhone = loPhone;
    this.txtAddress = txtAddress;
    this.txtMobile = txtMobile;
    this.txtPhone = txtPhone;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Used for a card that is not attached yet: no parent and no attachment, with the same bind
    // checks as the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the inflater returns the card; addView below attaches it
    // only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_service_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceMapBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run in field-name order, and findChildViewById searches the root's descendants, not
    // the root itself. The first null breaks out with id left at that lookup, so if imgLogo and
    // txtTitle are both missing, the message names imgLogo.
    missingId: {
      id = R.id.btnDirection;
      MaterialButton btnDirection = ViewBindings.findChildViewById(rootView, id);
      if (btnDirection == null) {
        break missingId;
      }

      id = R.id.btnMap;
      MaterialButton btnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.btnSite;
      MaterialButton btnSite = ViewBindings.findChildViewById(rootView, id);
      if (btnSite == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgMobile;
      ImageView imgMobile = ViewBindings.findChildViewById(rootView, id);
      if (imgMobile == null) {
        break missingId;
      }

      id = R.id.imgPhone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.loImage;
      MaterialCardView loImage = ViewBindings.findChildViewById(rootView, id);
      if (loImage == null) {
        break missingId;
      }

      id = R.id.loMobile;
      RelativeLayout loMobile = ViewBindings.findChildViewById(rootView, id);
      if (loMobile == null) {
        break missingId;
      }

      id = R.id.loPhone;
      RelativeLayout loPhone = ViewBindings.findChildViewById(rootView, id);
      if (loPhone == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; the root cast throws
      // ClassCastException if the layout's top view is not a MaterialCardView.
      return new DialogServiceMapBinding((MaterialCardView) rootView, btnDirection, btnMap, btnSite,
          imgLogo, imgMobile, imgPhone, loImage, loMobile, loPhone, txtAddress, txtMobile, txtPhone,
          txtTitle);
    }
    // The name comes from the Resources of the view being bound and has the form
    // package:id/imgLogo. The exception is a NullPointerException even though no null was
    // dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
