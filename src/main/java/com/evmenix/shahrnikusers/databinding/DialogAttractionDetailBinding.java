/*
 * Gives typed access to the eighteen named child views of the dialog_attraction_detail layout,
 * whose root, unlike the other dialogs here, is a LinearLayout. inflate creates the view tree
 * without attaching it, then adds it to the parent only when asked. It then calls bind, which
 * looks up each child by id in declaration order. bind passes the full set to the private
 * constructor, or throws a NullPointerException naming the first id it could not find. The binding
 * keeps no state beyond these final references.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.tabs.TabLayout;
import com.evmenix.shahrnikusers.R;

public final class DialogAttractionDetailBinding implements ViewBinding {
  /**
   * Held as a LinearLayout because bind casts its argument to that type. getRoot returns the same
   * object, so callers can use LinearLayout methods on it directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBar attractionRate;

  @NonNull
  public final Chip attractionType;

  @NonNull
  public final ViewPager2 bannerSlider;

  @NonNull
  public final MaterialButton btnDirection;

  @NonNull
  public final MaterialButton btnOpenComments;

  @NonNull
  public final MaterialButton btnSite;

  @NonNull
  public final MaterialButton btnSubmitComment;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout loButtons;

  @NonNull
  public final LinearLayout loCommentsButtons;

  /**
   * Although its name starts with lo like the layout fields, this field is a MaterialCardView
   * nested inside the root. Its type is fixed by the typed assignment in bind.
   */
  @NonNull
  public final MaterialCardView loGallery;

  @NonNull
  public final ProgressBar loadingComments;

  @NonNull
  public final ProgressBar loadingGallery;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so the only instances are the ones bind builds after all eighteen lookups succeed.
   * The parameters follow bind's argument order, and several neighbours share a type, such as the
   * four MaterialButtons and the four TextViews, so a swap would still compile.
   */
  private DialogAttractionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RatingBar attractionRate, @NonNull Chip attractionType,
      @NonNull ViewPager2 bannerSlider, @NonNull MaterialButton btnDirection,
      @NonNull MaterialButton btnOpenComments, @NonNull MaterialButton btnSite,
      @NonNull MaterialButton btnSubmitComment, @NonNull ImageView imgBack,
      @NonNull LinearLayout loButtons, @NonNull LinearLayout loCommentsButtons,
      @NonNull MaterialCardView loGallery, @NonNull ProgressBar loadingComments,
      @NonNull ProgressBar loadingGallery, @NonNull TabLayout tabLayout,
      @NonNull TextView txtAddress, @NonNull TextView txtDescription, @NonNull TextView txtScore,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.attractionRate = attractionRate;
    this.attractionType = attractionType;
    this.bannerSlider = bannerSlider;
    this.btnDirection = btnDirection;
    this.btnOpenComments = btnOpenComments;
    this.btnSite = btnSite;
    this.btnSubmitComment = btnSubmitComment;
    this.imgBack = imgBack;
    this.loButtons = loButtons;
    this.loCommentsButtons = loCommentsButtons;
    this.loGallery = loGallery;
    this.loadingComments = loadingComments;
    this.loadingGallery = loadingGallery;
    this.tabLayout = tabLayout;
    this.txtAddress = txtAddress;
    this.txtDescription = txtDescription;
    this.txtScore = txtScore;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAttractionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no layout parameters come from a parent when the root is
    // inflated, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAttractionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fixed false here keeps the returned view as the layout root, which bind needs in order
    // to cast it to LinearLayout. Attaching is done by hand just below, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_attraction_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAttractionDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return at the end of this block to the shared throw. Reaching
    // the constructor therefore means every field is non-null.
    missingId: {
      id = R.id.attractionRate;
      RatingBar attractionRate = ViewBindings.findChildViewById(rootView, id);
      if (attractionRate == null) {
        break missingId;
      }

      id = R.id.attractionType;
      Chip attractionType = ViewBindings.findChildViewById(rootView, id);
      if (attractionType == null) {
        break missingId;
      }

      id = R.id.bannerSlider;
      ViewPager2 bannerSlider = ViewBindings.findChildViewById(rootView, id);
      if (bannerSlider == null) {
        break missingId;
      }

      id = R.id.btnDirection;
      MaterialButton btnDirection = ViewBindings.findChildViewById(rootView, id);
      if (btnDirection == null) {
        break missingId;
      }

      id = R.id.btnOpenComments;
      MaterialButton btnOpenComments = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenComments == null) {
        break missingId;
      }

      id = R.id.btnSite;
      MaterialButton btnSite = ViewBindings.findChildViewById(rootView, id);
      if (btnSite == null) {
        break missingId;
      }

      id = R.id.btnSubmitComment;
      MaterialButton btnSubmitComment = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitComment == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.loButtons;
      LinearLayout loButtons = ViewBindings.findChildViewById(rootView, id);
      if (loButtons == null) {
        break missingId;
      }

      id = R.id.loCommentsButtons;
      LinearLayout loCommentsButtons = ViewBindings.findChildViewById(rootView, id);
      if (loCommentsButtons == null) {
        break missingId;
      }

      id = R.id.loGallery;
      MaterialCardView loGallery = ViewBindings.findChildViewById(rootView, id);
      if (loGallery == null) {
        break missingId;
      }

      id = R.id.loadingComments;
      ProgressBar loadingComments = ViewBindings.findChildViewById(rootView, id);
      if (loadingComments == null) {
        break missingId;
      }

      id = R.id.loadingGallery;
      ProgressBar loadingGallery = ViewBindings.findChildViewById(rootView, id);
      if (loadingGallery == null) {
        break missingId;
      }

      // The resource id here is tab_layout, while the field is named tabLayout. A search for the
      // field name alone will not find this id in the layout.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtScore;
      TextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout. Passing any other view
      // type throws a ClassCastException at this point, after all the children have already been
      // found.
      return new DialogAttractionDetailBinding((LinearLayout) rootView, attractionRate,
          attractionType, bannerSlider, btnDirection, btnOpenComments, btnSite, btnSubmitComment,
          imgBack, loButtons, loCommentsButtons, loGallery, loadingComments, loadingGallery,
          tabLayout, txtAddress, txtDescription, txtScore, txtTitle);
    }
    // id still holds the id from the failed step, because each step sets it before its lookup.
    // getResourceName gives its package:type/entry form, for example ending in id/tab_layout, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
