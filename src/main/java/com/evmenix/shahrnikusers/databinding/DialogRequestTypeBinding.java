/*
 * Gives typed access to the dialog_request_type layout: a card holding a subToolbar RelativeLayout
 * with filter and search images and a searchInput field, plus the RecyclerView rvData. inflate
 * builds the view tree and delegates to bind. bind finds all five children before the private
 * constructor stores them, or throws with the first missing ID. The adapter for rvData and any
 * filtering tied to searchInput must be set by the caller.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.evmenix.shahrnikusers.R;

public final class DialogRequestTypeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Plain ImageViews, so taps need click listeners from the caller.
   */
  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextInputEditText searchInput;

  /**
   * Found by ID like the other children, so it is reachable through the binding even though only
   * the root is the card.
   */
  @NonNull
  public final RelativeLayout subToolbar;

  private DialogRequestTypeBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imgFilter, @NonNull ImageView imgSearch, @NonNull RecyclerView rvData,
      @NonNull TextInputEditText searchInput, @NonNull RelativeLayout subToolbar) {
    this.rootView = rootView;
    this.imgFilter = imgFilter;
    this.imgSearch = imgSearch;
    this.rvData = rvData;
    this.searchInput = searchInput;
    this.subToolbar = subToolbar;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, which leaves the card's layout parameters
   * unresolved until it is placed.
   */
  @NonNull
  public static DialogRequestTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the card fitting layout parameters while
    // still returning the card, not the parent. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_request_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed search breaks here with id naming the view just sought. The order imgFilter,
    // imgSearch, rvData, searchInput, subToolbar decides which view is named when several are
    // missing.
    missingId: {
      id = R.id.imgFilter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.searchInput;
      TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.subToolbar;
      RelativeLayout subToolbar = ViewBindings.findChildViewById(rootView, id);
      if (subToolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView.
      return new DialogRequestTypeBinding((MaterialCardView) rootView, imgFilter, imgSearch, rvData,
          searchInput, subToolbar);
    }
    // The resource name makes the exception identify the missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
