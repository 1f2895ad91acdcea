// Stand-in for SignatureView (com.kyanogen.signatureview, not served here): records touch strokes into a bitmap.
package com.kyanogen.signatureview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class SignatureView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var bitmap: Bitmap? = null
    private val pen = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeWidth = 3 * resources.displayMetrics.density
        strokeCap = Paint.Cap.ROUND
    }
    private var lastX = 0f
    private var lastY = 0f

    /** True until something is drawn or a bitmap is set, and again after [clearCanvas]. */
    var isBitmapEmpty = true
        private set

    /** The signature on a white background, the size of the view. */
    val signatureBitmap: Bitmap
        get() = bitmap!!

    /** Starts from [bitmap] (scaled to the view) instead of a blank canvas. */
    fun setBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
        isBitmapEmpty = false
        if (width > 0 && height > 0) fit(width, height)
        invalidate()
    }

    fun clearCanvas() {
        bitmap?.eraseColor(Color.WHITE)
        isBitmapEmpty = true
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (w > 0 && h > 0) fit(w, h)
    }

    private fun fit(w: Int, h: Int) {
        val old = bitmap
        if (old != null && old.width == w && old.height == h) return
        val fitted = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        fitted.eraseColor(Color.WHITE)
        if (old != null) Canvas(fitted).drawBitmap(old, null, Rect(0, 0, w, h), null)
        bitmap = fitted
    }

    override fun onDraw(canvas: Canvas) {
        bitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val target = bitmap ?: return false
        if (event.actionMasked == MotionEvent.ACTION_MOVE || event.actionMasked == MotionEvent.ACTION_UP) {
            Canvas(target).drawLine(lastX, lastY, event.x, event.y, pen)
            isBitmapEmpty = false
            invalidate()
        }
        lastX = event.x
        lastY = event.y
        return true
    }
}
