/*
 * Connects the fragment_detail_request layout to typed fields for its buttons, image views, text
 * input fields, input layouts, scroll container, image card, progress bar and date and time
 * labels. inflate builds the tree and calls bind, which finds 24 required views beneath the root
 * in a fixed order and passes them, with the root cast to RelativeLayout, to the private
 * constructor. The first view that cannot be found ends the lookups and raises an exception naming
 * its id, so callers never receive a binding with a null field.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evmenix.shahrnikusers.R;

public final class FragmentDetailRequestBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; unlike the child views it has no public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnChat;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnLocation;

  @NonNull
  public final MaterialButton btnPlayer;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgRequest;

  /**
   * The six input fields and the six input layouts are separate fields; bind looks each one up by
   * its own id and does not check how they are nested.
   */
  @NonNull
  public final TextInputEditText inputAddress;

  @NonNull
  public final TextInputEditText inputComment;

  @NonNull
  public final TextInputEditText inputOperator;

  @NonNull
  public final TextInputEditText inputStatus;

  @NonNull
  public final TextInputEditText inputSubject;

  @NonNull
  public final TextInputEditText inputTurn;

  @NonNull
  public final TextInputLayout loAddress;

  @NonNull
  public final TextInputLayout loComment;

  @NonNull
  public final NestedScrollView loData;

  @NonNull
  public final MaterialCardView loImage;

  @NonNull
  public final TextInputLayout loOperator;

  @NonNull
  public final TextInputLayout loStatus;

  @NonNull
  public final TextInputLayout loSubject;

  @NonNull
  public final TextInputLayout loTurn;

  /**
   * Found like any other view; this class only holds the reference and never changes its
   * visibility.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTime;

  private FragmentDetailRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnChat, @NonNull MaterialButton btnDelete,
      @NonNull MaterialButton btnLocation, @NonNull MaterialButton btnPlayer,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView imgRequest,
      @NonNull TextInputEditText inputAddress, @NonNull TextInputEditText inputComment,
      @NonNull TextInputEditText inputOperator, @NonNull TextInputEditText inputStatus,
      @NonNull TextInputEditText inputSubject, @NonNull TextInputEditText inputTurn,
      @NonNull TextInputLayout loAddress, @NonNull TextInputLayout loComment,
      @NonNull NestedScrollView loData, @NonNull MaterialCardView loImage,
      @NonNull TextInputLayout loOperator, @NonNull TextInputLayout loStatus,
      @NonNull TextInputLayout loSubject, @NonNull TextInputLayout loTurn,
      @NonNull ProgressBar loading, @NonNull TextView txtDate, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnDelete = btnDelete;
    this.btnLocation = btnLocation;
    this.btnPlayer = btnPlayer;
    this.img1 = img1;
    this.img2 = img2;
    this.imgRequest = imgRequest;
    this.inputAddress = inputAddress;
    this.inputComment = inputComment;
    this.inputOperator = inputOperator;
    this.inputStatus = inputStatus;
    this.inputSubject = inputSubject;
    this.inputTurn = inputTurn;
    this.loAddress = loAddress;
    this.loComment = loComment;
    this.loData = loData;
    this.loImage = loImage;
    this.loOperator = loOperator;
    this.loStatus = loStatus;
    this.loSubject = loSubject;
    this.loTurn = loTurn;
    this.loading = loading;
    this.txtDate = txtDate;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not turned into layout params,
    // since there is no container to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater itself; the view is added by hand afterwards,
    // and a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_detail_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailRequestBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for all failures: every lookup sets id first, so breaking
    // out leaves id naming the missing view. With btnChat, btnDelete and btnLocation found but
    // btnPlayer absent, id is R.id.btnPlayer and the remaining 20 lookups are skipped.
    missingId: {
      id = R.id.btnChat;
      // findChildViewById searches the views beneath rootView, not rootView itself, and its
      // generic result is cast by the assignment, so a view with this id but another type throws
      // ClassCastException rather than breaking out.
      MaterialButton btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnLocation;
      MaterialButton btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btnPlayer;
      MaterialButton btnPlayer = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayer == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.imgRequest;
      ImageView imgRequest = ViewBindings.findChildViewById(rootView, id);
      if (imgRequest == null) {
        break missingId;
      }

      id = R.id.inputAddress;
      TextInputEditText inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.inputComment;
      TextInputEditText inputComment = ViewBindings.findChildViewById(rootView, id);
      if (inputComment == null) {
        break missingId;
      }

      id = R.id.inputOperator;
      TextInputEditText inputOperator = ViewBindings.findChildViewById(rootView, id);
      if (inputOperator == null) {
        break missingId;
      }

      id = R.id.inputStatus;
      TextInputEditText inputStatus = ViewBindings.findChildViewById(rootView, id);
      if (inputStatus == null) {
        break missingId;
      }

      id = R.id.inputSubject;
      TextInputEditText inputSubject = ViewBindings.findChildViewById(rootView, id);
      if (inputSubject == null) {
        break missingId;
      }

      id = R.id.inputTurn;
      TextInputEditText inputTurn = ViewBindings.findChildViewById(rootView, id);
      if (inputTurn == null) {
        break missingId;
      }

      id = R.id.loAddress;
      TextInputLayout loAddress = ViewBindings.findChildViewById(rootView, id);
      if (loAddress == null) {
        break missingId;
      }

      id = R.id.loComment;
      TextInputLayout loComment = ViewBindings.findChildViewById(rootView, id);
      if (loComment == null) {
        break missingId;
      }

      id = R.id.loData;
      // The id loData is typed here as a scroll container; a layout that gives this id to some
      // other view type fails at this assignment, not at the null check.
      NestedScrollView loData = ViewBindings.findChildViewById(rootView, id);
      if (loData == null) {
        break missingId;
      }

      id = R.id.loImage;
      MaterialCardView loImage = ViewBindings.findChildViewById(rootView, id);
      if (loImage == null) {
        break missingId;
      }

      id = R.id.loOperator;
      TextInputLayout loOperator = ViewBindings.findChildViewById(rootView, id);
      if (loOperator == null) {
        break missingId;
      }

      id = R.id.loStatus;
      TextInputLayout loStatus = ViewBindings.findChildViewById(rootView, id);
      if (loStatus == null) {
        break missingId;
      }

      id = R.id.loSubject;
      TextInputLayout loSubject = ViewBindings.findChildViewById(rootView, id);
      if (loSubject == null) {
        break missingId;
      }

      id = R.id.loTurn;
      TextInputLayout loTurn = ViewBindings.findChildViewById(rootView, id);
      if (loTurn == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Reached only after all 24 checks pass; the root cast throws ClassCastException if the
      // layout's top view is not a RelativeLayout.
      return new FragmentDetailRequestBinding((RelativeLayout) rootView, btnChat, btnDelete,
          btnLocation, btnPlayer, img1, img2, imgRequest, inputAddress, inputComment, inputOperator,
          inputStatus, inputSubject, inputTurn, loAddress, loComment, loData, loImage, loOperator,
          loStatus, loSubject, loTurn, loading, txtDate, txtTime);
    }
    // getResourceName yields the full package:id/entry name, for example one ending in id/txtTime
    // when only the last lookup failed, and the NullPointerException carries it in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
