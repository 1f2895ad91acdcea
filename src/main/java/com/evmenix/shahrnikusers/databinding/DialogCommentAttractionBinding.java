/*
 * Holds typed fields for the seven views of the dialog_comment_attraction layout, whose root is a
 * MaterialCardView. inflate builds the tree and passes it to bind, which finds the views in field
 * order and builds the binding only when all seven exist; otherwise it throws, naming the first
 * missing id.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evmenix.shahrnikusers.R;

/**
 * One instance per inflated tree; its final fields keep pointing at the same views for its whole
 * life.
 */
public final class DialogCommentAttractionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnNo;

  @NonNull
  public final MaterialButton btnYes;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final TextInputEditText inputComment;

  @NonNull
  public final TextInputLayout inputLo;

  @NonNull
  public final RatingBar score;

  @NonNull
  public final TextView txtScore;

  private DialogCommentAttractionBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnNo, @NonNull MaterialButton btnYes, @NonNull ImageView imgHelp,
      @NonNull TextInputEditText inputComment, @NonNull TextInputLayout inputLo,
      @NonNull RatingBar score, @NonNull TextView txtScore) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.imgHelp = imgHelp;
    this.inputComment = inputComment;
    this.inputLo = inputLo;
    this.score = score;
    this.txtScore = txtScore;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the card that bind received, cast to MaterialCardView.
    return rootView;
  }

  @NonNull
  public static DialogCommentAttractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView on it throws
   * NullPointerException.
   */
  @NonNull
  public static DialogCommentAttractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the card itself, while a non-null parent still
    // supplies its LayoutParams.
    View root = inflater.inflate(R.layout.dialog_comment_attraction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view found under one of these ids but of a different class throws ClassCastException at the
   * assignment rather than counting as missing.
   */
  @NonNull
  public static DialogCommentAttractionBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnNo;
      MaterialButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      MaterialButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.imgHelp;
      ImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.inputComment;
      TextInputEditText inputComment = ViewBindings.findChildViewById(rootView, id);
      if (inputComment == null) {
        break missingId;
      }

      id = R.id.inputLo;
      TextInputLayout inputLo = ViewBindings.findChildViewById(rootView, id);
      if (inputLo == null) {
        break missingId;
      }

      id = R.id.score;
      RatingBar score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.txtScore;
      TextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a
      // MaterialCardView.
      return new DialogCommentAttractionBinding((MaterialCardView) rootView, btnNo, btnYes, imgHelp,
          inputComment, inputLo, score, txtScore);
    }
    // Example: with btnNo and btnYes present but imgHelp absent, id still holds R.id.imgHelp here
    // and the message names it; score and the rest are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
