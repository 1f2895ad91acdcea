/*
 * Gives typed, non-null fields for the views of the dialog_civil_project_detail layout, so callers
 * reach views through fields instead of looking each one up by id. Control runs from inflate to
 * bind to the private constructor. inflate builds the view tree, and bind finds all 25 required
 * views inside it in a fixed order. The constructor runs only when every view was found; a missing
 * view makes bind throw an exception that names it, so no half-filled binding is returned. The
 * fields are final and belong to that one tree, and getRoot hands back its LinearLayout root for
 * the caller to display or attach.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evmenix.shahrnikusers.R;

/**
 * Every field is final and assigned once in the constructor, so one binding always points at the
 * same views; inflating again yields a new binding over a new, separate tree.
 */
public final class DialogCivilProjectDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 bannerSlider;

  @NonNull
  public final MaterialButton btnDirection;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextInputEditText inputAddress;

  @NonNull
  public final TextInputEditText inputBudget;

  @NonNull
  public final TextInputEditText inputBudgetSupplier;

  @NonNull
  public final TextInputEditText inputComment;

  @NonNull
  public final TextInputEditText inputConsultant;

  @NonNull
  public final TextInputEditText inputContractor;

  @NonNull
  public final TextInputEditText inputEDate;

  @NonNull
  public final TextInputEditText inputEmployer;

  @NonNull
  public final TextInputEditText inputSDate;

  @NonNull
  public final TextInputLayout loBudgetSupplier;

  @NonNull
  public final TextInputLayout loComment;

  @NonNull
  public final TextInputLayout loConsultant;

  @NonNull
  public final RelativeLayout loFinancial;

  @NonNull
  public final MaterialCardView loGallery;

  @NonNull
  public final ProgressBar loadingGallery;

  @NonNull
  public final LinearProgressIndicator progressFinancial;

  @NonNull
  public final LinearProgressIndicator progressPhysical;

  /**
   * bind finds this view under the id tab_layout, not under a name matching the field.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtFinancial;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtPhysical;

  @NonNull
  public final TextView txtTitle;

  private DialogCivilProjectDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 bannerSlider, @NonNull MaterialButton btnDirection,
      @NonNull ImageView imgBack, @NonNull TextInputEditText inputAddress,
      @NonNull TextInputEditText inputBudget, @NonNull TextInputEditText inputBudgetSupplier,
      @NonNull TextInputEditText inputComment, @NonNull TextInputEditText inputConsultant,
      @NonNull TextInputEditText inputContractor, @NonNull TextInputEditText inputEDate,
      @NonNull TextInputEditText inputEmployer, @NonNull TextInputEditText inputSDate,
      @NonNull TextInputLayout loBudgetSupplier, @NonNull TextInputLayout loComment,
      @NonNull TextInputLayout loConsultant, @NonNull RelativeLayout loFinancial,
      @NonNull MaterialCardView loGallery, @NonNull ProgressBar loadingGallery,
      @NonNull LinearProgressIndicator progressFinancial,
      @NonNull LinearProgressIndicator progressPhysical, @NonNull TabLayout tabLayout,
      @NonNull TextView txtFinancial, @NonNull TextView txtNoData, @NonNull TextView txtPhysical,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bannerSlider = bannerSlider;
    this.btnDirection = btnDirection;
    this.imgBack = imgBack;
    this.inputAddress = inputAddress;
    this.inputBudget = inputBudget;
    this.inputBudgetSupplier = inputBudgetSupplier;
    this.inputComment = inputComment;
    this.inputConsultant = inputConsultant;
    this.inputContractor = inputContractor;
    this.inputEDate = inputEDate;
    this.inputEmployer = inputEmployer;
    this.inputSDate = inputSDate;
    this.loBudgetSupplier = loBudgetSupplier;
    this.loComment = loComment;
    this.loConsultant = loConsultant;
    this.loFinancial = loFinancial;
    this.loGallery = loGallery;
    this.loadingGallery = loadingGallery;
    this.progressFinancial = progressFinancial;
    this.progressPhysical = progressPhysical;
    this.tabLayout = tabLayout;
    this.txtFinancial = txtFinancial;
    this.txtNoData = txtNoData;
    this.txtPhysical = txtPhysical;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the very view bind was given, not a copy, so changes made through it show in the
    // displayed layout.
    return rootView;
  }

  /**
   * With no parent, the inflater builds no LayoutParams for the root and attaches nothing, so the
   * caller must place the returned root itself.
   */
  @NonNull
  public static DialogCivilProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly
   * and a null parent throws NullPointerException.
   */
  @NonNull
  public static DialogCivilProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching so that inflate returns the layout's own root instead of
    // parent, which is the view bind needs; a given parent is still used to build the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.dialog_civil_project_detail, parent, false);
    if (attachToParent) {
      // Attached by hand after inflating, so the returned root stays the layout's view either way.
      parent.addView(root);
    }
    // Can throw if the inflated layout lacks any required view.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only on trees built by inflate;
   * lookups run in field order and stop at the first gap.
   */
  @NonNull
  public static DialogCivilProjectDetailBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // The block is left normally only by the return at its end, so reaching the code after it
    // means a break fired.
    missingId: {
      id = R.id.bannerSlider;
      // findChildViewById casts its result to the declared type, so a view that exists under this
      // id but has another class throws ClassCastException here rather than breaking out.
      ViewPager2 bannerSlider = ViewBindings.findChildViewById(rootView, id);
      if (bannerSlider == null) {
        break missingId;
      }

      id = R.id.btnDirection;
      MaterialButton btnDirection = ViewBindings.findChildViewById(rootView, id);
      if (btnDirection == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.inputAddress;
      TextInputEditText inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.inputBudget;
      TextInputEditText inputBudget = ViewBindings.findChildViewById(rootView, id);
      if (inputBudget == null) {
        break missingId;
      }

      id = R.id.inputBudgetSupplier;
      TextInputEditText inputBudgetSupplier = ViewBindings.findChildViewById(rootView, id);
      if (inputBudgetSupplier == null) {
        break missingId;
      }

      id = R.id.inputComment;
      TextInputEditText inputComment = ViewBindings.findChildViewById(rootView, id);
      if (inputComment == null) {
        break missingId;
      }

      id = R.id.inputConsultant;
      TextInputEditText inputConsultant = ViewBindings.findChildViewById(rootView, id);
      if (inputConsultant == null) {
        break missingId;
      }

      id = R.id.inputContractor;
      TextInputEditText inputContractor = ViewBindings.findChildViewById(rootView, id);
      if (inputContractor == null) {
        break missingId;
      }

      id = R.id.inputEDate;
      TextInputEditText inputEDate = ViewBindings.findChildViewById(rootView, id);
      if (inputEDate == null) {
        break missingId;
      }

      id = R.id.inputEmployer;
      TextInputEditText inputEmployer = ViewBindings.findChildViewById(rootView, id);
      if (inputEmployer == null) {
        break missingId;
      }

      id = R.id.inputSDate;
      TextInputEditText inputSDate = ViewBindings.findChildViewById(rootView, id);
      if (inputSDate == null) {
        break missingId;
      }

      id = R.id.loBudgetSupplier;
      TextInputLayout loBudgetSupplier = ViewBindings.findChildViewById(rootView, id);
      if (loBudgetSupplier == null) {
        break missingId;
      }

      id = R.id.loComment;
      TextInputLayout loComment = ViewBindings.findChildViewById(rootView, id);
      if (loComment == null) {
        break missingId;
      }

      id = R.id.loConsultant;
      TextInputLayout loConsultant = ViewBindings.findChildViewById(rootView, id);
      if (loConsultant == null) {
        break missingId;
      }

      id = R.id.loFinancial;
      RelativeLayout loFinancial = ViewBindings.findChildViewById(rootView, id);
      if (loFinancial == null) {
        break missingId;
      }

      id = R.id.loGallery;
      MaterialCardView loGallery = ViewBindings.findChildViewById(rootView, id);
      if (loGallery == null) {
        break missingId;
      }

      id = R.id.loadingGallery;
      ProgressBar loadingGallery = ViewBindings.findChildViewById(rootView, id);
      if (loadingGallery == null) {
        break missingId;
      }

      id = R.id.progressFinancial;
      LinearProgressIndicator progressFinancial = ViewBindings.findChildViewById(rootView, id);
      if (progressFinancial == null) {
        break missingId;
      }

      id = R.id.progressPhysical;
      LinearProgressIndicator progressPhysical = ViewBindings.findChildViewById(rootView, id);
      if (progressPhysical == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txtFinancial;
      TextView txtFinancial = ViewBindings.findChildViewById(rootView, id);
      if (txtFinancial == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtPhysical;
      TextView txtPhysical = ViewBindings.findChildViewById(rootView, id);
      if (txtPhysical == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed; if the layout's root is not a LinearLayout
      // it throws ClassCastException.
      return new DialogCivilProjectDetailBinding((LinearLayout) rootView, bannerSlider,
          btnDirection, imgBack, inputAddress, inputBudget, inputBudgetSupplier, inputComment,
          inputConsultant, inputContractor, inputEDate, inputEmployer, inputSDate,
          loBudgetSupplier, loComment, loConsultant, loFinancial, loGallery, loadingGallery,
          progressFinancial, progressPhysical, tabLayout, txtFinancial, txtNoData, txtPhysical,
          txtTitle);
    }
    // Only reached after a break, so id holds the one lookup that failed. Example: if imgBack is
    // absent, bannerSlider and btnDirection were found, id is R.id.imgBack, and the message names
    // imgBack while the 22 later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
