/*
 * Binds the fragment_recycle_price_list layout, whose SwipeRefreshLayout root holds a RecyclerView
 * and a TextView. The root is exposed twice, through getRoot and through the refresh field, and
 * both refer to the same object. inflate delegates to bind, which checks the two child views and
 * throws a NullPointerException naming the first one that is absent.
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

import com.evmenix.shahrnikusers.R;

public final class FragmentRecyclePriceListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView txtNoData;

  private FragmentRecyclePriceListBinding(@NonNull final SwipeRefreshLayout rootView,
      @NonNull final SwipeRefreshLayout refresh, @NonNull final RecyclerView rvData,
      @NonNull final TextView txtNoData) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvData = rvData;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecyclePriceListBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecyclePriceListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot stays false so bind gets the SwipeRefreshLayout root instead of the parent; a
    // null parent with attachToParent true fails at addView.
    final View root = inflater.inflate(R.layout.fragment_recycle_price_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecyclePriceListBinding bind(@NonNull final View rootView) {
    // The root view doubles as the refresh layout.
    final SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

    // The refresh layout is cast before the labeled block, so a root of another type fails with
    // ClassCastException before any child is checked. It has no missing-id check of its own.
    int id;
    missingId: {
      // rvData is looked up before txtNoData, so when both are absent the exception names rvData.
      id = R.id.rvData;
      final RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      final TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // rootView and refresh are the same instance, so state set through one is seen through the
      // other.
      return new FragmentRecyclePriceListBinding((SwipeRefreshLayout) rootView, refresh, rvData,
          txtNoData);
    }
    // Converts the id left by the break into its resource name for the exception message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
