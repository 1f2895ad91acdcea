/*
 * Binds the general-information hub layout's five card views to typed final fields, with the
 * LinearLayout root returned by getRoot. bind resolves the cards under the root one by one and
 * builds the holder only when all five are present, otherwise throwing with the name of the first
 * absent id. Both inflate overloads route through it.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import com.evmenix.shahrnikusers.R;

/**
 * Holds the views of R.layout.fragment_general_information: the general-information hub cards.
 */
public final class FragmentGeneralInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvEducation;

  @NonNull
  public final MaterialCardView cvEmergency;

  @NonNull
  public final MaterialCardView cvFaq;

  @NonNull
  public final MaterialCardView cvNews;

  @NonNull
  public final MaterialCardView cvUrgent;

  /**
   * Private so that every instance comes from bind, which has checked each card argument for null.
   */
  private FragmentGeneralInformationBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cvEducation, @NonNull MaterialCardView cvEmergency, @NonNull MaterialCardView cvFaq, @NonNull MaterialCardView cvNews, @NonNull MaterialCardView cvUrgent) {
    this.rootView = rootView;
    this.cvEducation = cvEducation;
    this.cvEmergency = cvEmergency;
    this.cvFaq = cvFaq;
    this.cvNews = cvNews;
    this.cvUrgent = cvUrgent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneralInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only supplies layout params here; attachToRoot is false, and
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_general_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneralInformationBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the id last searched; e.g. with the first three cards present and
    // cvNews absent, the exception names R.id.cvNews and cvUrgent is not searched.
    missingId: {
      id = R.id.cvEducation;
      MaterialCardView cvEducation = ViewBindings.findChildViewById(rootView, id);
      if (cvEducation == null) {
        break missingId;
      }

      id = R.id.cvEmergency;
      MaterialCardView cvEmergency = ViewBindings.findChildViewById(rootView, id);
      if (cvEmergency == null) {
        break missingId;
      }

      id = R.id.cvFaq;
      MaterialCardView cvFaq = ViewBindings.findChildViewById(rootView, id);
      if (cvFaq == null) {
        break missingId;
      }

      id = R.id.cvNews;
      MaterialCardView cvNews = ViewBindings.findChildViewById(rootView, id);
      if (cvNews == null) {
        break missingId;
      }

      id = R.id.cvUrgent;
      MaterialCardView cvUrgent = ViewBindings.findChildViewById(rootView, id);
      if (cvUrgent == null) {
        break missingId;
      }

      return new FragmentGeneralInformationBinding((LinearLayout) rootView, cvEducation, cvEmergency, cvFaq, cvNews, cvUrgent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
