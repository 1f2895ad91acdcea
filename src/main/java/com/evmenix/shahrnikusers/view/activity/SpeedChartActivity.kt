/*
 * Shows one line chart built from the shared Constant.chartModel list, which must be set before
 * this screen starts because onCreate dereferences it with !!. attachBaseContext first swaps in a
 * context whose locale follows the stored LANG setting; onCreate then inflates the layout, builds
 * the chart and wires the back icon. Each list item becomes one point: its position is the x
 * value, its Y the height, and its X text labels that position on the axis. Both ways out set the
 * shared model to null, so a later chart screen needs a fresh list.
 */
package com.evmenix.shahrnikusers.view.activity

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.data.PR
import com.evmenix.shahrnikusers.databinding.ActivitySpeedChartBinding
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.model.DefaultChartModel
import java.util.Locale

class SpeedChartActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySpeedChartBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpeedChartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prepareChart(Constant.chartModel!!)
        event()
    }

    private fun event() {
        binding.imgBack.setOnClickListener {
            Constant.chartModel = null
            finish()
        }
    }


    /**
     * Runs before onCreate; a null base context skips the let and is passed to the superclass as
     * null.
     */
    override fun attachBaseContext(newBase: Context?) {
        val str = newBase?.let { setLocal(it) }
        super.attachBaseContext(str)
    }


    /**
     * Returns a context using the language stored under LANG, with "en" as the fallback, and also
     * changes the process default locale. Above API 24 a new configuration context is returned;
     * API 24 and below update the given context's resources in place and return that same context.
     */
    private fun setLocal(context: Context): Context {
        val lang = PR.preferences.getString("LANG","en")
        val locale = Locale(lang!!)
        Locale.setDefault(locale)

        val config = context.resources.configuration
        config.setLocale(locale)

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N){
            return context.createConfigurationContext(config)
        }else{
            context.resources.updateConfiguration(config, context.resources.displayMetrics)
            return context
        }

    }

    private fun prepareChart(data: List<DefaultChartModel>) {
        binding.speedChart.description.isEnabled = false

        binding.speedChart.setPinchZoom(false)

        binding.speedChart.setDrawGridBackground(false)
        val xAxis = binding.speedChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.labelRotationAngle = 90f
        xAxis.typeface = StringHelper.setTypeFace(this)
        xAxis.setDrawGridLines(false)
        xAxis.granularity = 1f
        xAxis.textSize = 15f
        // Maps an x position back to its label by scanning for an exact index match, e.g. value 2f
        // returns data[2].X; a non-integer or out-of-range value gets an empty label, and
        // granularity 1 keeps the ticks on whole positions.
        xAxis.valueFormatter =
            object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    for (i in data.indices) {
                        if (i.toFloat() == value) {
                            return data[i].X!!
                        }
                    }
                    return ""
                }
            }

        val leftAxis = binding.speedChart.axisLeft
        leftAxis.typeface = StringHelper.setTypeFace(this)
        leftAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        leftAxis.spaceTop = 15f
        leftAxis.textSize = 15f
        // Lets the left axis begin near the smallest value instead of at zero, with 15 percent
        // headroom above the highest point.
        leftAxis.setStartAtZero(false)
        binding.speedChart.axisRight.isEnabled = false

        // add data
        val values = ArrayList<Entry>()
        // Each entry's x is its list index, which the axis formatter above depends on; an item
        // whose Y is null throws here.
        for (i in data.indices) {
            val value: Int = data[i].Y!!
            values.add(Entry(i.toFloat(), value.toFloat()))
        }

        val set1 = LineDataSet(values, null)

        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(set1) // add the data sets

        // create a data object with the data sets
        val dataSet = LineData(dataSets)
        dataSet.setValueTextSize(15f)
        dataSet.setValueTypeface(StringHelper.setTypeFace(this))
        set1.setColors(*intArrayOf(ContextCompat.getColor(this, R.color.red)))
        // Point labels are truncated to whole numbers, e.g. 57.9 is shown as 57.
        dataSet.setValueFormatter(object : ValueFormatter() {
            // override this method to format the text
            override fun getFormattedValue(value: Float): String {
                return value.toInt().toString()
            }
        })
        binding.speedChart.legend.isEnabled = true
        binding.speedChart.legend.typeface = StringHelper.setTypeFace(this)
        binding.speedChart.legend.direction = Legend.LegendDirection.RIGHT_TO_LEFT
        binding.speedChart.legend.textSize = 25f
        binding.speedChart.data = dataSet
        binding.speedChart.invalidate()
    }


    /**
     * Clears the shared model just as the back icon does.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        Constant.chartModel = null
        finish()
    }
}
