/*
 * Binds the reusable filter row: a RelativeLayout root with an ImageView and a TextInputEditText.
 * Other bindings call bind on their included filter view and expose the result as a nested field,
 * so a missing child here fails their binding too.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.evmenix.shahrnikusers.R;

/**
 * Holds the views of R.layout.item_filter: the search field and the filter icon beside it.
 */
public final class ItemFilterBinding implements ViewBinding {
  /**
   * bind casts the included view to RelativeLayout, so the include's root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final TextInputEditText searchInput;

  private ItemFilterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgFilter,
      @NonNull TextInputEditText searchInput) {
    this.rootView = rootView;
    this.imgFilter = imgFilter;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the row directly rather than through an include; attaching, if requested, is the
    // separate addView call.
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    int id;
    // imgFilter is searched before searchInput, so when both are absent the message names
    // R.id.imgFilter.
    missingId: {
      id = R.id.imgFilter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.searchInput;
      TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      return new ItemFilterBinding((RelativeLayout) rootView, imgFilter, searchInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
