/*
 * Wraps the dialog_general_info layout in a typed holder of its views. The inflate methods turn
 * the layout into views, and bind looks up eleven child views by resource id. The private
 * constructor then stores them in final fields next to the MaterialCardView root. Both inflate
 * overloads end in bind, so a holder exists only when every required child was found. Callers read
 * the public fields for the three buttons, the logo image, the two text inputs and their layouts,
 * the image card, and the date and title texts, and show getRoot.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class DialogGeneralInfoBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * MaterialCardView so callers need no cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnDirection;

  @NonNull
  public final MaterialButton btnMap;

  @NonNull
  public final MaterialButton btnSite;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextInputEditText inputAddress;

  @NonNull
  public final TextInputEditText inputComment;

  @NonNull
  public final TextInputLayout loAddress;

  @NonNull
  public final TextInputLayout loComment;

  @NonNull
  public final MaterialCardView loImage;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null; it stores references and does no lookup of its own.
   */
  private DialogGeneralInfoBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnDirection, @NonNull MaterialButton btnMap,
      @NonNull MaterialButton btnSite, @NonNull ImageView imgLogo,
      @NonNull TextInputEditText inputAddress, @NonNull TextInputEditText inputComment,
      @NonNull TextInputLayout loAddress, @NonNull TextInputLayout loComment,
      @NonNull MaterialCardView loImage, @NonNull TextView txtDate, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnDirection = btnDirection;
    this.btnMap = btnMap;
    this.btnSite = btnSite;
    this.imgLogo = imgLogo;
    this.inputAddress = inputAddress;
    this.inputComment = inputComment;
    this.loAddress = loAddress;
    this.loComment = loComment;
    this.loImage = loImage;
    this.txtDate = txtDate;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds the root without LayoutParams from any container, and
   * nothing is attached.
   */
  @NonNull
  public static DialogGeneralInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create LayoutParams for the root. attachToRoot
    // is always false here and attaching is done by hand below, which keeps the returned View the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_general_info, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so a parent
    // is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGeneralInfoBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so when the block is left early it names the first
    // view that was missing.
    int id;
    // Each lookup breaks out of this labelled block on null. The block's last statement returns,
    // so the code after the block runs only for a missing view.
    missingId: {
      id = R.id.btnDirection;
      // Lookups run in field order from btnDirection to txtTitle and stop at the first miss; if
      // both btnMap and txtDate were absent, only btnMap would be reported.
      MaterialButton btnDirection = ViewBindings.findChildViewById(rootView, id);
      if (btnDirection == null) {
        break missingId;
      }

      id = R.id.btnMap;
      MaterialButton btnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.btnSite;
      MaterialButton btnSite = ViewBindings.findChildViewById(rootView, id);
      if (btnSite == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.inputAddress;
      TextInputEditText inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.inputComment;
      TextInputEditText inputComment = ViewBindings.findChildViewById(rootView, id);
      if (inputComment == null) {
        break missingId;
      }

      id = R.id.loAddress;
      TextInputLayout loAddress = ViewBindings.findChildViewById(rootView, id);
      if (loAddress == null) {
        break missingId;
      }

      id = R.id.loComment;
      TextInputLayout loComment = ViewBindings.findChildViewById(rootView, id);
      if (loComment == null) {
        break missingId;
      }

      id = R.id.loImage;
      MaterialCardView loImage = ViewBindings.findChildViewById(rootView, id);
      if (loImage == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a MaterialCardView; any other root type raises
      // ClassCastException here, after all children were found.
      return new DialogGeneralInfoBinding((MaterialCardView) rootView, btnDirection, btnMap,
          btnSite, imgLogo, inputAddress, inputComment, loAddress, loComment, loImage, txtDate,
          txtTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and it
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers of bind and inflate need no try block; the layout
    // must keep every id this method looks up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
