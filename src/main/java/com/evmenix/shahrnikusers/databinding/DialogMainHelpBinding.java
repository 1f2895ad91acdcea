/*
 * Binds the dialog_main_help layout: a MaterialCardView root with an ImageView and a RecyclerView.
 * inflate passes the new root to bind, which looks up both children and throws a
 * NullPointerException naming the first absent id, so both fields are non-null after construction.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.evmenix.shahrnikusers.R;

public final class DialogMainHelpBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rvData;

  private DialogMainHelpBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imgBack,
      @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself; parent only supplies
    // LayoutParams, and attaching is done by addView when requested.
    View root = inflater.inflate(R.layout.dialog_main_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainHelpBinding bind(@NonNull View rootView) {
    int id;
    // The id is recorded before each lookup; if imgBack is found but rvData is not, the break
    // leaves id at R.id.rvData and the message names rvData.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      return new DialogMainHelpBinding((MaterialCardView) rootView, imgBack, rvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
