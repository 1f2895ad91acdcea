/*
 * Binds the fragment_saved_poi_list layout: a SwipeRefreshLayout root containing two
 * LinearLayouts, a RecyclerView, a SwitchMaterial and two TextViews. The root is exposed both
 * through getRoot and through the loRefresh field, and these are one object. inflate hands the new
 * root to bind. bind resolves the other six views by id and either builds the binding or throws a
 * NullPointerException naming the first absent view.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.evmenix.shahrnikusers.R;

public final class FragmentSavedPoiListBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as SwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout loData;

  /**
   * Same instance as rootView; taken by cast, not found by id.
   */
  @NonNull
  public final SwipeRefreshLayout loRefresh;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final LinearLayout subToolbar;

  @NonNull
  public final SwitchMaterial swNearMe;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtNoData;

  private FragmentSavedPoiListBinding(@NonNull final SwipeRefreshLayout rootView,
      @NonNull final LinearLayout loData, @NonNull final SwipeRefreshLayout loRefresh,
      @NonNull final RecyclerView rvData, @NonNull final LinearLayout subToolbar,
      @NonNull final SwitchMaterial swNearMe, @NonNull final TextView txtCount,
      @NonNull final TextView txtNoData) {
    this.rootView = rootView;
    this.loData = loData;
    this.loRefresh = loRefresh;
    this.rvData = rvData;
    this.subToolbar = subToolbar;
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
  public static FragmentSavedPoiListBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedPoiListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated unattached so bind sees the root, not the parent; attachToParent true needs a
    // non-null parent for addView.
    final View root = inflater.inflate(R.layout.fragment_saved_poi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks loData, rvData, subToolbar, swNearMe, txtCount and txtNoData in that order. For
   * example, if swNearMe and txtCount are both missing, only swNearMe is named.
   */
  @NonNull
  public static FragmentSavedPoiListBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.loData;
      final LinearLayout loData = ViewBindings.findChildViewById(rootView, id);
      if (loData == null) {
        break missingId;
      }

      // The cast comes after the loData check, so a layout missing loData reports that id first. A
      // root that is not a SwipeRefreshLayout throws ClassCastException here, before rvData is
      // checked.
      final SwipeRefreshLayout loRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.rvData;
      final RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.subToolbar;
      final LinearLayout subToolbar = ViewBindings.findChildViewById(rootView, id);
      if (subToolbar == null) {
        break missingId;
      }

      id = R.id.swNearMe;
      final SwitchMaterial swNearMe = ViewBindings.findChildViewById(rootView, id);
      if (swNearMe == null) {
        break missingId;
      }

      id = R.id.txtCount;
      final TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      final TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // The root is cast again for the private field; it is the same object already held as
      // loRefresh.
      return new FragmentSavedPoiListBinding((SwipeRefreshLayout) rootView, loData, loRefresh,
          rvData, subToolbar, swNearMe, txtCount, txtNoData);
    }
    // The id left by the break is converted to its resource name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
