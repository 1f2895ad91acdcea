/*
 * Shows three line charts of biorhythm energy levels (emotional, physical, intellectual) loaded
 * through ChartViewModel. onCreate inflates the binding, registers the LiveData observer and then
 * asks the view model to load data for this activity. The observer parses any JSON string other
 * than "" or "[]" with Gson into a BiorhythmChartModel, and its three lists feed prepareChartE,
 * prepareChartP and prepareChartI. Those three methods set up their own chart view in the same way
 * and differ only in the view, legend label and line color. attachBaseContext swaps in a context
 * localised from the saved "LANG" preference before any resources are read.
 */
package com.evmenix.shahrnikusers.view.activity

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.data.PR
import com.evmenix.shahrnikusers.databinding.ActivityChartBinding
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.model.BiorhythmChartModel
import com.evmenix.shahrnikusers.model.ChartModel
import com.evmenix.shahrnikusers.viewmodel.ChartViewModel

import java.util.ArrayList
import java.util.Locale

class ChartActivity : AppCompatActivity() {

    private lateinit var binding: ActivityChartBinding
    private lateinit var viewModel: ChartViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChartBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run before the next line: it assigns the lateinit viewModel that loadDataChart is
        // called on, and attaches the observer that receives the loaded data.
        initViewModel()

        viewModel.loadDataChart(this)

