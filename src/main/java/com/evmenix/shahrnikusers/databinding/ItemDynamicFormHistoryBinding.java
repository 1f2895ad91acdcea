/*
 * Keeps typed references to the views of the item_dynamic_form_history layout, whose root is a
 * MaterialCardView holding two chips, calendar and time icons, a code layout, an image card and
 * seven text views. Both inflate overloads end in bind, and callers with an already inflated view
 * can call bind directly. bind looks up each child by id in a fixed order. It either returns a
 * binding that holds the root and all thirteen children or throws at the first child it cannot
 * find, so no public field of a returned binding is null.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.evmenix.shahrnikusers.R;

@SuppressWarnings("ALL")
public final class ItemDynamicFormHistoryBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot. It is typed as MaterialCardView because bind casts
     * the root view to that class.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final Chip chipNeedPayment;
    @NonNull
    public final Chip chipPaid;
    @NonNull
    public final ImageView imgCalendar;
    @NonNull
    public final ImageView imgTime;
    @NonNull
    public final RelativeLayout loCode;
    @NonNull
    public final MaterialCardView loImage;
    @NonNull
    public final TextView txt;
    @NonNull
    public final TextView txt2;
    @NonNull
    public final TextView txtDate;
    @NonNull
    public final TextView txtRequestCode;
    @NonNull
    public final TextView txtStatus;
    @NonNull
    public final TextView txtTime;
    @NonNull
    public final TextView txtTitle;

    /**
     * Private so that bind is the only way to build an instance, which guarantees that every
     * argument has already passed its null check.
     */
    private ItemDynamicFormHistoryBinding(@NonNull MaterialCardView rootView,
            @NonNull Chip chipNeedPayment, @NonNull Chip chipPaid, @NonNull ImageView imgCalendar,
            @NonNull ImageView imgTime, @NonNull RelativeLayout loCode,
            @NonNull MaterialCardView loImage, @NonNull TextView txt, @NonNull TextView txt2,
            @NonNull TextView txtDate, @NonNull TextView txtRequestCode,
            @NonNull TextView txtStatus, @NonNull TextView txtTime, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.chipNeedPayment = chipNeedPayment;
        this.chipPaid = chipPaid;
        this.imgCalendar = imgCalendar;
        this.imgTime = imgTime;
        this.loCode = loCode;
        this.loImage = loImage;
        this.txt = txt;
        this.txt2 = txt2;
        this.txtDate = txtDate;
        this.txtRequestCode = txtRequestCode;
        this.txtStatus = txtStatus;
        this.txtTime = txtTime;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDynamicFormHistoryBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved against any container, and the
        // view is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDynamicFormHistoryBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false even when attaching, so that LayoutInflater returns
        // the layout's own root rather than the parent. The parent is still given so that it can
        // supply the layout params.
        View root = inflater.inflate(R.layout.item_dynamic_form_history, parent, false);
        // Adding the view by hand requires parent to be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDynamicFormHistoryBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup being attempted, so that after a break it still names the
        // view that was not found.
        int id;
        // A break from any check skips the return below and falls through to the exception after
        // the block.
        missingId: {
            id = R.id.chipNeedPayment;
            Chip chipNeedPayment = ViewBindings.findChildViewById(rootView, id);
            if (chipNeedPayment == null) {
                break missingId;
            }

            id = R.id.chipPaid;
            Chip chipPaid = ViewBindings.findChildViewById(rootView, id);
            if (chipPaid == null) {
                break missingId;
            }

            id = R.id.imgCalendar;
            ImageView imgCalendar = ViewBindings.findChildViewById(rootView, id);
            if (imgCalendar == null) {
                break missingId;
            }

            id = R.id.imgTime;
            ImageView imgTime = ViewBindings.findChildViewById(rootView, id);
            if (imgTime == null) {
                break missingId;
            }

            id = R.id.loCode;
            RelativeLayout loCode = ViewBindings.findChildViewById(rootView, id);
            if (loCode == null) {
                break missingId;
            }

            id = R.id.loImage;
            MaterialCardView loImage = ViewBindings.findChildViewById(rootView, id);
            if (loImage == null) {
                break missingId;
            }

            id = R.id.txt;
            TextView txt = ViewBindings.findChildViewById(rootView, id);
            if (txt == null) {
                break missingId;
            }

            id = R.id.txt2;
            TextView txt2 = ViewBindings.findChildViewById(rootView, id);
            if (txt2 == null) {
                break missingId;
            }

            id = R.id.txtDate;
            TextView txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txtRequestCode;
            TextView txtRequestCode = ViewBindings.findChildViewById(rootView, id);
            if (txtRequestCode == null) {
                break missingId;
            }

            id = R.id.txtStatus;
            TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtStatus == null) {
                break missingId;
            }

            id = R.id.txtTime;
            TextView txtTime = ViewBindings.findChildViewById(rootView, id);
            if (txtTime == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The cast requires the view handed to bind to be a MaterialCardView; any other root
            // type raises ClassCastException here, after all children were found.
            return new ItemDynamicFormHistoryBinding((MaterialCardView) rootView, chipNeedPayment,
                    chipPaid, imgCalendar, imgTime, loCode, loImage, txt, txt2, txtDate,
                    txtRequestCode, txtStatus, txtTime, txtTitle);
        }
        // For example, if the txtDate lookup returns null, id still equals R.id.txtDate, and
        // getResourceName turns it into its full resource name for the message. Views after
        // txtDate are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
