/*
 * Binds the item_dynamic_form_items1 layout, a MaterialCardView with a clear icon, a free-text
 * input and a dropdown input (each inside a TextInputLayout), a button row and three text views.
 * inflate creates the view tree and bind resolves each child by id in a fixed order, returning a
 * binding only when all nine children exist. Otherwise it throws, naming the first id it could not
 * find, so the public fields of a returned binding are never null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evmenix.shahrnikusers.R;

@SuppressWarnings("ALL")
public final class ItemDynamicFormItems1Binding implements ViewBinding {
    /**
     * Returned by getRoot. Its type matches the cast bind applies to the root view it is given.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView imgClear;
    @NonNull
    public final TextInputEditText inputString;
    @NonNull
    public final MaterialAutoCompleteTextView inputStringList;
    @NonNull
    public final LinearLayout loButton;
    @NonNull
    public final TextInputLayout loString;
    @NonNull
    public final TextInputLayout loStringList;
    @NonNull
    public final TextView txtImportance;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final TextView valueButton;

    /**
     * Only bind calls this constructor, after confirming each child view is non-null.
     */
    private ItemDynamicFormItems1Binding(@NonNull MaterialCardView rootView,
            @NonNull ImageView imgClear, @NonNull TextInputEditText inputString,
            @NonNull MaterialAutoCompleteTextView inputStringList, @NonNull LinearLayout loButton,
            @NonNull TextInputLayout loString, @NonNull TextInputLayout loStringList,
            @NonNull TextView txtImportance, @NonNull TextView txtTitle,
            @NonNull TextView valueButton) {
        this.rootView = rootView;
        this.imgClear = imgClear;
        this.inputString = inputString;
        this.inputStringList = inputStringList;
        this.loButton = loButton;
        this.loString = loString;
        this.loStringList = loStringList;
        this.txtImportance = txtImportance;
        this.txtTitle = txtTitle;
        this.valueButton = valueButton;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDynamicFormItems1Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the card is left unattached and its layout params are not
        // derived from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDynamicFormItems1Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the inflated card itself rather than the parent.
        // The parent, when given, still provides layout params.
        View root = inflater.inflate(R.layout.item_dynamic_form_items1, parent, false);
        // When attachToParent is true, parent must not be null, since the view is added to it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDynamicFormItems1Binding bind(@NonNull View rootView) {
        // Overwritten before each lookup so that it always holds the id that failed when control
        // leaves the block early.
        int id;
        // Each null check breaks out of this block, which bypasses the return and reaches the
        // exception that follows.
        missingId: {
            id = R.id.imgClear;
            ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
            if (imgClear == null) {
                break missingId;
            }

            id = R.id.inputString;
            TextInputEditText inputString = ViewBindings.findChildViewById(rootView, id);
            if (inputString == null) {
                break missingId;
            }

            id = R.id.inputStringList;
            MaterialAutoCompleteTextView inputStringList = ViewBindings.findChildViewById(rootView, id);
            if (inputStringList == null) {
                break missingId;
            }

            id = R.id.loButton;
            LinearLayout loButton = ViewBindings.findChildViewById(rootView, id);
            if (loButton == null) {
                break missingId;
            }

            id = R.id.loString;
            TextInputLayout loString = ViewBindings.findChildViewById(rootView, id);
            if (loString == null) {
                break missingId;
            }

            id = R.id.loStringList;
            TextInputLayout loStringList = ViewBindings.findChildViewById(rootView, id);
            if (loStringList == null) {
                break missingId;
            }

            id = R.id.txtImportance;
            TextView txtImportance = ViewBindings.findChildViewById(rootView, id);
            if (txtImportance == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.valueButton;
            TextView valueButton = ViewBindings.findChildViewById(rootView, id);
            if (valueButton == null) {
                break missingId;
            }

            // The root view given to bind must be a MaterialCardView, or this cast throws
            // ClassCastException even though every child was found.
            return new ItemDynamicFormItems1Binding((MaterialCardView) rootView, imgClear,
                    inputString, inputStringList, loButton, loString, loStringList, txtImportance,
                    txtTitle, valueButton);
        }
        // For instance, if inputStringList is absent, id holds R.id.inputStringList, and the
        // message carries its full resource name. loButton and the later views are not looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
