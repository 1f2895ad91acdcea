/*
 * Binds the fragment_chat_operator layout: eleven views under a RelativeLayout root, namely a
 * RelativeLayout named bottom, four image views, a text input, a LinearLayout, a card, a progress
 * bar, a RecyclerView and a text view. inflate builds the layout and hands its root to bind, which
 * looks up each child by ID in a fixed order. bind either returns a binding with every field
 * non-null, or throws naming the first child it could not find. The fields are final, so a binding
 * keeps the views found at bind time for its whole life.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.evmenix.shahrnikusers.R;

/**
 * Offers no methods beyond getRoot and the static factories. All behaviour, such as clicks, text
 * and list adapters, has to be attached by the caller through the public fields.
 */
public final class FragmentChatOperatorBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout bottom;

    @NonNull
    public final ImageView imgImage;

    @NonNull
    public final ImageView imgLocation;

    @NonNull
    public final ImageView imgSend;

    @NonNull
    public final ImageView imgVoice;

    /**
     * TextInputEditText is an EditText, so getText() returns a live Editable that changes as the
     * user types. Read it when it is needed rather than keeping an earlier result.
     */
    @NonNull
    public final TextInputEditText inputMessage;

    @NonNull
    public final LinearLayout loButtons;

    @NonNull
    public final MaterialCardView loMessage;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final TextView txtDisAllow;

    /**
     * Private, and reached only from bind after all eleven lookups succeed. Many parameters share
     * a type, so swapping two same-typed arguments here or in bind compiles but binds the wrong
     * view.
     */
    private FragmentChatOperatorBinding(@NonNull RelativeLayout rootView,
                                        @NonNull RelativeLayout bottom,
                                        @NonNull ImageView imgImage,
                                        @NonNull ImageView imgLocation,
                                        @NonNull ImageView imgSend,
                                        @NonNull ImageView imgVoice,
                                        @NonNull TextInputEditText inputMessage,
                                        @NonNull LinearLayout loButtons,
                                        @NonNull MaterialCardView loMessage,
                                        @NonNull ProgressBar loading,
                                        @NonNull RecyclerView rvData,
                                        @NonNull TextView txtDisAllow) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.imgImage = imgImage;
        this.imgLocation = imgLocation;
        this.imgSend = imgSend;
        this.imgVoice = imgVoice;
        this.inputMessage = inputMessage;
        this.loButtons = loButtons;
        this.loMessage = loMessage;
        this.loading = loading;
        this.rvData = rvData;
        this.txtDisAllow = txtDisAllow;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChatOperatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so that the returned view is the layout's own
     * RelativeLayout root, not the parent. The parent is still used for the root's layout
     * parameters.
     */
    @NonNull
    public static FragmentChatOperatorBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_chat_operator, parent, false);
        // Here parent is dereferenced, so attachToParent true with a null parent throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Any null lookup jumps past the return with id still set to that view's ID. Example: if
     * imgSend and txtDisAllow are both absent, imgSend is checked fourth and txtDisAllow last, so
     * only imgSend is reported.
     */
    @NonNull
    public static FragmentChatOperatorBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId:
        {
            id = R.id.bottom;
            // The local's declared type decides what the lookup returns. A view with this ID that
            // is not a RelativeLayout throws ClassCastException here rather than reaching the
            // missing-view message.
            RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.imgImage;
            ImageView imgImage = ViewBindings.findChildViewById(rootView, id);
            if (imgImage == null) {
                break missingId;
            }

            id = R.id.imgLocation;
            ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
            if (imgLocation == null) {
                break missingId;
            }

            id = R.id.imgSend;
            ImageView imgSend = ViewBindings.findChildViewById(rootView, id);
            if (imgSend == null) {
                break missingId;
            }

            id = R.id.imgVoice;
            ImageView imgVoice = ViewBindings.findChildViewById(rootView, id);
            if (imgVoice == null) {
                break missingId;
            }

            id = R.id.inputMessage;
            // A plain EditText under this ID would fail this cast, since the field requires the
            // Material subclass.
            TextInputEditText inputMessage = ViewBindings.findChildViewById(rootView, id);
            if (inputMessage == null) {
                break missingId;
            }

            id = R.id.loButtons;
            LinearLayout loButtons = ViewBindings.findChildViewById(rootView, id);
            if (loButtons == null) {
                break missingId;
            }

            id = R.id.loMessage;
            MaterialCardView loMessage = ViewBindings.findChildViewById(rootView, id);
            if (loMessage == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.rvData;
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            id = R.id.txtDisAllow;
            TextView txtDisAllow = ViewBindings.findChildViewById(rootView, id);
            if (txtDisAllow == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded. The root cast throws
            // ClassCastException if the layout's root is not a RelativeLayout.
            return new FragmentChatOperatorBinding((RelativeLayout) rootView, bottom, imgImage,
                    imgLocation, imgSend, imgVoice, inputMessage, loButtons, loMessage, loading,
                    rvData, txtDisAllow);
        }
        // A missing send icon gives "Missing required view with ID:
        // com.evmenix.shahrnikusers:id/imgSend". The local variable can reuse the label's
        // name because labels have their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
