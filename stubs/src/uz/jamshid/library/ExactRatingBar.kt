// Stand-in for ExactRatingBar (uz.jamshid.library, not served here): keeps its star count and draws five stars.
package uz.jamshid.library

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class ExactRatingBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var star = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** How many of the five stars are filled. */
    fun getStar() = star

    /** Shows [star] of the five stars filled. */
    fun setStar(star: Int) {
        this.star = star
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = (32 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(resolveSize(size * 5, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val r = min(width / 10f, height / 2f) * 0.9f
        for (i in 0 until 5) {
            val path = Path()
            for (p in 0 until 10) {
                val angle = Math.PI * p / 5 - Math.PI / 2
                val radius = if (p % 2 == 0) r else r * 0.4f
                val x = width / 10f * (2 * i + 1) + radius * cos(angle).toFloat()
                val y = height / 2f + radius * sin(angle).toFloat()
                if (p == 0) path.moveTo(x, y) else path.lineTo(x, y)
            }
            path.close()
            paint.style = if (i < star) Paint.Style.FILL else Paint.Style.STROKE
            paint.color = if (i < star) Color.rgb(255, 193, 7) else Color.GRAY
            canvas.drawPath(path, paint)
        }
    }
}
