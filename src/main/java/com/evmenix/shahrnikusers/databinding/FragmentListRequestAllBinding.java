/*
 * Binds the fragment_list_request_all layout, whose root is a SwipeRefreshLayout, to typed fields
 * for an extended floating action button, a ProgressBar, a RecyclerView and a TextView. The
 * inflate overloads build the layout and pass its root to bind. bind finds each required child by
 * id in a fixed order and throws on the first one absent. The root appears twice: once as the
 * private rootView returned by getRoot and once as the public refresh field, both holding the same
 * object.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentListRequestAllBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton btnNewRequest;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView txtNoData;

  private FragmentListRequestAllBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ExtendedFloatingActionButton btnNewRequest, @NonNull ProgressBar loading,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvData,
      @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.btnNewRequest = btnNewRequest;
    this.loading = loading;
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
  public static FragmentListRequestAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListRequestAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind casts to
    // SwipeRefreshLayout. Attaching follows separately and needs a non-null parent when it is
    // requested.
    View root = inflater.inflate(R.layout.fragment_list_request_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListRequestAllBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnNewRequest;
      ExtendedFloatingActionButton btnNewRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnNewRequest == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // refresh needs no lookup because it is the root itself. This cast runs before the rvData
      // and txtNoData lookups, so a root of another type throws ClassCastException even when those
      // children are missing too.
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

      return new FragmentListRequestAllBinding((SwipeRefreshLayout) rootView, btnNewRequest,
          loading, refresh, rvData, txtNoData);
    }
    // Only the first missing view in lookup order is named: with both loading and rvData absent,
    // the message names loading, because btnNewRequest passed and loading is checked next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
