// Stand-in for ExpandableLayout (net.cachapa.expandablelayout, not served here): a FrameLayout that is either expanded or collapsed to no height.
package net.cachapa.expandablelayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ExpandableLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /** Collapsed at first. */
    var isExpanded = false
        set(value) {
            field = value
            requestLayout()
        }

    fun expand() {
        isExpanded = true
    }

    fun collapse() {
        isExpanded = false
    }

    fun toggle() {
        isExpanded = !isExpanded
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (!isExpanded) setMeasuredDimension(measuredWidth, 0)
    }
}
