/*
 * Holds typed handles to the 26 views of the fragment_car_path_history layout under a
 * RelativeLayout root: nine buttons, four LinearLayouts, one card, a map, a SeekBar, a RangeSlider
 * and nine text views. The two inflate methods build the layout and hand its root to bind; bind
 * can also be called on a root the caller already owns. bind checks every child in a fixed order,
 * and the first one absent aborts the whole bind with an exception naming its ID. Otherwise all 26
 * references go into the private constructor in one call. The resulting object never changes, and
 * every field is non-null for its lifetime.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.RangeSlider;
import com.evmenix.shahrnikusers.R;

/**
 * Each field is final and assigned once, so a view swapped out of the hierarchy later is not
 * reflected here; the binding keeps pointing at the view found at bind time.
 */
public final class FragmentCarPathHistoryBinding implements ViewBinding {
    /**
     * Private and reachable through getRoot. It is the same object passed to bind, only cast, not
     * a copy.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton btnBack;

    @NonNull
    public final MaterialButton btnCancelLocation;

    @NonNull
    public final MaterialButton btnConfirmLocation;

    @NonNull
    public final MaterialButton btnDirection;

    @NonNull
    public final MaterialButton btnMapLayout;

    @NonNull
    public final MaterialButton btnMyLocation;

    @NonNull
    public final MaterialButton btnSimulation;

    @NonNull
    public final MaterialButton btnStop;

    @NonNull
    public final MaterialButton btnTraffic;

    @NonNull
    public final LinearLayout loAction;

    @NonNull
    public final LinearLayout loButtons;

    @NonNull
    public final LinearLayout loDirection;

    @NonNull
    public final MaterialCardView loInfo;

    @NonNull
    public final LinearLayout loSimulation;

    /**
     * MapView draws nothing until its host forwards lifecycle calls such as onCreate, onResume and
     * onDestroy to it; this class forwards none.
     */
    @NonNull
    public final MapView mapView;

    /**
     * A platform SeekBar: a single thumb with integer progress from zero up to its max.
     */
    @NonNull
    public final SeekBar seekbar;

    /**
     * A Material RangeSlider, which holds a list of float values rather than one. Its positions
     * are read and set as a list, unlike the integer progress of seekbar.
     */
    @NonNull
    public final RangeSlider slider;

    @NonNull
    public final TextView txt2;

    @NonNull
    public final TextView txt3;

    @NonNull
    public final TextView txtLeft;

    @NonNull
    public final TextView txtNavigationTime;

    @NonNull
    public final TextView txtNavigationValue;

    @NonNull
    public final TextView txtRight;

    @NonNull
    public final TextView txtSpeed;

    @NonNull
    public final TextView txtTime;

    @NonNull
    public final TextView txtTimePeriod;

