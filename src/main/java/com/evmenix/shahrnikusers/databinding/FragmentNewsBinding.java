/*
 * Binds the news layout's views: two RecyclerViews, rvCategory and rvNews, a progress bar and two
 * TextViews. bind finds them under the root in declaration order and throws naming the first id it
 * cannot find. The inflate overloads build the tree and pass it to bind.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmenix.shahrnikusers.R;

/**
 * Holds the views of R.layout.fragment_news: the news categories, the chosen category and its articles.
 */
public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rvCategory;

  /**
   * Separate from rvCategory; each RecyclerView needs its own adapter and layout manager set by
   * the caller before it shows items.
   */
  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtNoData;

  private FragmentNewsBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar loading, @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvNews, @NonNull TextView txtCategory, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.loading = loading;
    this.rvCategory = rvCategory;
    this.rvNews = rvNews;
    this.txtCategory = txtCategory;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; attaching is done by addView when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks out with id naming that view; e.g. if rvNews is
    // missing, id is R.id.rvNews and txtCategory and txtNoData are not searched.
    missingId: {
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvNews;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      return new FragmentNewsBinding((LinearLayout) rootView, loading, rvCategory, rvNews, txtCategory, txtNoData);
    }
    // Resource name of the missing id, in package:type/name form, appended to the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
