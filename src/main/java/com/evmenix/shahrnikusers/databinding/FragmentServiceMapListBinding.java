/*
 * Binds the fragment_service_map_list layout, rooted at a RelativeLayout. It exposes a
 * LinearLayout, a ProgressBar, a RecyclerView, a TextView and an included section. The included
 * section is not kept as a raw view but wrapped in its own ItemFilterBinding, so callers reach its
 * children through lyFilter's fields. inflate feeds the root to bind, which resolves five views by
 * id and throws a NullPointerException naming the first absent one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmenix.shahrnikusers.R;

public final class FragmentServiceMapListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout loFilter;

  @NonNull
  public final ProgressBar loading;

  /**
   * A nested binding rather than a View; its root is the view found under R.id.lyFilter.
   */
  @NonNull
  public final ItemFilterBinding lyFilter;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView txtNoData;

  private FragmentServiceMapListBinding(@NonNull final RelativeLayout rootView,
      @NonNull final LinearLayout loFilter, @NonNull final ProgressBar loading,
      @NonNull final ItemFilterBinding lyFilter, @NonNull final RecyclerView rvData,
      @NonNull final TextView txtNoData) {
    this.rootView = rootView;
    this.loFilter = loFilter;
    this.loading = loading;
    this.lyFilter = lyFilter;
    this.rvData = rvData;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceMapListBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceMapListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated unattached so bind receives the RelativeLayout root; a null parent with
    // attachToParent true fails at addView.
    final View root = inflater.inflate(R.layout.fragment_service_map_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceMapListBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.loFilter;
      final LinearLayout loFilter = ViewBindings.findChildViewById(rootView, id);
      if (loFilter == null) {
        break missingId;
      }

      id = R.id.loading;
      final ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lyFilter;
      // Looked up as a plain View because only the nested binding is stored; the null check still
      // reports lyFilter by its own id.
      final View lyFilter = ViewBindings.findChildViewById(rootView, id);
      if (lyFilter == null) {
        break missingId;
      }
      // ItemFilterBinding.bind runs here, before rvData and txtNoData are checked.
      final ItemFilterBinding binding_lyFilter = ItemFilterBinding.bind(lyFilter);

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

      // Reached only after all five lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new FragmentServiceMapListBinding((RelativeLayout) rootView, loFilter, loading,
          binding_lyFilter, rvData, txtNoData);
    }
    // Turns the id left by the break into its resource name for the exception message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
