/*
 * Wraps the fragment_setting layout so callers get typed references to its save button, two
 * images, the language row and its label instead of calling findViewById themselves. Either
 * inflate overload creates the view tree and hands it to bind, which resolves every child by ID
 * and only then builds the holder through the private constructor; bind can also be called
 * directly on a tree inflated elsewhere.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evmenix.shahrnikusers.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ImageView imgGo;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final RelativeLayout loLanguage;

  @NonNull
  public final TextView txtLanguage;

  /**
   * Only bind calls this, after every reference has been found, so each field is set once and is
   * never null afterwards.
   */
  private FragmentSettingBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnSave,
      @NonNull ImageView imgGo, @NonNull ImageView imgIcon, @NonNull RelativeLayout loLanguage,
      @NonNull TextView txtLanguage) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.imgGo = imgGo;
    this.imgIcon = imgIcon;
    this.loLanguage = loLanguage;
    this.txtLanguage = txtLanguage;
  }

  /**
   * Returns the view given to bind, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent is still passed so the root gets layout params
    // from it, and attaching is left to addView below. When attachToParent is true the parent must
    // not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves this block with id still holding the ID just tried, so if only imgGo is
    // missing the message names imgGo, not btnSave.
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.imgGo;
      ImageView imgGo = ViewBindings.findChildViewById(rootView, id);
      if (imgGo == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.loLanguage;
      RelativeLayout loLanguage = ViewBindings.findChildViewById(rootView, id);
      if (loLanguage == null) {
        break missingId;
      }

      id = R.id.txtLanguage;
      TextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a RelativeLayout.
      return new FragmentSettingBinding((RelativeLayout) rootView, btnSave, imgGo, imgIcon,
          loLanguage, txtLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
