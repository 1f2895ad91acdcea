/*
 * Gives typed access to the fragment_sold_recycle layout, whose root is a SwipeRefreshLayout
 * holding a RecyclerView and a no-data label. inflate builds the tree and passes it to bind, which
 * takes the refresh layout from the root and looks up the two children by ID. The root is exposed
 * twice, through getRoot and through the public refresh field.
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

public final class FragmentSoldRecycleBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * The same object as rootView; bind assigns both from the one root view.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView txtNoData;

  private FragmentSoldRecycleBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvData,
      @NonNull TextView txtNoData) {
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
  public static FragmentSoldRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoldRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the SwipeRefreshLayout root itself, which bind casts;
    // attaching is left to addView.
    View root = inflater.inflate(R.layout.fragment_sold_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoldRecycleBinding bind(@NonNull View rootView) {
    // The root view itself is the refresh layout; the other children are looked up in turn.
    SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

    // A wrong root type has already failed with ClassCastException at the cast above, before any
    // child is searched.
    int id;
    missingId: {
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

      // This cast repeats the earlier one on the same object, so it cannot fail once execution
      // reaches here.
      return new FragmentSoldRecycleBinding((SwipeRefreshLayout) rootView, refresh, rvData,
          txtNoData);
    }
    // Example: if rvData is absent, id is still R.id.rvData when the break runs and txtNoData is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