        event()
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this)[ChartViewModel::class.java]
        // The observer is bound to this activity's lifecycle, so it receives values only while the
        // activity is started and is removed on destroy.
        viewModel.observeLiveDataChart().observe(this) {
            // Both "[]" and an empty string skip drawing, leaving the charts as they were.
            if (it != "[]") {
                if (it.isNotEmpty()) {
                    // TypeToken supplies the target type to Gson, and the !! on each list throws
                    // if the parsed JSON lacks any of the three lists.
                    val type = object : TypeToken<BiorhythmChartModel?>() {}.type
                    val model: BiorhythmChartModel = Gson().fromJson(it, type)
                    prepareChartE(model.objBiorhythm_Emotional!!)
                    prepareChartP(model.objBiorhythm_Physical!!)
                    prepareChartI(model.objBiorhythm_Intellectual!!)
                }
            }
        }
    }

    /**
     * Tapping the back image closes this activity.
     */
    private fun event() {
        binding.imgBack.setOnClickListener { finish() }
    }

    /**
     * Runs before onCreate, so the locale applied here also governs getString calls for the legend
     * labels.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(if (newBase == null) null else setLocal(newBase))
    }

    /**
     * Reads "LANG" (defaulting to "en") and also makes that locale the JVM default. Above API 24
     * it returns a new configuration context. On API 24 and lower the comparison is not met, so it
     * updates the existing resources in place and returns the same context.
     */
    private fun setLocal(context: Context): Context {
        val language: String = PR.preferences.getString("LANG", "en")!!
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration: Configuration = context.resources.configuration
        configuration.setLocale(locale)
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            context.createConfigurationContext(configuration)
        } else {
            context.resources
                .updateConfiguration(configuration, context.resources.displayMetrics)
            context
        }
    }

    /**
     * Plots list element i at x = i with y = dEnergyLevel. For example, three items become entries
     * (0, a), (1, b) and (2, c), and each x label shows strDate of the element at that index.
     */
    private fun prepareChartE(list: List<ChartModel>) {
        binding.chart.description.setEnabled(false)
        binding.chart.setPinchZoom(false)
        binding.chart.setDrawGridBackground(false)
        val xAxis: XAxis = binding.chart.getXAxis()
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.labelRotationAngle = 90f
        xAxis.typeface = StringHelper.setTypeFace(this)
        xAxis.setDrawGridLines(false)
        // A granularity of 1 keeps axis labels on whole-number x values, which the formatter below
        // can match to a list index.
        xAxis.granularity = 1f
        xAxis.textSize = 15f
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Linear scan comparing the float x value with each index. For x = 2f it returns
                // list[2].strDate.
                for (i in list.indices) {
                    if (i.toFloat() == value) {
                        return list[i].strDate!!
                    }
                }
                throw NullPointerException()
            }
        }
        val axisLeft: YAxis = binding.chart.getAxisLeft()
        axisLeft.typeface = StringHelper.setTypeFace(this)
        axisLeft.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        axisLeft.spaceTop = 15f
        axisLeft.textSize = 15f
        // Lets the left axis range follow the data instead of always including zero.
        axisLeft.setStartAtZero(false)
        binding.chart.getAxisRight().isEnabled = false
        val dataVals = ArrayList<Entry>()
        for (i in list.indices) {
            // A null energy level throws here through !!, before anything is drawn on this chart.
            dataVals.add(Entry(i.toFloat(), list[i].dEnergyLevel!!.toFloat()))
        }
        val set = LineDataSet(dataVals, getString(R.string.emotional))
        val dataSets: MutableList<ILineDataSet> = ArrayList()
        dataSets.add(set)
        val data = LineData(dataSets)
        data.setValueTextSize(15f)
        data.setValueTypeface(StringHelper.setTypeFace(this))
        // Pink marks the emotional line; the other two charts use green and primary.
        set.setColors(intArrayOf(ContextCompat.getColor(this, R.color.pink)))
        data.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Drops the fraction toward zero, so 57.8 prints "57" and -3.9 prints "-3".
                return value.toInt().toString() + ""
            }
        })
        binding.chart.legend.isEnabled = true
        binding.chart.legend.typeface = StringHelper.setTypeFace(this)
        // Lays legend entries out from right to left.
        binding.chart.legend.direction = Legend.LegendDirection.RIGHT_TO_LEFT
        binding.chart.legend.textSize = 25f
        // Assigning new data replaces any earlier set, and invalidate forces a redraw with it.
        binding.chart.data = data
        binding.chart.invalidate()
    }

    /**
     * Same setup as prepareChartE, applied to chartI with the intellectual label and green line.
     */
    private fun prepareChartI(list: List<ChartModel>) {
        binding.chartI.description.setEnabled(false)
        binding.chartI.setPinchZoom(false)
        binding.chartI.setDrawGridBackground(false)
        val xAxis: XAxis = binding.chartI.getXAxis()
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.labelRotationAngle = 90f
        xAxis.typeface = StringHelper.setTypeFace(this)
        xAxis.setDrawGridLines(false)
        xAxis.granularity = 1f
        xAxis.textSize = 15f
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                for (i in list.indices) {
                    if (i.toFloat() == value) {
                        return list[i].strDate!!
                    }
                }
                throw NullPointerException()
            }
        }
        val axisLeft: YAxis = binding.chartI.getAxisLeft()
        axisLeft.typeface = StringHelper.setTypeFace(this)
        axisLeft.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        axisLeft.spaceTop = 15f
        axisLeft.textSize = 15f
        axisLeft.setStartAtZero(false)
        binding.chartI.getAxisRight().isEnabled = false
        val dataVals = ArrayList<Entry>()
        for (i in list.indices) {
            // Same index-to-x mapping as the emotional chart, so labels and points line up by list
            // position.
            dataVals.add(Entry(i.toFloat(), list[i].dEnergyLevel!!.toFloat()))
        }
        val set = LineDataSet(dataVals, getString(R.string.intellectual))
        val dataSets: MutableList<ILineDataSet> = ArrayList()
        dataSets.add(set)
        val data = LineData(dataSets)
        data.setValueTextSize(15f)
        data.setValueTypeface(StringHelper.setTypeFace(this))
        set.setColors(intArrayOf(ContextCompat.getColor(this, R.color.green)))
        data.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return value.toInt().toString() + ""
            }
        })
        binding.chartI.legend.isEnabled = true
        binding.chartI.legend.typeface = StringHelper.setTypeFace(this)
        binding.chartI.legend.direction = Legend.LegendDirection.RIGHT_TO_LEFT
        binding.chartI.legend.textSize = 25f
        binding.chartI.data = data
        binding.chartI.invalidate()
    }

    /**
     * Same setup as prepareChartE, applied to chartP with the physical label and primary-color
     * line.
     */
    private fun prepareChartP(list: List<ChartModel>) {
        binding.chartP.description.setEnabled(false)
        binding.chartP.setPinchZoom(false)
        binding.chartP.setDrawGridBackground(false)
        val xAxis: XAxis = binding.chartP.getXAxis()
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.labelRotationAngle = 90f
        xAxis.typeface = StringHelper.setTypeFace(this)
        xAxis.setDrawGridLines(false)
        xAxis.granularity = 1f
        xAxis.textSize = 15f
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                for (i in list.indices) {
                    if (i.toFloat() == value) {
                        return list[i].strDate!!
                    }
                }
                throw NullPointerException()
            }
        }
        val axisLeft: YAxis = binding.chartP.getAxisLeft()
        axisLeft.typeface = StringHelper.setTypeFace(this)
        axisLeft.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        axisLeft.spaceTop = 15f
        axisLeft.textSize = 15f
        axisLeft.setStartAtZero(false)
        binding.chartP.getAxisRight().isEnabled = false
        val dataVals = ArrayList<Entry>()
        for (i in list.indices) {
            // Same index-to-x mapping, and a null dEnergyLevel throws here too.
            dataVals.add(Entry(i.toFloat(), list[i].dEnergyLevel!!.toFloat()))
        }
        val set = LineDataSet(dataVals, getString(R.string.physical))
        val dataSets: MutableList<ILineDataSet> = ArrayList()
        dataSets.add(set)
        val data = LineData(dataSets)
        data.setValueTextSize(15f)
        data.setValueTypeface(StringHelper.setTypeFace(this))
        set.setColors(intArrayOf(ContextCompat.getColor(this, R.color.primary)))
        data.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return value.toInt().toString() + ""
            }
        })
        binding.chartP.legend.isEnabled = true
        binding.chartP.legend.typeface = StringHelper.setTypeFace(this)
        binding.chartP.legend.direction = Legend.LegendDirection.RIGHT_TO_LEFT
        binding.chartP.legend.textSize = 25f
        binding.chartP.data = data
        binding.chartP.invalidate()
    }

    /**
     * Back navigation goes through super first, then finish closes the activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
