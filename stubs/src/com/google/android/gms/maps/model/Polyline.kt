// Stand-in for Google Maps (served only with the Google Play services app, which this host lacks): lines drawn on the map.
package com.google.android.gms.maps.model

import android.graphics.Color

class Polyline internal constructor(options: PolylineOptions) {
    val points = options.path.toList()
    val color = options.lineColor
    val width = options.lineWidth
}

class PolylineOptions {

    internal val path = mutableListOf<LatLng>()
    internal var lineColor = Color.BLACK
    internal var lineWidth = 10f

    fun add(vararg points: LatLng) = apply { path.addAll(points) }

    fun color(color: Int) = apply { lineColor = color }

    fun width(width: Float) = apply { lineWidth = width }

    // Lines are drawn straight on the screen and take no taps here.
    fun geodesic(geodesic: Boolean) = this

    fun clickable(clickable: Boolean) = this
}
