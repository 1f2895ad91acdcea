/*
 * Binds the dialog_live_bus_lines layout, a MaterialCardView root holding an included filter
 * section and a RecyclerView, rvLines. bind finds the filter's root view by id and wraps it in its
 * own ItemFilterBinding, then finds rvLines. The outer holder exposes the nested binding as
 * loFilter rather than the raw view.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.evmenix.shahrnikusers.R;

public final class DialogLiveBusLinesBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A nested binding, not a View; the filter's children are reached through its own fields.
   */
  @NonNull
  public final ItemFilterBinding loFilter;

  @NonNull
  public final RecyclerView rvLines;

  private DialogLiveBusLinesBinding(@NonNull MaterialCardView rootView,
      @NonNull ItemFilterBinding loFilter, @NonNull RecyclerView rvLines) {
    this.rootView = rootView;
    this.loFilter = loFilter;
    this.rvLines = rvLines;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveBusLinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveBusLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends LayoutParams, and when attachToParent is true it must be non-null.
    View root = inflater.inflate(R.layout.dialog_live_bus_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveBusLinesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loFilter;
      // Fetched as a plain View because only its presence is checked here; it is then handed to
      // ItemFilterBinding.bind.
      View loFilter = ViewBindings.findChildViewById(rootView, id);
      if (loFilter == null) {
        break missingId;
      }
      // This runs before rvLines is looked up, so anything it throws surfaces ahead of a missing
      // rvLines.
      ItemFilterBinding binding_loFilter = ItemFilterBinding.bind(loFilter);

      id = R.id.rvLines;
      RecyclerView rvLines = ViewBindings.findChildViewById(rootView, id);
      if (rvLines == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a MaterialCardView.
      return new DialogLiveBusLinesBinding((MaterialCardView) rootView, binding_loFilter, rvLines);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
