/*
 * Holds typed references to the views of the add-request layout so callers reach them as fields
 * instead of repeated id lookups. Callers get an instance either from inflate, which builds the
 * layout and then delegates to bind, or by calling bind on a view tree that already exists. bind
 * looks up each of the twenty-four required views under the root in a fixed order. It then either
 * passes them all to the private constructor or throws, naming the first id it could not find.
 * Once built, the object only exposes those views; it keeps no other state and does no further
 * lookups.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evmenix.shahrnikusers.R;

/**
 * Instances cannot change: every field is final and is set once by the private constructor, which
 * only bind calls, and only after each view has been found.
 */
public final class FragmentAddRequestBinding implements ViewBinding {
  /**
   * Root of the layout, cast to NestedScrollView in bind and handed out by getRoot as the
   * ViewBinding root.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field below is found by id under rootView in bind. None can be null, because bind
   * throws before constructing if any lookup fails.
   */
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final FloatingActionButton btnDeleteImage;

  @NonNull
  public final FloatingActionButton btnDeleteVoice;

  @NonNull
  public final MaterialButton btnHere;

  @NonNull
  public final MaterialButton btnMap;

  @NonNull
  public final FloatingActionButton btnPlay;

  @NonNull
  public final FloatingActionButton btnShow;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final MaterialCardView cvImage;

  @NonNull
  public final MaterialCardView cvVoice;

  @NonNull
  public final ImageView iconVoice;

  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final TextInputEditText inputAddress;

  @NonNull
  public final TextInputEditText inputComment;

  @NonNull
  public final MaterialAutoCompleteTextView inputImportance;

  @NonNull
  public final MaterialAutoCompleteTextView inputRequestType;

  @NonNull
  public final TextInputLayout loAddress;

  @NonNull
  public final TextInputLayout loComment;

  @NonNull
  public final LinearLayout loImage;

  @NonNull
  public final TextInputLayout loImportance;

  @NonNull
  public final LinearLayout loPlayer;

  @NonNull
  public final TextInputLayout loRequestType;

  @NonNull
  public final TextView txtImage;

  @NonNull
  public final TextView txtVoice;

