/*
 * Binds the views of the item_other_poi_map layout to typed fields, so callers can use each child
 * without searching for it. Callers go through inflate, which builds the layout and delegates to
 * bind, or call bind on an existing view tree. bind finds every required child by id and hands
 * them to the private constructor, so an instance is created only when all of them were found.
 * Unlike ItemOtherPoiBinding, it has no chip or txtRadius field, and it inflates its own layout
 * resource.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.abdularis.civ.CircleImageView;
import com.evmenix.shahrnikusers.R;

/**
 * All fields are final and set once in the constructor, so an instance always refers to the views
 * of the single root it was bound to.
 */
public final class ItemOtherPoiMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ImageView imgBookmark;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final ImageView imgDirection;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgVisit;

  @NonNull
  public final LinearLayout loBookmark;

  @NonNull
  public final LinearLayout loComment;

  @NonNull
  public final LinearLayout loDirection;

  @NonNull
  public final LinearLayout loLike;

  @NonNull
  public final RelativeLayout loPerson;

  @NonNull
  public final LinearLayout loSave;

  @NonNull
  public final LinearLayout loShare;

  @NonNull
  public final LinearLayout loVisit;

  @NonNull
  public final TextView txtBookmark;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtLike;

  @NonNull
  public final TextView txtPerson;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtVisit;

  /**
   * Only bind calls this, after checking every argument for null; the constructor just stores the
   * references.
   */
  private ItemOtherPoiMapBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull CircleImageView imgAvatar, @NonNull ImageView imgBookmark,
      @NonNull ImageView imgComment, @NonNull ImageView imgDirection, @NonNull ImageView imgLike,
      @NonNull ImageView imgSave, @NonNull ImageView imgShare, @NonNull ImageView imgVisit,
      @NonNull LinearLayout loBookmark, @NonNull LinearLayout loComment,
      @NonNull LinearLayout loDirection, @NonNull LinearLayout loLike,
      @NonNull RelativeLayout loPerson, @NonNull LinearLayout loSave, @NonNull LinearLayout loShare,
      @NonNull LinearLayout loVisit, @NonNull TextView txtBookmark, @NonNull TextView txtCity,
      @NonNull TextView txtComment, @NonNull TextView txtDateTime, @NonNull TextView txtDetail,
      @NonNull TextView txtLike, @NonNull TextView txtPerson, @NonNull TextView txtTitle,
      @NonNull TextView txtType, @NonNull TextView txtVisit) {
    this.rootView = rootView;
    this.img = img;
    this.imgAvatar = imgAvatar;
    this.imgBookmark = imgBookmark;
    this.imgComment = imgComment;
    this.imgDirection = imgDirection;
    this.imgLike = imgLike;
    this.imgSave = imgSave;
    this.imgShare = imgShare;
    this.imgVisit = imgVisit;
    this.loBookmark = loBookmark;
    this.loComment = loComment;
    this.loDirection = loDirection;
    this.loLike = loLike;
    this.loPerson = loPerson;
    this.loSave = loSave;
    this.loShare = loShare;
    this.loVisit = loVisit;
    this.txtBookmark = txtBookmark;
    this.txtCity = txtCity;
    this.txtComment = txtComment;
    this.txtDateTime = txtDateTime;
    this.txtDetail = txtDetail;
    this.txtLike = txtLike;
    this.txtPerson = txtPerson;
    this.txtTitle = txtTitle;
    this.txtType = txtType;
    this.txtVisit = txtVisit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the exact LinearLayout that bind cast, not a wrapper or copy.
    return rootView;
  }

  @NonNull
  public static ItemOtherPoiMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-derived layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherPoiMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a non-null parent is used only to generate layout params for
    // the root, and the returned view is the root rather than the parent.
    View root = inflater.inflate(R.layout.item_other_poi_map, parent, false);
    // With attachToParent true, parent must be non-null, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Views built here pass through the same checks as a tree supplied from outside, so a layout
    // without one of the ids fails with the same exception.
    return bind(root);
  }

  @NonNull
  public static ItemOtherPoiMapBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each step writes id before looking it up, so when the block is left by a break, id names
    // precisely the view that was absent.
    missingId: {
      // Checks run in this fixed order, starting at img because this layout has no chip; if img
      // and txtType are both missing, only img is reported.
      id = R.id.img;
      // The generic lookup takes its type from this local, so a view with the right id but an
      // incompatible class throws ClassCastException here rather than the missing-view exception.
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgBookmark;
      ImageView imgBookmark = ViewBindings.findChildViewById(rootView, id);
      if (imgBookmark == null) {
        break missingId;
      }

      id = R.id.imgComment;
      ImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.imgDirection;
      ImageView imgDirection = ViewBindings.findChildViewById(rootView, id);
      if (imgDirection == null) {
        break missingId;
      }

      id = R.id.imgLike;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.imgSave;
      ImageView imgSave = ViewBindings.findChildViewById(rootView, id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.imgVisit;
      ImageView imgVisit = ViewBindings.findChildViewById(rootView, id);
      if (imgVisit == null) {
        break missingId;
      }

      id = R.id.loBookmark;
      LinearLayout loBookmark = ViewBindings.findChildViewById(rootView, id);
      if (loBookmark == null) {
        break missingId;
      }

      id = R.id.loComment;
      LinearLayout loComment = ViewBindings.findChildViewById(rootView, id);
      if (loComment == null) {
        break missingId;
      }

      id = R.id.loDirection;
      LinearLayout loDirection = ViewBindings.findChildViewById(rootView, id);
      if (loDirection == null) {
        break missingId;
      }

      id = R.id.loLike;
      LinearLayout loLike = ViewBindings.findChildViewById(rootView, id);
      if (loLike == null) {
        break missingId;
      }

      id = R.id.loPerson;
      // Declared as RelativeLayout, unlike the LinearLayout containers, so the layout must use a
      // compatible class for loPerson.
      RelativeLayout loPerson = ViewBindings.findChildViewById(rootView, id);
      if (loPerson == null) {
        break missingId;
      }

      id = R.id.loSave;
      LinearLayout loSave = ViewBindings.findChildViewById(rootView, id);
      if (loSave == null) {
        break missingId;
      }

      id = R.id.loShare;
      LinearLayout loShare = ViewBindings.findChildViewById(rootView, id);
      if (loShare == null) {
        break missingId;
      }

      id = R.id.loVisit;
      LinearLayout loVisit = ViewBindings.findChildViewById(rootView, id);
      if (loVisit == null) {
        break missingId;
      }

      id = R.id.txtBookmark;
      TextView txtBookmark = ViewBindings.findChildViewById(rootView, id);
      if (txtBookmark == null) {
        break missingId;
      }

      id = R.id.txtCity;
      TextView txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txtComment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      TextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtDetail;
      TextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txtLike;
      TextView txtLike = ViewBindings.findChildViewById(rootView, id);
      if (txtLike == null) {
        break missingId;
      }

      id = R.id.txtPerson;
      TextView txtPerson = ViewBindings.findChildViewById(rootView, id);
      if (txtPerson == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.txtVisit;
      TextView txtVisit = ViewBindings.findChildViewById(rootView, id);
      if (txtVisit == null) {
        break missingId;
      }

      // Runs only after all lookups succeed; casting the root to LinearLayout throws
      // ClassCastException if the layout's top element is another type.
      return new ItemOtherPoiMapBinding((LinearLayout) rootView, img, imgAvatar, imgBookmark,
          imgComment, imgDirection, imgLike, imgSave, imgShare, imgVisit, loBookmark, loComment,
          loDirection, loLike, loPerson, loSave, loShare, loVisit, txtBookmark, txtCity, txtComment,
          txtDateTime, txtDetail, txtLike, txtPerson, txtTitle, txtType, txtVisit);
    }
    // Maps the id kept from the failing lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing child as a NullPointerException instead of leaving a field null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
