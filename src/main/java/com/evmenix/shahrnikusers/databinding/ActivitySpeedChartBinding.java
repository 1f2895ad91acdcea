/*
 * Wraps an inflated speed-chart screen so callers reach its back image and line chart through
 * final fields instead of repeated lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up each child by ID, stops at the first missing one and
 * throws with that ID's resource name; otherwise it stores the root and the children unchanged.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.evmenix.shahrnikusers.R;

/**
 * Holds the views of R.layout.activity_speed_chart: the back button and the speed chart.
 */
public final class ActivitySpeedChartBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so a layout with another root type
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LineChart speedChart;

  private ActivitySpeedChartBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull LineChart speedChart) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.speedChart = speedChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater still takes the root's layout params from parent. The
    // next line attaches the root, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_speed_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedChartBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block while id still holds the failed ID. For example, if
    // speedChart is absent the message names R.id.speedChart.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.speedChart;
      LineChart speedChart = ViewBindings.findChildViewById(rootView, id);
      if (speedChart == null) {
        break missingId;
      }

      return new ActivitySpeedChartBinding((LinearLayout) rootView, imgBack, speedChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
