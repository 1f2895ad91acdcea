/*
 * Binds the dialog_poi_comment layout to nine final fields: two ImageViews, an EditText, a
 * MaterialCardView, a nested RelativeLayout, two RecyclerViews and two TextViews. Unlike a
 * card-rooted binding, its root and getRoot type is a RelativeLayout. inflate creates the tree and
 * passes it to bind. bind resolves each id in a fixed order and constructs the binding only if
 * none is missing; otherwise it throws a NullPointerException with the first missing id.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.evmenix.shahrnikusers.R;

public final class DialogPoiCommentBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so bind casts to that type, and a layout whose top element is
   * something else fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final EditText inputMessage;

  @NonNull
  public final MaterialCardView loSend;

  /**
   * A RelativeLayout separate from rootView, found by its own id somewhere below the root.
   */
  @NonNull
  public final RelativeLayout loTitle;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvEmoji;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtNoData;

  /**
   * Private, so bind is the only caller, and it supplies all nine views after null checks.
   */
  private DialogPoiCommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgSend, @NonNull EditText inputMessage,
      @NonNull MaterialCardView loSend, @NonNull RelativeLayout loTitle,
      @NonNull RecyclerView rvData, @NonNull RecyclerView rvEmoji, @NonNull TextView title,
      @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgSend = imgSend;
    this.inputMessage = inputMessage;
    this.loSend = loSend;
    this.loTitle = loTitle;
    this.rvData = rvData;
    this.rvEmoji = rvEmoji;
    this.title = title;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPoiCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPoiCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater return the RelativeLayout itself, which bind must
    // receive for its cast.
    View root = inflater.inflate(R.layout.dialog_poi_comment, parent, false);
    // parent must be non-null whenever this is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPoiCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checks run from imgBack through txtNoData, so with several views absent, only the earliest
      // in this order is named.
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgSend;
      ImageView imgSend = ViewBindings.findChildViewById(rootView, id);
      if (imgSend == null) {
        break missingId;
      }

      id = R.id.inputMessage;
      EditText inputMessage = ViewBindings.findChildViewById(rootView, id);
      if (inputMessage == null) {
        break missingId;
      }

      id = R.id.loSend;
      MaterialCardView loSend = ViewBindings.findChildViewById(rootView, id);
      if (loSend == null) {
        break missingId;
      }

      id = R.id.loTitle;
      RelativeLayout loTitle = ViewBindings.findChildViewById(rootView, id);
      if (loTitle == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.rvEmoji;
      RecyclerView rvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (rvEmoji == null) {
        break missingId;
      }

      // The id searched is R.id.title. A layout that names this view differently fails here, even
      // if the other views are present.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // A rootView that is not a RelativeLayout throws ClassCastException here after all nine
      // lookups succeed.
      return new DialogPoiCommentBinding((RelativeLayout) rootView, imgBack, imgSend, inputMessage,
          loSend, loTitle, rvData, rvEmoji, title, txtNoData);
    }
    // For example, a missing imgBack gives "com.evmenix.shahrnikusers:id/imgBack" in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
