// Stand-in for Google Maps (served only with the Google Play services app, which this host lacks): the map's markers, lines, camera and listeners.
package com.google.android.gms.maps

import android.graphics.Point
import android.view.View
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sinh

class GoogleMap internal constructor(internal val view: MapView) {

    private val markerList = mutableListOf<Marker>()
    private val polylineList = mutableListOf<Polyline>()
    private var markerClickListener: OnMarkerClickListener? = null
    private var mapClickListener: OnMapClickListener? = null

    var mapType = MAP_TYPE_NORMAL
        set(value) {
            field = value
            view.invalidate()
        }
    var isTrafficEnabled = false
    var cameraPosition = CameraPosition(LatLng(0.0, 0.0), 2f)
        private set
    val projection get() = Projection(cameraPosition, view.width, view.height, view.resources.displayMetrics.density)

    /** What is on the map now, in the order it was added. */
    val markers: List<Marker> get() = markerList.toList()
    val polylines: List<Polyline> get() = polylineList.toList()

    fun addMarker(options: MarkerOptions) = Marker(this, options).also {
        markerList.add(it)
        view.invalidate()
    }

    fun addPolyline(options: PolylineOptions) = Polyline(options).also {
        polylineList.add(it)
        view.invalidate()
    }

    fun clear() {
        markerList.clear()
        polylineList.clear()
        view.invalidate()
    }

    // Moves at once; there is no animation to wait for.
    fun animateCamera(update: CameraUpdate) {
        cameraPosition = update.move(this)
        view.invalidate()
    }

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) {
        markerClickListener = listener
    }

    fun setOnMapClickListener(listener: OnMapClickListener?) {
        mapClickListener = listener
    }

    /** A tap on the marker: its listener, and unless that returns true, the camera centres on it. */
    fun clickMarker(marker: Marker) {
        if (markerClickListener?.onMarkerClick(marker) != true) animateCamera(CameraUpdateFactory.newLatLng(marker.position))
    }

    /** A tap on the map (not on a marker) at this point. */
    fun clickMap(point: LatLng) {
        mapClickListener?.onMapClick(point)
    }

    internal fun remove(marker: Marker) {
        markerList.remove(marker)
        view.invalidate()
    }

    fun interface OnMarkerClickListener {
        fun onMarkerClick(marker: Marker): Boolean
    }

    fun interface OnMapClickListener {
        fun onMapClick(point: LatLng)
    }

    interface InfoWindowAdapter {
        fun getInfoWindow(marker: Marker): View?
        fun getInfoContents(marker: Marker): View?
    }

    companion object {
        const val MAP_TYPE_NORMAL = 1
        const val MAP_TYPE_SATELLITE = 2
    }
}

// Web Mercator: x and y of the whole world in 0..1.
internal fun mercatorX(longitude: Double) = (longitude + 180) / 360

internal fun mercatorY(latitude: Double): Double {
    val s = sin(Math.toRadians(latitude.coerceIn(-85.0, 85.0)))
    return 0.5 - ln((1 + s) / (1 - s)) / (4 * PI)
}

internal fun mercatorLatitude(y: Double) = Math.toDegrees(atan(sinh(PI * (1 - 2 * y))))

/** Screen pixels of the view for the camera: the world is 256 dp wide at zoom 0. */
class Projection internal constructor(private val camera: CameraPosition, private val width: Int, private val height: Int, density: Float) {

    private val size = 256.0 * density * 2.0.pow(camera.zoom.toDouble())

    fun toScreenLocation(location: LatLng) = Point(
        ((mercatorX(location.longitude) - mercatorX(camera.target.longitude)) * size + width / 2.0).roundToInt(),
        ((mercatorY(location.latitude) - mercatorY(camera.target.latitude)) * size + height / 2.0).roundToInt()
    )

    fun fromScreenLocation(point: Point) = LatLng(
        mercatorLatitude(mercatorY(camera.target.latitude) + (point.y - height / 2.0) / size),
        (mercatorX(camera.target.longitude) + (point.x - width / 2.0) / size) * 360 - 180
    )
}
