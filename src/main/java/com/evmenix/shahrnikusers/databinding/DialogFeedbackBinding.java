/*
 * Binds the R.layout.dialog_feedback tree, a MaterialCardView root with eleven child views:
 * buttons, floating buttons, radio buttons, images, a layout, a text view and a nested card. The
 * inflate overloads create the tree and delegate to bind, which checks the views in a fixed order
 * and constructs the object only when all eleven are found. Callers then reach every view directly
 * through the public final fields.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.evmenix.shahrnikusers.R;

public final class DialogFeedbackBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final FloatingActionButton btnDeleteImage;

  @NonNull
  public final MaterialButton btnFeedBack;

  @NonNull
  public final FloatingActionButton btnShow;

  @NonNull
  public final MaterialRadioButton confirm;

  /**
   * This is a card distinct from rootView, which getRoot returns; the two fields refer to
   * different views.
   */
  @NonNull
  public final MaterialCardView cvImage;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final LinearLayout loImage;

  @NonNull
  public final MaterialRadioButton notConfirm;

  @NonNull
  public final TextView txtImage;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private DialogFeedbackBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton btnClose,
      @NonNull FloatingActionButton btnDeleteImage, @NonNull MaterialButton btnFeedBack,
      @NonNull FloatingActionButton btnShow, @NonNull MaterialRadioButton confirm,
      @NonNull MaterialCardView cvImage, @NonNull ImageView icon, @NonNull ImageView imgHelp,
      @NonNull LinearLayout loImage, @NonNull MaterialRadioButton notConfirm,
      @NonNull TextView txtImage) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDeleteImage = btnDeleteImage;
    this.btnFeedBack = btnFeedBack;
    this.btnShow = btnShow;
    this.confirm = confirm;
    this.cvImage = cvImage;
    this.icon = icon;
    this.imgHelp = imgHelp;
    this.loImage = loImage;
    this.notConfirm = notConfirm;
    this.txtImage = txtImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attachToParent is honoured on the next lines instead,
    // which need a non-null parent when it is true.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    // The lookup order fixes which view is reported: with several missing, the error names the
    // earliest one in the order below.
    missingId: {
      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDeleteImage;
      FloatingActionButton btnDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteImage == null) {
        break missingId;
      }

      id = R.id.btnFeedBack;
      MaterialButton btnFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedBack == null) {
        break missingId;
      }

      id = R.id.btnShow;
      FloatingActionButton btnShow = ViewBindings.findChildViewById(rootView, id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.confirm;
      MaterialRadioButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.cvImage;
      // Assigning to MaterialCardView means a view with this id of another class throws
      // ClassCastException here, before the remaining lookups.
      MaterialCardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.icon;
      // An ImageView variable also accepts any subclass of ImageView; only a view of an unrelated
      // class would fail this assignment.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imgHelp;
      ImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.loImage;
      LinearLayout loImage = ViewBindings.findChildViewById(rootView, id);
      if (loImage == null) {
        break missingId;
      }

      id = R.id.notConfirm;
      // For example, if every view up to loImage resolves but notConfirm does not, the block is
      // left with id equal to R.id.notConfirm, and txtImage is never searched.
      MaterialRadioButton notConfirm = ViewBindings.findChildViewById(rootView, id);
      if (notConfirm == null) {
        break missingId;
      }

      id = R.id.txtImage;
      TextView txtImage = ViewBindings.findChildViewById(rootView, id);
      if (txtImage == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast requires the root to be a
      // MaterialCardView.
      return new DialogFeedbackBinding((MaterialCardView) rootView, btnClose, btnDeleteImage,
          btnFeedBack, btnShow, confirm, cvImage, icon, imgHelp, loImage, notConfirm, txtImage);
    }
    // The message carries the full name, such as "com.evmenix.shahrnikusers:id/txtImage".
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on failure, so a returned instance has all eleven fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
