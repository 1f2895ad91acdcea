/*
 * Wraps the dialog_attraction_comments layout, a MaterialCardView root holding btnBack, loComments
 * and rvComments. inflate creates the tree and optionally adds it to a parent. bind then resolves
 * the three children in that order and passes them to the private constructor, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.evmenix.shahrnikusers.R;

public final class DialogAttractionCommentsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final RelativeLayout loComments;

  @NonNull
  public final RecyclerView rvComments;

  private DialogAttractionCommentsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnBack, @NonNull RelativeLayout loComments,
      @NonNull RecyclerView rvComments) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.loComments = loComments;
    this.rvComments = rvComments;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAttractionCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAttractionCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is always the card itself. A non-null parent only
    // supplies layout parameters. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_attraction_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAttractionCommentsBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so a break leaves it naming the view that
    // was not found. For example, if only rvComments is absent, the message names rvComments.
    int id;
    missingId: {
      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.loComments;
      RelativeLayout loComments = ViewBindings.findChildViewById(rootView, id);
      if (loComments == null) {
        break missingId;
      }

      id = R.id.rvComments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      // Building the binding requires rootView to be a MaterialCardView. Any other root view type
      // throws a ClassCastException here, even when all three children exist.
      return new DialogAttractionCommentsBinding((MaterialCardView) rootView, btnBack, loComments,
          rvComments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
