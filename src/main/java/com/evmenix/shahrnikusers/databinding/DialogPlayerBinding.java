/*
 * Wraps the dialog_player layout's MaterialCardView root and its three children, two
 * MaterialButtons and a SeekBar, in final fields. Callers get an instance only through inflate or
 * bind. bind resolves btnClose, btnController and progress in that order and throws a
 * NullPointerException naming the first one not found.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.evmenix.shahrnikusers.R;

public final class DialogPlayerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnController;

  @NonNull
  public final SeekBar progress;

  /**
   * Private, so every instance comes from bind with all three views already checked against null.
   */
  private DialogPlayerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnController,
      @NonNull SeekBar progress) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnController = btnController;
    this.progress = progress;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind receives the card and not parent; parent only shapes the
    // layout params.
    View root = inflater.inflate(R.layout.dialog_player, parent, false);
    // A true value requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is reassigned before each lookup so that the throw below can name whichever lookup
      // failed.
      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnController;
      MaterialButton btnController = ViewBindings.findChildViewById(rootView, id);
      if (btnController == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a MaterialCardView, even when all three
      // children were found.
      return new DialogPlayerBinding((MaterialCardView) rootView, btnClose, btnController,
          progress);
    }
    // For example, "com.evmenix.shahrnikusers:id/progress" if only the SeekBar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
