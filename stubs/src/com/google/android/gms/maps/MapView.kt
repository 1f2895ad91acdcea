// Stand-in for Google Maps (served only with the Google Play services app, which this host lacks): a plain view that draws the map's markers and lines.
package com.google.android.gms.maps

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RectF
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.google.android.gms.maps.model.Marker

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val map = GoogleMap(this)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val pin = 12 * resources.displayMetrics.density

    init {
        setWillNotDraw(false)
    }

    // Nothing is kept between instances here, so there is no state to restore.
    fun onCreate(savedInstanceState: Bundle?) {}

    fun onResume() = invalidate()

    // No renderer runs, so pausing, destroying and low memory have nothing to stop or free.
    fun onPause() {}

    fun onDestroy() {}

    fun onLowMemory() {}

    /** The map is handed over on the main looper, as the real view does once it is ready. */
    fun getMapAsync(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
    }

    // Where a marker is drawn and can be tapped: its icon (or a round pin) standing on its point.
    private fun area(marker: Marker, projection: Projection): RectF {
        val p = projection.toScreenLocation(marker.position)
        val bitmap = marker.descriptor?.bitmap
        val w = bitmap?.width?.div(2f) ?: pin
        return RectF(p.x - w, p.y - (bitmap?.height?.toFloat() ?: (2 * pin)), p.x + w, p.y.toFloat())
    }

    private fun shown() = map.markers.filter { it.isVisible }.sortedBy { it.zIndex }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(if (map.mapType == GoogleMap.MAP_TYPE_SATELLITE) 0xFF3E4F3A.toInt() else 0xFFEDEAE2.toInt())
        val projection = map.projection
        paint.style = Paint.Style.STROKE
        for (line in map.polylines) {
            paint.color = line.color
            paint.strokeWidth = line.width
            line.points.map(projection::toScreenLocation).zipWithNext { a, b ->
                canvas.drawLine(a.x.toFloat(), a.y.toFloat(), b.x.toFloat(), b.y.toFloat(), paint)
            }
        }
        paint.style = Paint.Style.FILL
        paint.color = Color.RED
        for (marker in shown()) {
            val rect = area(marker, projection)
            val bitmap = marker.descriptor?.bitmap
            if (bitmap == null) {
                canvas.drawOval(rect, paint)
            } else {
                canvas.save()
                canvas.rotate(marker.rotation, rect.centerX(), rect.bottom)
                canvas.drawBitmap(bitmap, null, rect, null)
                canvas.restore()
            }
        }
    }

    // A tap goes to the topmost marker under it, or else to the map at that point.
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val projection = map.projection
            val marker = shown().lastOrNull { area(it, projection).contains(event.x, event.y) }
            if (marker != null) map.clickMarker(marker)
            else map.clickMap(projection.fromScreenLocation(Point(event.x.toInt(), event.y.toInt())))
        }
        return true
    }
}

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}

// There is no renderer to load here.
object MapsInitializer {
    @JvmStatic
    fun initialize(context: Context) {}
}
