/*
 * Binds the dialog_live_taxi_message layout: a MaterialCardView root that holds two buttons and a
 * text input inside its TextInputLayout. inflate creates the view and passes it to bind, which
 * looks up the four children in order and throws naming the first missing one, so a returned
 * binding has no null fields.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evmenix.shahrnikusers.R;

public final class DialogLiveTaxiMessageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnMessage;

  @NonNull
  public final TextInputEditText inputMessage;

  @NonNull
  public final TextInputLayout loMessage;

  private DialogLiveTaxiMessageBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnMessage,
      @NonNull TextInputEditText inputMessage, @NonNull TextInputLayout loMessage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnMessage = btnMessage;
    this.inputMessage = inputMessage;
    this.loMessage = loMessage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveTaxiMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveTaxiMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and not parent; when
    // attaching is requested it happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_taxi_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveTaxiMessageBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id at the lookup that failed, so the message names that
    // view; for instance, if btnCancel and btnMessage are found but inputMessage is not, the
    // exception names inputMessage and loMessage is never looked up.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnMessage;
      MaterialButton btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.inputMessage;
      TextInputEditText inputMessage = ViewBindings.findChildViewById(rootView, id);
      if (inputMessage == null) {
        break missingId;
      }

      id = R.id.loMessage;
      TextInputLayout loMessage = ViewBindings.findChildViewById(rootView, id);
      if (loMessage == null) {
        break missingId;
      }

      // Casting the root throws a ClassCastException when bind is given a view that is not a
      // MaterialCardView.
      return new DialogLiveTaxiMessageBinding((MaterialCardView) rootView, btnCancel, btnMessage,
          inputMessage, loMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
