/*
 * Holds typed handles to the views of the fragment_car_live layout: a map, three buttons, a speed
 * card and three text views, all under a RelativeLayout root. An instance comes only from bind,
 * either directly on an existing root or through inflate, which builds the layout and passes its
 * root on. bind either finds all eight children and returns a binding whose fields are final and
 * non-null, or throws before any instance exists.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.evmenix.shahrnikusers.R;

public final class FragmentCarLiveBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton btnMapLayout;

    @NonNull
    public final MaterialButton btnMyLocation;

    @NonNull
    public final MaterialButton btnTraffic;

    @NonNull
    public final MaterialCardView cvSpeed;

    /**
     * MapView shows no map until its host forwards lifecycle calls such as onCreate and onResume
     * to it. This binding only stores the reference and forwards none.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final TextView txtNavigation;

    @NonNull
    public final TextView txtSpeed;

    @NonNull
    public final TextView txtTime;

    /**
     * Private, so bind is the only caller, and it passes only values it has already checked for
     * null.
     */
    private FragmentCarLiveBinding(@NonNull RelativeLayout rootView,
                                   @NonNull MaterialButton btnMapLayout,
                                   @NonNull MaterialButton btnMyLocation,
                                   @NonNull MaterialButton btnTraffic,
                                   @NonNull MaterialCardView cvSpeed,
                                   @NonNull MapView mapView,
                                   @NonNull TextView txtNavigation,
                                   @NonNull TextView txtSpeed,
                                   @NonNull TextView txtTime) {
        this.rootView = rootView;
        this.btnMapLayout = btnMapLayout;
        this.btnMyLocation = btnMyLocation;
        this.btnTraffic = btnTraffic;
        this.cvSpeed = cvSpeed;
        this.mapView = mapView;
        this.txtNavigation = txtNavigation;
        this.txtSpeed = txtSpeed;
        this.txtTime = txtTime;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCarLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToRoot false even when a parent is given. That way inflate
     * returns the layout's own root rather than the parent, which is what bind needs, while the
     * parent still supplies layout parameters for the root.
     */
    @NonNull
    public static FragmentCarLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_car_live, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order, so only the first gap is reported. Example: with btnTraffic
     * and txtTime both absent, btnTraffic is checked third and txtTime last, so the message names
     * btnTraffic.
     */
    @NonNull
    public static FragmentCarLiveBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId:
        {
            id = R.id.btnMapLayout;
            // The lookup's return type is inferred from the local's declared type, so a view with
            // this ID but another class throws ClassCastException here rather than yielding null.
            MaterialButton btnMapLayout = ViewBindings.findChildViewById(rootView, id);
            if (btnMapLayout == null) {
                break missingId;
            }

            id = R.id.btnMyLocation;
            MaterialButton btnMyLocation = ViewBindings.findChildViewById(rootView, id);
            if (btnMyLocation == null) {
                break missingId;
            }

            id = R.id.btnTraffic;
            MaterialButton btnTraffic = ViewBindings.findChildViewById(rootView, id);
            if (btnTraffic == null) {
                break missingId;
            }

            id = R.id.cvSpeed;
            MaterialCardView cvSpeed = ViewBindings.findChildViewById(rootView, id);
            if (cvSpeed == null) {
                break missingId;
            }

            id = R.id.mapView;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.txtNavigation;
            TextView txtNavigation = ViewBindings.findChildViewById(rootView, id);
            if (txtNavigation == null) {
                break missingId;
            }

            id = R.id.txtSpeed;
            TextView txtSpeed = ViewBindings.findChildViewById(rootView, id);
            if (txtSpeed == null) {
                break missingId;
            }

            id = R.id.txtTime;
            TextView txtTime = ViewBindings.findChildViewById(rootView, id);
            if (txtTime == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed. The root cast throws
            // ClassCastException if the layout root is not a RelativeLayout.
            return new FragmentCarLiveBinding((RelativeLayout) rootView, btnMapLayout, btnMyLocation,
                    btnTraffic, cvSpeed, mapView, txtNavigation, txtSpeed, txtTime);
        }
        // Turns the numeric ID into a readable name, for example
        // "com.evmenix.shahrnikusers:id/mapView". The local variable shares the label's
        // name; labels and variables live in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
