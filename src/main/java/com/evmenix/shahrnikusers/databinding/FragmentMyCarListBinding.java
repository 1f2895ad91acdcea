/*
 * Holds typed references to the views of the fragment_my_car_list layout, whose root is a
 * SwipeRefreshLayout holding an extended floating action button, a RecyclerView and a TextView.
 * inflate builds the tree and passes its root to bind. bind finds three children by id and reuses
 * the root itself as swipeToRefresh, so that field and getRoot() return the same object.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.evmenix.shahrnikusers.R;

/**
 * Provides direct access to View elements defined in fragment_my_car_list.xml.
 */
public final class FragmentMyCarListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton btnAddNew;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Same object as rootView; bind fills it from the root, not by an id lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView txtNoData;

  private FragmentMyCarListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ExtendedFloatingActionButton btnAddNew, @NonNull RecyclerView rvData,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.btnAddNew = btnAddNew;
    this.rvData = rvData;
    this.swipeToRefresh = swipeToRefresh;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the layout root. parent only supplies layout
    // params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCarListBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out and reports that view's resource name.
    int id;
    missingId: {
      id = R.id.btnAddNew;
      ExtendedFloatingActionButton btnAddNew = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNew == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // This cast sits between the rvData and txtNoData lookups. A root of the wrong type
      // therefore throws ClassCastException before txtNoData is searched, while a missing
      // btnAddNew or rvData is still reported first.
      SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // The same root is cast again here; both casts refer to one object.
      return new FragmentMyCarListBinding((SwipeRefreshLayout) rootView, btnAddNew, rvData,
          swipeToRefresh, txtNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
