/*
 * Binds the icon, imgGo and txtTitle views of the item_dynamic_group layout to final fields under
 * a MaterialCardView root. inflate builds the layout, adds it to parent only when asked, and
 * passes the root to bind. bind finds each id in order and throws, naming the first one absent.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.evmenix.shahrnikusers.R;

public final class ItemDynamicGroupBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgGo;

  @NonNull
  public final TextView txtTitle;

  private ItemDynamicGroupBinding(@NonNull MaterialCardView rootView, @NonNull ImageView icon,
      @NonNull ImageView imgGo, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.imgGo = imgGo;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the same inflate-then-add steps as the other bindings: the parent only supplies layout
    // params here, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_dynamic_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imgGo;
      ImageView imgGo = ViewBindings.findChildViewById(rootView, id);
      if (imgGo == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; any other root class throws ClassCastException here,
      // after all three children were found.
      return new ItemDynamicGroupBinding((MaterialCardView) rootView, icon, imgGo, txtTitle);
    }
    // For example, with only imgGo absent, id is R.id.imgGo and the message ends in that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
