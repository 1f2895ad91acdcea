/*
 * Shows a map where the user picks a location, then collects and sends a car assistance request
 * for that spot. onCreateView shows a loading dialog, registers the view model observers and
 * starts the map. Once the map is ready, it loads car types; each list observer parses its JSON
 * and starts the next load (request types, then causes), and the last one hides the loading
 * dialog. The confirm button opens a bottom-sheet form that reads those three lists, validates the
 * input and submits a request built from the form fields and Constant.currentLat/currentLng. The
 * submit observer then reports the result. The tapped map position lives in Constant and is shared
 * by the marker, the address lookup and the request.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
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
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.adapter.LetterAdapter
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.data.PR
import com.evmenix.shahrnikusers.databinding.FragmentAssistanceCarBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.LogHelper
import com.evmenix.shahrnikusers.helper.MapViewLifecycle
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.CarAssistanceModel
import com.evmenix.shahrnikusers.model.CarAssistanceSubmitRequestModel
import com.evmenix.shahrnikusers.model.ErrorModel
import com.evmenix.shahrnikusers.model.GeoCodingModel
import com.evmenix.shahrnikusers.view.dialog.InfoDialog
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog
import com.evmenix.shahrnikusers.view.dialog.QuestionDialog
import com.evmenix.shahrnikusers.viewmodel.CarAssistanceViewModel

import java.util.ArrayList

import androidx.fragment.app.Fragment

/**
 * Form state is kept in fragment fields rather than in the dialog, so the confirm handler and the
 * text watchers inside openRequestDialog all read and write the same values.
 */
class CarAssistanceFragment : Fragment() {
    private lateinit var binding: FragmentAssistanceCarBinding
    internal lateinit var viewModel: CarAssistanceViewModel
    /**
     * Assigned only inside the getMapAsync callback. Every listener that touches it is attached or
     * enabled from that callback, so none can run before it is set.
     */
    private lateinit var map: GoogleMap

    /**
     * Parsed from the view model's JSON responses in initViewModel. Each list's order matches the
     * dropdown rows built in openRequestDialog, so a clicked row index maps straight back to its
     * model.
     */
    private lateinit var carTypeList: List<CarAssistanceModel>
    private lateinit var requestTypeList: List<CarAssistanceModel>
    private lateinit var requestCauseList: List<CarAssistanceModel>

    // -100 marks a value that has not been selected yet
    internal var carType = -100
    /**
     * The text fields below start empty and are cleared again each time the form opens. The car
     * number and address must be non-empty to submit, while colour and comment are optional.
     */
    internal var carColor = ""
    internal var requestType = -100
    internal var requestCause = -100
    internal var address = ""
    internal var comment = ""
    internal var carNO = ""
    internal var letter = ""

    /**
     * Choices offered for the letter slot of the plate, shown four per row by openLetterDialog.
     * The picked string is stored in letter and put between the first and second number groups of
     * the plate.
     */
    val letters = arrayOf(
        "ب", "ت", "ج", "چ", "ح", "خ", "د", "ذ", "ر", "ژ", "س", "ص", "ض", "ط", "ظ", "ع", "غ",
        "ف", "ق", "گ", "ل", "م", "ن", "و", "ه", "ی", "اروند", "کیش", "قشم"
    )

    /**
     * The order matters. initViewModel runs before getMapReady, because the map-ready callback
     * calls viewModel.loadDataCarType, and the observers must already be registered to receive
     * that first response.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentAssistanceCarBinding.inflate(inflater, container, false)

        setToolbar()

        // Stays visible until the request cause list has been parsed or noData runs.
        LoadingDialog.show(requireContext())

        initViewModel()

        getMapReady(savedInstanceState)
        viewLifecycleOwner.lifecycle.addObserver(MapViewLifecycle(binding.mapView))

        return binding.root
    }

    /**
     * The MapView is created and resumed here by hand, right after inflation, so getMapAsync can
     * deliver the map while the view is still being set up.
     */
    private fun getMapReady(savedInstanceState: Bundle?) {
        MapsInitializer.initialize(requireContext())

        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.onResume()

        // All map work happens in this callback. The map buttons are enabled only after map is
        // assigned, because their listeners dereference it.
        binding.mapView.getMapAsync {
            map = it

            // Starts the data chain of car types, then request types, then causes, handled by the
            // observers registered in initViewModel.
            viewModel.loadDataCarType(requireContext())

            goToMyLocation()

            binding.btnMapLayout.isEnabled = true
            binding.btnConfirm.isEnabled = true
            binding.btnMyLocation.isEnabled = true
            binding.btnTraffic.isEnabled = true

            event()

            // A tap moves the selected location. clear removes the previous marker first, so only
            // the new one remains after goToMyLocation adds it. The new coordinates are what the
            // form later geocodes and submits.
            map.setOnMapClickListener { location ->
                map.clear()
                Constant.currentLat = location.latitude
                Constant.currentLng = location.longitude
                goToMyLocation()
            }
        }
    }

