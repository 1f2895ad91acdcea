/*
 * Gives typed access to a municipal message card: an avatar, name, position and date, download and
 * play buttons, and controls for like, dislike, comment and visit, each with an icon, a
 * LinearLayout and a text, plus a share icon and a layout named loDirection. Both inflate
 * overloads end in bind. bind resolves twenty child views by id in a fixed order and builds the
 * holder only when all are present. At the first missing view it stops and throws with that view's
 * resource name, so later views are not searched.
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

import com.github.abdularis.civ.CircleImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.evmenix.shahrnikusers.R;

public final class ItemMunicipalMessagesBinding implements ViewBinding {
  /**
   * The card root handed back by getRoot. It is private, so the only access is through that
   * method.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnDownload;

  @NonNull
  public final MaterialButton btnPlay;

  /**
   * Declared as CircleImageView rather than ImageView, so callers get that class's own methods.
   */
  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final ImageView imgDislike;

  @NonNull
  public final ImageView imgLike;

  /**
   * imgShare has no matching lo layout or text field, unlike the like, dislike, comment and visit
   * icons.
   */
  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgVisit;

  @NonNull
  public final LinearLayout loComment;

  /**
   * loDirection has no matching image or text field. It is still checked like every other required
   * view.
   */
  @NonNull
  public final LinearLayout loDirection;

  @NonNull
  public final LinearLayout loDislike;

  @NonNull
  public final LinearLayout loLike;

  @NonNull
  public final LinearLayout loVisit;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDislike;

  @NonNull
  public final TextView txtLike;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPosition;

  @NonNull
  public final TextView txtVisit;

  /**
   * Private: only bind supplies the arguments, in field order, after each lookup has succeeded.
   */
  private ItemMunicipalMessagesBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnDownload, @NonNull MaterialButton btnPlay,
      @NonNull CircleImageView imgAvatar, @NonNull ImageView imgComment,
      @NonNull ImageView imgDislike, @NonNull ImageView imgLike, @NonNull ImageView imgShare,
      @NonNull ImageView imgVisit, @NonNull LinearLayout loComment, @NonNull LinearLayout loDirection,
      @NonNull LinearLayout loDislike, @NonNull LinearLayout loLike, @NonNull LinearLayout loVisit,
      @NonNull TextView txtComment, @NonNull TextView txtDate, @NonNull TextView txtDislike,
      @NonNull TextView txtLike, @NonNull TextView txtName, @NonNull TextView txtPosition,
      @NonNull TextView txtVisit) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnPlay = btnPlay;
    this.imgAvatar = imgAvatar;
    this.imgComment = imgComment;
    this.imgDislike = imgDislike;
    this.imgLike = imgLike;
    this.imgShare = imgShare;
    this.imgVisit = imgVisit;
    this.loComment = loComment;
    this.loDirection = loDirection;
    this.loDislike = loDislike;
    this.loLike = loLike;
    this.loVisit = loVisit;
    this.txtComment = txtComment;
    this.txtDate = txtDate;
    this.txtDislike = txtDislike;
    this.txtLike = txtLike;
    this.txtName = txtName;
    this.txtPosition = txtPosition;
    this.txtVisit = txtVisit;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMunicipalMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMunicipalMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params fit it. Passing false leaves attaching
    // to the addView below, which runs only when attachToParent is true and therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_municipal_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMunicipalMessagesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the listed order, and each first stores its id, so a break leaves id on the
    // view that failed.
    missingId: {
      id = R.id.btnDownload;
      MaterialButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      MaterialButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      // The typed assignment is unchecked: a view of a different class under this id throws
      // ClassCastException here instead of reaching the missing-view branch.
      id = R.id.imgAvatar;
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgComment;
      ImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.imgDislike;
      ImageView imgDislike = ViewBindings.findChildViewById(rootView, id);
      if (imgDislike == null) {
        break missingId;
      }

      id = R.id.imgLike;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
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

      // The lo layouts are separate lookups from the matching images and texts, so finding an
      // image does not excuse a missing layout.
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

      id = R.id.loDislike;
      LinearLayout loDislike = ViewBindings.findChildViewById(rootView, id);
      if (loDislike == null) {
        break missingId;
      }

      id = R.id.loLike;
      LinearLayout loLike = ViewBindings.findChildViewById(rootView, id);
      if (loLike == null) {
        break missingId;
      }

      id = R.id.loVisit;
      LinearLayout loVisit = ViewBindings.findChildViewById(rootView, id);
      if (loVisit == null) {
        break missingId;
      }

      id = R.id.txtComment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDislike;
      TextView txtDislike = ViewBindings.findChildViewById(rootView, id);
      if (txtDislike == null) {
        break missingId;
      }

      id = R.id.txtLike;
      TextView txtLike = ViewBindings.findChildViewById(rootView, id);
      if (txtLike == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPosition;
      TextView txtPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtPosition == null) {
        break missingId;
      }

      id = R.id.txtVisit;
      TextView txtVisit = ViewBindings.findChildViewById(rootView, id);
      if (txtVisit == null) {
        break missingId;
      }

      // Reached only after all twenty lookups return views. The root itself must be a
      // MaterialCardView, or the cast fails.
      return new ItemMunicipalMessagesBinding((MaterialCardView) rootView, btnDownload, btnPlay,
          imgAvatar, imgComment, imgDislike, imgLike, imgShare, imgVisit, loComment, loDirection,
          loDislike, loLike, loVisit, txtComment, txtDate, txtDislike, txtLike, txtName, txtPosition,
          txtVisit);
    }
    // Example: if only txtVisit is missing, nineteen lookups succeed, id ends at R.id.txtVisit,
    // and the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
