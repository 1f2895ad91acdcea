/*
 * Holds typed references to the views of the fragment_my_poi layout: a SwipeRefreshLayout root, an
 * extended floating action button, a ProgressBar, a RecyclerView, a LinearLayout and two
 * TextViews. inflate builds the tree and hands the root to bind. bind looks up six children by id
 * and uses the root itself as loRefresh. Any absent id ends bind with a NullPointerException
 * naming that view, so a returned instance always has every field set.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
 * Provides direct access to View elements defined in fragment_my_poi.xml.
 */
public final class FragmentMyPoiBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton btnAddPoi;

  /**
   * Same object as rootView and getRoot(); bind takes it from the root, not by an id lookup.
   */
  @NonNull
  public final SwipeRefreshLayout loRefresh;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final LinearLayout subToolbar;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtNoData;

  private FragmentMyPoiBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ExtendedFloatingActionButton btnAddPoi, @NonNull SwipeRefreshLayout loRefresh,
      @NonNull ProgressBar loading, @NonNull RecyclerView rvData, @NonNull LinearLayout subToolbar,
      @NonNull TextView txtCount, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.btnAddPoi = btnAddPoi;
    this.loRefresh = loRefresh;
    this.loading = loading;
    this.rvData = rvData;
    this.subToolbar = subToolbar;
    this.txtCount = txtCount;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPoiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind needs; parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_my_poi, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPoiBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out and reports that view's resource name.
    int id;
    missingId: {
      id = R.id.btnAddPoi;
      ExtendedFloatingActionButton btnAddPoi = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPoi == null) {
        break missingId;
      }

      // This cast runs right after the btnAddPoi check. With btnAddPoi present and a root that is
      // not a SwipeRefreshLayout, it throws ClassCastException before loading, rvData and the rest
      // are looked up.
      SwipeRefreshLayout loRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.subToolbar;
      LinearLayout subToolbar = ViewBindings.findChildViewById(rootView, id);
      if (subToolbar == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // Reached only when all six lookups pass; loRefresh and the first constructor argument are
      // the same root object.
      return new FragmentMyPoiBinding((SwipeRefreshLayout) rootView, btnAddPoi, loRefresh, loading,
          rvData, subToolbar, txtCount, txtNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
