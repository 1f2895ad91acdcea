/*
 * Connects the fragment_civil_projects layout to typed fields: inflate builds the view tree and
 * passes its root to bind, which looks up each required child by id and stores it in a final
 * public field, so callers use the views without lookups of their own. The root is itself the
 * pull-to-refresh container, and the nested filter layout is wrapped in its own binding object. If
 * a required view is absent, bind throws instead of returning a partly filled binding.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmenix.shahrnikusers.R;

public final class FragmentCivilProjectsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout loData;

  @NonNull
  public final RelativeLayout loFilter;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ItemFilterBinding lyFilter;

  /**
   * Holds the same object as rootView, because bind casts the root to this type instead of
   * searching for a child.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView txtNoData;

  private FragmentCivilProjectsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout loData, @NonNull RelativeLayout loFilter,
      @NonNull ProgressBar loading, @NonNull ItemFilterBinding lyFilter,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvData,
      @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.loData = loData;
    this.loFilter = loFilter;
    this.loading = loading;
    this.lyFilter = lyFilter;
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
  public static FragmentCivilProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCivilProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from parent while
    // leaving attachment to the next step; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_civil_projects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCivilProjectsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before the lookup, so a break leaves id on the first missing view:
    // if loData is found but loFilter is not, id ends as R.id.loFilter and the later lookups never
    // run.
    missingId: {
      id = R.id.loData;
      LinearLayout loData = ViewBindings.findChildViewById(rootView, id);
      if (loData == null) {
        break missingId;
      }

      id = R.id.loFilter;
      RelativeLayout loFilter = ViewBindings.findChildViewById(rootView, id);
      if (loFilter == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lyFilter;
      View lyFilter = ViewBindings.findChildViewById(rootView, id);
      if (lyFilter == null) {
        break missingId;
      }
      // The included filter layout is found as a plain View and handed to its own binding object.
      ItemFilterBinding binding_lyFilter = ItemFilterBinding.bind(lyFilter);

      // No lookup is needed here; the cast throws ClassCastException if the root is not a
      // SwipeRefreshLayout.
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

      return new FragmentCivilProjectsBinding((SwipeRefreshLayout) rootView, loData, loFilter,
          loading, binding_lyFilter, refresh, rvData, txtNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
