/*
 * Binds the fragment_active_recycle layout, whose root is a SwipeRefreshLayout wrapping an
 * ExtendedFloatingActionButton, a RecyclerView and a TextView, to typed fields. inflate builds the
 * tree and passes its root to bind. bind looks up the three children by id and reuses the root
 * itself as the refresh field. A missing child ends the lookup with a NullPointerException naming
 * that id.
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

public final class FragmentActiveRecycleBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton btnAddNew;

  /**
   * The same object as rootView, so refresh and getRoot() return one instance.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView txtNoData;

  private FragmentActiveRecycleBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ExtendedFloatingActionButton btnAddNew, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rvData, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.btnAddNew = btnAddNew;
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
  public static FragmentActiveRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the SwipeRefreshLayout itself, which bind casts twice. Attaching is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_active_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveRecycleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnAddNew;
      ExtendedFloatingActionButton btnAddNew = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNew == null) {
        break missingId;
      }

      // The root is not searched for by id, since findChildViewById only looks below rootView. The
      // cast reuses the root directly and so cannot trigger the missing-view error.
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // rootView and refresh are passed as the same object; this is the only binding constructor
      // call, so both fields always match.
      return new FragmentActiveRecycleBinding((SwipeRefreshLayout) rootView, btnAddNew, refresh,
          rvData, txtNoData);
    }
    // Only a break reaches here, so id holds R.id.btnAddNew, R.id.rvData or R.id.txtNoData,
    // whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
