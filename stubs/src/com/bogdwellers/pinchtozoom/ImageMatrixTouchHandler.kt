// Stand-in for pinchtozoom (com.bogdwellers.pinchtozoom, not served here): moves and zooms an ImageView's matrix with one or two fingers.
package com.bogdwellers.pinchtozoom

import android.content.Context
import android.graphics.Matrix
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import kotlin.math.hypot

class ImageMatrixTouchHandler(context: Context) : View.OnTouchListener {
    private val matrix = Matrix()
    private var lastX = 0f
    private var lastY = 0f
    private var lastSpread = 0f

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val image = view as ImageView
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            matrix.set(image.imageMatrix)
            image.scaleType = ImageView.ScaleType.MATRIX
            image.imageMatrix = matrix
        }
        // The centre of the fingers still down, and their mean distance from it.
        val lifted = if (event.actionMasked == MotionEvent.ACTION_POINTER_UP) event.actionIndex else -1
        val fingers = (0 until event.pointerCount).filter { it != lifted }
        val x = fingers.map { event.getX(it) }.average().toFloat()
        val y = fingers.map { event.getY(it) }.average().toFloat()
        val spread = fingers.map { hypot(event.getX(it) - x, event.getY(it) - y) }.average().toFloat()
        if (event.actionMasked == MotionEvent.ACTION_MOVE) {
            matrix.postTranslate(x - lastX, y - lastY)
            if (fingers.size > 1 && lastSpread > 0f) matrix.postScale(spread / lastSpread, spread / lastSpread, x, y)
            image.imageMatrix = matrix
        }
        lastX = x
        lastY = y
        lastSpread = spread
        return true
    }
}
