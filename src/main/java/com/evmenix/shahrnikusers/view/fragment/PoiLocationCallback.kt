/*
 * Handles a location result by always hiding the loading dialog first. Only for status "OK" with a
 * nonzero latitude does it animate the fragment's map to that point at zoom 15 and replace the
 * fragment's marker. "OK" with a zero latitude shows an error toast, and any other status does
 * nothing more.
 */
package com.evmenix.shahrnikusers.view.fragment

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.evmenix.shahrnikusers.data.App
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog

internal class PoiLocationCallback(
    private val fragment: PoiMapFragment
) : (Double, Double, String) -> Unit {
    override fun invoke(Lat: Double, Lon: Double, statusMessage: String) {
        LoadingDialog.hideLoading()
        if (statusMessage == "OK") {
            if (Lat != 0.0) {
                val target = LatLng(Lat, Lon)
                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(target, 15f)
                fragment.map.animateCamera(cameraUpdate)
                // The old marker is removed before the new one is stored, so this callback
                // replaces the marker rather than adding more.
                if (fragment.marker != null)
                    fragment.marker!!.remove()
                fragment.marker = fragment.map.addMarker(MarkerOptions().position(target))
            } else
                App().errorToast(fragment.requireContext())
        }
    }
}
