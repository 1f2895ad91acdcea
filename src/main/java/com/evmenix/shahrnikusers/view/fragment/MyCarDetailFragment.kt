/*
 * Shows one car's details and starts its reports. The car comes from the shared
 * Constant.myCarModel or from a JSON "data" argument, and it fills the plate, VIN and optional
 * rows before each card opens a dialog or sends a request. Date-based reports use a Material
 * picker when the saved LANG is "en" and a Persian picker when it is "fa", then post the user id,
 * session, car id and chosen date. Every network callback hides the loading dialog and returns
 * early once the fragment is detached. Constant.myCarModel is cleared on each path that goes back,
 * opens the edit screen or finishes a delete.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.data.App
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.data.PR
import com.evmenix.shahrnikusers.databinding.FragmentMyCarDetailBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.ErrorHandler
import com.evmenix.shahrnikusers.helper.LogHelper
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.CarFunctionModel
import com.evmenix.shahrnikusers.model.CarPathHistoryModel
import com.evmenix.shahrnikusers.model.DefaultChartModel
import com.evmenix.shahrnikusers.model.MyCarModel
import com.evmenix.shahrnikusers.view.activity.SpeedChartActivity
import com.evmenix.shahrnikusers.view.dialog.DateRangeDialog
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog
import com.evmenix.shahrnikusers.view.dialog.QuestionDialog
import com.evmenix.shahrnikusers.view.dialog.ZoomImageDialog
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog
import ir.hamsaa.persiandatepicker.api.PersianPickerDate
import ir.hamsaa.persiandatepicker.api.PersianPickerListener
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Detail screen for one car; all requests below read the car id from data, so they depend on
 * getBundle having run first.
 */
