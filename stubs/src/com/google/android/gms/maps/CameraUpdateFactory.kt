// Stand-in for Google Maps (served only with the Google Play services app, which this host lacks): the camera moves this app asks for.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlin.math.log2
import kotlin.math.min

class CameraUpdate internal constructor(internal val move: (GoogleMap) -> CameraPosition)

object CameraUpdateFactory {

    @JvmStatic
    fun newLatLng(latLng: LatLng) = CameraUpdate { CameraPosition(latLng, it.cameraPosition.zoom) }

    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate { CameraPosition(latLng, zoom) }

    /** Centres the bounds at the highest zoom (2..21) that fits them inside the view less padding. */
    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, padding: Int) = CameraUpdate { map ->
        val view = map.view
        check(view.width > 0 && view.height > 0) { "Map size can't be 0: the map view has not been laid out yet." }
        val sw = bounds.southwest
        val ne = bounds.northeast
        val world = 256.0 * view.resources.displayMetrics.density
        val dx = (mercatorX(ne.longitude) - mercatorX(sw.longitude)) * world
        val dy = (mercatorY(sw.latitude) - mercatorY(ne.latitude)) * world
        val zoom = log2(min(maxOf(view.width - 2.0 * padding, 1.0) / dx, maxOf(view.height - 2.0 * padding, 1.0) / dy))
        CameraPosition(
            LatLng(mercatorLatitude((mercatorY(sw.latitude) + mercatorY(ne.latitude)) / 2), (sw.longitude + ne.longitude) / 2),
            zoom.toFloat().coerceIn(2f, 21f)
        )
    }
}
