/*
 * Holds direct references to the views of the fragment_important_website layout: a RelativeLayout
 * root, a ProgressBar, a RecyclerView and a TextView. Either inflate overload builds the layout
 * and hands its root to bind. bind looks up each required child by id, and the private constructor
 * stores what it finds in final fields. A layout lacking any of the three ids makes bind throw
 * instead of returning a binding with null fields.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmenix.shahrnikusers.R;

public final class FragmentImportantWebsiteBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns it with its RelativeLayout
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rvWebsites;

  @NonNull
  public final TextView txtNoData;

  private FragmentImportantWebsiteBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loading, @NonNull RecyclerView rvWebsites,
      @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.loading = loading;
    this.rvWebsites = rvWebsites;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImportantWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImportantWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than the parent, which is the view
    // bind expects and casts. A given parent still supplies the root's layout params, and
    // attaching is done by hand afterwards. Asking to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_important_website, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImportantWebsiteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rvWebsites;
      RecyclerView rvWebsites = ViewBindings.findChildViewById(rootView, id);
      if (rvWebsites == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root and runs only after all three lookups succeed, so a
      // missing child is reported before a wrong root type would raise ClassCastException.
      return new FragmentImportantWebsiteBinding((RelativeLayout) rootView, loading, rvWebsites,
          txtNoData);
    }
    // Gives the full resource name for the message, e.g.
    // "com.evmenix.shahrnikusers:id/loading".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
