/*
 * Binds a layout with a RelativeLayout root and twelve child views: two MaterialButtons, one
 * ImageView, one TextInputEditText, three LinearLayouts, one MaterialCardView, one TextInputLayout
 * and three TextViews. inflate produces the root and passes it to bind. bind finds each child by
 * ID in a fixed order and builds the binding only when none is missing, so every public field is
 * non-null once an instance exists. Callers drive the views entirely through these fields, since
 * no listener or text is set here.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evmenix.shahrnikusers.R;

public final class ItemDynamicFormDetailBinding implements ViewBinding {
  /**
   * bind casts the inflated root to RelativeLayout, so the layout's top element must have that
   * type or bind throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnLocation;

  @NonNull
  public final MaterialButton btnVoice;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final LinearLayout loImage;

  /**
   * A MaterialCardView child, separate from the root, which here is a RelativeLayout.
   */
  @NonNull
  public final MaterialCardView loImg;

  @NonNull
  public final LinearLayout loLocation;

  @NonNull
  public final TextInputLayout loText;

  @NonNull
  public final LinearLayout loVoice;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleLocation;

  @NonNull
  public final TextView txtTitleVice;

  /**
   * Private; bind is the only caller, and it passes views that have already been checked for null.
   */
  private ItemDynamicFormDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnLocation, @NonNull MaterialButton btnVoice, @NonNull ImageView img,
      @NonNull TextInputEditText inputText, @NonNull LinearLayout loImage,
      @NonNull MaterialCardView loImg, @NonNull LinearLayout loLocation,
      @NonNull TextInputLayout loText, @NonNull LinearLayout loVoice, @NonNull TextView txtTitle,
      @NonNull TextView txtTitleLocation, @NonNull TextView txtTitleVice) {
    this.rootView = rootView;
    this.btnLocation = btnLocation;
    this.btnVoice = btnVoice;
    this.img = img;
    this.inputText = inputText;
    this.loImage = loImage;
    this.loImg = loImg;
    this.loLocation = loLocation;
    this.loText = loText;
    this.loVoice = loVoice;
    this.txtTitle = txtTitle;
    this.txtTitleLocation = txtTitleLocation;
    this.txtTitleVice = txtTitleVice;
  }

  /**
   * Returns the RelativeLayout type instead of ViewBinding's plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicFormDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root stays detached without layout params derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicFormDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent only provides layout params, and addView
    // below attaches, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dynamic_form_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so a missing child throws while the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemDynamicFormDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id set to the view just searched; only full success reaches
    // the return inside the block.
    missingId: {
      id = R.id.btnLocation;
      // findChildViewById searches rootView's descendants. A view that matches the ID but has
      // another class throws ClassCastException on this assignment.
      MaterialButton btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btnVoice;
      MaterialButton btnVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.inputText;
      TextInputEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.loImage;
      LinearLayout loImage = ViewBindings.findChildViewById(rootView, id);
      if (loImage == null) {
        break missingId;
      }

      // This lookup expects a MaterialCardView; another view class under this ID fails here, not
      // with the missing-view exception.
      id = R.id.loImg;
      MaterialCardView loImg = ViewBindings.findChildViewById(rootView, id);
      if (loImg == null) {
        break missingId;
      }

      id = R.id.loLocation;
      LinearLayout loLocation = ViewBindings.findChildViewById(rootView, id);
      if (loLocation == null) {
        break missingId;
      }

      id = R.id.loText;
      TextInputLayout loText = ViewBindings.findChildViewById(rootView, id);
      if (loText == null) {
        break missingId;
      }

      id = R.id.loVoice;
      LinearLayout loVoice = ViewBindings.findChildViewById(rootView, id);
      if (loVoice == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTitleLocation;
      TextView txtTitleLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleLocation == null) {
        break missingId;
      }

      id = R.id.txtTitleVice;
      TextView txtTitleVice = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleVice == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs last, after all twelve children are found.
      return new ItemDynamicFormDetailBinding((RelativeLayout) rootView, btnLocation, btnVoice, img,
          inputText, loImage, loImg, loLocation, loText, loVoice, txtTitle, txtTitleLocation,
          txtTitleVice);
    }
    // For example, if only txtTitleVice is missing, the eleven earlier lookups succeed, id holds
    // R.id.txtTitleVice, and the message ends with com.evmenix.shahrnikusers:id/txtTitleVice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
