/*
 * Binds the dialog_letter layout, a MaterialCardView holding a single RecyclerView, rvData.
 * inflate always goes through bind, which finds rvData by id or throws NullPointerException naming
 * it.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.evmenix.shahrnikusers.R;

public final class DialogLetterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This class sets no adapter or layout manager on the list; that is left to whoever holds the
   * binding.
   */
  @NonNull
  public final RecyclerView rvData;

  private DialogLetterBinding(@NonNull MaterialCardView rootView, @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.dialog_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLetterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one child, id is always rvData when the error path runs.
      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a MaterialCardView.
      return new DialogLetterBinding((MaterialCardView) rootView, rvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
