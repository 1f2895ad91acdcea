// Stand-in for Google Maps (served only with the Google Play services app, which this host lacks): markers and their icons.
package com.google.android.gms.maps.model

import android.graphics.Bitmap
import com.google.android.gms.maps.GoogleMap

class Marker internal constructor(private val map: GoogleMap, options: MarkerOptions) {

    val position = options.latLng
    val rotation = options.angle
    internal var descriptor = options.descriptor
    var tag: Any? = null
    var zIndex = options.z
        set(value) {
            field = value
            map.view.invalidate()
        }
    var isVisible = true
        set(value) {
            field = value
            map.view.invalidate()
        }

    fun setIcon(icon: BitmapDescriptor?) {
        descriptor = icon
        map.view.invalidate()
    }

    fun remove() = map.remove(this)
}

class MarkerOptions {

    internal var latLng = LatLng(0.0, 0.0)
    internal var descriptor: BitmapDescriptor? = null
    internal var angle = 0f
    internal var z = 0f

    fun position(latLng: LatLng) = apply { this.latLng = latLng }

    fun icon(icon: BitmapDescriptor?) = apply { descriptor = icon }

    fun rotation(rotation: Float) = apply { angle = rotation }

    fun zIndex(zIndex: Float) = apply { z = zIndex }
}

/** A marker's image; no bitmap means the default pin. */
class BitmapDescriptor internal constructor(internal val bitmap: Bitmap?)

object BitmapDescriptorFactory {

    @JvmStatic
    fun defaultMarker() = BitmapDescriptor(null)

    @JvmStatic
    fun fromBitmap(image: Bitmap) = BitmapDescriptor(image)
}
