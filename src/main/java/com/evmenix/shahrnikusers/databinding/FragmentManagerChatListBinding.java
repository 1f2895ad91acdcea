/*
 * Binds the fragment_manager_chat_list layout: an extended floating action button, a ProgressBar,
 * a RecyclerView and a TextView, all under a RelativeLayout root. inflate creates the tree and
 * optionally attaches it, then bind resolves the four ids in order and fails on the first one that
 * is absent. The resulting fields are final and non-null for the life of the binding.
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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.evmenix.shahrnikusers.R;

public final class FragmentManagerChatListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A Material ExtendedFloatingActionButton. The lookup assigns to this type, so a different view
   * class under this id fails with ClassCastException.
   */
  @NonNull
  public final ExtendedFloatingActionButton btnRefresh;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView txtNoData;

  private FragmentManagerChatListBinding(@NonNull RelativeLayout rootView,
      @NonNull ExtendedFloatingActionButton btnRefresh, @NonNull ProgressBar loading,
      @NonNull RecyclerView rvData, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.loading = loading;
    this.rvData = rvData;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManagerChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManagerChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that attachment happens only in the branch below, while the
    // parent still shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_manager_chat_list, parent, false);
    // Calling with attachToParent true and a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManagerChatListBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup. When, say, rvData is missing, the break leaves id
    // equal to R.id.rvData, and the message reads "Missing required view with ID:
    // com.evmenix.shahrnikusers:id/rvData".
    missingId: {
      id = R.id.btnRefresh;
      ExtendedFloatingActionButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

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

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root cast still requires a
      // RelativeLayout.
      return new FragmentManagerChatListBinding((RelativeLayout) rootView, btnRefresh, loading,
          rvData, txtNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
