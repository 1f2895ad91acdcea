/*
 * Wraps the dialog_birthday layout, a MaterialCardView root holding btnSave and txtBirthDay.
 * inflate creates the tree and adds it to the parent only on request before calling bind. bind
 * resolves both children in that order and passes them to the private constructor, or throws a
 * NullPointerException with the name of the first id it could not find.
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

public final class DialogBirthdayBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextView txtBirthDay;

  private DialogBirthdayBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnSave, @NonNull TextView txtBirthDay) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.txtBirthDay = txtBirthDay;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. If attachToParent is true, the root is then added to parent, which
    // must therefore be non-null.
    View root = inflater.inflate(R.layout.dialog_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBirthdayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Because id is updated before this lookup, a missing txtBirthDay is reported by its own
      // name even though btnSave was found.
      id = R.id.txtBirthDay;
      TextView txtBirthDay = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthDay == null) {
        break missingId;
      }

      // Throws a ClassCastException if rootView is not a MaterialCardView, even when both children
      // exist.
      return new DialogBirthdayBinding((MaterialCardView) rootView, btnSave, txtBirthDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
