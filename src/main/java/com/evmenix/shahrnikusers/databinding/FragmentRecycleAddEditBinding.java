/*
 * Wraps the fragment_recycle_add_edit layout so callers reach its views through typed final fields
 * instead of repeated findViewById calls. It exposes four MaterialButtons, three TextInputEditText
 * fields with their three TextInputLayout wrappers, and a RecyclerView. Both inflate overloads end
 * in bind, and bind is the only way to get an instance because the constructor is private. bind
 * looks each view up once by id and either returns a binding with every public field set or
 * throws, so no field is null for the life of the object. The root must be a NestedScrollView,
 * which getRoot returns.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evmenix.shahrnikusers.R;

public final class FragmentRecycleAddEditBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final MaterialButton btnLocation;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputEditText inputAddress;

  @NonNull
  public final TextInputEditText inputAllWeight;

  @NonNull
  public final TextInputEditText inputComment;

  @NonNull
  public final TextInputLayout loAddress;

  @NonNull
  public final TextInputLayout loAllWeight;

  @NonNull
  public final TextInputLayout loComment;

  @NonNull
  public final RecyclerView rvCart;

  /**
   * Private, so bind is the only caller; it passes views that have already been checked for null
   * and stores them unchanged.
   */
  private FragmentRecycleAddEditBinding(@NonNull final NestedScrollView rootView,
      @NonNull final MaterialButton btnDelete, @NonNull final MaterialButton btnEdit,
      @NonNull final MaterialButton btnLocation, @NonNull final MaterialButton btnSave,
      @NonNull final TextInputEditText inputAddress, @NonNull final TextInputEditText inputAllWeight,
      @NonNull final TextInputEditText inputComment, @NonNull final TextInputLayout loAddress,
      @NonNull final TextInputLayout loAllWeight, @NonNull final TextInputLayout loComment,
      @NonNull final RecyclerView rvCart) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnLocation = btnLocation;
    this.btnSave = btnSave;
    this.inputAddress = inputAddress;
    this.inputAllWeight = inputAllWeight;
    this.inputComment = inputComment;
    this.loAddress = loAddress;
    this.loAllWeight = loAllWeight;
    this.loComment = loComment;
    this.rvCart = rvCart;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_* attributes are not turned into layout params and
   * nothing is attached.
   */
  @NonNull
  public static FragmentRecycleAddEditBinding inflate(@NonNull
      final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecycleAddEditBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is always false here. Parent is passed only so the inflater can build layout
    // params for the root. Attaching is done separately below because inflating with attachToRoot
    // true would return the parent rather than the root that bind needs.
    final View root = inflater.inflate(R.layout.fragment_recycle_add_edit, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eleven child views in a fixed order and stops at the first one not found. For
   * example, a layout missing both btnEdit and rvCart reports only btnEdit.
   */
  @NonNull
  public static FragmentRecycleAddEditBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup, so on break it still holds the id of the view that was
      // not found.
      id = R.id.btnDelete;
      final MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      final MaterialButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnLocation;
      final MaterialButton btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btnSave;
      final MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.inputAddress;
      final TextInputEditText inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.inputAllWeight;
      final TextInputEditText inputAllWeight = ViewBindings.findChildViewById(rootView, id);
      if (inputAllWeight == null) {
        break missingId;
      }

      id = R.id.inputComment;
      final TextInputEditText inputComment = ViewBindings.findChildViewById(rootView, id);
      if (inputComment == null) {
        break missingId;
      }

      id = R.id.loAddress;
      final TextInputLayout loAddress = ViewBindings.findChildViewById(rootView, id);
      if (loAddress == null) {
        break missingId;
      }

      id = R.id.loAllWeight;
      final TextInputLayout loAllWeight = ViewBindings.findChildViewById(rootView, id);
      if (loAllWeight == null) {
        break missingId;
      }

      id = R.id.loComment;
      final TextInputLayout loComment = ViewBindings.findChildViewById(rootView, id);
      if (loComment == null) {
        break missingId;
      }

      id = R.id.rvCart;
      final RecyclerView rvCart = ViewBindings.findChildViewById(rootView, id);
      if (rvCart == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView; it is reached
      // only after all eleven lookups succeed.
      return new FragmentRecycleAddEditBinding((NestedScrollView) rootView, btnDelete, btnEdit,
          btnLocation, btnSave, inputAddress, inputAllWeight, inputComment, loAddress, loAllWeight,
          loComment, rvCart);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing rvCart
    // is reported by a name ending in id/rvCart rather than as a bare integer.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
