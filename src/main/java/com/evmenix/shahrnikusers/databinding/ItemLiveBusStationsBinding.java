/*
 * Binds a live bus stations card, exposing its station code text, its station name text and the
 * card root. inflate creates the view tree, optionally attaches it, and then hands it to bind.
 * bind looks the two texts up by id under the root and returns a holder only when both exist.
 */
package com.evmenix.shahrnikusers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.evmenix.shahrnikusers.R;

public final class ItemLiveBusStationsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView txtStationCode;

  @NonNull
  public final TextView txtStationName;

  /**
   * Private, so holders come only from bind, which has already checked that every view is present.
   */
  private ItemLiveBusStationsBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView txtStationCode, @NonNull TextView txtStationName) {
    this.rootView = rootView;
    this.txtStationCode = txtStationCode;
    this.txtStationName = txtStationName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBusStationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBusStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_bus_stations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBusStationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block gives one exit for any missing view. Success returns from inside it, so
    // the code after the block runs only on failure.
    missingId: {
      id = R.id.txtStationCode;
      TextView txtStationCode = ViewBindings.findChildViewById(rootView, id);
      if (txtStationCode == null) {
        break missingId;
      }

      id = R.id.txtStationName;
      TextView txtStationName = ViewBindings.findChildViewById(rootView, id);
      if (txtStationName == null) {
        break missingId;
      }

      return new ItemLiveBusStationsBinding((MaterialCardView) rootView, txtStationCode,
          txtStationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its resource name so the message is readable. It
    // throws Resources.NotFoundException itself if the id is unknown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
