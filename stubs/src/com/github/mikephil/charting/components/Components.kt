// Stand-in for MPAndroidChart (not served here): the axes, legend and description this app sets up.
package com.github.mikephil.charting.components

import com.github.mikephil.charting.formatter.ValueFormatter
import kotlin.math.min

class Description : ComponentBase()

class Legend : ComponentBase() {
    enum class LegendDirection { LEFT_TO_RIGHT, RIGHT_TO_LEFT }

    var direction = LegendDirection.LEFT_TO_RIGHT
}

class XAxis : ComponentBase() {
    enum class XAxisPosition { TOP, BOTTOM }

    var position = XAxisPosition.BOTTOM // labels are drawn below the plot either way
    var labelRotationAngle = 0f
    var granularity = 1f
    var valueFormatter = ValueFormatter()

    // The chart draws no grid lines.
    fun setDrawGridLines(enabled: Boolean) {}
}

class YAxis : ComponentBase() {
    enum class YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    var position = YAxisLabelPosition.OUTSIDE_CHART
    /** Room left above the highest value, in percent of the value range. */
    var spaceTop = 10f
    private var startAtZero = false

    fun setStartAtZero(enabled: Boolean) {
        startAtZero = enabled
    }

    /** The lowest value shown for data from [dataMin] spanning [span]: zero, or a tenth of the span below the data. */
    fun axisMinimum(dataMin: Float, span: Float) = if (startAtZero) min(0f, dataMin) else dataMin - span / 10
}