class MyCarDetailFragment : Fragment() {
    /**
     * Assigned in onCreateView before any other method runs, and read by every method that touches
     * views.
     */
    private lateinit var binding: FragmentMyCarDetailBinding
    /**
     * Stays null only when the screen was opened with neither the shared model nor a "data"
     * argument; requests then send car id 0.
     */
    private var data: MyCarModel? = null
    /**
     * Filled by getBundle from strName and read once by setToolbar, so it must be set before the
     * toolbar is built.
     */
    private var title = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The order of the next calls matters: getBundle sets title and data, setToolbar then
        // shows that title, and event wires listeners that read data.
        binding = FragmentMyCarDetailBinding.inflate(inflater, container, false)
        getBundle()
        setToolbar()
        event()
        // The same number 98 is passed to getHelp from the toolbar's help action.
        UrlHelper.getFirstHelp(requireContext(), 98)
        return binding.root
    }

    /**
     * Chooses the car source: a non-null Constant.myCarModel wins over the "data" argument, and
     * the argument is parsed only when the shared model is null.
     */
    private fun getBundle() {
        if (Constant.myCarModel == null) {
            // With no usable argument the screen cannot show anything, so it shows an error and
            // goes back; onCreateView still returns the view, with an empty title.
            if (arguments?.getString("data").isNullOrEmpty()) {
                App().errorToast(requireContext())
                Constant.myCarModel = null
                findNavController().navigateUp()
            } else {
                // Parses the JSON argument with a TypeToken so Gson builds a MyCarModel from the
                // string.
                data = Gson().fromJson(
                    arguments?.getString("data"),
                    object : TypeToken<MyCarModel>() {}.type
                )
                // An absent name falls back to an empty title rather than null.
                title = data?.strName ?: ""
                fillPage()
            }
        } else {
            data = Constant.myCarModel
            title = data?.strName ?: ""
            fillPage()
        }
    }

    /**
     * Copies the car into the views; rows for optional fields are hidden when the field is null or
     * empty.
     */
    private fun fillPage() {
        // A missing image decodes from an empty string through StringHelper.b64ToImage.
        binding.imgCar.setImageBitmap(StringHelper.b64ToImage(data?.strImage ?: ""))
        // The plate is stored as comma-separated parts, and their count depends on tiType.
        val plak = data?.strPlak?.split(",")
        // Type 0 uses a four-part plate: for "12,X,345,67", inputNum1 gets 12, txtLetter gets X,
        // inputNum2 gets 345 and inputNum3 gets 67.
        if (data?.tiType == 0) {
            binding.loPelak.visibility = View.VISIBLE
            binding.loPelakM.visibility = View.GONE
            binding.inputNum1.setText(plak?.get(0) ?: "")
            binding.inputNum2.setText(plak?.get(2) ?: "")
            binding.inputNum3.setText(plak?.get(3) ?: "")
            binding.txtLetter.setText(plak?.get(1) ?: "")
        } else {
            binding.loPelak.visibility = View.GONE
            binding.loPelakM.visibility = View.VISIBLE
            binding.inputNumM1.setText(plak?.get(0) ?: "")
            binding.inputNumM2.setText(plak?.get(1) ?: "")
        }
        binding.txtVin.setText(data?.strVIN)
        // The VIN gets the English font resource whatever the app language is.
        binding.txtVin.typeface = ResourcesCompat.getFont(
            requireContext(),
            R.font.en
        )
        if (data?.strInsExpireDate.isNullOrEmpty()) {
            binding.loIns.visibility = View.GONE
        } else {
            binding.txtIns.setText(data?.strInsExpireDate)
        }
        if (data?.strIMEI.isNullOrEmpty()) {
            binding.loImei.visibility = View.GONE
        } else {
            binding.txtImei.setText(data?.strIMEI)
        }
        // The SIM number is trimmed only for the emptiness test, so whitespace alone hides the
        // row, but the untrimmed value is what gets shown.
        if (data?.strSIMNum?.trim().isNullOrEmpty()) {
            binding.loPhone.visibility = View.GONE
        } else {
            binding.txtPhone.setText(data?.strSIMNum)
        }
        if (data?.strGPS_strComment.isNullOrEmpty()) {
            binding.loType.visibility = View.GONE
        } else {
            binding.txtType.setText(data?.strGPS_strComment)
        }
    }

    /**
     * Builds the toolbar with the title from getBundle; the first lambda is the back action, the
     * second opens help and the third does nothing.
     */
    private fun setToolbar() {
        ToolbarHelper(
            requireActivity(),
            requireContext()
        ).setUp(
            true,
            false,
            title,
            null,
            {
                // Clearing the shared model before leaving means a later visit reads its own
                // argument and not this car.
                Constant.myCarModel = null
                findNavController().navigateUp()
            },
            {
                UrlHelper.getHelp(requireContext(), 98)
            },
            {

            }
        )
    }

    /**
     * Wires the system back button and every card on the screen.
     */
    private fun event() {
        // The system back handler, bound to the view lifecycle, does the same as the toolbar back
        // action.
        BackHelper().event(
            requireActivity(),
            viewLifecycleOwner
        ) {
            Constant.myCarModel = null
            findNavController().navigateUp()
        }
        binding.imgCar.setOnClickListener {
            ZoomImageDialog.show(
                requireContext(),
                data?.strImage ?: ""
            )
        }
        // Deleting asks for confirmation first; only the positive action calls delete, and
        // cancelling does nothing.
        binding.cvDelete.setOnClickListener {
            QuestionDialog.show(
                requireContext(),
                getString(R.string.car_delete_question),
                getString(R.string.delete),
                getString(R.string.cancel),
                R.color.red,
                R.color.green,
                R.drawable.ic_delete,
                R.drawable.ic_cancel,
                {
                    delete()
                },
                {

                }
            )
        }
        // Opens the edit screen with this car as JSON under "Data" and Type "Edit"; the shared
        // model is cleared first so it cannot be read in place of the argument.
        binding.cvEdit.setOnClickListener {
            Constant.myCarModel = null
            val bundle = Bundle()
            bundle.putString("Type", "Edit")
            bundle.putString("Data", Gson().toJson(data))
            findNavController().navigate(R.id.action_myCarDetailFragment_to_submitOrEditCarFragment, bundle)
        }
        // Path history picks one day; the picker depends on the LANG preference, and any value
        // other than "en" or "fa" makes the click do nothing.
        binding.cvPathHistory.setOnClickListener {
            val locale = PR.preferences.getString("LANG", "") as String
            if (locale == "en") {
                val datePicker =
                    MaterialDatePicker.Builder.datePicker()
                        .setTitleText("Select your birthday")
                        .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
                        .build()
                datePicker.show(requireActivity().supportFragmentManager, "")
                // The picker returns UTC midnight millis, so formatting in UTC keeps the chosen
                // day.
                datePicker.addOnPositiveButtonClickListener {
                    // Yields day/month/year with two-digit day and month, such as day 7 of month 4
                    // giving 07/04/ followed by the year.
                    val formatter = SimpleDateFormat("dd/MM/yyyy")
                    formatter.timeZone = TimeZone.getTimeZone("UTC")
                    val formattedDate = formatter.format(it)
                    getData(formattedDate)
                    LogHelper.logger("DATE ==>  $formattedDate")
                }
            } else if (locale == "fa") {
                // The Persian picker gets Persian button labels and the app's typeface, and it
                // shows in a bottom sheet.
                val datePickerDialog = PersianDatePickerDialog(requireContext())
                    .setPositiveButtonString("باشه")
                    .setNegativeButton("بیخیال")
                    .setTodayButton("امروز")
                    .setTodayButtonVisible(true)
                    .setMinYear(1300)
                    .setMaxYear(-1)
                    .setInitDate(-1, -2, -3)
                    .setActionTextColor(Color.GRAY)
                datePickerDialog.setTypeFace(StringHelper.setTypeFace(requireContext()))
                    .setTitleType(2)
                    .setShowInBottomSheet(true)
                    .setListener(object : PersianPickerListener {
                        override fun onDateSelected(persianPickerDate: PersianPickerDate) {
                            // Formatting with the English locale forces Latin digits and zero
                            // padding, so month 3 becomes "03" even under a Persian default
                            // locale.
                            val localeDay = String.format(Locale("en"), "%02d", persianPickerDate.persianDay)
                            val localeMonth = String.format(Locale("en"), "%02d", persianPickerDate.persianMonth)
                            LogHelper.logger("onDateSelected ==> ${persianPickerDate.persianYear}/$localeMonth/$localeDay")
                            // Sends year/month/day in the Persian calendar, such as year Y, month
                            // 3, day 9 giving Y/03/09, unlike the day/month/year of the English
                            // branch.
                            getData("${persianPickerDate.persianYear}/$localeMonth/$localeDay")
                        }

                        override fun onDismissed() {
                        }
                    })
                datePickerDialog.show()
            }
        }
        // The work report takes a start and end from DateRangeDialog and passes them unchanged to
        // getFunctionDate.
        binding.cvWorkReport.setOnClickListener {
            DateRangeDialog.show(
                requireActivity().supportFragmentManager,
                requireContext()
            ) { start, end ->
                getFunctionDate(start, end)
            }
        }
        // Same date selection as path history, but the result goes to getDataSpeed.
        binding.cvSpeedChart.setOnClickListener {
            val locale = PR.preferences.getString("LANG", "") as String
            if (locale == "en") {
                val datePicker =
                    MaterialDatePicker.Builder.datePicker()
                        .setTitleText("Select your birthday")
                        .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
                        .build()
                datePicker.show(requireActivity().supportFragmentManager, "")
                datePicker.addOnPositiveButtonClickListener {
                    // UTC formatting so the picked millis map back to the same calendar day.
                    val formatter = SimpleDateFormat("dd/MM/yyyy")
                    formatter.timeZone = TimeZone.getTimeZone("UTC")
                    val formattedDate = formatter.format(it)
                    getDataSpeed(formattedDate)
                    LogHelper.logger("DATE ==>  $formattedDate")
                }
            } else if (locale == "fa") {
                val datePickerDialog = PersianDatePickerDialog(requireContext())
                    .setPositiveButtonString("باشه")
                    .setNegativeButton("بیخیال")
                    .setTodayButton("امروز")
                    .setTodayButtonVisible(true)
                    .setMinYear(1300)
                    .setMaxYear(-1)
                    .setInitDate(-1, -2, -3)
                    .setActionTextColor(Color.GRAY)
                datePickerDialog.setTypeFace(StringHelper.setTypeFace(requireContext()))
                    .setTitleType(2)
                    .setShowInBottomSheet(true)
                    .setListener(object : PersianPickerListener {
                        override fun onDateSelected(persianPickerDate: PersianPickerDate) {
                            // English-locale formatting keeps the padded day and month in Latin
                            // digits.
                            val localeDay = String.format(Locale("en"), "%02d", persianPickerDate.persianDay)
                            val localeMonth = String.format(Locale("en"), "%02d", persianPickerDate.persianMonth)
                            LogHelper.logger("onDateSelected ==> ${persianPickerDate.persianYear}/$localeMonth/$localeDay")
                            getDataSpeed("${persianPickerDate.persianYear}/$localeMonth/$localeDay")
                        }

                        override fun onDismissed() {
                        }
                    })
                datePickerDialog.show()
            }
        }
        // The live view gets only the car id, 0 when no car is loaded.
        binding.cvLive.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("id", data?.iMyCar ?: 0)
            findNavController().navigate(R.id.action_myCarDetailFragment_to_carLiveFragment, bundle)
        }

        binding.cvRepairHistory.setOnClickListener {
            StringHelper.comingSoon(requireContext())
        }

        binding.cvAllServices.setOnClickListener {
            StringHelper.comingSoon(requireContext())
        }

        binding.cvStopReports.setOnClickListener {
            StringHelper.comingSoon(requireContext())
        }
    }

    /**
     * Fetches speed data for one day and opens SpeedChartActivity when the parsed list has
     * entries.
     */
    fun getDataSpeed(date: String) {
        LoadingDialog.show(requireContext())
        // Reuses the path-history request model; the first argument is left null.
        val model = CarPathHistoryModel(
            null,
            Constant.user.iUserManager_User,
            Constant.user.strSession,
            data?.iMyCar ?: 0,
            date
        )
        ApiInstance.api.getCarSpeedChart(model).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                LoadingDialog.hideLoading()
                // Callbacks can arrive after the fragment is detached, and requireContext would
                // then throw, so this check follows hiding the loader.
                if (!isAdded) return
                // A null or empty body shows a generic error, while exactly "[]" shows the no-data
                // message.
                if (response.body().isNullOrEmpty()) {
                    App().errorToast(requireContext())
                } else if (response.body() == "[]") {
                    App().errorToast(requireContext(), getString(R.string.no_data))
                } else {
                    ErrorHandler(requireActivity(), requireContext()).stringResponse(
                        response.body()!!,
                        {

                        }
                    ) {
                        // The parsed list is handed over through the shared Constant.chartModel,
                        // since the Intent below carries no extras; it has to be set before the
                        // activity starts.
                        Constant.chartModel = Gson().fromJson(
                            response.body()!!,
                            object : TypeToken<MutableList<DefaultChartModel>>() {}.type
                        )
                        if (Constant.chartModel.isNullOrEmpty()) {
                            App().errorToast(requireContext())
                        } else {
                            requireActivity().startActivity(
                                Intent(requireContext(), SpeedChartActivity::class.java)
                            )
                        }
                    }
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                LoadingDialog.hideLoading()
                if (!isAdded) return
                RequestFailedHelper.whatHappened(requireContext())
            }
        })
    }

    /**
     * Fetches the work report for a date range and forwards it with the same range to the car
     * function screen.
     */
    fun getFunctionDate(startDate: String, endDate: String) {
        LoadingDialog.show(requireContext())
        val model = CarFunctionModel(
            Constant.user.iUserManager_User,
            Constant.user.strSession,
            data?.iMyCar ?: 0,
            startDate,
            endDate
        )
        ApiInstance.api.getCarFunction(model).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                LoadingDialog.hideLoading()
                // Stops before touching the context when the fragment is no longer added.
                if (!isAdded) return
                // Null or empty gives a generic error and "[]" gives no-data, as in getDataSpeed.
                if (response.body().isNullOrEmpty()) {
                    App().errorToast(requireContext())
                } else if (response.body() == "[]") {
                    App().errorToast(requireContext(), getString(R.string.no_data))
                } else {
                    ErrorHandler(requireActivity(), requireContext()).stringResponse(
                        response.body()!!,
                        {

                        }
                    ) {
                        // The parsed list is turned back into JSON for the bundle, so the next
                        // screen gets the data plus the start and end strings.
                        val list = Gson().fromJson<MutableList<CarFunctionModel>>(
                            response.body()!!,
                            object : TypeToken<MutableList<CarFunctionModel>>() {}.type
                        )
                        val bundle = Bundle()
                        bundle.putString("data", Gson().toJson(list))
                        bundle.putString("start", startDate)
                        bundle.putString("end", endDate)
                        findNavController().navigate(R.id.action_myCarDetailFragment_to_carFunctionFragment, bundle)
                    }

                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                LoadingDialog.hideLoading()
                if (!isAdded) return
                RequestFailedHelper.whatHappened(requireContext())
            }
        })
    }

    /**
     * Fetches the route points for one day and opens the path history screen only when there are
     * enough of them.
     */
    fun getData(date: String) {
        LoadingDialog.show(requireContext())
        val model = CarPathHistoryModel(
            null,
            Constant.user.iUserManager_User,
            Constant.user.strSession,
            data?.iMyCar ?: 0,
            date
        )
        ApiInstance.api.getCarPathHistory(model).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                LoadingDialog.hideLoading()
                if (!isAdded) return
                // Here an empty body and "[]" both count as no data, unlike the two report
                // requests above.
                if (response.body().isNullOrEmpty() || response.body() == "[]") {
                    App().errorToast(requireContext(), getString(R.string.no_data))
                } else {
                    ErrorHandler(requireActivity(), requireContext()).stringResponse(
                        response.body()!!,
                        {

                        }
                    ) {
                        val model = Gson().fromJson<MutableList<CarPathHistoryModel>>(
                            response.body()!!,
                            object : TypeToken<MutableList<CarPathHistoryModel>>() {}.type
                        )
                        // Reversing before numbering means index 0 goes to the server's last
                        // entry: [A, B, C] becomes [C, B, A] with C=0, B=1, A=2.
                        model.reverse()
                        model.forEachIndexed { index, carPathHistoryModel ->
                            carPathHistoryModel.index = index
                        }
                        // At least three points are required; a list of two shows the no-data
                        // message and does not navigate.
                        if (model.size > 2) {
                            val bundle = Bundle()
                            bundle.putString("data", Gson().toJson(model))
                            findNavController().navigate(R.id.action_myCarDetailFragment_to_carPathHistoryFragment, bundle)
                        } else {
                            App().errorToast(requireContext(), getString(R.string.no_data))
                        }
                    }
                }
            }

            // A failed request still hides the loader, then reports only while the fragment is
            // attached.
            override fun onFailure(call: Call<String>, t: Throwable) {
                LoadingDialog.hideLoading()
                if (!isAdded) return
                RequestFailedHelper.whatHappened(requireContext())
            }
        })
    }

    /**
     * Deletes the car on the server with its id, user id and session, then leaves the screen.
     */
    fun delete() {
        LoadingDialog.show(requireContext())
        val model = MyCarModel(
            data?.iMyCar ?: 0,
            Constant.user.iUserManager_User,
            Constant.user.strSession
        )
        ApiInstance.api.deleteCar(model).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                LoadingDialog.hideLoading()
                if (!isAdded) return
                // A null, empty or "[]" body is treated as a failed delete and shows the generic
                // error.
                if (response.body().isNullOrEmpty() || response.body() == "[]") {
                    App().errorToast(requireContext())
                } else {
                    // The first lambda confirms with response_ok, clears the shared model and goes
                    // back; the trailing lambda is empty.
                    ErrorHandler(requireActivity(),requireContext()).stringResponse(response.body()!!, {
                        App().errorToast(requireContext(), getString(R.string.response_ok))
                        Constant.myCarModel = null
                        findNavController().navigateUp()
                    }) {}
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                LoadingDialog.hideLoading()
                if (!isAdded) return
                RequestFailedHelper.whatHappened(requireContext())
            }
        })
    }
}
