/*
 * Binds the fragment_biorhythm layout, rooted in a NestedScrollView, to typed fields for one
 * button, a BarChart, four MaterialCardViews, a LinearLayout, a ProgressBar and four TextViews.
 * inflate builds the view tree and passes its root to bind, which finds all twelve children by id
 * in a fixed order and hands them to the private constructor. If any id is not found under the
 * root, bind throws a NullPointerException naming that id, so every field of a returned instance
 * is non-null.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.evmenix.shahrnikusers.R;

public final class FragmentBiorhythmBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnChart;

  /**
   * A BarChart from the MPAndroidChart library; this binding only holds the reference and sets no
   * chart data or styling.
   */
  @NonNull
  public final BarChart chart;

  @NonNull
  public final MaterialCardView loAnalysis;

  @NonNull
  public final MaterialCardView loChart;

  @NonNull
  public final MaterialCardView loCritical;

  /**
   * A LinearLayout, while loAnalysis, loChart, loCritical and loSuggestion are MaterialCardViews.
   */
  @NonNull
  public final LinearLayout loData;

  @NonNull
  public final MaterialCardView loSuggestion;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView txtAnalysis;

  @NonNull
  public final TextView txtCritical;

  @NonNull
  public final TextView txtIntro;

  @NonNull
  public final TextView txtSuggestion;

  /**
   * Private, so the only way to get an instance is bind, which calls it after all twelve lookups
   * succeed.
   */
  private FragmentBiorhythmBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnChart, @NonNull BarChart chart, @NonNull MaterialCardView loAnalysis,
      @NonNull MaterialCardView loChart, @NonNull MaterialCardView loCritical,
      @NonNull LinearLayout loData, @NonNull MaterialCardView loSuggestion,
      @NonNull ProgressBar loading, @NonNull TextView txtAnalysis, @NonNull TextView txtCritical,
      @NonNull TextView txtIntro, @NonNull TextView txtSuggestion) {
    this.rootView = rootView;
    this.btnChart = btnChart;
    this.chart = chart;
    this.loAnalysis = loAnalysis;
    this.loChart = loChart;
    this.loCritical = loCritical;
    this.loData = loData;
    this.loSuggestion = loSuggestion;
    this.loading = loading;
    this.txtAnalysis = txtAnalysis;
    this.txtCritical = txtCritical;
    this.txtIntro = txtIntro;
    this.txtSuggestion = txtSuggestion;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBiorhythmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no layout params from its
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBiorhythmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the new root rather than parent; attaching happens in
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_biorhythm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBiorhythmBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Lookups go by name in character order, where uppercase sorts before lowercase, so
    // loSuggestion is checked before loading; if both are missing, the exception names
    // loSuggestion and loading is never searched.
    missingId: {
      id = R.id.btnChart;
      MaterialButton btnChart = ViewBindings.findChildViewById(rootView, id);
      if (btnChart == null) {
        break missingId;
      }

      id = R.id.chart;
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.loAnalysis;
      MaterialCardView loAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (loAnalysis == null) {
        break missingId;
      }

      id = R.id.loChart;
      MaterialCardView loChart = ViewBindings.findChildViewById(rootView, id);
      if (loChart == null) {
        break missingId;
      }

      id = R.id.loCritical;
      MaterialCardView loCritical = ViewBindings.findChildViewById(rootView, id);
      if (loCritical == null) {
        break missingId;
      }

      id = R.id.loData;
      LinearLayout loData = ViewBindings.findChildViewById(rootView, id);
      if (loData == null) {
        break missingId;
      }

      id = R.id.loSuggestion;
      MaterialCardView loSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (loSuggestion == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.txtAnalysis;
      TextView txtAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (txtAnalysis == null) {
        break missingId;
      }

      id = R.id.txtCritical;
      TextView txtCritical = ViewBindings.findChildViewById(rootView, id);
      if (txtCritical == null) {
        break missingId;
      }

      id = R.id.txtIntro;
      TextView txtIntro = ViewBindings.findChildViewById(rootView, id);
      if (txtIntro == null) {
        break missingId;
      }

      id = R.id.txtSuggestion;
      TextView txtSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (txtSuggestion == null) {
        break missingId;
      }

      // Every lookup has succeeded here; the cast to NestedScrollView is the last check and throws
      // a ClassCastException if the root is some other type.
      return new FragmentBiorhythmBinding((NestedScrollView) rootView, btnChart, chart, loAnalysis,
          loChart, loCritical, loData, loSuggestion, loading, txtAnalysis, txtCritical, txtIntro,
          txtSuggestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing id rather than its raw int value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
