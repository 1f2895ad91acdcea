/*
 * Collects a new request (type, importance, location, address, optional comment, photo and voice
 * note) and sends it through SubmitRequestViewModel. onCreateView resets the form fields, sets up
 * the toolbar, creates the view models with their LiveData observers, and then wires the click
 * listeners. Form state lives in plain fields shared by listeners, dialog callbacks and
 * onActivityResult, with -100 and 0.0 marking values not yet chosen. Request types must load
 * before importance levels are requested. The loading dialog opened in initViewModel closes only
 * when importance arrives or when loading types fails.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.app.Activity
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
import com.evmenix.shahrnikusers.databinding.FragmentAddRequestBinding
import com.evmenix.shahrnikusers.helper.LogHelper.logger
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
import com.evmenix.shahrnikusers.viewmodel.RequestImportanceViewModel
import com.evmenix.shahrnikusers.viewmodel.RequestTypesViewModel
import com.evmenix.shahrnikusers.viewmodel.SubmitRequestViewModel
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.Random

class AddRequestFragment : Fragment() {
    lateinit var binding : FragmentAddRequestBinding
    lateinit var getAddressViewModel: GetAddressViewModel
    private lateinit var requestTypesViewModel: RequestTypesViewModel
    private lateinit var requestImportanceViewModel: RequestImportanceViewModel
    private lateinit var submitRequestViewModel: SubmitRequestViewModel
    private lateinit var requestTypeList: List<RequestTypeModel>
    private lateinit var adapter: RequestTypeAdapter
    /**
     * -100 means no type is chosen, and submitRequest refuses it. A pick from the type dialog
     * stores iDefectType, or 0 when that is null, and 0 passes the check.
     */
    var requestType = -100
    /**
     * Set to the first importance item as soon as the list loads, so it stays -100 only if
     * importance never arrives.
     */
    private var requestImportance = -100
    /**
     * An empty string means no photo; it is sent as-is in RequestModel. The same convention holds
     * for requestVoice.
     */
    var requestImage = ""
    var requestVoice = ""
    private var address = ""
    /**
     * finalLat and finalLng at exactly 0.0 mean no location, and submitRequest rejects the form if
     * either coordinate is 0.0.
     */
    var finalLat = 0.0
    var finalLng = 0.0
    private var comment = ""
    /**
     * Assigned only in openCamera, just before the camera intent is launched.
     */
    private lateinit var imageUri: Uri
    /**
     * Absolute path of the camera's temp file; onActivityResult decodes the photo from this path,
     * not from the result intent.
     */
    private var imageName = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) : View {
        binding = FragmentAddRequestBinding.inflate(inflater, container, false)
        // The fields live on the fragment object and survive view recreation, so they are reset
        // before anything reads them.
        clearData()
        setToolbar()
        // The view models are assigned here, before any listener in event() can run and read them.
        initViewModel()
        event()
        return binding.root
    }

    // VERY IMPORTANT (for clear data in init) !!!!!
    internal fun clearData() {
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
        // Back Pressed
        backPressed()
        // Image
        binding.cvImage.setOnClickListener {
            // The picker reports "gallery" or "camera"; any other state string does nothing.
            ImagePickerDialog.show(requireContext(), false) { state ->
                if (state == "gallery") {
                    openGallery()
                }
                else if (state == "camera") {
                    openCamera()
                }
            }
        }
        binding.inputRequestType.setOnClickListener {
            openRequestTypeDialog()
        }
        binding.btnCancel.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.btnShow.setOnClickListener {
            ZoomImageDialog.show(requireContext(), requestImage)
        }
        binding.cvVoice.setOnClickListener {
            // The helper answers "OK" or "NO"; other results are ignored.
            PermissionHelper.checkRecordingPermission(requireContext(), requireActivity()) { myResult ->
                if (myResult == "OK") {
                    RecorderDialog.show(requireContext()) { result ->
                        requestVoice = result
                        // An empty recorder result leaves the player hidden and the card style
                        // unchanged.
                        if (requestVoice != "") {
                            binding.loPlayer.visibility = View.VISIBLE
                            setUpCardView(true, binding.cvVoice, binding.iconVoice, binding.txtVoice)
                        }
                    }
                }
                else if (myResult == "NO") {
                    InfoDialog.show(requireContext(), getString(R.string.permission_denied), getString(R.string.got_it), R.color.green, R.drawable.ic_confirm, null)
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
                {
                    binding.loImage.visibility = View.GONE
                    requestImage = ""
                    setUpCardView(false, binding.cvImage, binding.imgImage, binding.txtImage)
                },
                {})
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
                {
                    binding.loPlayer.visibility = View.GONE
                    requestVoice = ""
                    setUpCardView(false, binding.cvVoice, binding.iconVoice, binding.txtVoice)
                },
                {})
        }
        binding.btnHere.setOnClickListener {
            LoadingDialog.show(requireContext())
            // Differs from btnMap only in the prompt text and in the last flag passed to
            // getLocation.
            PermissionHelper.getLocation(requireContext(), requireActivity(), "", true, false)
            { lat, lng, status ->
                if (status == "OK") {
                    val params = GeoCodingModel(lat, lng)
                    getAddressViewModel.loadData(requireContext(), params)
                }
                // The coordinates are stored whatever the status; if either one is 0.0, submit
                // stays blocked.
                finalLat = lat
                finalLng = lng
                // Closed here, so the loading dialog goes away before the geocoding result comes
                // in.
                LoadingDialog.hideLoading()
            }
        }
        binding.btnMap.setOnClickListener {
            LoadingDialog.show(requireContext())
            PermissionHelper.getLocation(requireContext(), requireActivity(), getString(R.string.choose_your_location), true, true)
            { lat, lng, status ->
                if (status == "OK") {
                    val params = GeoCodingModel(lat, lng)
                    getAddressViewModel.loadData(requireContext(), params)
                }
                finalLat = lat
                finalLng = lng
                LoadingDialog.hideLoading()
            }
        }
        binding.btnSubmit.setOnClickListener {
            submitRequest()
        }
    }

    private fun submitRequest() {
        // Checks run in this order: type, importance, location, address. Only the first failure is
        // shown. For example, with a type chosen but finalLat 0.0, the user sees the location
        // error only.
        if (requestType == -100) {
            showError(getString(R.string.request_type_empty))
            return
        }
        if (requestImportance == -100) {
            showError(getString(R.string.request_importance_empty))
            return
        }
        if (finalLat == 0.0 || finalLng == 0.0) {
            showError(getString(R.string.request_latlng_empty))
            return
        }
        // Only emptiness is tested, so text made of spaces passes.
        if (binding.inputAddress.text.toString().isEmpty()) {
            showError(getString(R.string.request_address_empty))
            return
        }
        QuestionDialog.show(requireContext(),
            getString(R.string.submit_request_title),
            getString(R.string.confirm),
            getString(R.string.cancel),
            R.color.green,
            R.color.red,
            R.drawable.ic_confirm,
            R.drawable.ic_cancel,
            {
                // The arguments are positional, and only the ones filled here carry values. The
                // user id, city code and session come from Constant.user, which must be populated
                // by then.
                val params = RequestModel(
                    null,
                    null,
                    null,
                    binding.inputAddress.text.toString(),
                    null,
                    null,
                    requestImage,
                    null,
                    if(binding.inputComment.text.toString().isEmpty()) "" else binding.inputComment.text.toString(),
                    null,
                    finalLat,
                    finalLng,
                    requestVoice,
                    null,
                    null,
                    requestType,
                    requestImportance,
                    null,
                    Constant.user.iUserManager_User,
                    Constant.user.strCityCode,
                    Constant.user.strSession,
                    null,
                    null,
                    null)

                // Success or failure is handled by the submitRequestViewModel observer registered
                // in initViewModel.
                submitRequestViewModel.loadData(requireContext(), params)
            },
            {})
    }

    private fun showError(title: String) {
        InfoDialog.show(requireContext(), title, getString(R.string.got_it), R.color.primary, R.drawable.ic_confirm, null)
    }

    internal fun openCamera() {
        // createTempFile also inserts its own unique suffix between this prefix and ".jpg".
        val imageFileName = "shahrnikusers_" + Random().nextInt()
        try {
            // If creating the file throws IOException, the catch below logs it and the camera is
            // never launched.
            val fileName :File = File.createTempFile(imageFileName, ".jpg", requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES))
            imageName = fileName.absolutePath

            var inProfile = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

            // The authority string must match a FileProvider declared in the manifest, or
            // getUriForFile throws.
            imageUri = FileProvider.getUriForFile(requireContext(), "com.evmenix.shahrnikusers.fileProvider", fileName)
            inProfile.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)

            // The camera writes the full image to imageUri. That is why onActivityResult reads the
            // file at imageName instead of the returned intent.
            val inImage = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            // Request code 1234 selects the camera branch in onActivityResult.
            startActivityForResult(inImage, 1234)
        }
        catch (e: IOException) {
            logger("CAMERA ==> " + e)
        }
    }

    internal fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        try {
            // Request code 4321 selects the gallery branch. The catch covers the case where no
            // activity handles ACTION_PICK.
            startActivityForResult(intent, 4321)
        } catch (e: Exception) {
            logger("GALLERY ==> " + e)
        }
    }

    private fun initViewModel() {
        // Closed only by the importance observer or by the failure branch of the types observer.
        LoadingDialog.show(requireContext())
        requestTypesViewModel = ViewModelProvider(this)[RequestTypesViewModel::class.java]
        requestTypesViewModel.loadData(requireContext())
        requestTypesViewModel.observeLiveData().observe(viewLifecycleOwner) { it ->
            if (it != null) {
                requestTypeList = it
                binding.inputRequestType.isEnabled = true
                // requestImportanceViewModel is assigned a few lines below. This works because
                // observers bound to viewLifecycleOwner fire only after the view lifecycle has
                // started, which is after onCreateView returns.
                requestImportanceViewModel.loadData(requireContext())
            }
            else {
                LoadingDialog.hideLoading()
                requireActivity().finish()
            }
        }
        requestImportanceViewModel = ViewModelProvider(this)[RequestImportanceViewModel::class.java]
        requestImportanceViewModel.observeLiveData().observe(viewLifecycleOwner) {
            // Hidden even on null, which leaves the importance dropdown empty.
            LoadingDialog.hideLoading()
            if (it != null) {
                enableLoImportance(it)
            }
        }
        // Location
        getAddressViewModel = ViewModelProvider(this)[GetAddressViewModel::class.java]
        getAddressViewModel.observeLiveData().observe(viewLifecycleOwner) { it ->
            binding.loAddress.visibility = View.VISIBLE
            binding.inputAddress.setText(it.strAddress)
            address = it.strAddress!!
        }
        // Submit Request
        submitRequestViewModel = ViewModelProvider(this)[SubmitRequestViewModel::class.java]
        submitRequestViewModel.observeLiveData().observe(viewLifecycleOwner) {
            // An iResult of 0 means failure, and strError is shown. Any other value counts as
            // success: in the info dialog's callback the form is cleared and the user is taken
            // back.
            if (it.iResult == 0) {
                showError(it.strError.toString())
            }
            else {
                InfoDialog.show(requireContext(), getString(R.string.submit_request_successful), getString(R.string.got_it), R.color.primary, R.drawable.ic_confirm)
                {
                    clearData()
                    findNavController().navigateUp()
                }
            }
        }
    }

    private fun enableLoImportance(list: List<RequestImportanceModel>) {
        // The first item is preselected, so requestImportance is valid without a tap. An empty
        // list makes list[0] throw.
        binding.inputImportance.setText(list[0].strComment)
        requestImportance = list[0].tiRequestImportance!!
        val listItem : MutableList<String> = ArrayList()
        for (i in list) {
            listItem.add(i.strComment.toString())
        }
        val adapter = ArrayAdapter(requireContext(), R.layout.item_filter_spinner, listItem)
        binding.inputImportance.setAdapter(adapter)
        // The dropdown holds only strings, so the tapped text is matched back to a model by
        // strComment. If two items share a comment, the later one wins; for example, two "X"
        // entries with ids 1 and 3 give 3.
        binding.inputImportance.setOnItemClickListener { adapterView, view, i, l ->
            for (item in list) {
                if (item.strComment!! == adapterView.getItemAtPosition(i).toString()) {
                    requestImportance = item.tiRequestImportance!!
                    Log.d("DEVTAG", "Request Importance ==> " + requestImportance.toString() + " : " + "Request Name ==> " + item.strComment)
                }
            }
        }
    }

    private fun openRequestTypeDialog() {
        // A new dialog is built on every tap. It fills the screen, and setCancelable(false) stops
        // back presses and outside touches from closing it.
        val myDialog = Dialog(requireContext())
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        myDialog.setContentView(R.layout.dialog_request_type)
        myDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        myDialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        myDialog.window!!.setWindowAnimations(R.style.dialogAnimation)
        myDialog.setCancelable(false)

        val rvData = myDialog.findViewById<RecyclerView>(R.id.rvData)
        val search = myDialog.findViewById<TextInputEditText>(R.id.searchInput)

        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // The list is refiltered on every edit, using the full text after the change.
                searchRequestType(p0.toString())
            }

        })

        // Replaces the adapter field, so searchRequestType always filters the list in the dialog
        // that is currently open. Picking an item dismisses the dialog before the choice is
        // stored.
        adapter = RequestTypeAdapter(requestTypeList) { result ->
            myDialog.dismiss()
            requestType = result.iDefectType ?: 0
            binding.inputRequestType.setText(result.strComment)
            logger("requestType =======> " + requestType.toString())
        }
        rvData.setItemViewCacheSize(100)
        rvData.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        rvData.setHasFixedSize(true)
        rvData.adapter = adapter

        try {
            // Showing the dialog is guarded, and any exception is only logged.
            if (!myDialog.isShowing) {
                myDialog.show()
            }
        }
        catch (e: Exception) {
            logger("Dialog Show EXP ==> " + e)
        }
    }

    /**
     * Keeps items whose strComment contains the query, ignoring case under the default locale. For
     * example, "wa" keeps "Water leak"; an empty query keeps every item. The result is pushed into
     * the current adapter.
     */
    private fun searchRequestType(str: String) {
        val myList : MutableList<RequestTypeModel> = arrayListOf()
        if (requestTypeList.size > 0) {
            for (item in requestTypeList) {
                if (item.strComment!!.lowercase(Locale.getDefault()).contains(str.lowercase(Locale.getDefault()))) {
                    myList.add(item)
                }
            }
        }
        adapter.filterList(myList)
    }

    private fun setToolbar() {
        // The first callback clears the form and navigates up, like system back. The second opens
        // help with argument 2, and the third does nothing.
        ToolbarHelper(requireActivity(), requireContext()).setUp(
            true,
            false,
            getString(R.string.submit_new_request),
            null,
            {
                clearData()
                findNavController().navigateUp()
            },
            {
                UrlHelper.getHelp(requireContext(), 2)
            },
            {  }
        )
    }

    /**
     * Both branches run only on RESULT_OK. A cancelled camera or gallery falls through to the
     * final else, which only logs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1234 && resultCode == Activity.RESULT_OK) { // openCamera
            try {
                // The bitmap is decoded from the temp file, then turned upright using its EXIF
                // orientation. Only the 90, 180 and 270 tags cause a rotation; every other value
                // leaves the bitmap as decoded.
                var bitmap = BitmapFactory.decodeFile(imageName)
                try {
                    val ei = ExifInterface(imageName)
                    val orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)

                    when (orientation) {
                        ExifInterface.ORIENTATION_ROTATE_90 -> bitmap = rotateImage(bitmap, 90f)
                        ExifInterface.ORIENTATION_ROTATE_180 -> bitmap = rotateImage(bitmap, 180f)
                        ExifInterface.ORIENTATION_ROTATE_270 -> bitmap = rotateImage(bitmap, 270f)
                    }
                    binding.loImage.visibility = View.VISIBLE
                    setUpCardView(true, binding.cvImage, binding.imgImage, binding.txtImage)
                    // StringHelper.imageToB64 turns the bitmap into the string kept in
                    // requestImage and later sent with the request.
                    requestImage = StringHelper.imageToB64(bitmap)
                }
                catch (e: Exception) {
                    logger("CAMERA RESULT ==> " + e)
                }
            } catch (e: IOException) {
                logger("CAMERA RESULT ==> " + e)
            }
        }
        else if (requestCode == 4321 && resultCode == Activity.RESULT_OK) { // openGallery
            try {
                // A missing intent or URI throws here, and the catch logs it. Gallery images get
                // no EXIF rotation.
                val iStream = requireActivity().contentResolver.openInputStream(data!!.data!!)
                var bitmap = iStream.use { BitmapFactory.decodeStream(it) }
                binding.loImage.visibility = View.VISIBLE
                setUpCardView(true, binding.cvImage, binding.imgImage, binding.txtImage)
                requestImage = StringHelper.imageToB64(bitmap)
            } catch (e: Exception) {
                logger("GALLERY RESULT ==> " + e)
            }
        }
        else {
            logger("OnActivityResultProblem")
        }
    }

    /**
     * Images up to 800 px wide are encoded unchanged. Wider ones are scaled to width 800 with the
     * same aspect ratio: 1600x1200 gives height 1200*800/1600 = 600. Output is JPEG at quality
     * 100, then Base64 DEFAULT, which adds line breaks.
     */
    private fun getImageBase64(bitmap : Bitmap): String {
        val myStream = ByteArrayOutputStream()
        return if (bitmap.width <= 800) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, myStream)
            val finalBytes = myStream.toByteArray()
            Base64.encodeToString(finalBytes, Base64.DEFAULT)
        } else {
            val lessBitmap = getResizedBitmap(bitmap,(bitmap.height * 800) / bitmap.width, 800)
            lessBitmap.compress(Bitmap.CompressFormat.JPEG, 100, myStream)
            val finalBytes = myStream.toByteArray()
            Base64.encodeToString(finalBytes, Base64.DEFAULT)
        }
    }

    /**
     * Scales each axis separately (newWidth/width and newHeight/height) through a matrix;
     * filtering is off, so the sampling is nearest-neighbour.
     */
    private fun getResizedBitmap(bm: Bitmap, newHeight: Int, newWidth: Int): Bitmap {
        val width = bm.width
        val height = bm.height
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false)
    }

    /**
     * With a value the card turns green with white icon and text; without one it reverts to white
     * with primary-coloured icon and text.
     */
    internal fun setUpCardView(haveValue : Boolean, cardView : MaterialCardView, img : ImageView, txt : TextView) {
        if (haveValue) {
            cardView.setCardBackgroundColor(ColorStateList.valueOf(resources.getColor(R.color.green)))
            img.setColorFilter(resources.getColor(R.color.white))
            txt.setTextColor(resources.getColor(R.color.white))
        }
        else {
            cardView.setCardBackgroundColor(ColorStateList.valueOf(resources.getColor(R.color.white)))
            img.setColorFilter(resources.getColor(R.color.primary))
            txt.setTextColor(resources.getColor(R.color.primary))
        }
    }

    /**
     * Returns a new bitmap rotated with filtering on. A 90 or 270 rotation swaps width and height,
     * so 4000x3000 becomes 3000x4000.
     */
    private fun rotateImage(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    private fun backPressed() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                clearData()
                findNavController().navigateUp()
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed. It
        // clears the form before leaving, just as the toolbar back action does.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }
}
