/*
 * Shows a car's work summary for a date range taken from the arguments "start", "end" and "data",
 * where "data" is a JSON array of CarFunctionModel records. onCreateView runs getBundle before
 * fillPage, so the totals are computed from the parsed list. fillPage converts three "HH:mm:ss"
 * strings per record to milliseconds with convertToMillis, sums each group and formats the sums
 * back with convertToTime. Distance and fuel are summed as integers, and the same list feeds a
 * CarFunctionAdapter in a vertical RecyclerView. The toolbar and the back press both navigate up.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.adapter.CarFunctionAdapter
import com.evmenix.shahrnikusers.databinding.FragmentCarFunctionBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.CarFunctionModel

class CarFunctionFragment : Fragment() {
    private lateinit var binding: FragmentCarFunctionBinding
    private var startDate: String = ""
    private var endDate: String = ""
    private var data: List<CarFunctionModel> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCarFunctionBinding.inflate(inflater, container, false)

        getBundle()
        setToolbar()
        fillPage()
        event()
        // Passes the same 100 that the toolbar's help lambda gives UrlHelper.getHelp.
        UrlHelper.getFirstHelp(requireContext(), 100)

        return binding.root
    }

    private fun getBundle() {
        // Missing "start" or "end" arguments fall back to empty strings, so the title still
        // renders.
        startDate = arguments?.getString("start") ?: ""
        endDate = arguments?.getString("end") ?: ""
        val jsonArrayString: String = arguments?.getString("data") ?: ""
        // The TypeToken subclass preserves List<CarFunctionModel> so Gson builds typed model
        // objects.
        val type = object : TypeToken<List<CarFunctionModel>>() {}.type
        data = Gson().fromJson(jsonArrayString, type)
    }

    private fun setToolbar() {
        val toolbarHelper = ToolbarHelper(requireActivity(), requireContext())
        toolbarHelper.setUp(
            true,
            false,
            getString(R.string.car_work_hour),
            null,
            {
                findNavController().navigateUp()
            },
            {
                UrlHelper.getHelp(requireContext(), 100)
            },
            {}
        )
    }

    private fun fillPage() {

        // Shows the start and end strings exactly as they were received in the arguments.
        binding.txtTitle.text =
            "${getString(R.string.from_date)}: $startDate   ${getString(R.string.till_date)}: $endDate"

        val absoulatList = ArrayList<String>()
        val parkList = ArrayList<String>()
        val moveList = ArrayList<String>()

        var meterList = 0
        var totalFuel = 0

        // Each record adds one entry to each of the three duration lists and adds its distance and
        // fuel to the running totals.
        data.forEach {
            absoulatList += (it.strAbsoulatFunction ?: "")
            parkList += (it.strParkTime ?: "")
            moveList += (it.strFunction ?: "")

            // A null Distance or fGasPer100 adds 0 to its total.
            meterList += it.Distance?.toInt() ?: 0
            totalFuel += it.fGasPer100?.toInt() ?: 0
        }

        // Durations are summed in milliseconds before formatting. For example, "01:30:00" and
        // "00:45:30" give 5,400,000 + 2,730,000 = 8,130,000 ms, which formats as "02:15:30".
        val absoluatSum = absoulatList.map { convertToMillis(it) }.sum()
        val parkSum = parkList.map { convertToMillis(it) }.sum()
        val moveSum = moveList.map { convertToMillis(it) }.sum()

        val moveSumTime = convertToTime(moveSum)
        val absoluatTime = convertToTime(absoluatSum)
        val parkTime = convertToTime(parkSum)


        binding.txtWholeTime.text = "${getString(R.string.whole_time)}: $moveSumTime"
        binding.txtMoveTime.text = "${getString(R.string.move_time)}: $absoluatTime"
        binding.txtStopTime.text = "${getString(R.string.park_time)}: $parkTime"
        binding.txtFuel.text = "${getString(R.string.fuel_take)}: $totalFuel ${getString(R.string.litre)}"
        binding.txtNavigation.text = "${getString(R.string.navigation_value)} $meterList ${getString(R.string.km)}"

        // The adapter receives the same list the totals above were computed from.
        val adapter = CarFunctionAdapter(requireContext(), data)
        binding.rvData.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvData.adapter = adapter

    }

    // Parses an "HH:mm:ss" duration into milliseconds
    private fun convertToMillis(time24: String): Long {
        // Expects three colon-separated numeric fields, and reads parts[0..2] by position.
        val parts = time24.split(":")
        val hours = parts[0].toLong()
        val minutes = parts[1].toLong()
        val seconds = parts[2].toLong()

        // For example, "01:02:03" gives 3,600,000 + 120,000 + 3,000 = 3,723,000 ms.
        return hours * 3600 * 1000 + minutes * 60 * 1000 + seconds * 1000
    }

    private fun convertToTime(timeInMillis: Long): String {
        // Hours are not wrapped at 24, so 90,000,000 ms formats as "25:00:00".
        val hours = timeInMillis / (60 * 60 * 1000)
        // Taking the remainder after whole hours leaves the minutes, and the remainder after whole
        // minutes leaves the seconds.
        val minutes = (timeInMillis % (60 * 60 * 1000)) / (60 * 1000)
        val seconds = (timeInMillis % (60 * 1000)) / 1000

        // %02d pads each field to at least two digits, and larger hour counts print in full.
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    private fun event() {
        BackHelper().event(
            requireActivity(),
            viewLifecycleOwner,
            {
                // Uses the same navigate-up action as the toolbar's first lambda.
                findNavController().navigateUp()
            }
        )
        binding.apply { }
    }
}
