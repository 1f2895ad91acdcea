/*
 * Wraps one inflated card layout and exposes its child views as typed fields: seven TextViews,
 * eight ImageViews, seven LinearLayouts and one LinearProgressIndicator under a MaterialCardView
 * root. Both inflate overloads inflate the layout and pass its root to bind. bind looks up every
 * child by resource ID and calls the private constructor only when all of them are found. Every
 * instance therefore holds a full, fixed set of views, and callers set text, images and listeners
 * through the public fields.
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
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.evmenix.shahrnikusers.R;

public final class ItemCivilProjectBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView so getRoot callers can use card methods without casting; bind casts
   * the inflated root to this type, so the layout's top element must be a MaterialCardView or bind
   * throws ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Every public view field is final and non-null because bind builds the binding only after each
   * lookup has returned a view.
   */
  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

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
  public final LinearLayout loSave;

  @NonNull
  public final LinearLayout loShare;

  @NonNull
  public final LinearLayout loVisit;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtBookmark;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtLike;

  @NonNull
  public final TextView txtProgress;

  @NonNull
  public final TextView txtVisit;

  /**
   * Private, so bind is the only way to get an instance; the arguments are stored without checks,
   * and the non-null guarantee comes from bind.
   */
  private ItemCivilProjectBinding(@NonNull MaterialCardView rootView, @NonNull TextView date,
      @NonNull ImageView image, @NonNull ImageView imgBookmark, @NonNull ImageView imgComment,
      @NonNull ImageView imgDirection, @NonNull ImageView imgLike, @NonNull ImageView imgSave,
      @NonNull ImageView imgShare, @NonNull ImageView imgVisit, @NonNull LinearLayout loBookmark,
      @NonNull LinearLayout loComment, @NonNull LinearLayout loDirection,
      @NonNull LinearLayout loLike, @NonNull LinearLayout loSave, @NonNull LinearLayout loShare,
      @NonNull LinearLayout loVisit, @NonNull LinearProgressIndicator progressBar,
      @NonNull TextView title, @NonNull TextView txtBookmark, @NonNull TextView txtComment,
      @NonNull TextView txtLike, @NonNull TextView txtProgress, @NonNull TextView txtVisit) {
    this.rootView = rootView;
    this.date = date;
    this.image = image;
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
    this.loSave = loSave;
    this.loShare = loShare;
    this.loVisit = loVisit;
    this.progressBar = progressBar;
    this.title = title;
    this.txtBookmark = txtBookmark;
    this.txtComment = txtComment;
    this.txtLike = txtLike;
    this.txtProgress = txtProgress;
    this.txtVisit = txtVisit;
  }

  /**
   * Narrows ViewBinding's View return type to the concrete card type.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params derived from a container and stays detached;
   * the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemCivilProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCivilProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is requested. The parent only supplies layout params
    // here, and the addView call below does the attaching.
    View root = inflater.inflate(R.layout.item_civil_project, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemCivilProjectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just searched. The
    // only normal exit is the return at the block's end, so the code after the block runs only on
    // failure.
    missingId: {
      // Lookups run in field order, so when several views are missing, only the first one in this
      // order is reported.
      id = R.id.date;
      // findChildViewById searches the descendants of rootView. Its return type is generic, so a
      // view that has this ID but another class throws ClassCastException on assignment, not the
      // NullPointerException below.
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtBookmark;
      TextView txtBookmark = ViewBindings.findChildViewById(rootView, id);
      if (txtBookmark == null) {
        break missingId;
      }

      id = R.id.txtComment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txtLike;
      TextView txtLike = ViewBindings.findChildViewById(rootView, id);
      if (txtLike == null) {
        break missingId;
      }

      id = R.id.txtProgress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      id = R.id.txtVisit;
      TextView txtVisit = ViewBindings.findChildViewById(rootView, id);
      if (txtVisit == null) {
        break missingId;
      }

      // The root cast runs only after all 23 lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new ItemCivilProjectBinding((MaterialCardView) rootView, date, image, imgBookmark,
          imgComment, imgDirection, imgLike, imgSave, imgShare, imgVisit, loBookmark, loComment,
          loDirection, loLike, loSave, loShare, loVisit, progressBar, title, txtBookmark, txtComment,
          txtLike, txtProgress, txtVisit);
    }
    // getResourceName returns the full resource name. For example, if txtVisit is the only missing
    // view, id ends as R.id.txtVisit and the name is com.evmenix.shahrnikusers:id/txtVisit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
