/*
 * Holds typed references to the eight TextViews inside the item_car_function card, so callers can
 * fill each value without repeated id lookups. inflate creates the view tree from the layout and
 * passes it to bind. bind finds each child by id in declaration order. It then either returns a
 * binding with every field set, or throws naming the first id it did not find. getRoot exposes the
 * card itself, which is what a container adds to its hierarchy.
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

import com.google.android.material.card.MaterialCardView;
import com.evmenix.shahrnikusers.R;

/**
 * The constructor is private, so instances come only from bind, and every field is therefore
 * non-null once a binding is returned.
 */
public final class ItemCarFunctionBinding implements ViewBinding {

  @NonNull private final MaterialCardView rootView;

  @NonNull public final TextView txtDate;

  @NonNull public final TextView txtEndTime;

  @NonNull public final TextView txtFuel;

  @NonNull public final TextView txtMoveTime;

  @NonNull public final TextView txtNavigation;

  @NonNull public final TextView txtStartTime;

  @NonNull public final TextView txtStopTime;

  @NonNull public final TextView txtWholeTime;

  private ItemCarFunctionBinding(@NonNull MaterialCardView rootView, @NonNull TextView txtDate,
      @NonNull TextView txtEndTime, @NonNull TextView txtFuel, @NonNull TextView txtMoveTime,
      @NonNull TextView txtNavigation, @NonNull TextView txtStartTime,
      @NonNull TextView txtStopTime, @NonNull TextView txtWholeTime) {
    this.rootView = rootView;
    this.txtDate = txtDate;
    this.txtEndTime = txtEndTime;
    this.txtFuel = txtFuel;
    this.txtMoveTime = txtMoveTime;
    this.txtNavigation = txtNavigation;
    this.txtStartTime = txtStartTime;
    this.txtStopTime = txtStopTime;
    this.txtWholeTime = txtWholeTime;
  }

  @NonNull
  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root gets no parent-derived layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true. The parent only resolves
    // layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.item_car_function, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarFunctionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // id always holds the lookup being tried. After a break it therefore names the absent view,
    // which the code after the block reports.
    missingId: {
      id = R.id.txtDate;
      // A view with this id but of a type other than TextView throws ClassCastException at this
      // assignment rather than giving null.
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtEndTime;
      TextView txtEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txtFuel;
      TextView txtFuel = ViewBindings.findChildViewById(rootView, id);
      if (txtFuel == null) {
        break missingId;
      }

      id = R.id.txtMoveTime;
      TextView txtMoveTime = ViewBindings.findChildViewById(rootView, id);
      if (txtMoveTime == null) {
        break missingId;
      }

      id = R.id.txtNavigation;
      TextView txtNavigation = ViewBindings.findChildViewById(rootView, id);
      if (txtNavigation == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      TextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.txtStopTime;
      TextView txtStopTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStopTime == null) {
        break missingId;
      }

      id = R.id.txtWholeTime;
      TextView txtWholeTime = ViewBindings.findChildViewById(rootView, id);
      if (txtWholeTime == null) {
        break missingId;
      }

      // rootView is cast only after all eight children are found. A root that is not a
      // MaterialCardView throws ClassCastException.
      return new ItemCarFunctionBinding((MaterialCardView) rootView, txtDate, txtEndTime, txtFuel,
          txtMoveTime, txtNavigation, txtStartTime, txtStopTime, txtWholeTime);
    }
    // This is reached only through a break. For example, if txtFuel is absent, id still holds
    // R.id.txtFuel, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