    /**
     * Arguments are matched by position only, and many neighbours share a type. Swapping two
     * same-typed parameters, here or in the call inside bind, compiles cleanly but wires the wrong
     * view to a field.
     */
    private FragmentCarPathHistoryBinding(@NonNull RelativeLayout rootView,
                                          @NonNull MaterialButton btnBack,
                                          @NonNull MaterialButton btnCancelLocation,
                                          @NonNull MaterialButton btnConfirmLocation,
                                          @NonNull MaterialButton btnDirection,
                                          @NonNull MaterialButton btnMapLayout,
                                          @NonNull MaterialButton btnMyLocation,
                                          @NonNull MaterialButton btnSimulation,
                                          @NonNull MaterialButton btnStop,
                                          @NonNull MaterialButton btnTraffic,
                                          @NonNull LinearLayout loAction,
                                          @NonNull LinearLayout loButtons,
                                          @NonNull LinearLayout loDirection,
                                          @NonNull MaterialCardView loInfo,
                                          @NonNull LinearLayout loSimulation,
                                          @NonNull MapView mapView,
                                          @NonNull SeekBar seekbar,
                                          @NonNull RangeSlider slider,
                                          @NonNull TextView txt2,
                                          @NonNull TextView txt3,
                                          @NonNull TextView txtLeft,
                                          @NonNull TextView txtNavigationTime,
                                          @NonNull TextView txtNavigationValue,
                                          @NonNull TextView txtRight,
                                          @NonNull TextView txtSpeed,
                                          @NonNull TextView txtTime,
                                          @NonNull TextView txtTimePeriod) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnCancelLocation = btnCancelLocation;
        this.btnConfirmLocation = btnConfirmLocation;
        this.btnDirection = btnDirection;
        this.btnMapLayout = btnMapLayout;
        this.btnMyLocation = btnMyLocation;
        this.btnSimulation = btnSimulation;
        this.btnStop = btnStop;
        this.btnTraffic = btnTraffic;
        this.loAction = loAction;
        this.loButtons = loButtons;
        this.loDirection = loDirection;
        this.loInfo = loInfo;
        this.loSimulation = loSimulation;
        this.mapView = mapView;
        this.seekbar = seekbar;
        this.slider = slider;
        this.txt2 = txt2;
        this.txt3 = txt3;
        this.txtLeft = txtLeft;
        this.txtNavigationTime = txtNavigationTime;
        this.txtNavigationValue = txtNavigationValue;
        this.txtRight = txtRight;
        this.txtSpeed = txtSpeed;
        this.txtTime = txtTime;
        this.txtTimePeriod = txtTimePeriod;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // Returns the root bind received. For a binding made by inflate, that is the freshly
        // inflated layout, whether or not it was attached to a parent.
        return rootView;
    }

    @NonNull
    public static FragmentCarPathHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout parameters from one and is attached
        // nowhere; the caller must add getRoot() to a view tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCarPathHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToRoot stays false here so that inflate returns the layout's root instead of the
        // parent, which is the view bind needs. The parent still provides layout parameters.
        View root = inflater.inflate(R.layout.fragment_car_path_history, parent, false);
        // This branch dereferences parent, so a true flag with a null parent throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null lookup breaks out of the labeled block, leaving id set to that view's ID for the
     * message below. Example: if loAction and txtSpeed are both absent, loAction comes tenth and
     * txtSpeed twenty-fourth, so only loAction is reported.
     */
    @NonNull
    public static FragmentCarPathHistoryBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId:
        {
            // The local's declared type fixes the type the lookup returns. If a view with this ID
            // exists but is not a MaterialButton, a ClassCastException is thrown here instead of
            // the missing-view exception.
            id = R.id.btnBack;
            MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnCancelLocation;
            MaterialButton btnCancelLocation = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelLocation == null) {
                break missingId;
            }

            id = R.id.btnConfirmLocation;
            MaterialButton btnConfirmLocation = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirmLocation == null) {
                break missingId;
            }

            id = R.id.btnDirection;
            MaterialButton btnDirection = ViewBindings.findChildViewById(rootView, id);
            if (btnDirection == null) {
                break missingId;
            }

            id = R.id.btnMapLayout;
            MaterialButton btnMapLayout = ViewBindings.findChildViewById(rootView, id);
            if (btnMapLayout == null) {
                break missingId;
            }

            id = R.id.btnMyLocation;
            MaterialButton btnMyLocation = ViewBindings.findChildViewById(rootView, id);
            if (btnMyLocation == null) {
                break missingId;
            }

            id = R.id.btnSimulation;
            MaterialButton btnSimulation = ViewBindings.findChildViewById(rootView, id);
            if (btnSimulation == null) {
                break missingId;
            }

            id = R.id.btnStop;
            MaterialButton btnStop = ViewBindings.findChildViewById(rootView, id);
            if (btnStop == null) {
                break missingId;
            }

            id = R.id.btnTraffic;
            MaterialButton btnTraffic = ViewBindings.findChildViewById(rootView, id);
            if (btnTraffic == null) {
                break missingId;
            }

            // From here the lookups fetch container views. As with the buttons, the declared type
            // of each local decides the cast applied to what is found.
            id = R.id.loAction;
            LinearLayout loAction = ViewBindings.findChildViewById(rootView, id);
            if (loAction == null) {
                break missingId;
            }

            id = R.id.loButtons;
            LinearLayout loButtons = ViewBindings.findChildViewById(rootView, id);
            if (loButtons == null) {
                break missingId;
            }

            id = R.id.loDirection;
            LinearLayout loDirection = ViewBindings.findChildViewById(rootView, id);
            if (loDirection == null) {
                break missingId;
            }

            // Cast to MaterialCardView, matching its field; a LinearLayout under this ID would
            // fail with ClassCastException here.
            id = R.id.loInfo;
            MaterialCardView loInfo = ViewBindings.findChildViewById(rootView, id);
            if (loInfo == null) {
                break missingId;
            }

            id = R.id.loSimulation;
            LinearLayout loSimulation = ViewBindings.findChildViewById(rootView, id);
            if (loSimulation == null) {
                break missingId;
            }

            id = R.id.mapView;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.seekbar;
            SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
            if (seekbar == null) {
                break missingId;
            }

            // A plain Slider or SeekBar under this ID would fail the RangeSlider cast rather than
            // the null check.
            id = R.id.slider;
            RangeSlider slider = ViewBindings.findChildViewById(rootView, id);
            if (slider == null) {
                break missingId;
            }

            id = R.id.txt2;
            TextView txt2 = ViewBindings.findChildViewById(rootView, id);
            if (txt2 == null) {
                break missingId;
            }

            id = R.id.txt3;
            TextView txt3 = ViewBindings.findChildViewById(rootView, id);
            if (txt3 == null) {
                break missingId;
            }

            id = R.id.txtLeft;
            TextView txtLeft = ViewBindings.findChildViewById(rootView, id);
            if (txtLeft == null) {
                break missingId;
            }

            id = R.id.txtNavigationTime;
            TextView txtNavigationTime = ViewBindings.findChildViewById(rootView, id);
            if (txtNavigationTime == null) {
                break missingId;
            }

            id = R.id.txtNavigationValue;
            TextView txtNavigationValue = ViewBindings.findChildViewById(rootView, id);
            if (txtNavigationValue == null) {
                break missingId;
            }

            id = R.id.txtRight;
            TextView txtRight = ViewBindings.findChildViewById(rootView, id);
            if (txtRight == null) {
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

            // This is the twenty-sixth and last check; control reaches the constructor only if
            // every lookup above returned a view.
            id = R.id.txtTimePeriod;
            TextView txtTimePeriod = ViewBindings.findChildViewById(rootView, id);
            if (txtTimePeriod == null) {
                break missingId;
            }

            // The root cast comes only after all children are found, so a wrong root type throws
            // ClassCastException here, not a missing-view exception.
            return new FragmentCarPathHistoryBinding((RelativeLayout) rootView, btnBack,
                    btnCancelLocation, btnConfirmLocation, btnDirection, btnMapLayout,
                    btnMyLocation, btnSimulation, btnStop, btnTraffic, loAction, loButtons,
                    loDirection, loInfo, loSimulation, mapView, seekbar, slider, txt2, txt3,
                    txtLeft, txtNavigationTime, txtNavigationValue, txtRight, txtSpeed, txtTime,
                    txtTimePeriod);
        }
        // A missing btnTraffic gives "Missing required view with ID:
        // com.evmenix.shahrnikusers:id/btnTraffic". The exception type is
        // NullPointerException even though nothing was dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
