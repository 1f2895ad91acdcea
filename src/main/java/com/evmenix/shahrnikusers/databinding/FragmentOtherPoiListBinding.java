/*
 * Binds the other-places list layout, whose root is itself a SwipeRefreshLayout, together with its
 * RecyclerView, a switch and two TextViews. bind casts the root first and then searches for the
 * four children in order, throwing with the name of the first missing id. inflate creates the tree
 * and delegates to bind.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.evmenix.shahrnikusers.R;

/**
 * Holds the views of R.layout.fragment_other_poi_list: the count, the near-me switch and the list.
 */
public final class FragmentOtherPoiListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Same object as rootView and getRoot: bind takes it from the root by cast, not by id lookup.
   */
  @NonNull
  public final SwipeRefreshLayout loRefresh;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SwitchMaterial swNearMe;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtNoData;

  private FragmentOtherPoiListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout loRefresh, @NonNull RecyclerView rvData,
      @NonNull SwitchMaterial swNearMe, @NonNull TextView txtCount, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.loRefresh = loRefresh;
    this.rvData = rvData;
    this.swNearMe = swNearMe;
    this.txtCount = txtCount;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherPoiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherPoiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_other_poi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherPoiListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup happens here, so this view can never be the one reported as missing; a root that
      // is not a SwipeRefreshLayout throws ClassCastException before any child is searched.
      SwipeRefreshLayout loRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // Reached only if rvData was found; a null here reports R.id.swNearMe.
      id = R.id.swNearMe;
      SwitchMaterial swNearMe = ViewBindings.findChildViewById(rootView, id);
      if (swNearMe == null) {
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

      // The root is passed twice, once as rootView and once as loRefresh.
      return new FragmentOtherPoiListBinding((SwipeRefreshLayout) rootView, loRefresh, rvData,
          swNearMe, txtCount, txtNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
