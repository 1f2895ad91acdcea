/*
 * Gives typed access to the four required views of the chart screen's layout. inflate creates the
 * layout and hands its root to bind. bind looks up each child by id and builds the holder only
 * when all of them are found. The root itself is cast to LinearLayout, so the layout's root must
 * be one.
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
 * Holds the views of R.layout.activity_chart: the back image and the emotional (chart), intellectual
 * (chartI) and physical (chartP) line charts.
 */
public final class ActivityChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final LineChart chartI;

  @NonNull
  public final LineChart chartP;

  @NonNull
  public final ImageView imgBack;

  private ActivityChartBinding(@NonNull LinearLayout rootView, @NonNull LineChart chart,
      @NonNull LineChart chartI, @NonNull LineChart chartP, @NonNull ImageView imgBack) {
    this.rootView = rootView;
    this.chart = chart;
    this.chartI = chartI;
    this.chartP = chartP;
    this.imgBack = imgBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; when attachToParent is true the parent must be
    // non-null, since the view is then added to it by hand.
    View root = inflater.inflate(R.layout.activity_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChartBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the child that was missing.
    missingId: {
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.chartI;
      LineChart chartI = ViewBindings.findChildViewById(rootView, id);
      if (chartI == null) {
        break missingId;
      }

      id = R.id.chartP;
      LineChart chartP = ViewBindings.findChildViewById(rootView, id);
      if (chartP == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout throws ClassCastException
      // even when every child was found.
      return new ActivityChartBinding((LinearLayout) rootView, chart, chartI, chartP, imgBack);
    }
    // Example: if chartI is absent, id is still R.id.chartI and the exception message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
