/*
 * Collects a live bus report from the user and sends it to the server through
 * SubmitRequestViewModel. The user picks a report type and importance, can attach a photo from the
 * camera or gallery and a voice recording, and sets a location from the device or a map, which is
 * geocoded into an editable address. Loading is chained: request types load first, then importance
 * levels, and a single loading dialog stays up until the importance result arrives. Fields
 * starting at -100, "" or 0.0 mean "not yet chosen", and submitRequest checks them before building
 * a RequestModel. clearData resets these fields whenever the screen is left or a submission
 * succeeds.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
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
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.adapter.RequestTypeAdapter
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.databinding.FragmentLiveBusReportBinding
import com.evmenix.shahrnikusers.helper.LogHelper
import com.evmenix.shahrnikusers.helper.PermissionHelper
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.GeoCodingModel
import com.evmenix.shahrnikusers.model.RequestImportanceModel
import com.evmenix.shahrnikusers.model.RequestModel
import com.evmenix.shahrnikusers.model.RequestTypeModel
import com.evmenix.shahrnikusers.view.dialog.ImagePickerDialog
import com.evmenix.shahrnikusers.view.dialog.InfoDialog
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog
import com.evmenix.shahrnikusers.view.dialog.PlayerDialog
import com.evmenix.shahrnikusers.view.dialog.QuestionDialog
import com.evmenix.shahrnikusers.view.dialog.RecorderDialog
import com.evmenix.shahrnikusers.view.dialog.ZoomImageDialog
import com.evmenix.shahrnikusers.viewmodel.GetAddressViewModel
import com.evmenix.shahrnikusers.viewmodel.ReportTypesViewModel
import com.evmenix.shahrnikusers.viewmodel.RequestImportanceViewModel
import com.evmenix.shahrnikusers.viewmodel.SubmitRequestViewModel
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.Random

class LiveBusReportFragment : Fragment() {
    lateinit var binding: FragmentLiveBusReportBinding
    /**
     * Content URI handed to the camera app as EXTRA_OUTPUT, so the camera writes the full-size
     * photo into the temp file.
     */
    private lateinit var imageUri: Uri
    /**
     * Absolute path of the camera temp file; onActivityResult decodes and reads EXIF from this
     * path, so openCamera must set it before the camera result arrives.
     */
    private var imageName = ""
    /**
     * -100 means no type chosen yet; openRequestTypeDialog sets the real value and submitRequest
     * rejects -100.
     */
    var requestType: Int = -100
    /**
     * Also uses -100 for "unset", but enableLoImportance overwrites it with the first importance
     * as soon as that list loads.
     */
    private var requestImportance: Int = -100
    /**
     * Base64 JPEG of the attached photo, or "" when there is none; ZoomImageDialog and the request
     * model both read it.
     */
    var requestImage: String = ""
    /**
     * Value returned by RecorderDialog, or "" when no recording is attached; it is sent as strWave
     * and given to PlayerDialog.
     */
    var requestVoice: String = ""
    private var address: String = ""
    /**
     * 0.0 marks "no location"; submitRequest rejects the report if either coordinate is exactly
     * 0.0.
     */
    var finalLat: Double = 0.0
    var finalLng: Double = 0.0
    private var comment: String = ""
    lateinit var getAddressViewModel: GetAddressViewModel
    private lateinit var requestTypesViewModel: ReportTypesViewModel
    private lateinit var requestImportanceViewModel: RequestImportanceViewModel
    private lateinit var submitRequestViewModel: SubmitRequestViewModel
    private lateinit var adapter: RequestTypeAdapter
    private lateinit var requestTypeList: List<RequestTypeModel>
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates the binding first because every later step wires listeners or observers onto
        // its views.
        binding = FragmentLiveBusReportBinding.inflate(inflater, container, false)
        // Resets state on each view creation, since the fragment instance and its fields can
        // outlive a previous view.
        clearData()
        setToolbar()
        initViewModel()
        event()
        // Passes help id 22 to UrlHelper; the same id is used by the toolbar help action.
        UrlHelper.getFirstHelp(requireContext(), 22)
        return binding.root
    }

    /**
     * Puts every selection back to its "unset" sentinel. It runs on view creation, on system or
     * toolbar back, and after a successful submit.
     */
    fun clearData() {
        requestType = -100
        requestImportance = -100
        requestImage = ""
        requestVoice = ""
        address = ""
        finalLat = 0.0
        finalLng = 0.0
        comment = ""
    }

    private fun event() {
        // Registers the back handler before the click listeners so that system back also clears
        // state.
        backPressed()

        binding.cvImage.setOnClickListener {
            ImagePickerDialog.show(requireContext(), false) {
                // The picker reports its choice as a string; values other than "gallery" and
                // "camera" do nothing.
                if (it == "gallery")
                    openGallery()
                else if (it == "camera")
                    openCamera()
            }
        }

        binding.inputRequestType.setOnClickListener { openRequestTypeDialog() }

        binding.btnCancel.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.btnShow.setOnClickListener {
            ZoomImageDialog.show(requireContext(), requestImage)
        }

        binding.cvVoice.setOnClickListener {
            // The permission callback passes "OK" or "NO"; any other value leaves the screen
            // unchanged.
            PermissionHelper.checkRecordingPermission(requireContext(), requireActivity()) {
                if (it == "OK") {
                    RecorderDialog.show(requireContext()) {
                        requestVoice = it

                        // An empty result from the recorder leaves the player hidden and the voice
                        // card in its unselected style.
                        if (requestVoice != "") {
                            binding.loPlayer.visibility = View.VISIBLE
                            setUpCardView(true, binding.cvVoice, binding.iconVoice, binding.txtVoice)
                        }
                    }
                } else if (it == "NO") {
                    InfoDialog.show(
                        requireContext(),
                        getString(R.string.permission_denied),
                        getString(R.string.got_it),
                        R.color.green,
                        R.drawable.ic_confirm,
                        null
                    )
                }
            }
        }

        binding.btnPlay.setOnClickListener {
            PlayerDialog.show(requireContext(), requestVoice)
        }

        binding.btnDeleteImage.setOnClickListener {
            QuestionDialog.show(requireContext(),
                getString(R.string.delete_request_image_title),
                getString(R.string.delete),
                getString(R.string.cancel),
                R.color.red,
                R.color.grey,
                R.drawable.ic_delete,
                R.drawable.ic_cancel,
                onClickSubmit = {
                    binding.loImage.visibility = View.GONE
                    requestImage = ""
                    setUpCardView(false, binding.cvImage, binding.imgImage, binding.txtImage)
                }, { })
        }

        binding.btnDeleteVoice.setOnClickListener {
            QuestionDialog.show(requireContext(),
                getString(R.string.delete_request_voice_title),
                getString(R.string.delete),
                getString(R.string.cancel),
                R.color.red,
                R.color.grey,
                R.drawable.ic_delete,
                R.drawable.ic_cancel,
                onClickSubmit = {
                    binding.loPlayer.visibility = View.GONE
                    requestVoice = ""
                    setUpCardView(false, binding.cvVoice, binding.iconVoice, binding.txtVoice)
                }, { })
        }

        binding.btnHere.setOnClickListener {
            LoadingDialog.show(requireContext())

            // Uses the current device position with no map (empty title, showMap false); the
            // button above instead opens a map with a title.
            PermissionHelper.getLocation(requireContext(), requireActivity(),
                "",
                needGps = true,
                showMap = false) { lat, lng, statusMessage ->

                if (statusMessage == "OK") {
                    val model = GeoCodingModel(
                        lat, lng
                    )
                    // Geocoding runs only on an "OK" status; its result is delivered to the
                    // getAddressViewModel observer, which shows and fills the address field.
                    getAddressViewModel.loadData(requireContext(), model)
                }

                // The coordinates are stored whatever the status, so a failed lookup that returns
                // 0.0 keeps submitRequest blocking the report.
                finalLng = lng
                finalLat = lat

                // Hidden in the callback itself, not after the geocoding result, so the address
                // can appear after the loading dialog has closed.
                LoadingDialog.hideLoading()
            }
        }

        binding.btnMap.setOnClickListener {
            LoadingDialog.show(requireContext())

            // Same flow as btnHere, but showMap is true so the user picks the point on a map
            // titled with choose_your_location.
            PermissionHelper.getLocation(requireContext(), requireActivity(),
                getString(R.string.choose_your_location),
                needGps = true,
                showMap = true) { lat, lng, statusMessage ->

                if (statusMessage == "OK") {
                    val model = GeoCodingModel(
                        lat, lng
                    )
                    getAddressViewModel.loadData(requireContext(), model)
                }

                finalLng = lng
                finalLat = lat

                LoadingDialog.hideLoading()
            }
        }

        binding.btnSubmit.setOnClickListener {
            submitRequest()
        }
    }

    private fun submitRequest() {
        // Checks run in a fixed order and only the first missing item is reported: type, then
        // importance, then coordinates, then address.
        if (requestType == -100) {
            showError(getString(R.string.request_type_empty))
        } else if (requestImportance == -100) {
            showError(getString(R.string.request_importance_empty))
        } else if (finalLat == 0.0 || finalLng == 0.0) {
            showError(getString(R.string.request_latlng_empty))
        } else if (binding.inputAddress.text.toString().isEmpty()) {
            showError(getString(R.string.request_address_empty))
        } else {
            QuestionDialog.show(requireContext(),
                getString(R.string.submit_request_title),
                getString(R.string.confirm),
                getString(R.string.cancel),
                R.color.green,
                R.color.red,
                R.drawable.ic_confirm,
                R.drawable.ic_cancel,
                onClickSubmit = {

                    val model = RequestModel(
                        iUserManager_User = Constant.user.iUserManager_User,
                        strAddress = binding.inputAddress.text.toString(),
                        strImage = requestImage,
                        strComment = binding.inputComment.text.toString(),
                        fLat = finalLat,
                        fLong = finalLng,
                        strWave = requestVoice,
                        iDefectType = requestType,
                        tiRequestImportance = requestImportance,
                        strCityCode = Constant.user.strCityCode,
                        strSession = Constant.user.strSession,
                    )
                    submitRequestViewModel.loadData(requireContext(), model)
                }, { })
        }
    }

    /**
     * Used both for validation messages and for server errors returned in strError.
     */
    private fun showError(title: String) {
        InfoDialog.show(requireContext(),
            title,
            getString(R.string.got_it),
            R.color.primary,
            R.drawable.ic_confirm,
            null
        )
    }

    fun openCamera() {
        val rand = Random()
        // A random int, which can be negative, becomes part of the temp file prefix;
        // createTempFile still adds its own unique part to the name.
        val number = rand.nextInt()
        val imageName = "shahrnikusers_$number"

        try {
            // Creates the file in the app's external Pictures directory; if it cannot be created
            // the IOException is logged and the camera is not launched.
            val imageFile = File.createTempFile(
                imageName,  /* prefix */
                ".jpg",  /* suffix */
                requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES) /* directory */
            )

            this.imageName = imageFile.absolutePath

            // Make an intent to open to Default Camera Application
            var intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // The authority string must match the FileProvider declared for the app, or
            // getUriForFile throws.
            imageUri =
                FileProvider.getUriForFile(requireContext(), "com.evmenix.shahrnikusers.fileProvider",
                    imageFile)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)

            intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            // Request code 1234 routes the result to the camera branch of onActivityResult.
            startActivityForResult(intent, 1234)

        } catch (ex: IOException) {
            LogHelper.logger("CAMERA ==> $ex")
        }
    }

    fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"

        try {
            // Request code 4321 routes the result to the gallery branch; a failure to launch, such
            // as no app handling ACTION_PICK, is only logged.
            startActivityForResult(intent, 4321)
        } catch (ex: Exception) {
            LogHelper.logger("GALLERY ==> $ex")
        }
    }


    private fun initViewModel() {
        // Only the importance observer hides this dialog, unless the request types fail to load.
        LoadingDialog.show(requireContext())

        requestTypesViewModel = ViewModelProvider(this)[ReportTypesViewModel::class.java]
        requestTypesViewModel.loadData(requireContext())
        // LiveData delivers only after the view lifecycle starts, which is after this method has
        // assigned requestImportanceViewModel, so the chained loadData call below is reached with
        // it set.
        requestTypesViewModel.observeLiveData().observe(viewLifecycleOwner) { result ->
            if (result != null) {
                requestTypeList = result

                // The request type input stays usable only after the list exists, which stops
                // openRequestTypeDialog from reading an uninitialized requestTypeList.
                binding.inputRequestType.isEnabled = true

                requestImportanceViewModel.loadData(requireContext())
            } else {
                LoadingDialog.hideLoading()
                // A null type list closes the whole host activity, not just this fragment.
                requireActivity().finish()
            }
        }

        requestImportanceViewModel = ViewModelProvider(this)[RequestImportanceViewModel::class.java]
        requestImportanceViewModel.observeLiveData().observe(viewLifecycleOwner) { result ->
            LoadingDialog.hideLoading()
            if (result != null) {
                enableLoImportance(result)
            }
        }

        getAddressViewModel = ViewModelProvider(this)[GetAddressViewModel::class.java]
        // Each geocoding result makes the address section visible and replaces whatever the user
        // typed there.
        getAddressViewModel.observeLiveData().observe(viewLifecycleOwner) { result ->
            binding.loAddress.visibility = View.VISIBLE

            binding.inputAddress.setText(result.strAddress)
            address = result.strAddress!!
        }

        submitRequestViewModel = ViewModelProvider(this)[SubmitRequestViewModel::class.java]
        submitRequestViewModel.observeLiveData().observe(viewLifecycleOwner) { result ->
            if (result.iResult != null && result.iResult == 0) {
                showError(result.strError.toString())
            } else {
                InfoDialog.show(requireContext(),
                    getString(R.string.submit_request_successful),
                    getString(R.string.got_it),
                    R.color.primary,
                    R.drawable.ic_confirm,
                    callBack = {
                        clearData()
                        findNavController().navigateUp()
                    })
            }
        }
    }

    // ༼ つ ◕_◕ ༽つ ENABLE LO IMPORTANCE ༼ つ ◕_◕ ༽つ
    private fun enableLoImportance(data: List<RequestImportanceModel>) {
        // Preselects the first importance in the list, so requestImportance is never still -100
        // once the list has loaded.
        binding.inputImportance.setText(data[0].strComment)
        requestImportance = data[0].tiRequestImportance!!

        val list = ArrayList<String>()
        for (item in data) {
            list.add(item.strComment.toString())
        }

        val adapter = ArrayAdapter(requireContext(), R.layout.item_filter_spinner, list)
        binding.inputImportance.setAdapter(adapter)

        // The click is mapped back to a model by matching the label text; the loop does not stop,
        // so if two entries share a label the last one wins.
        binding.inputImportance.setOnItemClickListener { parent, view, position, id ->
            for (item in data) {
                if (item.strComment!! == parent.getItemAtPosition(position).toString()) {
                    requestImportance = item.tiRequestImportance!!

                    Log.d("DARIUS", "Request Importance ==> $requestImportance : Request Name ==> ${item.strComment}")
                }
            }
        }
    }

    // ༼ つ ◕_◕ ༽つ REQUEST TYPE DIALOG ༼ つ ◕_◕ ༽つ
    @SuppressLint("NotifyDataSetChanged")
    private fun openRequestTypeDialog() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_request_type)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window!!.setWindowAnimations(R.style.dialogAnimation)
        dialog.setCancelable(true)

        // =============================================== REGION WIDGET

        val rvData = dialog.findViewById<RecyclerView>(R.id.rvData)
        val searchInput = dialog.findViewById<TextInputEditText>(R.id.searchInput)

        // A new adapter over the full list is built each time the dialog opens, so an earlier
        // search filter does not carry over.
        adapter = RequestTypeAdapter(
            requestTypeList
        ) {
            dialog.dismiss()

            // A null iDefectType becomes 0, which passes submitRequest's check since that check
            // only rejects -100.
            requestType = it.iDefectType?:0
            binding.inputRequestType.setText(it.strComment)

            LogHelper.logger("requestType =======> $requestType")
        }
        // Caching up to 100 item views avoids rebinding while scrolling short lists;
        // setHasFixedSize assumes item changes do not resize the RecyclerView.
        rvData.setItemViewCacheSize(100)
        rvData.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        rvData.setHasFixedSize(true)
        rvData.adapter = adapter

        searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Filters on every edit; an empty query matches every item, because any string
            // contains "".
            override fun afterTextChanged(s: Editable?) {
                searchRequestType(s.toString())
            }
        })

        // =============================================== REGION ACTION
        try {
            // The isShowing guard and the catch stop a second show or a show on a finishing window
            // from crashing the screen.
            if (!dialog.isShowing) {
                dialog.show()
            }
        } catch (e: Exception) {
            LogHelper.logger("Dialog Show EXP ==> $e")
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun searchRequestType(data: String) {
        val newList = ArrayList<RequestTypeModel>()

        if (requestTypeList.isNotEmpty()) {
            for (i in requestTypeList.indices) {
                // Case-insensitive substring match using the default locale; for example "bus"
                // matches "Late Bus Arrival".
                if (requestTypeList[i].strComment!!.lowercase(Locale.getDefault()).contains(data.lowercase(Locale.getDefault()))) {
                    newList.add(requestTypeList[i])
                }
            }
        }

        // Replaces the dialog adapter's visible list; requestTypeList itself is never filtered.
        adapter.filterList(newList)
    }

    private fun setToolbar() {
        // The first callback mirrors system back by clearing state before navigating up; the
        // second opens help id 22.
        ToolbarHelper(requireActivity(), requireContext()).setUp(
            true, false, getString(R.string.submit_live_bus_report),null,
            {
                clearData()
                findNavController().navigateUp()
            },
            {
                UrlHelper.getHelp(requireContext(), 22)
            },
            { }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result other than RESULT_OK, such as a cancelled camera or picker, falls to the
        // logging branch and leaves the current attachment unchanged.
        if (requestCode == 1234 && resultCode == AppCompatActivity.RESULT_OK) {
            // Decodes the full-size file written through EXTRA_OUTPUT, not a thumbnail from the
            // result intent.
            val bitmap = BitmapFactory.decodeFile(imageName)

            try {
                val exif = ExifInterface(imageName)
                val orientString = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED)
                val orientation = orientString

                // Applies the EXIF rotation so the encoded image is upright; for example
                // ORIENTATION_ROTATE_90 on a 4000x3000 photo gives a 3000x4000 bitmap.
                val rotatedBitmap: Bitmap = when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(bitmap, 90F)!!
                    ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(bitmap, 180F)!!
                    ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(bitmap, 270F)!!
                    ExifInterface.ORIENTATION_NORMAL -> bitmap
                    else -> bitmap
                }

                binding.loImage.visibility = View.VISIBLE
                setUpCardView(true, binding.cvImage, binding.imgImage, binding.txtImage)

                // Camera photos are downscaled and encoded here, while gallery images go through
                // StringHelper.imageToB64 instead.
                requestImage = getImageBase64(rotatedBitmap)

            } catch (ex: IOException) {
                LogHelper.logger("CAMERA RESULT ==> $ex")
            }
        } else if (requestCode == 4321 && resultCode == AppCompatActivity.RESULT_OK) {
            try {
                val imageUri = data!!.data
                // use closes the content stream after decoding, whether or not decoding succeeds.
                val bitmap = requireActivity().contentResolver.openInputStream(imageUri!!).use { BitmapFactory.decodeStream(it) }

                binding.loImage.visibility = View.VISIBLE
                setUpCardView(true, binding.cvImage, binding.imgImage, binding.txtImage)

                requestImage = StringHelper.imageToB64(bitmap)

            } catch (ex: Exception) {
                LogHelper.logger("GALLERY RESULT ==> $ex")
            }
        } else {
            LogHelper.logger("OnActivityResultProblem")
        }
    }

    /**
     * Keeps the aspect ratio while capping width at 800 px; for example 4000x3000 gives
     * heightLimit 3000*800/4000 = 600 with integer division. Output is JPEG at quality 100,
     * encoded with Base64.DEFAULT, which adds line breaks.
     */
    private fun getImageBase64(bitmap: Bitmap): String {
        var bitmap = bitmap
        val byteArrayOutputStream = ByteArrayOutputStream()
        val bytes: ByteArray
        val encodeImage: String
        if (bitmap.width > 800) {
            val width = bitmap.width
            val height = bitmap.height
            val widthLimit = 800
            val heightLimit = height * widthLimit / width
            bitmap = getResizedBitmap(bitmap, heightLimit, widthLimit)
            // Width is the only limit, so a narrow but very tall image is encoded at full size by
            // the branch below.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
            bytes = byteArrayOutputStream.toByteArray()
            encodeImage = Base64.encodeToString(bytes, Base64.DEFAULT)
        } else {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
            bytes = byteArrayOutputStream.toByteArray()
            encodeImage = Base64.encodeToString(bytes, Base64.DEFAULT)
        }
        return encodeImage
    }

    /**
     * Builds separate x and y scale factors from the targets; for 4000x3000 to 800x600 both are
     * 0.2. Filtering is off, so scaling uses nearest-neighbor sampling.
     */
    private fun getResizedBitmap(bm: Bitmap, newHeight: Int, newWidth: Int): Bitmap {
        val width = bm.width
        val height = bm.height
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        // CREATE A MATRIX FOR THE MANIPULATION
        val matrix = Matrix()
        // RESIZE THE BIT MAP
        matrix.postScale(scaleWidth, scaleHeight)

        // "RECREATE" THE NEW BITMAP
        val resizedBitmap = Bitmap.createBitmap(
            bm, 0, 0, width, height, matrix, false)
        return resizedBitmap
    }

    /**
     * Shows whether an attachment is present: green card with white icon and text when set, white
     * card with primary-colored icon and text when cleared.
     */
    fun setUpCardView(haveValue: Boolean, cardView: MaterialCardView, img: ImageView, txt: TextView) {
        if (haveValue) {
            cardView.setCardBackgroundColor(ColorStateList.valueOf(resources.getColor(R.color.green)))
            img.setColorFilter(resources.getColor(R.color.white))
            txt.setTextColor(resources.getColor(R.color.white))
        } else {
            cardView.setCardBackgroundColor(ColorStateList.valueOf(resources.getColor(R.color.white)))
            img.setColorFilter(resources.getColor(R.color.primary))
            txt.setTextColor(resources.getColor(R.color.primary))
        }
    }

    private fun rotateImage(source: Bitmap, angle: Float): Bitmap? {
        val matrix = Matrix()
        matrix.postRotate(angle)
        // Filtering is on for rotation, and the output size is the rotated bounds, so 90 and 270
        // degrees swap width and height.
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    private fun backPressed() {
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                clearData()
                findNavController().navigateUp()
            }
        }
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so it is
        // not added again each time the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }


}
