/*
 * Gives typed access to a lottery item card: a winners button, five TextInputEditText fields and
 * five TextInputLayouts with matching names for comment, date, ExDate, prize money and prize
 * percent. Both inflate methods end in bind. bind resolves eleven children by id in a fixed order
 * and returns a holder only if every one exists. The holder keeps nothing but these final
 * references, so each instance is tied to the one view tree it was built from.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evmenix.shahrnikusers.R;

public final class ItemLotteryBinding implements ViewBinding {
  /**
   * The card root returned by getRoot. It is private, so callers reach it only through that
   * method.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnWinners;

  @NonNull
  public final TextInputEditText inputComment;

  @NonNull
  public final TextInputEditText inputDate;

  @NonNull
  public final TextInputEditText inputExDate;

  @NonNull
  public final TextInputEditText inputPrizeMoney;

  @NonNull
  public final TextInputEditText inputPrizePercent;

  /**
   * Each lo field is looked up by its own id, separately from the input with the similar name.
   * Both must be present for bind to succeed.
   */
  @NonNull
  public final TextInputLayout loComment;

  @NonNull
  public final TextInputLayout loDate;

  @NonNull
  public final TextInputLayout loExDate;

  @NonNull
  public final TextInputLayout loPrizeMoney;

  @NonNull
  public final TextInputLayout loPrizePercent;

  /**
   * Private: only bind calls this, after checking every view, so every field is non-null as
   * annotated.
   */
  private ItemLotteryBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton btnWinners,
      @NonNull TextInputEditText inputComment, @NonNull TextInputEditText inputDate,
      @NonNull TextInputEditText inputExDate, @NonNull TextInputEditText inputPrizeMoney,
      @NonNull TextInputEditText inputPrizePercent, @NonNull TextInputLayout loComment,
      @NonNull TextInputLayout loDate, @NonNull TextInputLayout loExDate,
      @NonNull TextInputLayout loPrizeMoney, @NonNull TextInputLayout loPrizePercent) {
    this.rootView = rootView;
    this.btnWinners = btnWinners;
    this.inputComment = inputComment;
    this.inputDate = inputDate;
    this.inputExDate = inputExDate;
    this.inputPrizeMoney = inputPrizeMoney;
    this.inputPrizePercent = inputPrizePercent;
    this.loComment = loComment;
    this.loDate = loDate;
    this.loExDate = loExDate;
    this.loPrizeMoney = loPrizeMoney;
    this.loPrizePercent = loPrizePercent;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. Passing false defers attachment
    // to the explicit addView below, which runs only when attachToParent is true and then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that failed.
    // Views after it are never searched.
    missingId: {
      id = R.id.btnWinners;
      MaterialButton btnWinners = ViewBindings.findChildViewById(rootView, id);
      if (btnWinners == null) {
        break missingId;
      }

      id = R.id.inputComment;
      TextInputEditText inputComment = ViewBindings.findChildViewById(rootView, id);
      if (inputComment == null) {
        break missingId;
      }

      id = R.id.inputDate;
      TextInputEditText inputDate = ViewBindings.findChildViewById(rootView, id);
      if (inputDate == null) {
        break missingId;
      }

      id = R.id.inputExDate;
      TextInputEditText inputExDate = ViewBindings.findChildViewById(rootView, id);
      if (inputExDate == null) {
        break missingId;
      }

      id = R.id.inputPrizeMoney;
      TextInputEditText inputPrizeMoney = ViewBindings.findChildViewById(rootView, id);
      if (inputPrizeMoney == null) {
        break missingId;
      }

      id = R.id.inputPrizePercent;
      TextInputEditText inputPrizePercent = ViewBindings.findChildViewById(rootView, id);
      if (inputPrizePercent == null) {
        break missingId;
      }

      id = R.id.loComment;
      TextInputLayout loComment = ViewBindings.findChildViewById(rootView, id);
      if (loComment == null) {
        break missingId;
      }

      id = R.id.loDate;
      TextInputLayout loDate = ViewBindings.findChildViewById(rootView, id);
      if (loDate == null) {
        break missingId;
      }

      id = R.id.loExDate;
      TextInputLayout loExDate = ViewBindings.findChildViewById(rootView, id);
      if (loExDate == null) {
        break missingId;
      }

      id = R.id.loPrizeMoney;
      TextInputLayout loPrizeMoney = ViewBindings.findChildViewById(rootView, id);
      if (loPrizeMoney == null) {
        break missingId;
      }

      id = R.id.loPrizePercent;
      TextInputLayout loPrizePercent = ViewBindings.findChildViewById(rootView, id);
      if (loPrizePercent == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type fails here with
      // ClassCastException.
      return new ItemLotteryBinding((MaterialCardView) rootView, btnWinners, inputComment, inputDate,
          inputExDate, inputPrizeMoney, inputPrizePercent, loComment, loDate, loExDate, loPrizeMoney,
          loPrizePercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with every view present except loPrizePercent, ten lookups succeed, the eleventh
    // breaks with id equal to R.id.loPrizePercent, and the exception message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
