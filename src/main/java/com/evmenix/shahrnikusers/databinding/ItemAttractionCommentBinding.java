/*
 * Binds the item_attraction_comment layout, a MaterialCardView root with three TextView children,
 * to typed fields. inflate creates the card and passes it to bind. bind finds the three children
 * in turn and either builds the binding or throws, naming the first child that is missing.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.evmenix.shahrnikusers.R;

public final class ItemAttractionCommentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView txtAuthor;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtDate;

  private ItemAttractionCommentBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView txtAuthor, @NonNull TextView txtComment, @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.txtAuthor = txtAuthor;
    this.txtComment = txtComment;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttractionCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttractionCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the card itself. Layout params still come from
    // parent when one is given.
    View root = inflater.inflate(R.layout.item_attraction_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttractionCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If txtAuthor is present but txtComment is missing, id holds R.id.txtComment at the break,
    // txtDate is never looked up, and the exception names txtComment.
    missingId: {
      id = R.id.txtAuthor;
      TextView txtAuthor = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthor == null) {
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

      // The root must be a MaterialCardView, or the cast throws ClassCastException.
      return new ItemAttractionCommentBinding((MaterialCardView) rootView, txtAuthor, txtComment,
          txtDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
