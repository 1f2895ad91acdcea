/*
 * Gathers eleven named views of the fragment_manager_chat layout into one immutable holder: a
 * RelativeLayout, four ImageViews, a TextInputEditText, a LinearLayout, a MaterialCardView, a
 * ProgressBar, a RecyclerView and a TextView. inflate builds the view tree and hands it to bind.
 * bind looks up each id in field order and returns the holder only when every one is found. The
 * fields are final and set once, so a binding always refers to the tree it was built from, and a
 * new tree needs a new bind call.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.evmenix.shahrnikusers.R;

public final class FragmentManagerChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final ImageView imgVoice;

  /**
   * The lookup's generic result is assigned to this Material type, so a view of another class
   * under this id fails with ClassCastException during bind.
   */
  @NonNull
  public final TextInputEditText inputMessage;

  @NonNull
  public final LinearLayout loButtons;

  @NonNull
  public final MaterialCardView loMessage;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView txtDisAllow;

  /**
   * Private, so instances come only from bind, which passes a constructor argument only after
   * finding it non-null.
   */
  private FragmentManagerChatBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottom, @NonNull ImageView imgImage, @NonNull ImageView imgLocation,
      @NonNull ImageView imgSend, @NonNull ImageView imgVoice,
      @NonNull TextInputEditText inputMessage, @NonNull LinearLayout loButtons,
      @NonNull MaterialCardView loMessage, @NonNull ProgressBar loading,
      @NonNull RecyclerView rvData, @NonNull TextView txtDisAllow) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.imgImage = imgImage;
    this.imgLocation = imgLocation;
    this.imgSend = imgSend;
    this.imgVoice = imgVoice;
    this.inputMessage = inputMessage;
    this.loButtons = loButtons;
    this.loMessage = loMessage;
    this.loading = loading;
    this.rvData = rvData;
    this.txtDisAllow = txtDisAllow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManagerChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManagerChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent sizes the root's layout params, but attach is left false here so the flag below
    // is the only place attachment happens.
    View root = inflater.inflate(R.layout.fragment_manager_chat, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManagerChatBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can still read the last id
    // tried.
    int id;
    // A missing view breaks out of this block early. For example, if imgLocation and every view
    // after it are absent, id still equals R.id.imgLocation at the break, so only that first
    // absent view is named.
    missingId: {
      id = R.id.bottom;
      RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.imgImage;
      ImageView imgImage = ViewBindings.findChildViewById(rootView, id);
      if (imgImage == null) {
        break missingId;
      }

      id = R.id.imgLocation;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.imgSend;
      ImageView imgSend = ViewBindings.findChildViewById(rootView, id);
      if (imgSend == null) {
        break missingId;
      }

      id = R.id.imgVoice;
      ImageView imgVoice = ViewBindings.findChildViewById(rootView, id);
      if (imgVoice == null) {
        break missingId;
      }

      id = R.id.inputMessage;
      TextInputEditText inputMessage = ViewBindings.findChildViewById(rootView, id);
      if (inputMessage == null) {
        break missingId;
      }

      id = R.id.loButtons;
      LinearLayout loButtons = ViewBindings.findChildViewById(rootView, id);
      if (loButtons == null) {
        break missingId;
      }

      id = R.id.loMessage;
      MaterialCardView loMessage = ViewBindings.findChildViewById(rootView, id);
      if (loMessage == null) {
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

      id = R.id.txtDisAllow;
      TextView txtDisAllow = ViewBindings.findChildViewById(rootView, id);
      if (txtDisAllow == null) {
        break missingId;
      }

      // The root is cast as well: a layout whose top element is not a RelativeLayout fails here
      // with ClassCastException, even after all lookups succeed.
      return new FragmentManagerChatBinding((RelativeLayout) rootView, bottom, imgImage,
          imgLocation, imgSend, imgVoice, inputMessage, loButtons, loMessage, loading, rvData,
          txtDisAllow);
    }
    // Turns the int id into its full resource name, of the form
    // "com.evmenix.shahrnikusers:id/txtDisAllow", so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
