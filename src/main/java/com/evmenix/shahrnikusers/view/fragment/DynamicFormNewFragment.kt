/*
 * Loads a form definition from the server, shows its items as a list, collects one value per item
 * and submits the values with the user's location. onCreateView runs the setup steps in order, and
 * the items JSON is parsed twice: one copy is rendered by the adapter and the other, temp, holds
 * the values to send. Adapter callbacks write typed values into temp by iFormItem or launch the
 * camera or gallery, and onActivityResult writes the picked image as Base64 into both copies.
 * Submitting checks required items, copies temp into sendList and posts it, and a second observer
 * reports the outcome.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.adapter.DynamicFormItemsAdapter
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.databinding.FragmentDynamicFormNewBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.LogHelper
import com.evmenix.shahrnikusers.helper.PermissionHelper
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.DynamicFormBodyModel
import com.evmenix.shahrnikusers.model.DynamicFormItemsModel
import com.evmenix.shahrnikusers.model.DynamicFormSubmitModel
import com.evmenix.shahrnikusers.model.DynamicFormSubmitValuesModel
import com.evmenix.shahrnikusers.model.ErrorModel
import com.evmenix.shahrnikusers.view.dialog.InfoDialog
import com.evmenix.shahrnikusers.view.dialog.QuestionDialog
import com.evmenix.shahrnikusers.viewmodel.DynamicFormItemsViewModel

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.Random

class DynamicFormNewFragment : Fragment() {
    private lateinit var binding: FragmentDynamicFormNewBinding
    private lateinit var viewModel: DynamicFormItemsViewModel
    private var formId = 0
    private var formTitle = ""
    /**
     * Form id taken from the first loaded item; sendModel sends this value, not formId from the
     * arguments.
     */
    private var iForms = 0
    /**
     * Coordinates stay 0.0 until the location callback reports "OK", and fall back to 0.0 on any
     * other status; sendModel sends whatever is stored when the user submits.
     */
    private var userLat = 0.0
    private var userLng = 0.0
    /**
     * Rebuilt from temp each time the user confirms submission.
     */
    private var sendList = mutableListOf<DynamicFormSubmitValuesModel>()
    /**
     * Second parsed copy of the form items, with every strValue blanked on load; entries are
     * matched by iFormItem, not by list position.
     */
    private var temp = mutableListOf<DynamicFormItemsModel>()
    /**
     * Absolute path of the file the camera app writes to; onActivityResult decodes the photo from
     * this path.
     */
    private var imageName = ""
    private lateinit var imageUri: Uri
    /**
     * Adapter position of the item that asked for an image; stays -100 until actionListener2 sets
     * it.
     */
    private var imagePosition = -100
    private var imageIFormItem = 0
    lateinit var adapter: DynamicFormItemsAdapter
    /**
     * Only iFormItem is used, to remember which item the pending image belongs to.
     */
    var model = DynamicFormItemsModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDynamicFormNewBinding.inflate(inflater, container, false)
        // getFormBundle must run before setToolbar and getData, which read formTitle and formId.
        // initViewModels must run before getData so the observers are registered before loadData
        // delivers a result.
        getLocation()
        getFormBundle()
        initViewModels()
        event()
        setToolbar()
        getData()
        UrlHelper.getFirstHelp(requireContext(), 59)
        return binding.root
    }

    private fun getLocation() {
        PermissionHelper.getLocation(
            requireContext(),
            requireActivity(),
            "",
            false,
            false
        ) { lat, lng, status ->
            if (status == "OK") {
                userLat = lat
                userLng = lng
            } else {
                userLat = 0.0
                userLng = 0.0
            }
        }
    }

    private fun getFormBundle() {
        val bundle = arguments
        // A missing key or null arguments both give 0; the title falls back to the new_form
        // string.
        formId = bundle?.getInt("id") ?: 0
        formTitle = bundle?.getString("title") ?: getString(R.string.new_form)
    }

    private fun setToolbar() {
        ToolbarHelper(requireActivity(), requireContext()).setUp(
            true,
            false,
            formTitle,
            null,
            {
                // Confirming clears temp and navigates up; the system back button shows the same
                // dialog through event().
                QuestionDialog.show(
                    requireContext(),
                    getString(R.string.form_not_save),
                    getString(R.string.exit),
                    getString(R.string.cancel),
                    R.color.red,
                    R.color.green,
                    R.drawable.ic_back,
                    R.drawable.ic_cancel,
                    onClickSubmit = {
                        clear()
                        findNavController().navigateUp()
                    },
                    onClickCancel = {})
            },
            {
                UrlHelper.getHelp(requireContext(), 59)
            },
            {})
    }

    internal fun clear() {
        temp.clear()
    }

    private fun initViewModels() {
        viewModel = ViewModelProvider(this)[DynamicFormItemsViewModel::class.java]
        viewModel.observeLiveData().observe(viewLifecycleOwner, Observer {
            // The literal string "error" closes the screen; any other value is parsed as a JSON
            // array of items.
            if (it == "error") {
                findNavController().navigateUp()
            } else {
                val gsonList = Gson()
                val list1: List<DynamicFormItemsModel> = gsonList.fromJson(
                    it,
                    object : TypeToken<List<DynamicFormItemsModel>>() {}.type
                )

                // An empty list leaves iForms at 0.
                iForms = list1.firstOrNull()?.iForm ?: 0

                val gsonList2 = Gson()
                // Parsed again so temp holds separate objects from list1: blanking strValue here
                // does not change what the adapter displays.
                temp = gsonList2.fromJson(
                    it,
                    object : TypeToken<List<DynamicFormItemsModel>>() {}.type
                )

                for (i in temp.indices) {
                    // Values start empty so the required-field check only sees what the user
                    // entered.
                    temp[i].strValue = ""
                    LogHelper.logger("TEMP ==> ${temp[i]}")
                    LogHelper.logger("LIST ==> ${list1[i]}")
                }

                // The list is built 500 ms later on the main thread, and not at all if the
                // fragment's view has been destroyed by then.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (view != null) prepareRV(list1)
                }, 500)
            }
        })
        viewModel.observeLiveDataSubmit().observe(viewLifecycleOwner, Observer {
            // "[]" is treated as a failed submit. Otherwise the response is read as an ErrorModel:
            // bError true shows strError or a fallback message, and any other value shows success,
            // whose button closes the screen.
            if (it != "[]") {
                val gson = Gson()
                val errorModel: ErrorModel = gson.fromJson(it, object : TypeToken<ErrorModel>() {}.type)
                if (errorModel.bError == true) {
                    InfoDialog.show(
                        requireContext(),
                        errorModel.strError ?: getString(R.string.response_error),
                        getString(R.string.try_again),
                        R.color.primary,
                        R.drawable.ic_refresh
                    ) { }
                } else {
                    InfoDialog.show(
                        requireContext(),
                        getString(R.string.response_ok),
                        getString(R.string.got_it),
                        R.color.primary,
                        R.drawable.ic_confirm
                    ) {
                        findNavController().navigateUp()
                    }
                }
            } else {
                InfoDialog.show(
                    requireContext(),
                    getString(R.string.response_error),
                    getString(R.string.try_again),
                    R.color.primary,
                    R.drawable.ic_refresh
                ) { }
            }
        })
    }

    private fun getData() {
        // Only the loading indicator is visible until prepareRV switches to the list or the empty
        // text.
        binding.rvItems.visibility = View.GONE
        binding.txtNoData.visibility = View.GONE
        binding.loading.visibility = View.VISIBLE
        binding.btnSubmit.visibility = View.GONE
        // The request carries only the user id, session and formId; every other field is null.
        val bodyModel = DynamicFormBodyModel(
            Constant.user.iUserManager_User,
            Constant.user.strSession,
            null, null,
            null, formId,
            null, null,
            null,
            null, null,
            null, null,
            null, null,
        )
        viewModel.loadData(requireContext(), bodyModel)
    }

    private fun event() {
        binding.btnSubmit.setOnClickListener {
            checkFormForce()
        }

        // Intercepts the system back press with the same exit confirmation as the toolbar.
        BackHelper().event(requireActivity(), viewLifecycleOwner) {
            QuestionDialog.show(
                requireContext(),
                getString(R.string.form_not_save),
                getString(R.string.exit),
                getString(R.string.cancel),
                R.color.red,
                R.color.green,
                R.drawable.ic_back,
                R.drawable.ic_cancel,
                onClickSubmit = {
                    clear()
                    findNavController().navigateUp()
                },
                onClickCancel = {})
        }
    }

    private fun checkFormForce() {
        var status = true
        for (i in temp) {
            // An item blocks submission when bForce is true, strValue is null or empty, and
            // tiItemType is not 3, so type 3 items are never checked. For example, a required type
            // 1 item with "" shows a dialog naming its title, and the loop stops at the first such
            // item, so only one dialog appears.
            if (i.bForce == true && i.strValue.isNullOrEmpty() && i.tiItemType != 3) {
                status = false
                InfoDialog.show(
                    requireContext(),
                    " فیلد ${i.strTitle} نمی تواند خالی باشد ",
                    getString(R.string.got_it),
                    R.color.primary,
                    R.drawable.ic_confirm
                ) { }
                break
            }
        }

        if (status) {
            // sendList is rebuilt only when the user confirms this dialog.
            QuestionDialog.show(
                requireContext(),
                getString(R.string.sumbit_form_question),
                getString(R.string.confirm),
                getString(R.string.cancel),
                R.color.green,
                R.color.grey,
                R.drawable.ic_confirm,
                R.drawable.ic_cancel,
                onClickSubmit = {
                    sendList.clear()
                    for (i in temp.indices) {
                        // One entry per temp item in temp order, including optional items left
                        // empty.
                        sendList.add(
                            DynamicFormSubmitValuesModel(
                                temp[i].iFormItem,
                                temp[i].strValue,
                                temp[i].bForce
                            )
                        )
                    }
                    sendModel()

                },
                onClickCancel = {})
        }
    }

    private fun sendModel() {
        // Coordinates are 0.0 if no location was obtained before submission.
        val model = DynamicFormSubmitModel(
            Constant.user.iUserManager_User,
            Constant.user.strSession,
            iForms, userLat,
            userLng,
            sendList
        )
        LogHelper.logger("NEW FORM =====> $model")
        viewModel.loadDataSubmit(requireContext(), model)
    }

    private fun prepareRV(list1: List<DynamicFormItemsModel>) {
        // actionListener writes the reported value into every temp entry with a matching iFormItem
        // and also copies bForce, so the adapter's item decides whether the field is required.
        // actionListener2 records the position and item id that onActivityResult later uses.
        adapter = DynamicFormItemsAdapter(requireActivity().supportFragmentManager, requireContext(), requireActivity(), requireActivity(), list1, actionListener = { value, items ->
            for (i in temp.indices) {
                if (temp[i].iFormItem == items.iFormItem) {
                    temp[i].strValue = value
                    temp[i].bForce = items.bForce
                    LogHelper.logger("${temp[i].strTitle} ====> ${temp[i].strValue}")
                    Log.d("NEW FUNCTION", "${temp[i].strTitle} ====> ${temp[i].strValue}")
                }
            }
        }, actionListener2 = { openWhat, position, items ->
            imagePosition = position
            if (openWhat == "Camera") {
                openCamera()
            } else if (openWhat == "Gallery") {
                openGallery()
            }
            model.iFormItem = items.iFormItem
        })
        // An empty form shows the no-data text and hides the submit button.
        if (list1.isNotEmpty()) {
            binding.rvItems.layoutManager = LinearLayoutManager(requireContext())
            binding.rvItems.adapter = adapter
            // Up to 100 off-screen item views are kept instead of being recycled, so field views
            // keep their state while scrolling through forms of that size.
            binding.rvItems.setItemViewCacheSize(100)
            binding.rvItems.visibility = View.VISIBLE
            binding.btnSubmit.visibility = View.VISIBLE
            binding.txtNoData.visibility = View.GONE
            binding.loading.visibility = View.GONE
        } else {
            binding.rvItems.visibility = View.GONE
            binding.txtNoData.visibility = View.VISIBLE
            binding.loading.visibility = View.GONE
            binding.btnSubmit.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 7272 is the camera request code used in openCamera and 2727 the gallery code used in
        // openGallery.
        if (requestCode == 7272 && resultCode == Activity.RESULT_OK) {
            try {
                // The camera saved the full photo to imageName through EXTRA_OUTPUT, so the result
                // intent is not read.
                val bitmap = BitmapFactory.decodeFile(imageName)
                val exif = ExifInterface(imageName)
                val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
                var rotatedBitmap = bitmap
                // Only the 90, 180 and 270 EXIF orientations rotate the bitmap; any other value,
                // including undefined, leaves it unchanged.
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_180 -> rotatedBitmap = rotateImage(bitmap, 180F)
                    ExifInterface.ORIENTATION_ROTATE_90 -> rotatedBitmap = rotateImage(bitmap, 90F)
                    ExifInterface.ORIENTATION_ROTATE_270 -> rotatedBitmap = rotateImage(bitmap, 270F)
                }
                val img = getImageBase64(rotatedBitmap)
                // The adapter row is updated by position, while temp is updated by
                // model.iFormItem; the two keys come from the same actionListener2 call.
                adapter.list[imagePosition].strValue = img
                binding.rvItems.setItemViewCacheSize(100)
                adapter.notifyItemChanged(imagePosition)

                for (i in temp.indices) {
                    if (temp[i].iFormItem == model.iFormItem) {
                        temp[i].strValue = img
                    }
                }
            } catch (e: IOException) {
                LogHelper.logger("CAMERA RESULT ==> $e")
            }
        } else if (requestCode == 2727 && resultCode == Activity.RESULT_OK) {
            try {
                // A null intent or URI throws inside the try and is caught by the Exception
                // handler, which only logs it. Gallery images are not rotated by EXIF and not
                // passed through getImageBase64.
                val selectedImageUri: Uri = data!!.data!!
                val resolver: ContentResolver = requireActivity().contentResolver
                val bitmap = resolver.openInputStream(selectedImageUri).use { BitmapFactory.decodeStream(it) }
                val img = StringHelper.imageToB64(bitmap)
                adapter.list[imagePosition].strValue = img
                binding.rvItems.setItemViewCacheSize(100)
                adapter.notifyItemChanged(imagePosition)

                for (i in temp.indices) {
                    if (temp[i].iFormItem == model.iFormItem) {
                        temp[i].strValue = img
                    }
                }
            } catch (e: Exception) {
                LogHelper.logger("GALLERY RESULT ==> $e")
            }
        } else {
            // Cancelled results and unknown request codes are only logged.
            LogHelper.logger("OnActivityResultProblem")
        }
    }

    /**
     * Returns a new filtered bitmap rotated by angle degrees; the source bitmap is left as is.
     */
    private fun rotateImage(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        return Bitmap.createBitmap(
            source, 0, 0, source.width, source.height,
            matrix, true
        )
    }

    private fun getImageBase64(bitmap: Bitmap): String {
        val outputStream = ByteArrayOutputStream()
        val img: String
        // Images up to 800 px wide are encoded at JPEG quality 100 as they are. Wider ones are
        // scaled to 800 px wide with the aspect ratio kept, e.g. 4000x3000 gives height
        // 3000*800/4000 = 600; integer division truncates any fraction.
        if (bitmap.width <= 800) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            img = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
        } else {
            val height = (bitmap.height * 800) / bitmap.width
            getResizedBitmap(bitmap, height, 800).compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            img = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
        }
        return img

    }

    /**
     * Scales each axis separately to reach exactly newWidth by newHeight, without filtering.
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
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false)
    }

    private fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK)
        // Any app that can pick an image may answer; if none can be started, the exception is only
        // logged.
        intent.type = "image/*"
        try {
            startActivityForResult(intent, 2727)
        } catch (e: Exception) {
            LogHelper.logger("GALLERY ==> $e")
        }
    }

    private fun openCamera() {
        // The random number may be negative; createTempFile also adds its own unique suffix to the
        // name.
        val random = Random().nextInt()
        val imageFileName = "shahrnikusers_$random"

        try {
            val storageDir: File? = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            val image: File = File.createTempFile(imageFileName, ".jpg", storageDir)
            imageName = image.absolutePath
            var intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // The camera app is given a content URI from the FileProvider authority rather than
            // the raw file path.
            imageUri = FileProvider.getUriForFile(
                requireActivity(),
                "com.evmenix.shahrnikusers.fileProvider",
                image
            )
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            val bundle = Bundle()
            // The path travels in the options bundle, but onActivityResult reads it from the
            // imageName field instead.
            bundle.putString("ImageName", imageName)
            startActivityForResult(intent, 7272, bundle)
        } catch (e: IOException) {
            LogHelper.logger("CAMERA ==> $e")
        }
    }
}
