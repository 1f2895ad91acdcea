// Stand-in for MPAndroidChart (not served here): the entries, data sets and chart data this app builds.
package com.github.mikephil.charting.data

import android.graphics.Color
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.interfaces.datasets.IDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

open class Entry(var x: Float, var y: Float)

class BarEntry(x: Float, y: Float) : Entry(x, y)

abstract class DataSet(override val entries: List<Entry>, override val label: String?) : IDataSet {
    private var colors = intArrayOf(Color.rgb(64, 137, 200))

    fun setColors(vararg colors: Int) {
        this.colors = colors
    }

    // Also taken as one array, which is how some callers pass it.
    @JvmName("setColorArray")
    fun setColors(colors: IntArray) = setColors(*colors)

    override fun getColor(index: Int) = colors[index % colors.size]
}

class LineDataSet(values: List<Entry>, label: String?) : DataSet(values, label), ILineDataSet

class BarDataSet(values: List<BarEntry>, label: String?) : DataSet(values, label), IBarDataSet

class LineData(dataSets: List<ILineDataSet>) : ChartData<ILineDataSet>(dataSets)

class BarData(dataSets: List<IBarDataSet>) : ChartData<IBarDataSet>(dataSets) {
    /** In x units: 1 is the whole gap between two neighbouring bars. */
    var barWidth = 0.85f
}