    private fun event() {
        // Both the system back action and the toolbar back arrow leave the screen by navigating
        // up.
        BackHelper().event(requireActivity(), viewLifecycleOwner) { findNavController().navigateUp() }

        binding.btnMyLocation.setOnClickListener {
            goToMyLocation()
        }

        binding.btnMapLayout.setOnClickListener {
            // Toggles between two types only. Any type other than normal, including satellite,
            // switches back to normal.
            if (map.mapType == GoogleMap.MAP_TYPE_NORMAL)
                map.mapType = GoogleMap.MAP_TYPE_SATELLITE
            else
                map.mapType = GoogleMap.MAP_TYPE_NORMAL
        }

        binding.btnTraffic.setOnClickListener {
            map.isTrafficEnabled = !map.isTrafficEnabled
        }

        binding.btnConfirm.setOnClickListener {
            openRequestDialog()
        }
    }

    /**
     * Builds a new bottom-aligned dialog on every call and resets all form fields to their
     * unselected values, so nothing from an earlier, cancelled form is carried into this one. It
     * reads carTypeList, requestTypeList and requestCauseList, which are lateinit, so the
     * observers in initViewModel must have assigned them before this runs.
     */
    private fun openRequestDialog() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_assistance_request)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.window!!.setWindowAnimations(R.style.dialogAnimation)
        dialog.setCancelable(true)

        carType = -100
        carColor = ""
        requestType = -100
        requestCause = -100
        address = ""
        comment = ""
        carNO = ""
        letter = ""

        val inputNum1 = dialog.findViewById<TextInputEditText>(R.id.inputNum1)
        val inputNum2 = dialog.findViewById<TextInputEditText>(R.id.inputNum2)
        val inputNum3 = dialog.findViewById<TextInputEditText>(R.id.inputNum3)
        val txtLetter = dialog.findViewById<TextView>(R.id.txtLetter)
        val txtError = dialog.findViewById<TextView>(R.id.txtError)
        val loPelak = dialog.findViewById<LinearLayout>(R.id.loPelak)
        val loCarNo = dialog.findViewById<TextInputLayout>(R.id.loCarNo)
        val loCarType = dialog.findViewById<TextInputLayout>(R.id.loCarType)
        val loRequestType = dialog.findViewById<TextInputLayout>(R.id.loRequestType)
        val loRequestCause = dialog.findViewById<TextInputLayout>(R.id.loRequestCause)
        val loAddress = dialog.findViewById<TextInputLayout>(R.id.loAddress)
        val inputCarNo = dialog.findViewById<TextInputEditText>(R.id.inputCarNo)
        val inputCarType = dialog.findViewById<MaterialAutoCompleteTextView>(R.id.inputCarType)
        val inputCarColor = dialog.findViewById<TextInputEditText>(R.id.inputCarColor)
        val inputRequestType = dialog.findViewById<MaterialAutoCompleteTextView>(R.id.inputRequestType)
        val inputRequestCause = dialog.findViewById<MaterialAutoCompleteTextView>(R.id.inputRequestCause)
        val inputAddress = dialog.findViewById<TextInputEditText>(R.id.inputAddress)
        val inputComment = dialog.findViewById<TextInputEditText>(R.id.inputComment)
        val btnConfirm = dialog.findViewById<MaterialButton>(R.id.btnConfirm)

        // The language preference picks the car number input: "fa" shows the split plate fields,
        // any other value or a missing key (default "en") shows the single free-text field. The
        // confirm check and the plate formatting below depend on this same choice.
        if (PR.preferences.getString("LANG", "en") == "fa") {
            loPelak.visibility = View.VISIBLE
            loCarNo.visibility = View.GONE
        } else {
            loPelak.visibility = View.GONE
            loCarNo.visibility = View.VISIBLE
        }

        txtLetter.setOnClickListener {
            // The letter dialog's callback stores the choice and shows it on the tap target;
            // letter stays empty until a letter is picked.
            openLetterDialog {
                letter = it
                txtLetter.text = letter
            }
        }

        // Asks for a readable address of the currently selected coordinates; the answer arrives
        // through observeLiveDataAddress below.
        viewModel.loadDataAddress(
            requireContext(),
            GeoCodingModel(Constant.currentLat, Constant.currentLng)
        )

        // Each opening of the form adds a new observer tied to the view lifecycle. Older ones are
        // removed first so a response updates only this dialog's address field, not fields of
        // dialogs built earlier.
        viewModel.observeLiveDataAddress().removeObservers(viewLifecycleOwner)
        viewModel.observeLiveDataAddress().observe(viewLifecycleOwner) { data ->
            address = data.strAddress ?: ""
            inputAddress.setText(address)
        }

        val carTypeName = ArrayList<String>()
        // Names are added in list order, one per model, and a missing comment gives an empty row,
        // so row i always matches carTypeList[i].
        carTypeList.forEach {
            carTypeName.add(it.strComment ?: "")
        }
        inputCarType.setAdapter(
            ArrayAdapter(
                requireContext(),
                R.layout.item_filter_spinner,
                carTypeName
            )
        )

        inputCarType.setOnItemClickListener { _, _, i, _ ->
            carType = carTypeList[i].tiGPSType ?: -100

            loCarType.error = null
        }

        val requestTypeName = ArrayList<String>()
        requestTypeList.forEach {
            requestTypeName.add(it.strComment ?: "")
        }
        inputRequestType.setAdapter(
            ArrayAdapter(
                requireContext(),
                R.layout.item_filter_spinner,
                requestTypeName
            )
        )

        inputRequestType.setOnItemClickListener { _, _, i, _ ->
            requestType = requestTypeList[i].tiReliefRequestType ?: -100

            loRequestType.error = null
        }

        val requestCauseName = ArrayList<String>()
        requestCauseList.forEach {
            requestCauseName.add(it.strComment ?: "")
        }
        inputRequestCause.setAdapter(
            ArrayAdapter(
                requireContext(),
                R.layout.item_filter_spinner,
                requestCauseName
            )
        )

        inputRequestCause.setOnItemClickListener { _, _, i, _ ->
            requestCause = requestCauseList[i].tiReason4Request ?: -100

            loRequestCause.error = null
        }

        inputCarColor.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // The colour is copied on every edit and has no validation, so an empty value is
                // submitted as is.
                carColor = p0.toString()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })

        inputComment.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // The comment is optional and copied on every edit.
                comment = p0.toString()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })

        inputAddress.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Typing keeps address in step with the field. Clearing the text empties address
                // but does not set an error; the error appears only when confirm is pressed.
                address = p0.toString()

                if (!p0.isNullOrEmpty()) {
                    loAddress.error = null
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })

        inputCarNo.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Only used as the car number in non-Persian mode; in Persian mode it is
                // overwritten from the plate fields before submitting.
                carNO = p0.toString()

                if (!p0.isNullOrEmpty()) {
                    loCarNo.error = null
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })

        btnConfirm.setOnClickListener {
            // The plate (Persian mode) must be exactly 2 characters, then the picked letter, then
            // 3 and 2 characters; the car number (other languages) must not be empty. Otherwise
            // only the general error text is shown and no field error is set.
            if (loCarNo.visibility == View.VISIBLE && carNO.isNotEmpty() || !inputNum1.text.isNullOrEmpty() && !inputNum2.text.isNullOrEmpty() &&
                !inputNum3.text.isNullOrEmpty() && inputNum1.text?.length == 2 &&
                inputNum2.text?.length == 3 && inputNum3.text?.length == 2 && letter != ""
            ) {
                // The checks run in this fixed order: car type, request type, cause, address. The
                // first failure sets that field's error, hides the general error text and stops,
                // so only one field error is added per tap.
                if (carType == -100) {
                    txtError.visibility = View.GONE
                    loCarType.error = getString(R.string.car_type_error)
                    return@setOnClickListener
                }

                if (requestType == -100) {
                    txtError.visibility = View.GONE
                    loRequestType.error = getString(R.string.request_type_error)
                    return@setOnClickListener
                }

                if (requestCause == -100) {
                    txtError.visibility = View.GONE
                    loRequestCause.error = getString(R.string.request_cause_error)
                    return@setOnClickListener
                }

                if (address.isEmpty()) {
                    txtError.visibility = View.GONE
                    loAddress.error = getString(R.string.address_error)
                    return@setOnClickListener
                }

                // In Persian mode the plate is sent as the car number, in place of the hidden
                // free-text field.
                if (PR.preferences.getString("LANG", "en") == "fa") {
                    // With plate fields "12", "345" and "67" and a picked letter L, this gives "12
                    // L 345 67", with single spaces between the parts.
                    carNO = "${inputNum1.text} $letter ${inputNum2.text} ${inputNum3.text}"
                }

                txtError.visibility = View.GONE

                // The request is sent only after the user confirms. The cancel action does
                // nothing, so the form stays open with its values.
                QuestionDialog.show(
                    requireContext(),
                    getString(R.string.car_assistance_submit_message),
                    getString(R.string.confirm),
                    getString(R.string.cancel),
                    R.color.green,
                    R.color.grey,
                    R.drawable.ic_confirm,
                    R.drawable.ic_cancel,
                    {
                        // The form is closed before the request is sent. Its result is shown by
                        // the submit observer in initViewModel.
                        dialog.dismiss()

                        // bGive2MySelf is always true here. The location comes from Constant, not
                        // from the address text, and a missing user name or family name is sent as
                        // an empty string.
                        val request = CarAssistanceSubmitRequestModel(
                            Constant.user.iUserManager_User,
                            Constant.user.strSession,
                            bGive2MySelf = true,
                            fsLat = Constant.currentLat,
                            fsLon = Constant.currentLng,
                            strApplicantFamily = Constant.user.strFamily ?: "",
                            strApplicantMobile = Constant.user.strMobile,
                            tiReason4Request = requestCause,
                            strColor = carColor,
                            tiReliefRequestType = requestType,
                            strSourceAddress = address,
                            strPlak = carNO,
                            tiGPSType = carType,
                            strApplicantName = Constant.user.strName ?: "",
                            strComment = comment
                        )

                        viewModel.loadDataSubmit(requireContext(), request)
                    },
                    {
                    })
            } else {
                txtError.visibility = View.VISIBLE
            }
        }

        // A fresh dialog is never showing yet. Any exception from show is logged, so a failure to
        // open the form does not crash the fragment.
        if (!dialog.isShowing) {
            try {
                dialog.show()
            } catch (e: Exception) {
                LogHelper.logger("OPEN DIALOG ==> $e")
            }
        }
    }

    /**
     * Shows the letters in a four-column grid. Tapping one closes the dialog before passing the
     * chosen string to callBack; cancelling calls nothing, so letter keeps its previous value.
     */
    private fun openLetterDialog(callBack: (String) -> Unit) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_letter)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.window!!.setWindowAnimations(R.style.dialogAnimation)
        dialog.setCancelable(true)

        val rvData = dialog.findViewById<RecyclerView>(R.id.rvData)

        rvData.layoutManager = GridLayoutManager(requireContext(), 4)
        rvData.hasFixedSize()
        // The cache size of 100 is larger than the letters array, so every item view can stay
        // cached while scrolling.
        rvData.setItemViewCacheSize(100)

        val adapter = LetterAdapter(letters) {
            dialog.dismiss()
            callBack(it)
        }

        rvData.adapter = adapter

        if (!dialog.isShowing) {
            try {
                dialog.show()
            } catch (e: Exception) {
                LogHelper.logger("OPEN DIALOG ==> $e")
            }
        }
    }

    private fun setToolbar() {
        ToolbarHelper(
            requireActivity(),
            requireContext()
        ).setUp(
            showToolbar = true,
            showMenu = false,
            title = getString(R.string.car_assistance),
            secondIcon = null,
            backClicked = { findNavController().navigateUp() },
            helpClicked = { UrlHelper.getHelp(requireContext(), 69) },
            secondClicked = {})
    }

    /**
     * Requests are chained, not sent together: each successful observer starts the next load, so
     * at most one list request is pending at a time. A null or empty response at any step ends the
     * chain in noData.
     */
    private fun initViewModel() {
        viewModel = ViewModelProvider(this)[CarAssistanceViewModel::class.java]

        viewModel.observeLiveDataCarType().observe(viewLifecycleOwner) { response ->
            when {
                response.isNullOrEmpty() -> noData()
                else -> {
                    // Gson needs the TypeToken to keep the List element type, so each element is
                    // parsed as a CarAssistanceModel.
                    carTypeList = Gson().fromJson(
                        response,
                        object : TypeToken<List<CarAssistanceModel>>() {}.type
                    )

                    viewModel.loadDataRequestType(requireContext())
                }
            }
        }

        viewModel.observeLiveDataRequestType().observe(viewLifecycleOwner) { response ->
            when {
                response.isNullOrEmpty() -> noData()
                else -> {
                    requestTypeList = Gson().fromJson(
                        response,
                        object : TypeToken<List<CarAssistanceModel>>() {}.type
                    )

                    viewModel.loadDataRequestCause(requireContext())
                }
            }
        }

        viewModel.observeLiveDataRequestCause().observe(viewLifecycleOwner) { response ->
            when {
                response.isNullOrEmpty() -> noData()
                else -> {
                    requestCauseList = Gson().fromJson(
                        response,
                        object : TypeToken<List<CarAssistanceModel>>() {}.type
                    )

                    // The loading dialog shown in onCreateView is hidden here, after all three
                    // lists have been parsed. An empty response at any step goes to noData
                    // instead, which hides it and leaves the screen.
                    LoadingDialog.hideLoading()
                }
            }
        }

        viewModel.observeLiveDataSubmit().observe(viewLifecycleOwner) { response ->
            when (response) {
                "[]" -> {
                    InfoDialog.show(
                        requireContext(),
                        getString(R.string.response_error),
                        getString(R.string.try_again),
                        R.color.primary,
                        R.drawable.ic_refresh,
                        {}
                    )
                }
                else -> {
                    // Any other response is parsed as an ErrorModel; the outcome depends only on
                    // iResult.
                    val result = Gson().fromJson(
                        response,
                        object : TypeToken<ErrorModel>() {}.type
                    ) as ErrorModel

                    when (result.iResult) {
                        // An iResult of 1 means success, and closing the dialog leaves the screen.
                        // Any other value shows strError, or a generic message when strError is
                        // null.
                        1 -> {
                            InfoDialog.show(
                                requireContext(),
                                getString(R.string.response_ok),
                                getString(R.string.got_it),
                                R.color.primary,
                                R.drawable.ic_confirm,
                                {
                                    findNavController().navigateUp()
                                }
                            )
                        }
                        else -> {
                            InfoDialog.show(
                                requireContext(),
                                result.strError ?: getString(R.string.response_error),
                                getString(R.string.try_again),
                                R.color.primary,
                                R.drawable.ic_refresh,
                                {}
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles an empty list response. It hides the loading dialog and shows a message whose only
     * action navigates up, since the form cannot be built without all three lists.
     */
    private fun noData() {
        LoadingDialog.hideLoading()
        InfoDialog.show(
            requireContext(),
            getString(R.string.car_assistance_error),
            getString(R.string.back),
            R.color.primary,
            R.drawable.ic_back,
            {
                findNavController().navigateUp()
            }
        )
    }

    /**
     * Adds a marker at the selected coordinates without clearing older ones, then animates the
     * camera there at zoom 15. The my-location button calls this without clearing, while the
     * map-click handler clears first.
     */
    private fun goToMyLocation() {
        map.addMarker(
            MarkerOptions()
                .position(LatLng(Constant.currentLat, Constant.currentLng))
                .icon(bitmapFromVector(requireContext(), R.drawable.ic_location))
        )

        map.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    Constant.currentLat,
                    Constant.currentLng
                ), 15.0f
            )
        )
    }

    /**
     * Draws the drawable at its intrinsic size onto an ARGB_8888 bitmap so a vector resource can
     * be used as a marker icon. The drawable must exist and have a positive intrinsic width and
     * height, or the !! or createBitmap throws.
     */
    private fun bitmapFromVector(context: Context, resId: Int): BitmapDescriptor {
        val drawable = ContextCompat.getDrawable(context, resId)
        drawable!!.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        drawable.draw(Canvas(bitmap))

        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
