/*
 * Binds the fragment_car_function layout, rooted in a RelativeLayout, to typed fields for a
 * LinearLayout, a RecyclerView and six TextViews. inflate creates the tree and passes its root to
 * bind, which looks up the eight children by id and builds the instance only when all are present;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmenix.shahrnikusers.R;

public final class FragmentCarFunctionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout loSum;

  /**
   * The binding sets no adapter or layout manager on this RecyclerView; it only holds the
   * reference.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView txtFuel;

  @NonNull
  public final TextView txtMoveTime;

  @NonNull
  public final TextView txtNavigation;

  @NonNull
  public final TextView txtStopTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWholeTime;

  /**
   * Private and reached only from bind, after every argument has been checked non-null.
   */
  private FragmentCarFunctionBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout loSum,
      @NonNull RecyclerView rvData, @NonNull TextView txtFuel, @NonNull TextView txtMoveTime,
      @NonNull TextView txtNavigation, @NonNull TextView txtStopTime, @NonNull TextView txtTitle,
      @NonNull TextView txtWholeTime) {
    this.rootView = rootView;
    this.loSum = loSum;
    this.rvData = rvData;
    this.txtFuel = txtFuel;
    this.txtMoveTime = txtMoveTime;
    this.txtNavigation = txtNavigation;
    this.txtStopTime = txtStopTime;
    this.txtTitle = txtTitle;
    this.txtWholeTime = txtWholeTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent attaches nothing and leaves the root without layout params from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the new root, which bind needs; with attachToParent true the
    // addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_car_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarFunctionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Example: if loSum and rvData are found but txtFuel is not, id holds R.id.txtFuel at the
    // break, the five TextViews after it are never looked up, and the message names txtFuel.
    missingId: {
      id = R.id.loSum;
      LinearLayout loSum = ViewBindings.findChildViewById(rootView, id);
      if (loSum == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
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

      id = R.id.txtStopTime;
      TextView txtStopTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStopTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtWholeTime;
      TextView txtWholeTime = ViewBindings.findChildViewById(rootView, id);
      if (txtWholeTime == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all eight lookups pass, so a root of another
      // type fails with a ClassCastException, not the missing-view error.
      return new FragmentCarFunctionBinding((RelativeLayout) rootView, loSum, rvData, txtFuel,
          txtMoveTime, txtNavigation, txtStopTime, txtTitle, txtWholeTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names the missing view by the resource name that getResourceName builds from the int id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
