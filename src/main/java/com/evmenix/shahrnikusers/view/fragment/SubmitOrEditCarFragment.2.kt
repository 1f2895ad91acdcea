package com.evmenix.shahrnikusers.view.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.datepicker.MaterialDatePicker
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.data.PR
import com.evmenix.shahrnikusers.databinding.FragmentSubmitOrEditCarBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.ErrorHandler
import com.evmenix.shahrnikusers.helper.LogHelper
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.view.dialog.InfoDialog
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog
import java.text.SimpleDateFormat
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SubmitOrEditCarFragment : Fragment() {
    private lateinit var binding: FragmentSubmitOrEditCarBinding
    /**
     * Vehicle kind chosen on the form: -1 means none, 0 means car and 1 means motorcycle. The
     * click handlers keep it in step with the cbCar and cbMotor checkboxes.
     */
    private var carType: Int = -1

    private fun setToolbar() {
        val helper = ToolbarHelper(requireActivity(),requireContext())
        helper.setUp(isTypeInfo = true,
            isIconRight = false,
            txtTitle = getString(R.string.submit_car),
            icon1 = null,
            onBackClick = {findNavController().navigateUp()},
            onHelpClick = {UrlHelper.getHelp(requireContext(), 97)},
            ToolbarHelpCallback
        )
    }

    private fun getTypesList() {
        LoadingDialog.show(requireContext())
        ApiInstance.api.getGpsTypeList(Constant.user).enqueue(object : Callback<String>{
            override fun onResponse(call: Call<String>, response: Response<String>) {
                // The loading dialog is hidden first on every path, so a result dialog never
                // appears while loading is still showing.
                LoadingDialog.hideLoading()
                // Only a body that is non-empty and not "[]" goes to ErrorHandler. A null, empty
                // or "[]" body shows the success dialog.
                if (!response.body().isNullOrEmpty() && response.body()!="[]"){
                    ErrorHandler(requireActivity(), requireContext()).stringResponse(
                        response.body()!!,
                        onResponse = OnResponseErrorCallback(this@SubmitOrEditCarFragment),
                        onDismiss = OnResponseErrorDismiss(response,this@SubmitOrEditCarFragment)
                    )
                }else{
                    InfoDialog.show(requireContext(),getString(R.string.response_ok),getString(R.string.got_it), R.color.green,R.drawable.ic_confirm,
                        OnResponseOkDismiss(this@SubmitOrEditCarFragment)
                    )
                }
            }
            override fun onFailure(call: Call<String>, t: Throwable) {
                // On a network failure the same dialog style is used, with the error text instead
                // of the success text.
                LoadingDialog.hideLoading()
                InfoDialog.show(requireContext(),getString(R.string.response_error),getString(R.string.got_it), R.color.green,R.drawable.ic_confirm,
                    OnFailureDismiss(this@SubmitOrEditCarFragment)
                )
            }
        })
    }

    private fun event() {
        // Back press from this screen navigates up, and the handler is tied to the view's
        // lifecycle owner.
        BackHelper().event(requireActivity(), viewLifecycleOwner){
            findNavController().navigateUp()
        }
        // Local copy so every listener below captures the binding that exists when the listeners
        // are registered.
        val binding = this.binding
        binding.cvCar.setOnClickListener { view: View -> onCarClick(binding,this, view) }
        binding.cvMotor.setOnClickListener { view: View -> onMotorClick(binding,this, view) }
        binding.cbCar.setOnClickListener { view: View -> onCarCheckClick(binding,this, view) }
        binding.cbMotor.setOnClickListener { view: View -> onMotorCheckClick(binding,this, view) }
        binding.txtLetter.setOnClickListener { view:View -> onLetterClick(this,binding, view) }
        binding.inputBirthDay.setOnClickListener { view:View -> onBirthDayClick(this,binding, view) }
        binding.inputGpsType.setOnClickListener { view:View -> onGpsTypeClick(this, view) }
        binding.btnSubmit.setOnClickListener { view:View -> onSubmitClick(binding,this, view) }
        binding.imgDelete.setOnClickListener { view:View -> onDeleteImageClick(binding,this, view) }
        binding.btnImage.setOnClickListener { view:View -> onImageButtonClick(this, view) }
        binding.img.setOnClickListener { view:View -> onImageClick(this, view) }
        binding.btnEdit.setOnClickListener { view:View -> onEditClick(binding,this, view) }
    }


    // Event Click>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
    // Car Button Event Click>>>>>>>>>>>>>>>>>>>>
    private fun onCarClick(binding: FragmentSubmitOrEditCarBinding, fragment: SubmitOrEditCarFragment, view: View) {
        // Tapping the card always selects this kind and never deselects it, unlike tapping its
        // checkbox.
        binding.cbCar.isChecked = true
        binding.cbMotor.isChecked = false
        fragment.carType = 0
        fragment.handlePelak(isShow = true, showWhat = "C")
    }
    // Motor Button Event Click>>>>>>>>>>>>>>>>>>>>
    private fun onMotorClick(binding: FragmentSubmitOrEditCarBinding, fragment: SubmitOrEditCarFragment, view: View) {
        binding.cbCar.isChecked = false
        binding.cbMotor.isChecked = true
        fragment.carType = 1
        fragment.handlePelak(isShow = true, showWhat = "M")
    }
    // Car CheckBox Event Click>>>>>>>>>>>>>>>>>>>>
    private fun onCarCheckClick(binding: FragmentSubmitOrEditCarBinding, fragment: SubmitOrEditCarFragment, view: View) {
        // By the time this listener runs the checkbox has already toggled, so isChecked is the new
        // state. Unchecking clears carType back to -1 and hides the plate fields.
        if (binding.cbCar.isChecked) {
            // The two checkboxes are kept mutually exclusive by hand, so checking one must uncheck
            // the other.
            binding.cbMotor.isChecked = false
            fragment.carType = 0
            fragment.handlePelak(isShow = true, showWhat = "C")
        } else {
            fragment.carType = -1
            fragment.handlePelak(isShow = false, showWhat = "")
        }
    }
    // Motor CheckBox Event Click>>>>>>>>>>>>>>>>>>
    private fun onMotorCheckClick(binding: FragmentSubmitOrEditCarBinding, fragment: SubmitOrEditCarFragment, view: View) {
        if (binding.cbMotor.isChecked) {
            binding.cbCar.isChecked = false
            fragment.carType = 1
            fragment.handlePelak(isShow = true, showWhat = "M")
        } else {
            fragment.carType = -1
            fragment.handlePelak(isShow = false, showWhat = "")
        }
    }
    // Pelak Letter Event Click>>>>>>>>>>>>>>>>>>>
    private fun onLetterClick(fragment: SubmitOrEditCarFragment, binding: FragmentSubmitOrEditCarBinding, view: View) {
        fragment.openLetterDialog(LetterPicked(fragment, binding))
    }
    // Car Birthday Event Click>>>>>>>>>>>>>>>>>>>
    private fun onBirthDayClick(fragment: SubmitOrEditCarFragment, binding: FragmentSubmitOrEditCarBinding, view: View) {
        // The saved language picks the date picker. Any value other than "en" or "fa", including a
        // missing preference that falls back to "", opens no picker at all.
        val lang = PR.preferences.getString("LANG", "") as String
        if (lang == "en") {
            val datePicker =
                MaterialDatePicker.Builder.datePicker().setTitleText("Select your birthday")
                    .setSelection(MaterialDatePicker.todayInUtcMilliseconds()).build()
            datePicker.show(fragment.requireActivity().supportFragmentManager, "")
            datePicker.addOnPositiveButtonClickListener { onBirthDatePicked(binding,it) }
        } else if (lang == "fa") {
            val datePickerDialog =
                PersianDatePickerDialog(fragment.requireContext()).setPositiveButtonString(
                    "\u0628\u0627\u0634\u0647"
                ).setNegativeButton("\u0628\u06cc\u062e\u06cc\u0627\u0644").setTodayButton("\u0627\u0645\u0631\u0648\u0632")
                    .setTodayButtonVisible(true).setMinYear(1300).setMaxYear(-1)
                    .setInitDate(-1, -2, -3).setActionTextColor(Color.GRAY)
            datePickerDialog.setTypeFace(StringHelper.setTypeFace(fragment.requireContext()))
                .setTitleType(2)
                .setShowInBottomSheet(true).setListener(
                    BirthDayPicked(binding, fragment)
                ).show()
        }
    }

    /**
     * The pattern is formatted with the default locale, which the lint check warns about.
     */
    @SuppressLint("SimpleDateFormat")
    private fun onBirthDatePicked(binding: FragmentSubmitOrEditCarBinding,l:Long) {
        // The picked epoch milliseconds are formatted as two-digit day, two-digit month and
        // four-digit year, for example "05/03/2024".
        val date = SimpleDateFormat("dd/MM/yyyy").format(l)
        binding.inputBirthDay.setText(date)
        LogHelper.logger("DATE ==>  $date")
    }

    // GPS Type Event Click>>>>>>>>>>>>>>>>>>>>>>
    private fun onGpsTypeClick(fragment: SubmitOrEditCarFragment, view: View) {
        fragment.gpsTypeDialog()
    }
}
