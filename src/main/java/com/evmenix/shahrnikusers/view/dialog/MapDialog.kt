/*
 * Shows a cancelable full-screen map centered on latLng with a marker, and returns a point through
 * callBack. When clickable is true, map taps move the marker and update `lat` and `lng`; btnOk
 * closes the dialog and passes those values. Cancelling with Back or an outside touch passes 0.0,
 * 0.0 instead. The `dialog` field blocks new calls while a map is open, and the MapView lifecycle
 * is driven by hand: created and resumed when built, paused and destroyed on dismiss.
 */
package com.evmenix.shahrnikusers.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.button.MaterialButton
import com.evmenix.shahrnikusers.R

object MapDialog {

    private var dialog: Dialog? = null
    /**
     * lat and lng hold the chosen point. They are set to latLng when show builds a new dialog.
     */
    private var lat: Double? = null
    private var lng: Double? = null

    fun show(
        context: Context?,
        clickable: Boolean,
        title: String,
        btnText: String,
        btnIcon : Int,
        latLng: LatLng,
        callBack: ((Double, Double) -> Unit)? = null
    ) {
        // While a dialog is held, later calls are ignored, along with their latLng and callBack.
        if (dialog == null) {
            dialog = Dialog(context!!)
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog!!.setContentView(R.layout.dialog_map)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
            dialog!!.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            dialog!!.window!!.setWindowAnimations(R.style.dialogAnimation)
            dialog!!.setCancelable(true)

            val btnOk = dialog!!.findViewById<MaterialButton>(R.id.btnOk)
            val txtTitle = dialog!!.findViewById<TextView>(R.id.txtTitle)
            val loadingBar = dialog!!.findViewById<ProgressBar>(R.id.loading)
            val mapView = dialog!!.findViewById<MapView>(R.id.mapView)
            val btnMyLocation = dialog!!.findViewById<MaterialButton>(R.id.btnMyLocation)
            val btnMapLayout = dialog!!.findViewById<MaterialButton>(R.id.btnMapLayout)

            // Without map taps, only the marker at latLng can be shown, so the re-center button is
            // hidden.
            if (!clickable) {
                btnMyLocation.visibility = View.GONE
            }

            btnOk.text = btnText
            btnOk.icon = ContextCompat.getDrawable(context, btnIcon)
            txtTitle.text = title
            MapsInitializer.initialize(context)
            // The MapView needs onCreate and onResume before getMapAsync, because a dialog gives
            // it no lifecycle of its own.
            mapView.onCreate(dialog!!.onSaveInstanceState());
            mapView.onResume()
            // Runs on every dismissal, whether from btnOk through hideLoading or after a cancel,
            // so the MapView is always paused and destroyed.
            dialog!!.setOnDismissListener {
                mapView.onPause()
                mapView.onDestroy()
            }
            // Set before the map is ready, so pressing btnOk before the map loads still passes
            // latLng instead of failing on lat!!.
            lat = latLng.latitude
            lng = latLng.longitude


            mapView.getMapAsync { mMap ->
                lat = latLng.latitude
                lng = latLng.longitude
                // The progress bar stays visible until the map is ready.
                loadingBar.visibility = View.GONE
                btnMapLayout.setOnClickListener {
                    if (mMap.mapType == GoogleMap.MAP_TYPE_NORMAL) {
                        mMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
                    } else {
                        mMap.mapType = GoogleMap.MAP_TYPE_NORMAL
                    }
                }

                // Clears any tapped marker and goes back to latLng at zoom 15.
                btnMyLocation.setOnClickListener {
                    mMap.clear()
                    mMap.addMarker(
                        MarkerOptions().position(latLng)
                            .icon(BitmapDescriptorFactory.defaultMarker())
                    )
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15F))
                }

                mMap.addMarker(
                    MarkerOptions().position(latLng)
                        .icon(BitmapDescriptorFactory.defaultMarker())
                )
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15F))
                // -- Marker Click --
                mMap.setOnMarkerClickListener {
                    true
                }
                // ----------------------------------------------------------- Map Click ----
                mMap.setOnMapClickListener {
                    if (clickable) {
                        mMap.clear()
                        lat = it.latitude
                        lng = it.longitude
                        mMap.addMarker(
                            MarkerOptions()
                                .position(LatLng(lat!!, lng!!))
                                .icon(BitmapDescriptorFactory.defaultMarker())
                        )
                        mMap.animateCamera(CameraUpdateFactory.newLatLng(LatLng(lat!!, lng!!)))
                    }
                }
            }

            // Cancel is followed by dismiss, so the MapView is still torn down here. callBack
            // receives 0.0, 0.0 instead of the chosen point.
            dialog!!.setOnCancelListener {
                dialog = null
                callBack?.invoke(0.0, 0.0)
            }

            btnOk.setOnClickListener {
                // The dialog is dismissed and cleared before callBack runs, so callBack can open a
                // new map.
                hideLoading()
                if (callBack != null) {
                    callBack(lat!!, lng!!)
                }
            }
            // If show throws, the field is reset so a later call can retry.
            try {
                dialog!!.show()
            } catch (e: Exception) {
                dialog = null
            }
        }
    }


    /**
     * When no dialog is held, dialog!! throws, and the exception is swallowed, so the call has no
     * effect.
     */
    fun hideLoading() {
        try {
            dialog!!.dismiss()
            dialog = null
        } catch (e: Exception) {

        }
    }
}
