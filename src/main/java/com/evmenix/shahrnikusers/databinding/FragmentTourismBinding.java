/*
 * Gives typed access to the fragment_tourism layout: a swipe-refresh root, four buttons in a
 * horizontal scroller, a progress bar, a list, a no-data text and a nested binding for the
 * subToolbar view. Both inflate paths end in bind, which resolves each child by ID in declaration
 * order and wraps the subToolbar view in an ItemFilterBinding. Only then does bind call the
 * private constructor; the first missing ID aborts with a NullPointerException naming it.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evmenix.shahrnikusers.R;

public final class FragmentTourismBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MaterialButton btnCity;

  @NonNull
  public final MaterialButton btnState;

  @NonNull
  public final MaterialButton btnType;

  @NonNull
  public final MaterialButton btnVillage;

  @NonNull
  public final HorizontalScrollView loFilter;

  @NonNull
  public final ProgressBar loading;

  /**
   * refresh is the same object as the private rootView, exposed publicly under its own name; both
   * come from the root passed to bind.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvTourism;

  /**
   * Holds a binding, not a View, so views inside subToolbar are reached through its fields.
   */
  @NonNull
  public final ItemFilterBinding subToolbar;

  @NonNull
  public final TextView txtNoData;

  private FragmentTourismBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MaterialButton btnCity, @NonNull MaterialButton btnState,
      @NonNull MaterialButton btnType, @NonNull MaterialButton btnVillage,
      @NonNull HorizontalScrollView loFilter, @NonNull ProgressBar loading,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvTourism,
      @NonNull ItemFilterBinding subToolbar, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.btnCity = btnCity;
    this.btnState = btnState;
    this.btnType = btnType;
    this.btnVillage = btnVillage;
    this.loFilter = loFilter;
    this.loading = loading;
    this.refresh = refresh;
    this.rvTourism = rvTourism;
    this.subToolbar = subToolbar;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTourismBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTourismBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_tourism, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTourismBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCity;
      MaterialButton btnCity = ViewBindings.findChildViewById(rootView, id);
      if (btnCity == null) {
        break missingId;
      }

      id = R.id.btnState;
      MaterialButton btnState = ViewBindings.findChildViewById(rootView, id);
      if (btnState == null) {
        break missingId;
      }

      id = R.id.btnType;
      MaterialButton btnType = ViewBindings.findChildViewById(rootView, id);
      if (btnType == null) {
        break missingId;
      }

      id = R.id.btnVillage;
      MaterialButton btnVillage = ViewBindings.findChildViewById(rootView, id);
      if (btnVillage == null) {
        break missingId;
      }

      id = R.id.loFilter;
      HorizontalScrollView loFilter = ViewBindings.findChildViewById(rootView, id);
      if (loFilter == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it is taken by casting rootView instead of by
      // ID. A root of another type throws ClassCastException before the remaining lookups run.
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

      id = R.id.rvTourism;
      RecyclerView rvTourism = ViewBindings.findChildViewById(rootView, id);
      if (rvTourism == null) {
        break missingId;
      }

      id = R.id.subToolbar;
      // Kept as a plain View and handed to ItemFilterBinding.bind, whose result becomes the
      // subToolbar field.
      View subToolbar = ViewBindings.findChildViewById(rootView, id);
      if (subToolbar == null) {
        break missingId;
      }
      ItemFilterBinding binding_subToolbar = ItemFilterBinding.bind(subToolbar);

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // rootView is cast a second time. Both casts yield the same object, so rootView and refresh
      // are identical.
      return new FragmentTourismBinding((SwipeRefreshLayout) rootView, btnCity, btnState, btnType,
          btnVillage, loFilter, loading, refresh, rvTourism, binding_subToolbar, txtNoData);
    }
    // id still holds the ID whose lookup failed. For example, a missing rvTourism leaves id at
    // R.id.rvTourism and skips the subToolbar and txtNoData lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
