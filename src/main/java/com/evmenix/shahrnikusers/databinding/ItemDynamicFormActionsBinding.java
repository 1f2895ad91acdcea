/*
 * Binds a card layout and exposes five TextInputEditText fields and five TextInputLayout fields
 * under a MaterialCardView root. Both inflate overloads inflate the layout and hand its root to
 * bind. bind resolves all ten views by ID before it calls the private constructor. Nothing here
 * sets text, hints or listeners, so callers do all of that through the public fields.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evmenix.shahrnikusers.R;

public final class ItemDynamicFormActionsBinding implements ViewBinding {
  /**
   * Declared as MaterialCardView so getRoot callers get card methods without casting; bind's cast
   * requires the layout root to be a card.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * All ten public fields are final and never null: the constructor is private, and bind calls it
   * only after every lookup has returned a view.
   */
  @NonNull
  public final TextInputEditText inputComment;

  @NonNull
  public final TextInputEditText inputJob;

  @NonNull
  public final TextInputEditText inputName;

  @NonNull
  public final TextInputEditText inputStatus;

  @NonNull
  public final TextInputEditText inputTime;

  @NonNull
  public final TextInputLayout loComment;

  @NonNull
  public final TextInputLayout loJob;

  @NonNull
  public final TextInputLayout loName;

  @NonNull
  public final TextInputLayout loStatus;

  @NonNull
  public final TextInputLayout loTime;

  /**
   * The arguments are stored without checks; the guarantee that none is null comes from bind, not
   * from this constructor.
   */
  private ItemDynamicFormActionsBinding(@NonNull MaterialCardView rootView,
      @NonNull TextInputEditText inputComment, @NonNull TextInputEditText inputJob,
      @NonNull TextInputEditText inputName, @NonNull TextInputEditText inputStatus,
      @NonNull TextInputEditText inputTime, @NonNull TextInputLayout loComment,
      @NonNull TextInputLayout loJob, @NonNull TextInputLayout loName,
      @NonNull TextInputLayout loStatus, @NonNull TextInputLayout loTime) {
    this.rootView = rootView;
    this.inputComment = inputComment;
    this.inputJob = inputJob;
    this.inputName = inputName;
    this.inputStatus = inputStatus;
    this.inputTime = inputTime;
    this.loComment = loComment;
    this.loJob = loJob;
    this.loName = loName;
    this.loStatus = loStatus;
    this.loTime = loTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicFormActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params derived from a container and is not
    // attached; the caller adds getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicFormActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the parent only supplies layout params; the explicit addView
    // below attaches, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dynamic_form_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemDynamicFormActionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block can end normally only through the return at its end; every break lands on the
    // throw below, with id naming the lookup that failed.
    missingId: {
      id = R.id.inputComment;
      // If a view has this ID but another class, the assignment throws ClassCastException instead
      // of the NullPointerException below.
      TextInputEditText inputComment = ViewBindings.findChildViewById(rootView, id);
      if (inputComment == null) {
        break missingId;
      }

      id = R.id.inputJob;
      TextInputEditText inputJob = ViewBindings.findChildViewById(rootView, id);
      if (inputJob == null) {
        break missingId;
      }

      id = R.id.inputName;
      TextInputEditText inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.inputStatus;
      TextInputEditText inputStatus = ViewBindings.findChildViewById(rootView, id);
      if (inputStatus == null) {
        break missingId;
      }

      id = R.id.inputTime;
      TextInputEditText inputTime = ViewBindings.findChildViewById(rootView, id);
      if (inputTime == null) {
        break missingId;
      }

      id = R.id.loComment;
      TextInputLayout loComment = ViewBindings.findChildViewById(rootView, id);
      if (loComment == null) {
        break missingId;
      }

      id = R.id.loJob;
      TextInputLayout loJob = ViewBindings.findChildViewById(rootView, id);
      if (loJob == null) {
        break missingId;
      }

      id = R.id.loName;
      TextInputLayout loName = ViewBindings.findChildViewById(rootView, id);
      if (loName == null) {
        break missingId;
      }

      id = R.id.loStatus;
      TextInputLayout loStatus = ViewBindings.findChildViewById(rootView, id);
      if (loStatus == null) {
        break missingId;
      }

      id = R.id.loTime;
      TextInputLayout loTime = ViewBindings.findChildViewById(rootView, id);
      if (loTime == null) {
        break missingId;
      }

      // The card cast runs only after all ten lookups succeed, so missing children are reported
      // before a wrong root type.
      return new ItemDynamicFormActionsBinding((MaterialCardView) rootView, inputComment, inputJob,
          inputName, inputStatus, inputTime, loComment, loJob, loName, loStatus, loTime);
    }
    // For example, if only loTime is missing, every earlier lookup succeeds, id holds R.id.loTime,
    // and the message ends with its full resource name, com.evmenix.shahrnikusers:id/loTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
