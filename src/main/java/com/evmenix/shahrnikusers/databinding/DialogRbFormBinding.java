/*
 * Holds typed references to the dialog_rb_form layout: a card with a title, one btnNo button and
 * the RecyclerView rvRB. Both inflate overloads delegate to bind, which finds the three children
 * and builds the binding only if all exist. Filling rvRB with an adapter and wiring the button is
 * left to the caller.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.evmenix.shahrnikusers.R;

public final class DialogRbFormBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnNo;

  /**
   * Lookups run beneath the root card, and rvRB arrives with no adapter set by this class.
   */
  @NonNull
  public final RecyclerView rvRB;

  @NonNull
  public final TextView txtTitle;

  private DialogRbFormBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton btnNo,
      @NonNull RecyclerView rvRB, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.rvRB = rvRB;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRbFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRbFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the card matching layout parameters, yet
    // returns the card itself. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_rb_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRbFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds that view's ID. Only the first absent view, in the order btnNo, rvRB, txtTitle, is
    // reported.
    missingId: {
      id = R.id.btnNo;
      MaterialButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.rvRB;
      RecyclerView rvRB = ViewBindings.findChildViewById(rootView, id);
      if (rvRB == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a MaterialCardView for this cast to pass.
      return new DialogRbFormBinding((MaterialCardView) rootView, btnNo, rvRB, txtTitle);
    }
    // Resolving the ID to its name gives a readable message about the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
