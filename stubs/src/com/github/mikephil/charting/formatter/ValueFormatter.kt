// Stand-in for MPAndroidChart (not served here): the value formatter this app extends.
package com.github.mikephil.charting.formatter

import java.util.Locale

open class ValueFormatter {
    open fun getFormattedValue(value: Float): String = String.format(Locale.US, "%.1f", value)
}
