/*
 * Binds the dialog_language layout, a MaterialCardView root containing a cancel button, two cards
 * and two texts. The cards are btnEnglish and btnPersian and the texts are txtEnglish and
 * txtPersian; the two btn fields are typed as MaterialCardView, not as buttons. inflate creates
 * the views and hands them to bind, which resolves the five children in field order. A holder is
 * returned only if all five are found.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.evmenix.shahrnikusers.R;

public final class DialogLanguageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnCancel;

  /**
   * Typed as MaterialCardView; if the layout used another view class for this id, the assignment
   * in bind would throw ClassCastException.
   */
  @NonNull
  public final MaterialCardView btnEnglish;

  @NonNull
  public final MaterialCardView btnPersian;

  @NonNull
  public final TextView txtEnglish;

  @NonNull
  public final TextView txtPersian;

  /**
   * Private; only bind constructs instances, once all five children are known to be non-null.
   */
  private DialogLanguageBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialCardView btnEnglish,
      @NonNull MaterialCardView btnPersian, @NonNull TextView txtEnglish,
      @NonNull TextView txtPersian) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnEnglish = btnEnglish;
    this.btnPersian = btnPersian;
    this.txtEnglish = txtEnglish;
    this.txtPersian = txtPersian;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with an optional parent only for LayoutParams; when
    // attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanguageBinding bind(@NonNull View rootView) {
    // Records the current id so the error after the block names the first absent child.
    int id;
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnEnglish;
      MaterialCardView btnEnglish = ViewBindings.findChildViewById(rootView, id);
      if (btnEnglish == null) {
        break missingId;
      }

      // Lookups run btnCancel, btnEnglish, btnPersian, txtEnglish, txtPersian; if btnPersian and
      // txtPersian were both missing, only btnPersian would be reported.
      id = R.id.btnPersian;
      MaterialCardView btnPersian = ViewBindings.findChildViewById(rootView, id);
      if (btnPersian == null) {
        break missingId;
      }

      id = R.id.txtEnglish;
      TextView txtEnglish = ViewBindings.findChildViewById(rootView, id);
      if (txtEnglish == null) {
        break missingId;
      }

      id = R.id.txtPersian;
      TextView txtPersian = ViewBindings.findChildViewById(rootView, id);
      if (txtPersian == null) {
        break missingId;
      }

      // The cast requires a MaterialCardView root, otherwise ClassCastException is thrown.
      return new DialogLanguageBinding((MaterialCardView) rootView, btnCancel, btnEnglish,
          btnPersian, txtEnglish, txtPersian);
    }
    // Builds the message from the id's resource name; the exception escapes through both inflate
    // overloads to their callers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
