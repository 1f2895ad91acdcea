/*
 * Collects a vehicle's details in a form, attaches a car photo from the camera or the gallery, and
 * sends everything to the server as a MyCarModel. Photo results arrive in onActivityResult, where
 * camera shots are turned upright from their EXIF tag, and both kinds are scaled to 500x500, kept
 * as Base64 in imageB64 and shown in binding.img. strPelak is set only by havePelak, so submitForm
 * sends whatever it last held. The submit callback hides the loading dialog, then either navigates
 * to CarFragment or shows an error dialog. openLetterDialog offers a bottom grid of letters and
 * hands the chosen one to a callback.
 */
package com.evmenix.shahrnikusers.view.fragment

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
import android.os.Environment
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.adapter.LetterAdapter
import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.databinding.FragmentSubmitOrEditCarBinding
import com.evmenix.shahrnikusers.helper.ErrorHandler
import com.evmenix.shahrnikusers.helper.LogHelper
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.model.MyCarModel
import com.evmenix.shahrnikusers.view.dialog.InfoDialog
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog
import java.io.File
import java.io.IOException
import java.util.Random
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SubmitOrEditCarFragment : Fragment() {
    private lateinit var binding: FragmentSubmitOrEditCarBinding

    /**
     * Plate layout: 0 means four plate inputs and 1 means two. The starting value -1, or any other
     * value, makes havePelak return false.
     */
    private var carType = -1
    /**
     * Sent unchanged as iGpsType.
     */
    private var gpsType = 0

    /**
     * Set only in openCamera, so reading it before a capture has started throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var imageUri: Uri
    /**
     * Absolute path of the temp file the camera writes into; the camera branch of onActivityResult
     * decodes it and reads its EXIF tags.
     */
    private var imageName = ""
    /**
     * Creates an empty .jpg in the app's external pictures folder, wraps it in a FileProvider
     * content URI and starts the camera with EXTRA_OUTPUT, so the full-size photo lands in that
     * file. The result returns with request code 1234. An IOException is only logged, and no
     * camera is started.
     */
    fun openCamera(){
        // createTempFile adds its own unique part to this prefix, so a repeated or negative random
        // number does not cause a name clash.
        val random = "shahrnikusers_${Random().nextInt()}"

        try {
            // If this returns null, createTempFile falls back to the system temp directory.
            val storageDirectory: File? = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            val file = File.createTempFile(random,".jpg", storageDirectory)
            imageName = file.absolutePath
            val captureImg = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // The authority must match a FileProvider declared for the app, and that provider's
            // paths must cover the pictures folder.
            imageUri = FileProvider.getUriForFile(requireContext(),"com.evmenix.shahrnikusers.fileProvider",file)
            captureImg.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            val galleryImageIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            galleryImageIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            startActivityForResult(galleryImageIntent, 1234)
        } catch (e: IOException) {
            LogHelper.logger("CAMERA ==> $e")
        }
    }

    /**
     * Returns true and stores the comma-joined plate in strPelak only when every field for the
     * current carType is filled. For type 0, with inputs 12, X, 345 and 67, strPelak becomes
     * "12,X,345,67". If any field is empty, strPelak keeps its old value.
     */
    private fun havePelak(): Boolean {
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
            // For type 1, inputs 12345 and 67 give "12345,67".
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
    private var imageB64 = ""
    /**
     * Handles both photo sources. For any other request code, or any result other than RESULT_OK,
     * the previous image and imageB64 stay as they were.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1234 && resultCode == Activity.RESULT_OK) {//camera
            try {
                // Returns null if the file can't be decoded. The null then makes rotation or
                // resizing throw, and the inner catch swallows that exception.
                val imageSelectedBitmap = BitmapFactory.decodeFile(imageName)
                // any failure while reading or showing the photo is ignored
                try {
                    // Cameras often record the rotation in the EXIF orientation tag instead of
                    // turning the pixels. If the tag is missing it reads as ORIENTATION_UNDEFINED,
                    // which falls to the else branch and leaves the bitmap unchanged.
                    val ei = ExifInterface(imageName)
                    val orientation = ei.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_UNDEFINED
                    )
                    // Mirrored and transposed orientations also fall to else and are not
                    // corrected.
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
                    // Each call builds a new bitmap from the same rotated source, so the uploaded
                    // and displayed images have the same 500x500 size.
                    imageB64 = StringHelper.imageToB64(getResizedBitmap(rotatedBitmap,500,500))
                    binding.img.setImageBitmap(getResizedBitmap(rotatedBitmap,500,500))
                } catch (e: Exception) {
                }
            } catch (e: IOException) {
                LogHelper.logger("CAMERA RESULT ==> $e")
            }
        } else if (requestCode == 4321 && resultCode == Activity.RESULT_OK) {//gallery
            try {
                // A missing intent or URI throws a NullPointerException here, which the catch
                // below logs.
                val imageUri = data!!.data!!
                val imageStream = requireActivity().contentResolver.openInputStream(imageUri)
                // Unlike the camera branch, gallery images get no EXIF rotation.
                val imageSelectedBitmap = BitmapFactory.decodeStream(imageStream)
                binding.loImage.visibility = View.VISIBLE
                imageB64 = StringHelper.imageToB64(getResizedBitmap(imageSelectedBitmap,500,500))
                binding.img.setImageBitmap(getResizedBitmap(imageSelectedBitmap,500,500))
            }catch (e : Exception){
                LogHelper.logger("GALLERY RESULT ==> $e")
            }
        }
    }

    /**
     * Each axis is scaled on its own, so the aspect ratio is not kept. A 4000x3000 photo gets
     * scaleWidth 500/4000 = 0.125 and scaleHeight 500/3000 ≈ 0.167, giving 500x500.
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
     * A 90 or 270 degree rotation swaps the dimensions, so a 4000x3000 bitmap rotated by 90
     * becomes 3000x4000.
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
        LoadingDialog.show(requireContext())

        val request = MyCarModel(
            iUserManager_User = Constant.user.iUserManager_User,
            iGpsType = gpsType,
            strSim = binding.inputPhone.text.toString(),
            strDate = strDate,
            strModem = binding.inputIMEI.text.toString(),
            strVIN = binding.inputVIN.text.toString(),
            strPelak = strPelak,
            iType = carType,
            strName = binding.inputName.text.toString(),
            imgCarB64 = imageB64
        )

        ApiInstance.api.submitCar(request).enqueue(object : Callback<String>{
            override fun onResponse(call: Call<String>, response: Response<String>) {
                LoadingDialog.hideLoading()
                // The reply can arrive after the fragment has been detached, and requireContext
                // would then throw. So the method stops here once the loading dialog is hidden.
                if (!isAdded) return

                // A null or empty body counts as a failure.
                if (response.body()==null || response.body()?.isEmpty() == true){
                    error(getString(R.string.error_message))
                }
                else{
                    // ErrorHandler decides from the body string whether the request succeeded. On
                    // success it sets Config.refresh and opens CarFragment under the nav_home tab.
                    ErrorHandler(requireActivity(), requireContext())
                        .stringResponse(
                            response.body()!!,
                            submitSuccessAction = {
                                Config.refresh = true
                                openBottomNavFragment(
                                    requireActivity(),
                                    requireContext(),
                                    R.id.nav_home,
                                    CarFragment(),
                                )
                            },
                            submitFailureAction = {
                                error(getString(R.string.error_message))
                            }
                        )
                }
            }
            // Transport failures, such as having no connection, go to RequestFailedHelper, again
            // only while the fragment is still attached.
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
            adapter = LetterAdapter(
                data = letters,
                listener = { selected ->
                    dialog.dismiss()
                    callBack(selected)
                }
            )
        }

        if (!dialog.isShowing) {
            // If showing the dialog fails, for example because the window is no longer valid, the
            // exception is logged and no letter is offered.
            try {
                dialog.show()
            } catch (e: Exception) {
                LogHelper.logger("OPEN DIALOG ==> $e")
            }
        }
    }
    //endregion
    //*********************************************************************************************
    fun error(message : String) {
        InfoDialog.show(
            context = requireContext(),
            message = message,
            button = getString(R.string.got_it),
            iconColor = R.color.primary,
            icon = R.drawable.ic_confirm,
            dismissAction = {}
        )
    }
    //*********************************************************************************************
    //region values
    private var strPelak = ""
    /**
     * strDate is sent as it stands. letter is one of the four parts havePelak requires for type 0.
     */
    var strDate = ""
    var letter = ""
    //endregion
}
