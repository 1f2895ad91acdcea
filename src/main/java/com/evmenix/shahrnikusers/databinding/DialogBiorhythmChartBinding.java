/*
 * Wraps the dialog_biorhythm_chart layout, a MaterialCardView root holding btnBack and the
 * LineChart chartEmo. inflate builds the tree, adding it to the parent only if asked, and passes
 * it to bind. bind finds both children and builds the binding, or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.evmenix.shahrnikusers.R;

public final class DialogBiorhythmChartBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final LineChart chartEmo;

  private DialogBiorhythmChartBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnBack, @NonNull LineChart chartEmo) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.chartEmo = chartEmo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBiorhythmChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBiorhythmChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the card root that bind casts. A
    // non-null parent only affects layout parameters.
    View root = inflater.inflate(R.layout.dialog_biorhythm_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBiorhythmChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.chartEmo;
      // The typed assignment requires the view under chartEmo to be a LineChart. A view of another
      // type fails with a ClassCastException, while an absent view leads to the
      // NullPointerException below.
      LineChart chartEmo = ViewBindings.findChildViewById(rootView, id);
      if (chartEmo == null) {
        break missingId;
      }

      return new DialogBiorhythmChartBinding((MaterialCardView) rootView, btnBack, chartEmo);
    }
    // Reached only after a break. id is btnBack when the first lookup failed, or chartEmo when
    // only the second one did.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
