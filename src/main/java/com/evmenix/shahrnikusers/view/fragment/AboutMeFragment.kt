/*
 * Builds the "about me" screen: a set of cards that either open other screens or open dialogs that
 * edit fields of the shared Constant.user and send it to the server through ApiInstance.api. Card
 * visibility is decided once in onCreateView from Constant.userAccess, before the click handlers
 * are wired. A location change takes one of two paths, a server list of states or the device
 * position checked by getLocationCity, and both end in updateProfile. The birth-date and resume
 * dialogs also change Constant.user in place. Each request shows LoadingDialog and hides it in
 * both callbacks before any result dialog appears.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.button.MaterialButton
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.data.App
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.data.PR
import com.evmenix.shahrnikusers.databinding.FragmentAboutMeBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.LogHelper
import com.evmenix.shahrnikusers.helper.PermissionHelper
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.LocationCityModel
import com.evmenix.shahrnikusers.model.StateModel
import com.evmenix.shahrnikusers.model.UserModel
import com.evmenix.shahrnikusers.view.dialog.InfoDialog
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog
import com.evmenix.shahrnikusers.view.dialog.QuestionDialog
import com.evmenix.shahrnikusers.view.dialog.StateDialog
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
 * Holds no state of its own beyond the view binding. Every user field read or written here lives
 * in Constant.user, so an assignment made on this screen is seen by any other code reading
 * Constant.user, whether or not the server accepts it.
 */
