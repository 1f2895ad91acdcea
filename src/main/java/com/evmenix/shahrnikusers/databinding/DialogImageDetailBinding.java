/*
 * Holds the views of the dialog_image_detail layout. inflate builds the layout and hands it to
 * bind, which finds the img and imgBack images and the txtContent text by id. They are stored with
 * the LinearLayout root in final fields. No holder is returned unless all three children exist;
 * otherwise a NullPointerException names the first one missing.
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

import com.evmenix.shahrnikusers.R;

public final class DialogImageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView txtContent;

  /**
   * Only bind calls this, after checking each child is non-null.
   */
  private DialogImageDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgBack, @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.img = img;
    this.imgBack = imgBack;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; it is added to below when asked, and must be non-null
    // then or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageDetailBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the message after the block names the first missing view;
    // img is checked before imgBack and txtContent.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type throws ClassCastException.
      return new DialogImageDetailBinding((LinearLayout) rootView, img, imgBack, txtContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
