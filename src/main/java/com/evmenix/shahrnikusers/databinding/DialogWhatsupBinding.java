/*
 * Binds the dialog_whatsup layout, a MaterialCardView root with five MaterialButtons, a
 * LinearLayout and two TextViews, to typed fields. inflate builds the views and delegates to bind.
 * bind looks up the eight children one by one and either returns a binding holding all of them or
 * throws a NullPointerException naming the first id not found. The fields are final and set once
 * in the private constructor, so a binding keeps referring to the view tree it was bound to.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.evmenix.shahrnikusers.R;

public final class DialogWhatsupBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnBazaar;

  @NonNull
  public final MaterialButton btnDirect;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final MaterialButton btnStore;

  @NonNull
  public final MaterialButton btnUrl;

  /**
   * Held as a LinearLayout, so only container-level calls are available on it without a cast.
   */
  @NonNull
  public final LinearLayout loUpdate;

  @NonNull
  public final TextView txtCaption;

  @NonNull
  public final TextView txtTitle;

  private DialogWhatsupBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnBazaar, @NonNull MaterialButton btnDirect,
      @NonNull MaterialButton btnOk, @NonNull MaterialButton btnStore,
      @NonNull MaterialButton btnUrl, @NonNull LinearLayout loUpdate,
      @NonNull TextView txtCaption, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBazaar = btnBazaar;
    this.btnDirect = btnDirect;
    this.btnOk = btnOk;
    this.btnStore = btnStore;
    this.btnUrl = btnUrl;
    this.loUpdate = loUpdate;
    this.txtCaption = txtCaption;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWhatsupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWhatsupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the card itself for bind to cast. The manual
    // addView then attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_whatsup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWhatsupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out to the error below.
    int id;
    // Lookups run in field order from btnBazaar to txtTitle. For example, if only btnStore is
    // absent, the three buttons before it are found, id is R.id.btnStore at the break, and btnUrl
    // onward are never searched.
    missingId: {
      id = R.id.btnBazaar;
      MaterialButton btnBazaar = ViewBindings.findChildViewById(rootView, id);
      if (btnBazaar == null) {
        break missingId;
      }

      id = R.id.btnDirect;
      MaterialButton btnDirect = ViewBindings.findChildViewById(rootView, id);
      if (btnDirect == null) {
        break missingId;
      }

      id = R.id.btnOk;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnStore;
      MaterialButton btnStore = ViewBindings.findChildViewById(rootView, id);
      if (btnStore == null) {
        break missingId;
      }

      id = R.id.btnUrl;
      MaterialButton btnUrl = ViewBindings.findChildViewById(rootView, id);
      if (btnUrl == null) {
        break missingId;
      }

      id = R.id.loUpdate;
      LinearLayout loUpdate = ViewBindings.findChildViewById(rootView, id);
      if (loUpdate == null) {
        break missingId;
      }

      id = R.id.txtCaption;
      TextView txtCaption = ViewBindings.findChildViewById(rootView, id);
      if (txtCaption == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All eight lookups succeeded. The arguments follow the constructor's parameter order, and
      // five of them share the MaterialButton type, so a swap would still compile but bind the
      // wrong button.
      return new DialogWhatsupBinding((MaterialCardView) rootView, btnBazaar, btnDirect, btnOk,
          btnStore, btnUrl, loUpdate, txtCaption, txtTitle);
    }
    // id still holds the lookup that failed, and it is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
