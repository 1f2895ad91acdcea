// Stand-in for MPAndroidChart (not served here): the data set interfaces this app uses.
package com.github.mikephil.charting.interfaces.datasets

import com.github.mikephil.charting.data.Entry

interface IDataSet {
    val entries: List<Entry>
    val label: String?
    fun getColor(index: Int): Int
}

interface ILineDataSet : IDataSet

interface IBarDataSet : IDataSet
