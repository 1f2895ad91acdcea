/*
 * Binds a comment dialog layout whose root is a RelativeLayout rather than a card. It exposes nine
 * children: back and send images, a message field, a send card, a title bar, two lists, a title
 * and a no-data text. Both inflate overloads lead to bind, which finds the nine children by id in
 * field order and throws a NullPointerException naming the first one missing. Only bind calls the
 * private constructor, so every field of an instance is non-null.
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

public final class DialogCivilProjectCommentBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and bind casts the root to it.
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
   * A RelativeLayout nested inside the root, distinct from the root returned by getRoot.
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

  private DialogCivilProjectCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView imgSend, @NonNull EditText inputMessage,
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
  public static DialogCivilProjectCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCivilProjectCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root matching layout parameters without attaching it; attaching happens
    // below only when asked, and then the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_civil_project_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCivilProjectCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each of the nine lookups sets id first, so a failure at any step, for example rvEmoji, exits
    // the block with that id ready for the message.
    missingId: {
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

      // Requires the layout's top element to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new DialogCivilProjectCommentBinding((RelativeLayout) rootView, imgBack, imgSend,
          inputMessage, loSend, loTitle, rvData, rvEmoji, title, txtNoData);
    }
    // Reached only on an early exit from the block; getResourceName gives the readable name of the
    // missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
