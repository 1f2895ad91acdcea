/*
 * Holds typed references to the neighbourhood hub layout's five cards. Callers create it through
 * inflate or, for an already inflated tree, bind. bind searches for each card id in order and
 * either returns a holder whose fields are all non-null or throws naming the first missing id.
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
 * Holds the views of R.layout.fragment_neighbours: the neighbourhood hub cards.
 */
public final class FragmentNeighboursBinding implements ViewBinding {
  /**
   * Root of the bound layout, given out by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvCharity;

  @NonNull
  public final MaterialCardView cvGetWork;

  @NonNull
  public final MaterialCardView cvNeighbours;

  @NonNull
  public final MaterialCardView cvSendWork;

  @NonNull
  public final MaterialCardView cvWorkers;

  private FragmentNeighboursBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cvCharity, @NonNull MaterialCardView cvGetWork, @NonNull MaterialCardView cvNeighbours, @NonNull MaterialCardView cvSendWork, @NonNull MaterialCardView cvWorkers) {
    this.rootView = rootView;
    this.cvCharity = cvCharity;
    this.cvGetWork = cvGetWork;
    this.cvNeighbours = cvNeighbours;
    this.cvSendWork = cvSendWork;
    this.cvWorkers = cvWorkers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNeighboursBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not applied until it is added
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNeighboursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added at the end of parent's children by addView; a
    // null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_neighbours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNeighboursBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first so the code after the block reports the right view; with cvCharity
    // and cvGetWork present but cvNeighbours absent, the message names R.id.cvNeighbours.
    missingId: {
      id = R.id.cvCharity;
      MaterialCardView cvCharity = ViewBindings.findChildViewById(rootView, id);
      if (cvCharity == null) {
        break missingId;
      }

      id = R.id.cvGetWork;
      MaterialCardView cvGetWork = ViewBindings.findChildViewById(rootView, id);
      if (cvGetWork == null) {
        break missingId;
      }

      id = R.id.cvNeighbours;
      MaterialCardView cvNeighbours = ViewBindings.findChildViewById(rootView, id);
      if (cvNeighbours == null) {
        break missingId;
      }

      id = R.id.cvSendWork;
      MaterialCardView cvSendWork = ViewBindings.findChildViewById(rootView, id);
      if (cvSendWork == null) {
        break missingId;
      }

      id = R.id.cvWorkers;
      MaterialCardView cvWorkers = ViewBindings.findChildViewById(rootView, id);
      if (cvWorkers == null) {
        break missingId;
      }

      return new FragmentNeighboursBinding((LinearLayout) rootView, cvCharity, cvGetWork, cvNeighbours, cvSendWork, cvWorkers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