  /**
   * The constructor is private so that an instance exists only through bind, which guarantees
   * every argument was found. Arguments are stored as given, one per field.
   */
  private FragmentAddRequestBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnCancel, @NonNull FloatingActionButton btnDeleteImage,
      @NonNull FloatingActionButton btnDeleteVoice, @NonNull MaterialButton btnHere,
      @NonNull MaterialButton btnMap, @NonNull FloatingActionButton btnPlay,
      @NonNull FloatingActionButton btnShow, @NonNull MaterialButton btnSubmit,
      @NonNull MaterialCardView cvImage, @NonNull MaterialCardView cvVoice,
      @NonNull ImageView iconVoice, @NonNull ImageView imgImage,
      @NonNull TextInputEditText inputAddress, @NonNull TextInputEditText inputComment,
      @NonNull MaterialAutoCompleteTextView inputImportance,
      @NonNull MaterialAutoCompleteTextView inputRequestType, @NonNull TextInputLayout loAddress,
      @NonNull TextInputLayout loComment, @NonNull LinearLayout loImage,
      @NonNull TextInputLayout loImportance, @NonNull LinearLayout loPlayer,
      @NonNull TextInputLayout loRequestType, @NonNull TextView txtImage,
      @NonNull TextView txtVoice) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDeleteImage = btnDeleteImage;
    this.btnDeleteVoice = btnDeleteVoice;
    this.btnHere = btnHere;
    this.btnMap = btnMap;
    this.btnPlay = btnPlay;
    this.btnShow = btnShow;
    this.btnSubmit = btnSubmit;
    this.cvImage = cvImage;
    this.cvVoice = cvVoice;
    this.iconVoice = iconVoice;
    this.imgImage = imgImage;
    this.inputAddress = inputAddress;
    this.inputComment = inputComment;
    this.inputImportance = inputImportance;
    this.inputRequestType = inputRequestType;
    this.loAddress = loAddress;
    this.loComment = loComment;
    this.loImage = loImage;
    this.loImportance = loImportance;
    this.loPlayer = loPlayer;
    this.loRequestType = loRequestType;
    this.txtImage = txtImage;
    this.txtVoice = txtVoice;
  }

  /**
   * The covariant return type narrows View to NestedScrollView, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static FragmentAddRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. The parent only supplies
    // layout params here, and attaching is done by hand below. This keeps root as the inflated
    // view itself rather than the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_add_request, parent, false);
    // A caller passing attachToParent true must also pass a non-null parent; with null, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all of this layout's ids. The root itself must be a
   * NestedScrollView, or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static FragmentAddRequestBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block is left in one of two ways: by returning a complete binding, or by a break
    // that falls through to the throw with id still set. Example: if btnCancel and btnDeleteImage
    // resolve but btnDeleteVoice does not, id holds R.id.btnDeleteVoice and the remaining
    // twenty-one lookups never run.
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById returns null rather than throwing when the id is absent, and the null
      // check turns that into a break.
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDeleteImage;
      FloatingActionButton btnDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteImage == null) {
        break missingId;
      }

      id = R.id.btnDeleteVoice;
      FloatingActionButton btnDeleteVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteVoice == null) {
        break missingId;
      }

      id = R.id.btnHere;
      MaterialButton btnHere = ViewBindings.findChildViewById(rootView, id);
      if (btnHere == null) {
        break missingId;
      }

      id = R.id.btnMap;
      MaterialButton btnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      FloatingActionButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnShow;
      FloatingActionButton btnShow = ViewBindings.findChildViewById(rootView, id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cvImage;
      MaterialCardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.cvVoice;
      MaterialCardView cvVoice = ViewBindings.findChildViewById(rootView, id);
      if (cvVoice == null) {
        break missingId;
      }

      id = R.id.iconVoice;
      ImageView iconVoice = ViewBindings.findChildViewById(rootView, id);
      if (iconVoice == null) {
        break missingId;
      }

      id = R.id.imgImage;
      ImageView imgImage = ViewBindings.findChildViewById(rootView, id);
      if (imgImage == null) {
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

      id = R.id.inputImportance;
      // The view's class comes from the target variable's type. A view with this id that is not a
      // MaterialAutoCompleteTextView causes a ClassCastException on assignment, not a null.
      MaterialAutoCompleteTextView inputImportance = ViewBindings.findChildViewById(rootView, id);
      if (inputImportance == null) {
        break missingId;
      }

      id = R.id.inputRequestType;
      MaterialAutoCompleteTextView inputRequestType = ViewBindings.findChildViewById(rootView, id);
      if (inputRequestType == null) {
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

      id = R.id.loImage;
      LinearLayout loImage = ViewBindings.findChildViewById(rootView, id);
      if (loImage == null) {
        break missingId;
      }

      id = R.id.loImportance;
      TextInputLayout loImportance = ViewBindings.findChildViewById(rootView, id);
      if (loImportance == null) {
        break missingId;
      }

      id = R.id.loPlayer;
      LinearLayout loPlayer = ViewBindings.findChildViewById(rootView, id);
      if (loPlayer == null) {
        break missingId;
      }

      id = R.id.loRequestType;
      TextInputLayout loRequestType = ViewBindings.findChildViewById(rootView, id);
      if (loRequestType == null) {
        break missingId;
      }

      id = R.id.txtImage;
      TextView txtImage = ViewBindings.findChildViewById(rootView, id);
      if (txtImage == null) {
        break missingId;
      }

      id = R.id.txtVoice;
      TextView txtVoice = ViewBindings.findChildViewById(rootView, id);
      if (txtVoice == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. Arguments must keep the constructor's
      // parameter order: many share a type, so swapping two of them would still compile but bind
      // the wrong views.
      return new FragmentAddRequestBinding((NestedScrollView) rootView, btnCancel, btnDeleteImage,
          btnDeleteVoice, btnHere, btnMap, btnPlay, btnShow, btnSubmit, cvImage, cvVoice, iconVoice,
          imgImage, inputAddress, inputComment, inputImportance, inputRequestType, loAddress,
          loComment, loImage, loImportance, loPlayer, loRequestType, txtImage, txtVoice);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message says which view is missing. It throws Resources.NotFoundException if these resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view is reported as NullPointerException, and no partial binding
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
