/*
 * Gives typed access to the views of the automation-add layout: three buttons, three text fields
 * and one text-input layout under a NestedScrollView root. inflate builds the layout and passes
 * the root to bind, and bind may also be called on an existing tree. bind resolves the seven views
 * in a fixed order and either constructs the binding or throws, naming the first id that was not
 * found.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evmenix.shahrnikusers.R;

public final class FragmentAutomationAddBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it to NestedScrollView, so the layout root must be that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnSignature;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final MaterialButton btnTemplate;

  @NonNull
  public final TextInputEditText inputAudience;

  @NonNull
  public final TextInputEditText inputContent;

  @NonNull
  public final TextInputEditText inputTitle;

  /**
   * Unlike the three input fields above, this is the enclosing text-input layout found by its own
   * id, not one of the edit texts.
   */
  @NonNull
  public final TextInputLayout loContent;

  /**
   * Private, so only bind creates instances, and only once all seven views have been found; each
   * field is then fixed for the object's life.
   */
  private FragmentAutomationAddBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnSignature, @NonNull MaterialButton btnSubmit,
      @NonNull MaterialButton btnTemplate, @NonNull TextInputEditText inputAudience,
      @NonNull TextInputEditText inputContent, @NonNull TextInputEditText inputTitle,
      @NonNull TextInputLayout loContent) {
    this.rootView = rootView;
    this.btnSignature = btnSignature;
    this.btnSubmit = btnSubmit;
    this.btnTemplate = btnTemplate;
    this.inputAudience = inputAudience;
    this.inputContent = inputContent;
    this.inputTitle = inputTitle;
    this.loContent = loContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout params and is not attached.
   */
  @NonNull
  public static FragmentAutomationAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutomationAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the inflated layout and not the parent. With attachToParent
    // true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_automation_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all seven ids; lookups happen below rootView, and the
   * root's own type is checked only by the cast.
   */
  @NonNull
  public static FragmentAutomationAddBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if btnSignature, btnSubmit and btnTemplate resolve but inputAudience does not, id
    // is R.id.inputAudience when the break runs, and inputContent, inputTitle and loContent are
    // never looked up.
    missingId: {
      id = R.id.btnSignature;
      // findChildViewById returns null for an absent id, and the check turns that into a break.
      MaterialButton btnSignature = ViewBindings.findChildViewById(rootView, id);
      if (btnSignature == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnTemplate;
      MaterialButton btnTemplate = ViewBindings.findChildViewById(rootView, id);
      if (btnTemplate == null) {
        break missingId;
      }

      id = R.id.inputAudience;
      TextInputEditText inputAudience = ViewBindings.findChildViewById(rootView, id);
      if (inputAudience == null) {
        break missingId;
      }

      id = R.id.inputContent;
      TextInputEditText inputContent = ViewBindings.findChildViewById(rootView, id);
      if (inputContent == null) {
        break missingId;
      }

      id = R.id.inputTitle;
      TextInputEditText inputTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputTitle == null) {
        break missingId;
      }

      id = R.id.loContent;
      TextInputLayout loContent = ViewBindings.findChildViewById(rootView, id);
      if (loContent == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The three edit texts share a type, so their
      // argument order matters and a swap would still compile.
      return new FragmentAutomationAddBinding((NestedScrollView) rootView, btnSignature, btnSubmit,
          btnTemplate, inputAudience, inputContent, inputTitle, loContent);
    }
    // getResourceName gives the id's package-qualified name for the message and throws
    // Resources.NotFoundException for an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; any missing view ends bind with this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
