/*
 * Shows a biorhythm report, loaded through BiorhythmViewModel, as text sections and a bar chart.
 * onCreateView sets up the toolbar, registers the LiveData observer and then asks the view model
 * to load. The observer receives a JSON string, reads the first BiorhythmModel from it, fills or
 * hides each text section, and passes three index values to prepareChart. An empty or missing
 * response hides the content and shows a dialog that navigates back.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.databinding.FragmentBiorhythmBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.BiorhythmModel
import com.evmenix.shahrnikusers.model.XyModel
import com.evmenix.shahrnikusers.view.activity.ChartActivity
import com.evmenix.shahrnikusers.view.dialog.InfoDialog
import com.evmenix.shahrnikusers.viewmodel.BiorhythmViewModel
import java.util.ArrayList

class BiorhythmFragment : Fragment() {
    private lateinit var binding: FragmentBiorhythmBinding
    private lateinit var viewModel: BiorhythmViewModel

    /**
     * initViewModel must run before loadData, because viewModel is lateinit and reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBiorhythmBinding.inflate(inflater, container, false)

        setToolbar()

        initViewModel()

        viewModel.loadData(requireContext())

        // Uses the same help id as the toolbar's help action in setToolbar.
        UrlHelper.getFirstHelp(requireContext(), 32)

        event()

        return binding.root
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this)[BiorhythmViewModel::class.java]
        // The observer is bound to viewLifecycleOwner, so it stops receiving results once this
        // fragment's view is destroyed.
        viewModel.observeLiveData().observe(viewLifecycleOwner) {
            // A null string, an empty string or the literal "[]" all take the error branch below;
            // anything else is parsed as a JSON array of BiorhythmModel and only its first element
            // is read.
            if (!it.isNullOrEmpty() && it != "[]") {
                val biorhythmList: List<BiorhythmModel> = Gson().fromJson(it, object : TypeToken<List<BiorhythmModel>>() {}.type)
                val biorhythm = biorhythmList[0]

                // Each text section follows the same rule: a null or empty field hides its layout,
                // otherwise the HTML is converted to display text.
                if (biorhythm.Analysis.isNullOrEmpty()) binding.loAnalysis.visibility = View.GONE
                else binding.txtAnalysis.text = StringHelper.convertHtmlToText(biorhythm.Analysis!!)

                if (biorhythm.Introduction.isNullOrEmpty()) binding.txtIntro.visibility = View.GONE
                else binding.txtIntro.text = StringHelper.convertHtmlToText(biorhythm.Introduction!!)

                if (biorhythm.Critical.isNullOrEmpty()) binding.loCritical.visibility = View.GONE
                else binding.txtCritical.text = StringHelper.convertHtmlToText(biorhythm.Critical!!)

                if (biorhythm.Suggestion.isNullOrEmpty()) binding.loSuggestion.visibility = View.GONE
                else binding.txtSuggestion.text = StringHelper.convertHtmlToText(biorhythm.Suggestion!!)

                // The spinner is hidden and the content shown only after every section has been
                // filled.
                binding.loading.visibility = View.GONE
                binding.loData.visibility = View.VISIBLE

                // The listener is assigned again on each emission; the new assignment replaces the
                // old one on the same button.
                binding.btnChart.setOnClickListener {
                    requireActivity().startActivity(
                        Intent(
                            requireContext(),
                            ChartActivity::class.java
                        )
                    )
                }

                // The order added here sets the chart's x positions: physical is 0, emotional is 1
                // and intellectual is 2. This order also matches the three bar colours set in
                // prepareChart.
                val list: MutableList<XyModel> = ArrayList()
                val xyModelPhysical =
                    XyModel(getString(R.string.physical), biorhythm.PhysicalIndex)
                val xyModelEmotional = XyModel(
                    getString(R.string.emotional),
                    biorhythm.EmotionalIndex
                )
                val xyModelIntellectual =
                    XyModel(getString(R.string.intellectual), biorhythm.IntellectualIndex)
                list.add(xyModelPhysical)
                list.add(xyModelEmotional)
                list.add(xyModelIntellectual)

                prepareChart(list)
            } else {
                binding.loData.visibility = View.GONE
                binding.loading.visibility = View.GONE
                InfoDialog.show(
                    requireContext(),
                    getString(R.string.response_error),
                    getString(R.string.got_it),
                    R.color.primary,
                    R.drawable.ic_confirm
                ) {
                    findNavController().navigateUp()
                }
            }
        }
    }

    /**
     * Configures the chart's look, then builds one bar per list item at x equal to its index, with
     * the item's y as the height. The x labels are read back from the same list.
     */
    private fun prepareChart(list: List<XyModel>) {
        binding.loChart.visibility = View.VISIBLE

        binding.chart.setDrawBarShadow(false)
        binding.chart.setDrawValueAboveBar(true)
        binding.chart.description.isEnabled = false
        // MPAndroidChart stops drawing value labels above this many visible entries; three bars
        // stay well under it.
        binding.chart.setMaxVisibleValueCount(60)
        binding.chart.setPinchZoom(false)
        binding.chart.setDrawGridBackground(false)

        val xAxis: XAxis = binding.chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.labelRotationAngle = 90f
        xAxis.textSize = 15f
        xAxis.typeface = StringHelper.setTypeFace(requireContext())
        xAxis.setDrawGridLines(false)
        // A granularity of 1 keeps axis labels at whole indices, which the formatter below maps to
        // names.
        xAxis.granularity = 1f
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Looks up the label by index: for example, value 1f matches i = 1 and returns
                // list[1].x, the emotional label.
                for (i in list.indices) {
                    if (i.toFloat() == value) return list[i].x!!
                }
                throw NullPointerException()
            }
        }

        val left = binding.chart.axisLeft
        left.typeface = StringHelper.setTypeFace(requireContext())
        left.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        left.spaceTop = 15f
        left.textSize = 15f
        // The left axis is not forced to include zero, so its range follows the data.
        left.setStartAtZero(false)
        val right: YAxis = binding.chart.axisRight
        right.isEnabled = false

        val values: MutableList<BarEntry> = ArrayList()

        for (i in list.indices) {
            val y = list[i].y!!
            values.add(BarEntry(i.toFloat(), y))
        }

        val set = BarDataSet(values, getString(R.string.chartTitle))
        val dataSets: MutableList<IBarDataSet> = ArrayList()
        dataSets.add(set)
        val data = BarData(dataSets)

        data.valueTextSize = 15f
        data.valueTypeface = StringHelper.setTypeFace(requireContext())
        // Bars sit one x unit apart, so a width of 0.20 fills a fifth of each slot.
        data.barWidth = .20f

        // Colours are applied by entry index, so bar 0 is primary, bar 1 pink and bar 2 green.
        set.setColors(
            ContextCompat.getColor(requireContext(), R.color.primary),
            ContextCompat.getColor(requireContext(), R.color.pink),
            ContextCompat.getColor(requireContext(), R.color.green)
        )

        data.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Bar values are truncated toward zero: 42.7 shows as "42" and -3.9 as "-3".
                return value.toInt().toString()
            }
        }

        binding.chart.legend.isEnabled = true
        val legend = binding.chart.legend
        legend.typeface = StringHelper.setTypeFace(requireContext())
        binding.chart.legend.direction = Legend.LegendDirection.RIGHT_TO_LEFT
        binding.chart.legend.textSize = 25f

        // The data is assigned after all styling is set, and invalidate redraws the chart with it.
        binding.chart.data = data
        binding.chart.invalidate()
    }

    private fun setToolbar() {
        // The first callback navigates up, and the second opens help using the same id passed to
        // getFirstHelp in onCreateView.
        ToolbarHelper(requireActivity(), requireContext()).setUp(
            true,
            false,
            getString(R.string.bioRhythm),
            null,
            {
                findNavController().navigateUp()
            },
            {
                UrlHelper.getHelp(requireContext(), 32)
            },
            {}
        )
    }

    private fun event() {
        // The system back press is handled like the toolbar's back action, for as long as this
        // view's lifecycle lasts.
        BackHelper().event(requireActivity(), viewLifecycleOwner) { findNavController().navigateUp() }
    }
}
