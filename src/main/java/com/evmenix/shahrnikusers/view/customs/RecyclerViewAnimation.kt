/*
 * Layout manager that animates every view it adds: each view starts 400 px away from its resting
 * place at 30 percent opacity, then slides and fades in over one second with an overshooting
 * motion.
 */
package com.evmenix.shahrnikusers.view.customs

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import androidx.recyclerview.widget.LinearLayoutManager

open class RecyclerViewAnimation : LinearLayoutManager {

    private val enterInterpolator =
        AnticipateOvershootInterpolator(2f)

    constructor(context: Context?) : super(context)

    constructor(
        context: Context?,
        orientation: Int,
        reverseLayout: Boolean
    ) : super(context, orientation, reverseLayout)

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun addView(child: View, index: Int) {
        super.addView(child, index)
        // Index 0 means the view is inserted at the start, so it drops in from above; any other
        // index, such as an appended view, rises from below.
        child.translationY = if (index == 0) (-400).toFloat() else 400.toFloat()
        child.alpha = 0.3f
        child.animate()
            .translationY(0f)
            .alpha(1f)
            .setInterpolator(enterInterpolator)
            .duration = 1000
    }
}