class AboutMeFragment : Fragment() {
    private lateinit var binding: FragmentAboutMeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned first because checkAccess and event both read views from it;
        // calling them earlier would throw on the uninitialized lateinit property.
        binding = FragmentAboutMeBinding.inflate(inflater, container, false)
        checkAccess()
        setToolbar()
        // Uses the same number, 37, as the toolbar's help callback in setToolbar.
        UrlHelper.getFirstHelp(requireContext(), 37)
        event()
        return binding.root
    }

    /**
     * Only hides cards; a true flag needs no action because the cards start visible. bCartable
     * controls the profile and resume cards, while cvCartable itself is never hidden here.
     */
    private fun checkAccess() {
        if (!Constant.userAccess.bCartable) {
            binding.cvProfile.visibility = View.GONE
            binding.cvResume.visibility = View.GONE
        }
        if (!Constant.userAccess.bHowAreYou) {
            binding.cvBiorhythm.visibility = View.GONE
        }
        if (!Constant.userAccess.bPeypad) {
            binding.cvCredit.visibility = View.GONE
        }
    }

    /**
     * The first callback navigates up and the second calls UrlHelper.getHelp with 37; the third is
     * an empty lambda.
     */
    private fun setToolbar() {
        ToolbarHelper(requireActivity() as Activity, requireContext()).setUp(
            true,
            false,
            getString(R.string.all_about_me),
            null,
            {
                findNavController().navigateUp()
            }, {
                UrlHelper.getHelp(requireContext(), 37)
            },
            {}
        )
    }

    /**
     * Wires every card. The system back press goes to the same navigateUp as the toolbar's first
     * callback, so both leave the screen the same way.
     */
    private fun event() {
        BackHelper().event(requireActivity(), viewLifecycleOwner, {
            findNavController().navigateUp()
        })
        binding.cvBiorhythm.setOnClickListener {
            // The biorhythm screen opens directly only when Constant.user.strBirthDate has a
            // value; otherwise the birth-date form is shown first, and after a successful save
            // that form navigates to the biorhythm screen itself.
            if (Constant.user.strBirthDate.isNullOrEmpty()) {
                openBirthDateDialog()
            } else {
                findNavController().navigate(R.id.action_aboutMeFragment_to_biorhythmFragment)
            }
        }
        binding.cvCartable.setOnClickListener {
            findNavController().navigate(R.id.action_aboutMeFragment_to_cartableFragment)
        }
        // Opens a full-screen chooser with two exits. btnState leads to getStateList and
        // btnLocation to the device position and checkCityValidation. Each exit dismisses the
        // chooser before starting its own loading dialog, so only one dialog is on screen at a
        // time.
        binding.cvMyLocation.setOnClickListener {
            val dialog = Dialog(requireContext())
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_choose_location)
            dialog.window!!.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setLayout(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
                setWindowAnimations(R.style.dialogAnimation)
            }
            dialog.setCancelable(true)

            val btnState = dialog.findViewById<MaterialButton>(R.id.btnState)
            val btnLocation = dialog.findViewById<MaterialButton>(R.id.btnLocation)
            val imgBack = dialog.findViewById<ImageView>(R.id.imgBack)
            val imgHelp = dialog.findViewById<ImageView>(R.id.imgHelp)
            imgBack.setOnClickListener {
                dialog.dismiss()
            }
            imgHelp.setOnClickListener {
                UrlHelper.getHelp(requireContext(), 68)
            }

            btnState.setOnClickListener {
                dialog.dismiss()
                getStateList()
            }
            btnLocation.setOnClickListener {
                dialog.dismiss()
                // The loading dialog stays up while PermissionHelper works and is hidden in its
                // callback whatever the state. Only the "OK" state goes on to the city check; any
                // other state ends here without a message.
                LoadingDialog.show(requireContext())
                PermissionHelper.getLocation(
                    requireContext(),
                    requireActivity() as Activity,
                    getString(R.string.my_location),
                    true,
                    true,
                    { mLat, mLon, mState ->
                        LoadingDialog.hideLoading()
                        if (mState == "OK") {
                            checkCityValidation(LatLng(mLat, mLon))
                        }
                    }
                )
            }
            // If showing the dialog throws, the exception is only logged and the chooser does not
            // appear; tapping the card again repeats the whole setup.
            try {
                dialog.show()
            } catch (e: Exception) {
                LogHelper.logger("Dialog Show EXP ==> $e")
            }
        }
        binding.cvProfile.setOnClickListener {
            findNavController().navigate(R.id.action_aboutMeFragment_to_profileFragment)
        }
        binding.cvCredit.setOnClickListener {
            findNavController().navigate(R.id.action_aboutMeFragment_to_userCreditFragment)
        }
        binding.cvResume.setOnClickListener {
            openResumeDialog()
        }
    }

    /**
     * Fetches the states and hands the list to StateDialog. A null body and an empty list are both
     * handled as a failed request.
     */
    private fun getStateList() {
        LoadingDialog.show(requireContext())
        ApiInstance.api.getState().enqueue(object : Callback<List<StateModel>> {
            override fun onResponse(call: Call<List<StateModel>>, response: Response<List<StateModel>>) {
                LoadingDialog.hideLoading()
                // Once the fragment is detached, requireContext would throw, so the result is
                // dropped right after the loading dialog is closed.
                if (!isAdded) return
                if (response.body() == null || response.body()!!.isEmpty()) {
                    RequestFailedHelper.whatHappened(requireContext())
                } else {
                    StateDialog.show(
                        requireContext(),
                        response.body()!!,
                        { cityCode, cityName ->
                            Constant.user.strStaticCityCode = cityCode
                            // The state path has no coordinates, so updateProfile receives 0.0,
                            // 0.0 and sets fLat and fLon to zero. Only the chosen city code from
                            // the dialog is stored.
                            val mLoc: LatLng = LatLng(0.0, 0.0)
                            updateProfile(
                                mLoc
                            )
                        }
                    )
                }
            }

            override fun onFailure(call: Call<List<StateModel>>, t: Throwable) {
                LoadingDialog.hideLoading()
                if (!isAdded) return
                RequestFailedHelper.whatHappened(requireContext())
            }
        })
    }

    /**
     * Asks the server which city contains the coordinates. An iResult of 1 means a place was found
     * and the user is asked to confirm it. Any other value shows the server's strError in an
     * InfoDialog, whose button does nothing further.
     */
    fun checkCityValidation(latLng: LatLng) {
        LoadingDialog.show(requireContext())
        ApiInstance.api.getLocationCity(
            latLng.latitude,
            latLng.longitude
        ).enqueue(object : Callback<LocationCityModel> {
            override fun onResponse(
                call: Call<LocationCityModel>,
                response: Response<LocationCityModel>
            ) {
                LoadingDialog.hideLoading()
                if (response.body() == null) {
                    RequestFailedHelper.whatHappened(requireContext())
                } else {
                    if (response.body()!!.iResult == 1) {
                        val cityName: String? =
                            if (response.body()!!.strCityName.isNullOrEmpty()) {
                                response.body()!!.strVillageName
                            } else {
                                response.body()!!.strCityName
                            }
                        // The city code and name fall back to the village values when the city
                        // ones are empty. The code is written into the shared user only once the
                        // user confirms.
                        val cityCode =
                            if (response.body()!!.strCityCode.isNullOrEmpty()) {
                                response.body()!!.strVillageCode
                            } else {
                                response.body()!!.strCityCode
                            }
                        // Cancelling leaves Constant.user untouched. Confirming stores the code
                        // and passes the same coordinates to updateProfile, so the saved position
                        // and the city code come from one lookup.
                        QuestionDialog.show(
                            requireContext(),
                            "${getString(R.string.your_city_chosen)}: \n $cityName",
                            getString(R.string.confirm),
                            getString(R.string.cancel),
                            R.color.green,
                            R.color.red,
                            R.drawable.ic_confirm,
                            R.drawable.ic_cancel,
                            {
                                Constant.user.strStaticCityCode = cityCode
                                updateProfile(latLng)
                            },
                            {

                            }
                        )
                    } else {
                        InfoDialog.show(
                            requireContext(),
                            "${response.body()!!.strError}",
                            getString(R.string.try_again),
                            R.color.primary,
                            R.drawable.ic_refresh,
                            {}
                        )
                    }
                }
            }

            override fun onFailure(call: Call<LocationCityModel>, t: Throwable) {
                LoadingDialog.hideLoading()
                if (!isAdded) return
                RequestFailedHelper.whatHappened(requireContext())
            }
        })
    }

    /**
     * Precondition: Constant.user.strSession must be non-null, or the !! throws before any request
     * is made. The request body is the whole shared user, which is why the coordinates are
     * assigned to it before the call.
     */
    fun updateProfile(latLng: LatLng) {
        Constant.user.fLat = latLng.latitude
        Constant.user.fLon = latLng.longitude
        LoadingDialog.show(requireContext())
        ApiInstance.api.updateProfile(
            Constant.user,
            Constant.user.strSession!!
        ).enqueue(
            object : Callback<UserModel?> {
                override fun onResponse(call: Call<UserModel?>, response: Response<UserModel?>) {
                    LoadingDialog.hideLoading()
                    if (!isAdded) return
                    if (response.body() == null) {
                        RequestFailedHelper.whatHappened(requireContext())
                    } else {
                        // 1 is the only success value. Any other iResult shows the retry dialog,
                        // which only closes.
                        if (response.body()!!.iResult == 1) {
                            InfoDialog.show(
                                requireContext(),
                                getString(R.string.successful_update_profile),
                                getString(R.string.got_it),
                                R.color.green,
                                R.drawable.ic_confirm,
                                {
                                    // The restart runs when the user taps the success dialog's
                                    // button, not when the response arrives.
                                    App.reStart(requireActivity() as Activity)
                                }
                            )
                        } else {
                            InfoDialog.show(
                                requireContext(),
                                getString(R.string.unsuccessful_update_profile),
                                getString(R.string.try_again),
                                R.color.primary,
                                R.drawable.ic_refresh,
                                {}
                            )
                        }
                    }
                }

                override fun onFailure(call: Call<UserModel?>, t: Throwable) {
                    LoadingDialog.hideLoading()
                    if (!isAdded) return
                    RequestFailedHelper.whatHappened(requireContext())
                }
            }
        )
    }

    /**
     * Shows a birth-date form whose text is filled only by the language-specific pickers below.
     * Saving sends the whole user with the new strBirthDate through updateProfile and, after a
     * confirmed success, opens the biorhythm screen.
     */
    private fun openBirthDateDialog() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_birthday)
        dialog.window!!.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            setWindowAnimations(R.style.dialogAnimation)
        }
        dialog.setCancelable(true)

        val txtBirthDay = dialog.findViewById<TextView>(R.id.txtBirthDay)
        val btnSave = dialog.findViewById<MaterialButton>(R.id.btnSave)
        btnSave.setOnClickListener {
            // The form is dismissed before the check. If no date was chosen, the flow ends with a
            // Toast, and the user has to tap the biorhythm card again.
            dialog.dismiss()
            // The placeholder text R.string.birthday_date counts as no choice, the same as empty
            // text.
            if (txtBirthDay.text.isNullOrEmpty() || txtBirthDay.text == getString(R.string.birthday_date)) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.birthday_date_error),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                val mUser = Constant.user
                // The date is stored in the format its picker produced: dd/MM/yyyy from the
                // English picker, year/month/day from the Persian one.
                mUser.strBirthDate = txtBirthDay.text.toString()
                LoadingDialog.show(context)
                ApiInstance.api.updateProfile(
                    mUser,
                    Constant.user.strSession!!
                ).enqueue(
                    object : Callback<UserModel?> {
                        override fun onResponse(
                            call: Call<UserModel?>,
                            response: Response<UserModel?>
                        ) {
                            LoadingDialog.hideLoading()
                            // Same outcomes as in updateProfile: a null body means a failed
                            // request, an iResult other than 1 shows the retry dialog, and 1 is
                            // success.
                            if (response.body() != null) {
                                if (response.body()!!.iResult != 1) {
                                    InfoDialog.show(
                                        requireContext(),
                                        getString(R.string.unsuccessful_update_profile),
                                        getString(R.string.try_again),
                                        R.color.primary,
                                        R.drawable.ic_refresh,
                                        {}
                                    )
                                } else {
                                    InfoDialog.show(
                                        requireContext(),
                                        getString(R.string.successful_update_profile),
                                        getString(R.string.got_it),
                                        R.color.green,
                                        R.drawable.ic_confirm,
                                        {
                                            // The stored date is replaced by the value the server
                                            // returned, not the text from the form. This happens
                                            // only when the user taps the button, just before
                                            // navigating.
                                            Constant.user.strBirthDate =
                                                response.body()!!.strBirthDate
                                            findNavController().navigate(R.id.action_aboutMeFragment_to_biorhythmFragment)
                                        }
                                    )
                                }
                            } else {
                                RequestFailedHelper.whatHappened(requireContext())
                            }
                        }

                        override fun onFailure(call: Call<UserModel?>, t: Throwable) {
                            LoadingDialog.hideLoading()
                            if (!isAdded) return
                            RequestFailedHelper.whatHappened(requireContext())
                        }
                    }
                )
            }
        }
        txtBirthDay.setOnClickListener {
            // The picker follows the saved "LANG" preference. "en" opens the Material date picker,
            // "fa" opens the Persian picker, and any other value, including a missing key, makes
            // the tap do nothing.
            val lang = PR.preferences.getString("LANG", "") as String
            when (lang) {
                "en" -> {
                    val datePicker =
                        MaterialDatePicker.Builder.datePicker()
                            .setTitleText("Select your birthday")
                            .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
                            .build()
                    datePicker.show(requireActivity().supportFragmentManager, "")
                    datePicker.addOnPositiveButtonClickListener {
                        // The selection is milliseconds at UTC midnight, so it is formatted in UTC
                        // to keep the same calendar day in every local time zone. For example, a
                        // selection of 0 becomes "01/01/1970".
                        val mDate = SimpleDateFormat("dd/MM/yyyy").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(it)
                        txtBirthDay.text = mDate
                        LogHelper.logger("DATE ==>  $mDate")
                    }
                }
                "fa" -> {
                    // The picker is shown in a bottom sheet with the app typeface. Only
                    // onDateSelected changes the form; dismissing the picker leaves the text as it
                    // was.
                    PersianDatePickerDialog(requireContext())
                        .setPositiveButtonString("باشه")
                        .setNegativeButton("بیخیال")
                        .setTodayButton("امروز")
                        .setTodayButtonVisible(true)
                        .setMinYear(1300)
                        .setMaxYear(-1)
                        .setInitDate(-1, -2, -3)
                        .setActionTextColor(Color.GRAY)
                        .setTypeFace(StringHelper.setTypeFace(requireContext()))
                        .setTitleType(2)
                        .setShowInBottomSheet(true)
                        .setListener(object : PersianPickerListener {
                            override fun onDateSelected(persianPickerDate: PersianPickerDate) {
                                // Locale "en" keeps the zero-padded digits in ASCII whatever the
                                // device locale. Day 5 and month 3 of year 1370 become
                                // "1370/03/05".
                                val mDay = String.format(Locale("en"), "%02d", persianPickerDate.persianDay)
                                val mMonth = String.format(Locale("en"), "%02d", persianPickerDate.persianMonth)
                                LogHelper.logger("onDateSelected ==> $mDay/$mMonth/${persianPickerDate.persianYear}")
                                txtBirthDay.text = "${persianPickerDate.persianYear}/$mMonth/$mDay"
                                txtBirthDay.gravity = Gravity.LEFT
                            }

                            override fun onDismissed() {

                            }
                        })
                        .show()
                }
            }

        }
        try {
            if (!dialog.isShowing) {
                dialog.show()
            }
        } catch (e: Exception) {
            LogHelper.logger("Dialog Show EXP ==> $e")
        }
    }

    /**
     * Edits the free-text CV in a dialog that setCancelable(false) keeps open on outside taps and
     * back presses. It closes only through imgBack, btnCancel, an unchanged save, or the OK button
     * after a successful save.
     */
    private fun openResumeDialog() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_resume)
        dialog.window!!.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            setWindowAnimations(R.style.dialogAnimation)
        }
        dialog.setCancelable(false)

        val title = dialog.findViewById<TextView>(R.id.title)
        val btnPositive = dialog.findViewById<MaterialButton>(R.id.btnPositive)
        val btnCancel = dialog.findViewById<MaterialButton>(R.id.btnCancel)
        val inputPhone = dialog.findViewById<TextInputEditText>(R.id.inputPhone)
        val imgBack = dialog.findViewById<ImageView>(R.id.imgBack)
        val imgHelp = dialog.findViewById<ImageView>(R.id.imgHelp)

        // An empty CV leaves the field blank with a hint. Otherwise the current CV is prefilled,
        // so the save check can tell when the text is unchanged.
        if (Constant.user.strCV.isNullOrEmpty()) {
            inputPhone.hint = "${getString(R.string.empty_resume)}..."
        } else {
            inputPhone.setText(Constant.user.strCV)
        }
        inputPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The hint is cleared while the field has text and set again when it becomes empty;
            // the hint set here has no trailing "..." unlike the initial one.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    inputPhone.hint = getString(R.string.empty_resume)
                } else {
                    inputPhone.hint = ""
                }
            }

        })
        imgBack.setOnClickListener {
            dialog.dismiss()
        }
        imgHelp.setOnClickListener {
            UrlHelper.getHelp(requireContext(), 67)
        }

        title.text =
            "${getString(R.string.resume)} ${Constant.user.strName} ${Constant.user.strFamily}"

        btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        // Three cases: an empty field sends "" to clear the CV, text equal to the current CV
        // closes the dialog with no request, and any other text is sent.
        btnPositive.setOnClickListener {
            if (inputPhone.text.toString().isEmpty()) {
                updateResume("", dialog)
            } else if (inputPhone.text.toString() == Constant.user.strCV) {
                dialog.dismiss()
            } else {
                updateResume(inputPhone.text.toString(), dialog)
            }
        }
        try {
            if (!dialog.isShowing) {
                dialog.show()
            }
        } catch (e: Exception) {
            LogHelper.logger("Dialog Show EXP ==> $e")
        }
    }

    private fun updateResume(cv: String, dialogBase: Dialog) {
        // The shared user gets the new CV before the request, and the previous CV is restored if
        // the request fails. On success it is overwritten with the CV the server returned, once
        // the user taps OK.
        val oldCv = Constant.user.strCV
        Constant.user.strCV = cv
        LoadingDialog.show(requireContext())
        // updateCV receives the whole shared user, so the new CV has to be on Constant.user before
        // the call.
        ApiInstance.api.updateCV(Constant.user).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                LoadingDialog.hideLoading()
                if (response.body() == null) {
                    Constant.user.strCV = oldCv
                    RequestFailedHelper.whatHappened(requireContext())
                } else {
                    // The body is raw JSON text. The exact string "[]" means no user came back and
                    // is handled like a missing body, with the old CV restored.
                    if (response.body() == "[]") {
                        Constant.user.strCV = oldCv
                        RequestFailedHelper.whatHappened(requireContext())
                    } else {
                        // Any other body is parsed as a JSON array of UserModel, and only its
                        // first element is read.
                        val result: List<UserModel> =
                            Gson().fromJson(
                                response.body(),
                                object : TypeToken<List<UserModel>>() {}.type
                            )
                        // Only an explicit true counts as an error; a null bError is taken as
                        // success. A null strError falls back to R.string.response_error in the
                        // message.
                        if (result[0].bError == true) {
                            Constant.user.strCV = oldCv
                            InfoDialog.show(
                                requireContext(),
                                "${result[0].strError ?: getString(R.string.response_error)}",
                                getString(R.string.try_again),
                                R.color.primary,
                                R.drawable.ic_refresh,
                                {}
                            )
                        } else {
                            InfoDialog.show(
                                requireContext(),
                                getString(R.string.response_ok),
                                getString(R.string.ok),
                                R.color.green,
                                R.drawable.ic_confirm,
                                {
                                    // The resume dialog stays open until this button is tapped.
                                    // Only then does the server's copy of the CV replace the text
                                    // that was sent.
                                    Constant.user.strCV = result[0].strCV
                                    dialogBase.dismiss()
                                }
                            )
                        }
                    }
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                Constant.user.strCV = oldCv
                LoadingDialog.hideLoading()
                RequestFailedHelper.whatHappened(requireContext())
            }
        })
    }

}
