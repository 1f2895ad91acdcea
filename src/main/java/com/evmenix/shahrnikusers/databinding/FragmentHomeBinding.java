/*
 * Binds the fragment_home layout to typed fields in the same way as FragmentHome3Binding, but with
 * fewer views: a single RecyclerView, rvButtons, replaces the separate image and card fields.
 * inflate builds the tree and calls bind, which checks each id in order and throws a
 * NullPointerException naming the first one missing. The child under loFilter is not kept as a
 * plain view but wrapped in a nested ItemFilterBinding.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evmenix.shahrnikusers.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar adsLoading;

  @NonNull
  public final ViewPager2 bannerSlider;

  @NonNull
  public final RoundedImageView btnSos;

  @NonNull
  public final MaterialCardView loBanner;

  /**
   * Holds a nested binding rather than a view. Its root is the child that bind finds under the id
   * loFilter.
   */
  @NonNull
  public final ItemFilterBinding loFilter;

  @NonNull
  public final ExpandableLayout loSearchBar;

  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar adsLoading,
      @NonNull ViewPager2 bannerSlider, @NonNull RoundedImageView btnSos,
      @NonNull MaterialCardView loBanner, @NonNull ItemFilterBinding loFilter,
      @NonNull ExpandableLayout loSearchBar, @NonNull RecyclerView rvButtons,
      @NonNull NestedScrollView scroll, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.adsLoading = adsLoading;
    this.bannerSlider = bannerSlider;
    this.btnSos = btnSos;
    this.loBanner = loBanner;
    this.loFilter = loFilter;
    this.loSearchBar = loSearchBar;
    this.rvButtons = rvButtons;
    this.scroll = scroll;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in FragmentHome3Binding, attaching is done by hand after inflating, so passing
    // attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.adsLoading;
      ProgressBar adsLoading = ViewBindings.findChildViewById(rootView, id);
      if (adsLoading == null) {
        break missingId;
      }

      id = R.id.bannerSlider;
      ViewPager2 bannerSlider = ViewBindings.findChildViewById(rootView, id);
      if (bannerSlider == null) {
        break missingId;
      }

      id = R.id.btnSos;
      RoundedImageView btnSos = ViewBindings.findChildViewById(rootView, id);
      if (btnSos == null) {
        break missingId;
      }

      id = R.id.loBanner;
      MaterialCardView loBanner = ViewBindings.findChildViewById(rootView, id);
      if (loBanner == null) {
        break missingId;
      }

      id = R.id.loFilter;
      // Looked up as a plain View, because it is only used to build the nested binding below.
      View loFilter = ViewBindings.findChildViewById(rootView, id);
      if (loFilter == null) {
        break missingId;
      }
      // The nested bind runs before loSearchBar and the later ids are checked, so anything it
      // throws comes out ahead of their missing-id error.
      ItemFilterBinding binding_loFilter = ItemFilterBinding.bind(loFilter);

      id = R.id.loSearchBar;
      ExpandableLayout loSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (loSearchBar == null) {
        break missingId;
      }

      id = R.id.rvButtons;
      RecyclerView rvButtons = ViewBindings.findChildViewById(rootView, id);
      if (rvButtons == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // Uses the id tab_layout, so a failure message names tab_layout rather than tabLayout.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root must be a RelativeLayout, or this cast
      // throws.
      return new FragmentHomeBinding((RelativeLayout) rootView, adsLoading, bannerSlider, btnSos,
          loBanner, binding_loFilter, loSearchBar, rvButtons, scroll, tabLayout);
    }
    // Turns the failed int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
