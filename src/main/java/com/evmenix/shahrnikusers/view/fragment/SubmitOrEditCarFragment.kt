/*
 * Shows one form for registering a new vehicle or editing a saved one, and sends it to the server.
 * onCreateView reads the navigation arguments, fills the form when they ask for edit mode, loads
 * the GPS type list and wires the click handlers. The handlers keep the fragment's fields
 * (carType, letter, strDate, gpsType, imageB64) in step with the views. Validation in submitClick
 * or editClick calls havePelak, which also builds strPelak, and only after that do submitForm or
 * editForm read those fields into a MyCarModel. Camera and gallery results come back through
 * onActivityResult, which stores the picked photo as a resized Base64 string.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.ColorDrawable
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.adapter.CarGpsTypeAdapter
import com.evmenix.shahrnikusers.adapter.LetterAdapter
import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.data.PR
import com.evmenix.shahrnikusers.databinding.FragmentSubmitOrEditCarBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.ErrorHandler
import com.evmenix.shahrnikusers.helper.LogHelper
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.GpsTypeModel
import com.evmenix.shahrnikusers.model.MyCarModel
import com.evmenix.shahrnikusers.view.dialog.ImagePickerDialog
import com.evmenix.shahrnikusers.view.dialog.InfoDialog
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog
import com.evmenix.shahrnikusers.view.dialog.QuestionDialog
import com.evmenix.shahrnikusers.view.dialog.ZoomImageDialog
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Random
import java.util.TimeZone
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SubmitOrEditCarFragment : Fragment() {

    /**
     * Set in onCreateView before any other use; the listeners, dialogs and result handlers all
     * read it, and reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: FragmentSubmitOrEditCarBinding

    /**
     * The record being edited, parsed from the arguments; it stays null when adding a car.
     */
    var data: MyCarModel? = null
    /**
     * True only when the arguments carry Type "Edit"; it switches the form to the edit button and
     * prefilled values.
     */
    private var editMode = false

    /**
     * Stays 0 when adding; only editForm sends it, to identify the record being changed.
     */
    private var idCar = 0
    /**
     * Content URI handed to the camera for the full-size photo; the result itself is read back
     * through imageName.
     */
    private var imageUri: Uri? = null
    /**
     * GPS types shown by gpsTypeDialog; it starts empty and the dialog shows whatever it holds
     * when opened.
     */
    var typeList: List<GpsTypeModel> = ArrayList()

    // Persian letters allowed on a licence plate
    private val letters = arrayOf(
        "\u0628", "\u062a", "\u062c", "\u0686", "\u062d", "\u062e", "\u062f", "\u0630",
        "\u0631", "\u0698", "\u0633", "\u0635", "\u0636", "\u0637", "\u0638", "\u0639", "\u063a", "\u0641",
        "\u0642", "\u06af", "\u0644", "\u0645", "\u0646", "\u0648", "\u0647", "\u06cc",
        "\u0627\u0631\u0648\u0646\u062f", "\u06a9\u06cc\u0634", "\u0642\u0634\u0645"
    )
    /**
     * The plate letter picked from letters, or the one restored in edit mode; havePelak treats
     * empty as an incomplete car plate.
     */
    var letter = ""

    /**
     * Expiry date text sent as strInsExpireDate; set by the date pickers or copied from the saved
     * record.
     */
    var strDate = ""
    /**
     * Id of the chosen GPS type, 0 when none is chosen or the chosen type has no id.
     */
    private var gpsType = 0

    /**
     * Plate string sent to the server, written only by havePelak.
     */
    private var strPelak = ""
    /**
     * Base64 of the 500 by 500 image; empty means no image, which blocks both submit and edit.
     */
    private var imageB64 = ""
    /**
     * Vehicle kind chosen on the form: -1 means none, 0 means car and 1 means motorcycle. The
     * click handlers keep it in step with the cbCar and cbMotor checkboxes.
     * -1 means no vehicle type has been chosen yet.
     */
    private var carType = -1
    /**
     * Absolute path of the temporary file openCamera asks the camera to write; the camera result
     * is decoded from it.
     */
    private var imageName = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflation must come first, because checkEditConditions, getTypesList and event all read
        // binding.
        binding = FragmentSubmitOrEditCarBinding.inflate(inflater, container, false)

        // getBundle must run before the edit check, since it sets editMode and copies carType,
        // strDate, gpsType and imageB64 that checkEditConditions shows.
        getBundle()
        if (editMode)
            checkEditConditions()
        setToolbar()
        getTypesList()
        event()

        // Uses the same 97 that the toolbar help action passes to UrlHelper.getHelp.
        UrlHelper.getFirstHelp(requireContext(), 97)
        // Only the VIN field is switched to the R.font.en typeface; the other inputs keep the
        // layout's font.
        binding.inputVIN.typeface = ResourcesCompat.getFont(requireContext(), R.font.en)
        return binding.root
    }

    private fun getBundle() {
        // Any value other than exactly "Edit", or no arguments at all, means a new car is being
        // added.
        editMode = arguments?.getString("Type") == "Edit"

        if (editMode) {
            val dataString = arguments?.getString("Data")
            // Edit mode without a serialized car has nothing to show, so the screen is left.
            if (dataString.isNullOrEmpty()) {
                findNavController().navigateUp()
            } else {
                // Gson builds the MyCarModel from the JSON string; each null field falls back
                // below to 0 or an empty string, so a record with no tiType opens as a car.
                data = Gson().fromJson(dataString, object : TypeToken<MyCarModel>() {}.type)
                carType = data?.tiType ?: 0
                imageB64 = data?.strImage ?: ""
                gpsType = data?.iGPSType ?: 0

                strDate = data?.strInsExpireDate ?: ""
                idCar = data?.iMyCar ?: 0
            }
        }
    }

    /**
     * Fills the form with the car being edited. Its kind stays as saved, so the kind chooser is
     * hidden and the edit button replaces submit.
     */
    private fun checkEditConditions() {
        binding.loType.visibility = View.GONE
        binding.btnSubmit.visibility = View.GONE
        binding.btnEdit.visibility = View.VISIBLE
        handlePelak(true, if (carType == 0) "C" else "M")
        // The saved plate is the comma-joined string that havePelak builds, so a car gives four
        // parts (number, letter, number, number) and a motorcycle two; for example "12,L,345,67"
        // splits into four.
        val plak = data?.strPlak?.split(",").orEmpty()
        // Car fields are filled only when the split gives exactly four parts; otherwise a two-part
        // split goes to the motorcycle fields and any other count leaves both plate layouts empty.
        if (carType == 0 && plak.size == 4) {
            binding.inputNum1.setText(plak[0])
            letter = plak[1]
            binding.txtLetter.text = letter
            binding.inputNum2.setText(plak[2])
            binding.inputNum3.setText(plak[3])
        } else if (plak.size == 2) {
            binding.inputNumM1.setText(plak[0])
            binding.inputNumM2.setText(plak[1])
        }
        binding.inputName.setText(data?.strName)
        binding.inputVIN.setText(data?.strVIN)
        binding.inputIMEI.setText(data?.strIMEI)
        binding.inputPhone.setText(data?.strSIMNum)
        binding.inputBirthDay.setText(strDate)
        binding.inputGpsType.setText(data?.strGPS_strComment)
        // The saved picture is reused as is, so editing without picking a new photo sends the same
        // Base64 string back.
        if (imageB64.isNotEmpty()) {
            binding.loImage.visibility = View.VISIBLE
            binding.img.setImageBitmap(StringHelper.b64ToImage(imageB64))
        }
    }

    private fun setToolbar() {
        val helper = ToolbarHelper(requireActivity(),requireContext())
        // The title is R.string.submit_car in both add and edit mode; one lambda leaves the screen
        // and the other opens help 97.
        helper.setUp(true,
            false,
            getString(R.string.submit_car),
            null,
            {findNavController().navigateUp()},
            {UrlHelper.getHelp(requireContext(), 97)},
            ToolbarHelpCallback
        )
    }

    private fun getTypesList() {
        // The loading dialog is hidden first in both callbacks, before the isAdded check, so it is
        // closed even when the fragment has gone.
        LoadingDialog.show(requireContext())
        ApiInstance.api.getGpsTypeList(Constant.user).enqueue(object : Callback<String>{
            override fun onResponse(call: Call<String>, response: Response<String>) {
                LoadingDialog.hideLoading()
                // The reply can arrive after the user has left, and requireContext throws once the
                // fragment is detached, so the reply is dropped in that case.
                if (!isAdded) return
                // An empty body or the literal "[]" is treated as no types. Anything else goes to
                // ErrorHandler.stringResponse together with the two handler objects built from
                // this fragment.
                if (!response.body().isNullOrEmpty() && response.body()!="[]"){
                    ErrorHandler(requireActivity(), requireContext()).stringResponse(
                        response.body()!!,
                        TypesListResponseNavigateUp(this@SubmitOrEditCarFragment),
                        TypesListParse(response,this@SubmitOrEditCarFragment)
                    )
                }else{
                    // typeList is not filled on this path, so the GPS type dialog keeps showing
                    // whatever the list held before.
                    InfoDialog.show(requireContext(),getString(R.string.response_ok),getString(R.string.got_it), R.color.green,R.drawable.ic_confirm,
                        TypesListOkNavigateUp(this@SubmitOrEditCarFragment)
                    )
                }
            }
            // A network failure here gets its own info dialog rather than RequestFailedHelper,
            // which submitForm and editForm use.
            override fun onFailure(call: Call<String>, t: Throwable) {
                LoadingDialog.hideLoading()
                if (!isAdded) return
                InfoDialog.show(requireContext(),getString(R.string.response_error),getString(R.string.got_it), R.color.green,R.drawable.ic_confirm,
                    TypesListFailureNavigateUp(this@SubmitOrEditCarFragment)
                )
            }
        })
    }

    private fun event() {
        // Back presses are routed through BackHelper with viewLifecycleOwner, leaving the screen
        // with the same navigateUp used by the toolbar.
        BackHelper().event(requireActivity(), viewLifecycleOwner){
            findNavController().navigateUp()
        }
        // The listeners below capture this local copy of binding; each handler also receives this
        // fragment.
        val binding = this.binding
        binding.cvCar.setOnClickListener { view: View -> onCarClick(binding,this, view) }
        binding.cvMotor.setOnClickListener { view: View -> onMotorClick(binding,this, view) }
        binding.cbCar.setOnClickListener { view: View -> onCarCheckClick(binding,this, view) }
        binding.cbMotor.setOnClickListener { view: View -> onMotorCheckClick(binding,this, view) }
        binding.txtLetter.setOnClickListener { view:View -> onLetterClick(this,binding, view) }
        binding.inputBirthDay.setOnClickListener { view:View -> onBirthDayClick(this,binding, view) }
        binding.inputGpsType.setOnClickListener { view:View -> onGpsTypeClick(this, view) }
        binding.btnSubmit.setOnClickListener { view:View -> submitClick(binding,this, view) }
        binding.imgDelete.setOnClickListener { view:View -> clearImageClick(binding,this, view) }
        binding.btnImage.setOnClickListener { view:View -> pickImageClick(this, view) }
        binding.img.setOnClickListener { view:View -> zoomImageClick(this, view) }
        binding.btnEdit.setOnClickListener { view:View -> editClick(binding,this, view) }
    }


    // Event Click>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
    // Car Button Event Click>>>>>>>>>>>>>>>>>>>>
    private fun onCarClick(binding: FragmentSubmitOrEditCarBinding, fragment: SubmitOrEditCarFragment, view: View) {
        // The card always selects cars, whatever the checkbox held, and clears the motorcycle box
        // so at most one kind is checked.
        binding.cbCar.isChecked = true
        binding.cbMotor.isChecked = false
        fragment.carType = 0
        fragment.handlePelak(isShow = true, showWhat = "C")
    }
    // Motor Button Event Click>>>>>>>>>>>>>>>>>>>>
    private fun onMotorClick(binding: FragmentSubmitOrEditCarBinding, fragment: SubmitOrEditCarFragment, view: View) {
        // Mirror of onCarClick for motorcycles: carType becomes 1 and the two-field plate layout
        // is shown.
        binding.cbCar.isChecked = false
        binding.cbMotor.isChecked = true
        fragment.carType = 1
        fragment.handlePelak(isShow = true, showWhat = "M")
    }
    // Car CheckBox Event Click>>>>>>>>>>>>>>>>>>>>
    private fun onCarCheckClick(binding: FragmentSubmitOrEditCarBinding, fragment: SubmitOrEditCarFragment, view: View) {
        // A CheckBox has already toggled when its click listener runs, so isChecked is the new
        // state. Checking selects cars, and unchecking leaves no kind and hides both plate
        // layouts.
        if (binding.cbCar.isChecked) {
            binding.cbMotor.isChecked = false
            fragment.carType = 0
            fragment.handlePelak(isShow = true, showWhat = "C")
        } else {
            // With -1, havePelak returns false, and in submitClick the first check reports the
            // missing type.
            fragment.carType = -1
            fragment.handlePelak(isShow = false, showWhat = "")
        }
    }
    // Motor CheckBox Event Click>>>>>>>>>>>>>>>>>>
    private fun onMotorCheckClick(binding: FragmentSubmitOrEditCarBinding, fragment: SubmitOrEditCarFragment, view: View) {
        // Same rules as onCarCheckClick with the roles of the two boxes swapped.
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
        // LetterSelected receives the chosen entry of letters; openLetterDialog dismisses the
        // sheet before calling it.
        fragment.openLetterDialog(LetterSelected(fragment, binding))
    }
    // Car Birthday Event Click>>>>>>>>>>>>>>>>>>>
    private fun onBirthDayClick(fragment: SubmitOrEditCarFragment, binding: FragmentSubmitOrEditCarBinding, view: View) {
        // The picker depends on the stored language: only "en" and "fa" are handled, so any other
        // value, including the empty default, opens nothing.
        val lang = PR.preferences.getString("LANG", "") as String
        if (lang == "en") {
            val datePicker =
                MaterialDatePicker.Builder.datePicker().setTitleText("Select your birthday")
                    .setSelection(MaterialDatePicker.todayInUtcMilliseconds()).build()
            // The listener is added after show; it still fires because the positive click only
            // happens later, on user action.
            datePicker.show(fragment.requireActivity().supportFragmentManager, "")
            datePicker.addOnPositiveButtonClickListener { onBirthDatePicked(binding,it) }
        } else if (lang == "fa") {
            val datePickerDialog =
                PersianDatePickerDialog(fragment.requireContext()).setPositiveButtonString(
                    "\u0628\u0627\u0634\u0647"
                ).setNegativeButton("\u0628\u06cc\u062e\u06cc\u0627\u0644").setTodayButton("\u0627\u0645\u0631\u0648\u0632")
                    .setTodayButtonVisible(true).setMinYear(1300).setMaxYear(-1)
                    .setInitDate(-1, -2, -3).setActionTextColor(Color.GRAY)
            // The Persian path reports its choice through BirthDayPickerListener rather than
            // onBirthDatePicked.
            datePickerDialog.setTypeFace(StringHelper.setTypeFace(fragment.requireContext()))
                .setTitleType(2)
                .setShowInBottomSheet(true).setListener(
                    BirthDayPickerListener(binding, fragment)
                ).show()
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun onBirthDatePicked(binding: FragmentSubmitOrEditCarBinding,l:Long) {
        // MaterialDatePicker gives the chosen day as UTC milliseconds at midnight. Formatting in
        // UTC keeps that day, where a zone behind UTC would print the day before. The text has the
        // form day/month/year with two, two and four digits.
        val date = SimpleDateFormat("dd/MM/yyyy").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(l)
        binding.inputBirthDay.setText(date)
        // strDate, not the field text, is what submitForm and editForm send as the expiry date.
        strDate = date
        LogHelper.logger("DATE ==>  $date")
    }

    // GPS Type Event Click>>>>>>>>>>>>>>>>>>>>>>
    private fun onGpsTypeClick(fragment: SubmitOrEditCarFragment, view: View) {
        // Opens the chooser over typeList; picking an entry fills inputGpsType and gpsType.
        fragment.gpsTypeDialog()
    }

    private fun submitClick(
        binding: FragmentSubmitOrEditCarBinding,
        targetFragment: SubmitOrEditCarFragment,
        view: View
    ) {
        // Checks run in this order and stop at the first failure, each with its own message. Only
        // vehicle type, name, plate, VIN and image are required; phone, IMEI, date and GPS type
        // may stay empty.
        if (!binding.cbCar.isChecked && !binding.cbMotor.isChecked) {
            targetFragment.error(targetFragment.getString(R.string.car_ti_type_error))
        } else if (binding.inputName.text.toString().isEmpty()) {
            targetFragment.error(targetFragment.getString(R.string.car_name_error))
        } else if (!targetFragment.havePelak()) {
            targetFragment.error(targetFragment.getString(R.string.car_pelak_error))
        } else if (binding.inputVIN.text.toString().isEmpty()) {
            targetFragment.error(targetFragment.getString(R.string.car_vin_error))
        } else if (targetFragment.imageB64.isEmpty()) {
            targetFragment.error(targetFragment.getString(R.string.car_image_error))
        } else {
            // Nothing is sent until the user confirms; cancel does nothing and leaves the form as
            // it is.
            QuestionDialog.show(
                targetFragment.requireContext(),
                targetFragment.getString(R.string.car_submit_question),
                targetFragment.getString(R.string.confirm),
                targetFragment.getString(R.string.cancel),
                R.color.green,
                R.color.red,
                R.drawable.ic_confirm,
                R.drawable.ic_cancel,
                { targetFragment.submitForm() }, {}
            )
        }
    }

    private fun clearImageClick(
        binding: FragmentSubmitOrEditCarBinding,
        targetFragment: SubmitOrEditCarFragment,
        view: View
    ) {
        // Emptying imageB64 is what matters: both submit and edit reject the form until another
        // image is picked. The old bitmap stays in img, only hidden.
        binding.loImage.visibility = View.GONE
        targetFragment.imageB64 = ""
    }

    private fun pickImageClick(targetFragment: SubmitOrEditCarFragment, view: View) {
        // The lambda opens the gallery, and its result arrives in onActivityResult under request
        // code 4321.
        ImagePickerDialog.show(
            targetFragment.requireContext(),
            true
        ) { targetFragment.openGallery() }
    }

    private fun zoomImageClick(targetFragment: SubmitOrEditCarFragment, view: View) {
        // Shows the current Base64 image, which is the one that would be sent.
        ZoomImageDialog.show(
            targetFragment.requireContext(),
            targetFragment.imageB64
        )
    }

    private fun editClick(
        binding: FragmentSubmitOrEditCarBinding,
        targetFragment: SubmitOrEditCarFragment,
        view: View
    ) {
        // Same checks as submitClick without the vehicle type, which stays as loaded from the
        // saved record because the type chooser is hidden in edit mode.
        if (binding.inputName.text.toString().isEmpty()) {
            targetFragment.error(targetFragment.getString(R.string.car_name_error))
        } else if (!targetFragment.havePelak()) {
            targetFragment.error(targetFragment.getString(R.string.car_pelak_error))
        } else if (binding.inputVIN.text.toString().isEmpty()) {
            targetFragment.error(targetFragment.getString(R.string.car_vin_error))
        } else if (targetFragment.imageB64.isEmpty()) {
            targetFragment.error(targetFragment.getString(R.string.car_image_error))
        } else {
            QuestionDialog.show(
                targetFragment.requireContext(),
                targetFragment.getString(R.string.car_edit_question),
                targetFragment.getString(R.string.confirm),
                targetFragment.getString(R.string.cancel),
                R.color.green,
                R.color.red,
                R.drawable.ic_confirm,
                R.drawable.ic_cancel,
                { targetFragment.editForm() }, {}
            )
        }
    }

    /**
     * Only "C" and "M" are meaningful: C shows the four-part car plate and M the two-part
     * motorcycle plate. With isShow true and any other text, visibility is left unchanged.
     */
    private fun handlePelak(isShow: Boolean, showWhat: String) {
        if (isShow) {
            if (showWhat == "C") {
                binding.loPelak.visibility = View.VISIBLE
                binding.loPelakM.visibility = View.GONE
            } else if (showWhat == "M") {
                binding.loPelak.visibility = View.GONE
                binding.loPelakM.visibility = View.VISIBLE
            }
        } else {
            binding.loPelak.visibility = View.GONE
            binding.loPelakM.visibility = View.GONE
        }
    }

    fun openGallery() {
        // ACTION_PICK with an image MIME type lets the user choose any image; the result is read
        // in onActivityResult under request code 4321.
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        try {
            startActivityForResult(intent, 4321)
        } catch (e: Exception) {
            LogHelper.logger("GALLERY ==> $e")
        }
    }

    private fun gpsTypeDialog() {
        // A new dialog is built on every call, filling the screen over a transparent background.
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_car_gps_type)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog.window!!.setWindowAnimations(R.style.dialogAnimation)
        dialog.setCancelable(true)

        val btnBack: MaterialButton = dialog.findViewById(R.id.btnBack)
        val rvData: RecyclerView = dialog.findViewById(R.id.rvData)

        // Tapping an entry copies its text into the field and its id into gpsType, with null
        // stored as 0, then closes the dialog.
        val adapter = CarGpsTypeAdapter(typeList) {
            binding.inputGpsType.setText(it.strComment)
            gpsType = it.iGPSType ?: 0
            dialog.dismiss()
        }

        rvData.layoutManager = LinearLayoutManager(
            requireContext(), RecyclerView.VERTICAL,
            false
        )
        rvData.setHasFixedSize(true)
        rvData.setItemViewCacheSize(100)
        rvData.adapter = adapter

        btnBack.setOnClickListener { dialog.dismiss() }

        try {
            // Any exception from show is logged instead of being thrown.
            if (!dialog.isShowing)
                dialog.show()
        } catch (e: Exception) {
            LogHelper.logger("Dialog Show EXP ==> $e")
        }
    }

    fun editForm() {
        LoadingDialog.show(requireContext())
        // Arguments are positional, so their order must follow MyCarModel's constructor; the side
        // notes are only labels. strPelak comes from the havePelak call made in editClick.
        val model = MyCarModel(
            idCar,                          //iCar
            Constant.user.iUserManager_User, //iUserManager_User
            null,   //iYear
            gpsType,    //strGPSType
            binding.inputPhone.text.toString(), //strPhone
            strDate,    //dtExpire
            binding.inputIMEI.text.toString(),  //strIMEI
            binding.inputVIN.text.toString(),    //strVIN
            strPelak,   //strPelak
            carType,    //iCarType
            binding.inputName.text.toString(),  //strNameCar
            imageB64,   //strPic
            null    //iIsActive
        )
        ApiInstance.api.editCar(model).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                LoadingDialog.hideLoading()
                if (!isAdded) return
                // An empty body is an error. Otherwise ErrorHandler decides between success, which
                // leaves the screen through the activity's back press, and failure, which shows
                // the generic message with the HTTP status code.
                if (response.body().isNullOrEmpty())
                    error(getString(R.string.error_message))
                else {
                    ErrorHandler(requireActivity(), requireContext()).stringResponse(
                        response.body()!!,
                        {
                            requireActivity().onBackPressed()
                        },
                        {
                            error(
                                "${getString(R.string.error_message)} (${response.code()})"
                            )
                        })
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                LoadingDialog.hideLoading()
                if (!isAdded) return
                // Network failures are reported by RequestFailedHelper, the same way as in
                // submitForm.
                RequestFailedHelper.whatHappened(requireContext())
            }
        })
    }


    fun openCamera(){
        // The random int only prefixes the name; createTempFile adds its own unique part and the
        // .jpg suffix.
        val random = "shahrnikusers_${Random().nextInt()}"

        try {
            // The app-specific pictures directory is used. If it is null, createTempFile falls
            // back to the default temporary directory, and an IOException from creating the file
            // is logged by the catch.
            val storageDirectory: File? = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            val file = File.createTempFile(random,".jpg", storageDirectory)
            // The path is kept in a field because the camera writes the full photo there and
            // onActivityResult decodes it from this path.
            imageName = file.absolutePath
            val captureImg = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // FileProvider turns the file into a content URI the camera app may write to; the
            // authority string must be the one the provider is registered with.
            imageUri = FileProvider.getUriForFile(requireContext(),"com.evmenix.shahrnikusers.fileProvider",file)
            captureImg.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            val galleryImageIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            galleryImageIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            // Request code 1234 selects the camera branch of onActivityResult.
            startActivityForResult(galleryImageIntent, 1234)
        } catch (e: IOException) {
            LogHelper.logger("CAMERA ==> $e")
        }
    }

    private fun havePelak(): Boolean {
        // Returns whether the plate for the current carType is complete and, if so, stores it in
        // strPelak as comma-joined parts. For a car with 12, letter L, 345 and 67 it stores
        // "12,L,345,67"; for a motorcycle with 123 and 45678 it stores "123,45678". On false,
        // strPelak keeps its old value.
        return when(carType){
            -1 -> false
            0 -> {
                if (
                    binding.inputNum1.text.toString().isEmpty() ||
                    letter.isEmpty() ||
                    binding.inputNum2.text.toString().isEmpty() ||
                    binding.inputNum3.text.toString().isEmpty()
                ) false
                else {
                    strPelak = "${binding.inputNum1.text},$letter,${binding.inputNum2.text},${binding.inputNum3.text}"
                    true
                }
            }
            1 -> {
                if (
                    binding.inputNumM1.text.toString().isEmpty() ||
                    binding.inputNumM2.text.toString().isEmpty()
                ) false
                else {
                    strPelak = "${binding.inputNumM1.text},${binding.inputNumM2.text}"
                    true
                }
            }
            else -> false
        }
    }
    //*********************************************************************************************
    //region image
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Each branch needs RESULT_OK, so a cancelled pick leaves imageB64 and the preview
        // unchanged.
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1234 && resultCode == Activity.RESULT_OK) {//camera
            try {
                // The full photo is read from the file openCamera created, since the capture
                // intent wrote there instead of returning data.
                val imageSelectedBitmap = BitmapFactory.decodeFile(imageName)
                // any failure while reading or showing the photo is logged and reported
                try {
                    // Camera apps may store the picture unrotated with an EXIF orientation tag,
                    // and rotating by that tag shows it upright. For ORIENTATION_ROTATE_90 the
                    // result has width and height swapped.
                    val ei = ExifInterface(imageName)
                    val orientation = ei.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_UNDEFINED
                    )
                    val rotatedBitmap = when (orientation) {
                        ExifInterface.ORIENTATION_ROTATE_90 -> {
                            rotateImage(imageSelectedBitmap, 90f)
                        }
                        ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(imageSelectedBitmap, 180f)
                        ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(imageSelectedBitmap, 270f)
                        ExifInterface.ORIENTATION_NORMAL -> {
                            imageSelectedBitmap
                        }
                        else -> {
                            imageSelectedBitmap
                        }
                    }
                    binding.loImage.visibility = View.VISIBLE
                    // The same bitmap is resized once for the Base64 value and again for the
                    // preview, so both are 500 by 500.
                    imageB64 = StringHelper.imageToB64(getResizedBitmap(rotatedBitmap,500,500))
                    binding.img.setImageBitmap(getResizedBitmap(rotatedBitmap,500,500))
                } catch (e: Exception) {
                    LogHelper.logger("CAMERA RESULT ==> $e")
                    error(getString(R.string.error_message))
                }
            } catch (e: IOException) {
                LogHelper.logger("CAMERA RESULT ==> $e")
            }
        } else if (requestCode == 4321 && resultCode == Activity.RESULT_OK) {//gallery
            // Gallery images are read through the content resolver from the returned URI and are
            // not rotated by EXIF. Any failure, including a missing URI, is only logged.
            try {
                val imageUri = data!!.data!!
                val imageStream = requireActivity().contentResolver.openInputStream(imageUri)
                val imageSelectedBitmap = imageStream.use { BitmapFactory.decodeStream(it) }
                binding.loImage.visibility = View.VISIBLE
                imageB64 = StringHelper.imageToB64(getResizedBitmap(imageSelectedBitmap,500,500))
                binding.img.setImageBitmap(getResizedBitmap(imageSelectedBitmap,500,500))
            }catch (e : Exception){
                LogHelper.logger("GALLERY RESULT ==> $e")
            }
        }
    }

    /**
     * Scales each side independently, so the aspect ratio is not kept: a bitmap 1000 wide by 2000
     * high gets factors 0.5 and 0.25 and comes out 500 by 500. Height comes before width in the
     * parameters.
     */
    private fun getResizedBitmap(bitmap: Bitmap, newHeight: Int, newWidth: Int): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        // CREATE A MATRIX FOR THE MANIPULATION
        val matrix = Matrix()
        // RESIZE THE BIT MAP
        matrix.postScale(scaleWidth, scaleHeight)
        // "RECREATE" THE NEW BITMAP
        val resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false)
        return resizedBitmap
    }

    /**
     * Filtering is on for smoother rotated pixels; rotating by 90 or 270 swaps the output's width
     * and height.
     */
    private fun rotateImage(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }
    //endregion
    //*********************************************************************************************
    //region submit form
    fun submitForm(){
        // The loading dialog is hidden in both callbacks below, before the isAdded check.
        LoadingDialog.show(requireContext())

        // No car id is given, so this request describes a new record; strPelak must already be set
        // by the havePelak call in submitClick.
        val request = MyCarModel(
            iUserManager_User = Constant.user.iUserManager_User,
            iGPSType = gpsType,
            strSIMNum = binding.inputPhone.text.toString(),
            strInsExpireDate = strDate,
            strIMEI = binding.inputIMEI.text.toString(),
            strVIN = binding.inputVIN.text.toString(),
            strPlak = strPelak,
            tiType = carType,
            strName = binding.inputName.text.toString(),
            strImage = imageB64
        )

        ApiInstance.api.submitCar(request).enqueue(object : Callback<String>{
            override fun onResponse(call: Call<String>, response: Response<String>) {
                LoadingDialog.hideLoading()
                if (!isAdded) return

                // A null or empty body counts as a failure. Otherwise ErrorHandler routes a
                // success to ShowResponseOkAction and anything else to the generic error message.
                if (response.body()==null || response.body()?.isEmpty() == true){
                    error(getString(R.string.error_message))
                }
                else{
                    ErrorHandler(requireActivity(), requireContext())
                        .stringResponse(
                            response.body()!!,
                            ShowResponseOkAction(this@SubmitOrEditCarFragment),
                            {
                                error(getString(R.string.error_message))
                            }
                        )
                }
            }
            override fun onFailure(call: Call<String>, t: Throwable) {
                LoadingDialog.hideLoading()
                if (!isAdded) return
                RequestFailedHelper.whatHappened(requireContext())
            }
        })
    }
    //endregion
    //*********************************************************************************************
    //region dialog
    private fun openLetterDialog(callBack : (String) -> Unit) {
        // The sheet sits at the bottom, full width and wrapping its content, and lists letters in
        // four columns.
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_letter)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(MATCH_PARENT, WRAP_CONTENT)
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.window!!.setWindowAnimations(R.style.dialogAnimation)
        dialog.setCancelable(true)

        dialog.findViewById<RecyclerView>(R.id.rvData).apply {
            layoutManager = GridLayoutManager(requireContext(),4)
            hasFixedSize()
            setItemViewCacheSize(100)
            // The dialog is dismissed before the callback runs, so the callback only has to record
            // the choice.
            adapter = LetterAdapter(
                list = letters,
                callBack = { selected ->
                    dialog.dismiss()
                    callBack(selected)
                }
            )
        }

        if (!dialog.isShowing) {
            try {
                // A failure to show is logged instead of thrown.
                dialog.show()
            } catch (e: Exception) {
                LogHelper.logger("OPEN DIALOG ==> $e")
            }
        }
    }
    //endregion
    //*********************************************************************************************
    fun error(message : String) {
        // Validation messages and submit or edit errors go through this dialog; its confirm action
        // does nothing, so the form stays as filled.
        InfoDialog.show(
            requireContext(),
            message,
            getString(R.string.got_it),
            R.color.primary,
            R.drawable.ic_confirm,
            {}
        )
    }
}
