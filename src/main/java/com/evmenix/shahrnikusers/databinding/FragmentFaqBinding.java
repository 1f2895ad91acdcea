/*
 * Wraps an inflated FAQ layout so its six child views are reached through typed final fields. Both
 * inflate overloads end in bind, which searches the root for each required id in turn and either
 * builds the holder or throws naming the first id it could not find. The filter include is exposed
 * as a nested ItemFilterBinding, so its search field is reached as loFilter.searchInput.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmenix.shahrnikusers.R;

/**
 * Holds the views of R.layout.fragment_faq: the searchable list of questions and answers.
 */
public final class FragmentFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by ItemFilterBinding.bind on the view with id loFilter. In this layout lyFilter is the
   * plain LinearLayout, which is the opposite pairing to FragmentGeneralInfoBinding.
   */
  @NonNull
  public final ItemFilterBinding loFilter;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout lyFilter;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvFaq;

  @NonNull
  public final TextView txtNoData;

  private FragmentFaqBinding(@NonNull LinearLayout rootView, @NonNull ItemFilterBinding loFilter, @NonNull ProgressBar loading, @NonNull LinearLayout lyFilter, @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvFaq, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.loFilter = loFilter;
    this.loading = loading;
    this.lyFilter = lyFilter;
    this.refresh = refresh;
    this.rvFaq = rvFaq;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root, while attachToRoot stays
    // false so attaching happens only through addView below; attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that after a break it names the missing view; e.g. if
    // loFilter is found but loading is not, the message names R.id.loading.
    missingId: {
      id = R.id.loFilter;
      View loFilter = ViewBindings.findChildViewById(rootView, id);
      if (loFilter == null) {
        break missingId;
      }
      // If the include lacks imgFilter or searchInput, ItemFilterBinding.bind throws here, before
      // loading and the later views are searched.
      ItemFilterBinding binding_loFilter = ItemFilterBinding.bind(loFilter);

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lyFilter;
      LinearLayout lyFilter = ViewBindings.findChildViewById(rootView, id);
      if (lyFilter == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rvFaq;
      RecyclerView rvFaq = ViewBindings.findChildViewById(rootView, id);
      if (rvFaq == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      return new FragmentFaqBinding((LinearLayout) rootView, binding_loFilter, loading, lyFilter, refresh, rvFaq, txtNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
