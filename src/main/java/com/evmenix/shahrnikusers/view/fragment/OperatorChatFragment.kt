/*
 * Runs the chat screen between the user and an operator for one request. onCreateView reads the
 * request id, fills a shared send model, subscribes to the view model's LiveData and asks for the
 * history. Each history or send reply is parsed from JSON into messageList, and prepareRv then
 * rebuilds the list. Text, voice, location and image sends all reuse one sendModel and call
 * loadDataSend, so each path clears the fields it does not use. Images come back through activity
 * results, are rotated and shrunk, then Base64 encoded and confirmed in a dialog before sending.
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
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.adapter.OperatorChatAdapter
import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.databinding.FragmentChatOperatorBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.LogHelper
import com.evmenix.shahrnikusers.helper.PermissionHelper
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.GeoCodingModel
import com.evmenix.shahrnikusers.model.OperatorChatHistoryModel
import com.evmenix.shahrnikusers.model.OperatorChatModel
import com.evmenix.shahrnikusers.model.OperatorChatSendModel
import com.evmenix.shahrnikusers.view.dialog.ImagePickerDialog
import com.evmenix.shahrnikusers.view.dialog.InfoDialog
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog
import com.evmenix.shahrnikusers.view.dialog.QuestionDialog
import com.evmenix.shahrnikusers.view.dialog.RecorderDialog
import com.evmenix.shahrnikusers.view.dialog.ZoomImageDialog
import com.evmenix.shahrnikusers.viewmodel.OperatorChatViewModel
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.Random
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OperatorChatFragment : Fragment() {
    private lateinit var binding: FragmentChatOperatorBinding
    /**
     * Request id read from the arguments. It stays 0 until getBundle runs, and fillModel copies it
     * into sendModel, so getBundle must run first.
     */
    private var iUserReqest: Int = 0
    private lateinit var adapter: OperatorChatAdapter
    /**
     * Replaced as a whole by every parsed server reply. prepareRv reads its last element to decide
     * whether input is allowed.
     */
    private lateinit var messageList: List<OperatorChatHistoryModel>
    /**
     * One instance is reused by every send path. Whatever a path does not set keeps the value from
     * the previous send, so each path resets those fields itself.
     */
    lateinit var sendModel: OperatorChatSendModel
    lateinit var viewModel: OperatorChatViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChatOperatorBinding.inflate(inflater, container, false)
        // The order here matters. fillModel needs iUserReqest from getBundle, and getHistory calls
        // the lateinit viewModel that initViewModel sets up.
        getBundle()
        setToolbar()
        fillModel()
        initViewModel()
        getHistory()
        // Uses the same help id, 23, as the toolbar's help action.
        UrlHelper.getFirstHelp(requireContext(), 23)

        event()

        return binding.root
    }

    private fun fillModel() {
        sendModel = OperatorChatSendModel()
        sendModel.strSession = Constant.user.strSession
        sendModel.iUserReqest = iUserReqest
        sendModel.iUserManager_User = Constant.user.iUserManager_User
        // Neutral defaults. In this file iMesType is 0 for text, 1 for image, 2 for location and 3
        // for voice.
        sendModel.strMessage = ""
        sendModel.strWave = ""
        sendModel.strMessageImage = ""
        sendModel.fLat = 0.0
        sendModel.fLon = 0.0
        sendModel.iMesType = 0
    }

    private fun getBundle() {
        // Throws if no arguments bundle is attached. If the bundle lacks the key, Bundle.getInt
        // returns 0.
        iUserReqest = arguments?.getInt("iUserReqest")!!
    }

    private fun setToolbar() {
        // The refresh icon's secondClicked reloads the whole history.
        ToolbarHelper(
            requireActivity(), requireContext()
        ).setUp(
            showToolbar = true,
            showMenu = false,
            getString(R.string.chat_with_operator),
            R.drawable.ic_refresh,
            backClicked = {
                findNavController().navigateUp()
            },
            helpClicked = {
                UrlHelper.getHelp(requireContext(), 23)
            },
            secondClicked = {
                getHistory()
            })
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this)[OperatorChatViewModel::class.java]
        viewModel.observeLiveData().observe(viewLifecycleOwner) {
            // A raw "[]" reply means no messages. The spinner is hidden and the input area shown,
            // but prepareRv is not called, so the list that getHistory hid stays hidden.
            if (it != "[]") {
                val listType = object : TypeToken<List<OperatorChatHistoryModel>>() {}.type
                messageList = Gson().fromJson<List<OperatorChatHistoryModel>>(it, listType)
                prepareRv()
            } else {
                binding.loading.visibility = View.GONE
                binding.bottom.visibility = View.VISIBLE
                binding.loMessage.visibility = View.VISIBLE
            }
        }

        viewModel.observeLiveDataSend().observe(viewLifecycleOwner) {
            // A send reply carries the full updated message list, not just the new message.
            // Clearing the input also fires the TextWatcher, which brings back the attachment
            // icons.
            if (it != "[]") {
                val listType = object : TypeToken<List<OperatorChatHistoryModel>>() {}.type
                messageList = Gson().fromJson<List<OperatorChatHistoryModel>>(it, listType)
                binding.inputMessage.setText("")
                prepareRv()
                playSendSound()
            }
        }

        // Reverse-geocode reply for a picked location. The coordinates come from mLat and mLng,
        // stored by the location click, because the reply is only used for its address text, which
        // becomes the message body of a type 2 send.
        viewModel.observeLiveDataAddress().observe(viewLifecycleOwner) {
            sendModel.iMesType = 2
            sendModel.fLat = mLat
            sendModel.fLon = mLng
            sendModel.strMessage = it.strAddress
            sendModel.strWave = ""
            sendModel.strMessageImage = ""
            viewModel.loadDataSend(requireContext(), sendModel)
        }
    }

    private fun playSendSound() {
        // The player releases itself when playback ends. Any error from start is swallowed, so a
        // failed sound never blocks the chat.
        val mp = MediaPlayer.create(requireContext(), R.raw.send_message_sound)
        mp.setOnCompletionListener {
            mp.stop()
            mp.release()
        }
        try {
            mp.start()
        } catch (e: Exception) {

        }
    }

    private fun getHistory() {
        // The spinner stays up and the input and list stay hidden until the history observer
        // answers. deleteMessage checks this spinner to avoid starting a second load.
        binding.loading.visibility = View.VISIBLE
        binding.bottom.visibility = View.GONE
        binding.rvData.visibility = View.GONE

        val req = OperatorChatModel(
            iUserReqest = iUserReqest,
            iUserManager_User = Constant.user.iUserManager_User,
            strSession = Constant.user.strSession
        )
        viewModel.loadData(requireContext(), req)
    }

    private fun event() {
        BackHelper().event(requireActivity(), viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        binding.inputMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Empty input shows the image, location and voice buttons and hides send. Any text
            // does the reverse, so the send button only appears when there is text.
            override fun afterTextChanged(p0: Editable?) {
                if (p0.isNullOrEmpty()) {
                    binding.imgImage.visibility = View.VISIBLE
                    binding.imgLocation.visibility = View.VISIBLE
                    binding.imgVoice.visibility = View.VISIBLE
                    binding.imgSend.visibility = View.GONE
                } else {
                    binding.imgImage.visibility = View.GONE
                    binding.imgLocation.visibility = View.GONE
                    binding.imgVoice.visibility = View.GONE
                    binding.imgSend.visibility = View.VISIBLE
                }
            }

        })

        binding.imgVoice.setOnClickListener {
            // The callback gives a state string. "NO" and the last listed state both show the same
            // permission error dialog, and only "OK" opens the recorder.
            PermissionHelper.checkRecordingPermission(requireContext(), requireActivity()) {
                when (it) {
                    "NO" -> {
                        InfoDialog.show(
                            requireContext(),
                            getString(R.string.record_permission_error),
                            getString(R.string.got_it),
                            R.color.primary,
                            R.drawable.ic_confirm
                        ) {

                        }
                    }
                    "OK" -> {
                        RecorderDialog.show(
                            requireContext()
                        ) {
                            // The recorder returns the recorded audio as a string. An empty result
                            // means nothing was recorded, and nothing is sent.
                            if (it.isNotEmpty()) {
                                sendModel.iMesType = 3
                                sendModel.strWave = it
                                sendModel.strMessage = ""
                                sendModel.fLat = 0.0
                                sendModel.fLon = 0.0
                                sendModel.strMessageImage = ""
                                viewModel.loadDataSend(requireContext(), sendModel)
                            }
                        }
                    }
                    "FUCK" -> {
                        InfoDialog.show(
                            requireContext(),
                            getString(R.string.record_permission_error),
                            getString(R.string.got_it),
                            R.color.primary,
                            R.drawable.ic_confirm
                        ) {

                        }
                    }
                }
            }
        }

        binding.imgLocation.setOnClickListener {
            // The loading dialog stays up during the location lookup and is hidden only when the
            // state is "OK" or "NULL".
            LoadingDialog.show(requireContext())
            PermissionHelper.getLocation(
                requireContext(),
                requireActivity() as Activity,
                getString(R.string.choose_your_location),
                needGps = true,
                showMap = true
            ) { lat, lng, state ->
                if (state == "OK") {
                    LoadingDialog.hideLoading()
                    // Kept in fields because the address observer needs them later, when the
                    // geocode reply arrives.
                    mLat = lat
                    mLng = lng
                    val req = GeoCodingModel(
                        fLat = lat,
                        fLon = lng
                    )
                    viewModel.loadDataAddress(requireContext(), req)
                } else if (state == "NULL") {
                    LoadingDialog.hideLoading()
                }
            }
        }

        // Plain text send, type 0. The text field is cleared later by the send observer, not here.
        binding.imgSend.setOnClickListener {
            sendModel.fLon = 0.0
            sendModel.fLat = 0.0
            sendModel.strMessageImage = ""
            sendModel.strWave = ""
            sendModel.strMessage = binding.inputMessage.text.toString()
            sendModel.iMesType = 0
            viewModel.loadDataSend(requireContext(), sendModel)
        }

        binding.imgImage.setOnClickListener {
            // The picker returns "gallery" or "camera". Any other value does nothing.
            ImagePickerDialog.show(requireContext(), true) {
                if (it == "gallery") {
                    openGallery()
                } else if (it == "camera") {
                    openCamera()
                }
            }
        }
    }

    /**
     * Set by openCamera. imageName holds the temp file's path, and the camera result branch
     * decodes from that path because the photo is written to that file.
     */
    lateinit var imageUri: Uri
    private var imageName: String = ""

    //---------------------------------------- Camera ----------------------------------------------
    fun openCamera() {
        // Only a prefix. createTempFile adds its own unique suffix to the file name.
        val name = "JPEG" + Random().nextInt()
        try {
            val photoFile = File.createTempFile(
                name, ".jpg", requireActivity().getExternalFilesDir(
                    Environment.DIRECTORY_PICTURES
                )
            )
            imageName = photoFile.absolutePath
            val photoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // FileProvider only gives a URI if this authority matches a provider declared in the
            // manifest. The camera app writes the full-size photo to this URI.
            imageUri = FileProvider.getUriForFile(
                requireContext(),
                "com.evmenix.shahrnikusers.fileProvider",
                photoFile
            )
            photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            val photoIntent2 = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            photoIntent2.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            // Request code 1234 is matched in onActivityResult to pick the camera branch.
            startActivityForResult(photoIntent2, 1234)

        } catch (e: IOException) {
            LogHelper.logger("CAMERA ==> $e")
        }
    }

    fun openGallery() {
        // Request code 4321 is matched in onActivityResult to pick the gallery branch.
        val galleryIntent = Intent(Intent.ACTION_PICK)
        galleryIntent.type = "image/*"
        try {
            startActivityForResult(
                galleryIntent, 4321
            )
        } catch (e: Exception) {
            LogHelper.logger("GALLERY ==> $e")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //---------------------------------------- Camera ------------------------------------------
        if (requestCode == 1234 && resultCode == Activity.RESULT_OK) {
            // The photo is read back from the temp file path, not from the result intent.
            val bitmap = (BitmapFactory.decodeFile(imageName))
            try {
                val exif = ExifInterface(imageName)
                // The camera may store pixels unrotated and record the turn in EXIF. For example,
                // ROTATE_90 gives a 90 degree turn so the photo stands upright, while normal or
                // undefined keeps the bitmap as is.
                val orientation =
                    exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)

                val rotatedBitmap = when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> {
                        rotateImage(bitmap, 90f)
                    }

                    ExifInterface.ORIENTATION_ROTATE_180 -> {
                        rotateImage(bitmap, 180f)
                    }

                    ExifInterface.ORIENTATION_ROTATE_270 -> {
                        rotateImage(bitmap, 270f)
                    }

                    else -> bitmap
                }
                var imageBs64 = ""
                imageBs64 = getImageBase64(rotatedBitmap)
                imageConfirmDialog(imageBs64)
            } catch (e: IOException) {
                LogHelper.logger("CAMERA RESULT ==> $e")
            }
        } else if (requestCode == 4321 && resultCode == Activity.RESULT_OK) {
            try {
                val imageUri = data!!.data
                // The picked image's content URI is opened through the content resolver. use
                // closes the stream once it is decoded.
                val imageStream = requireActivity().contentResolver.openInputStream(imageUri!!)
                val bitmap = imageStream.use { BitmapFactory.decodeStream(it) }
                var imageBs64 = ""
                imageBs64 = getImageBase64(bitmap)
                imageConfirmDialog(imageBs64)
            } catch (e: Exception) {
                LogHelper.logger("GALLERY RESULT ==> $e")
            }
        } else {
            // Covers cancelled results and unknown request codes. These are only logged, and
            // nothing is sent.
            LogHelper.logger("OnActivityResultProblem")
        }
        LogHelper.logger("IMAGE NAME ==>  $imageName")
    }

    private fun rotateImage(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        // Rotates the whole source with filtering on. For 90 or 270 degrees the result's width and
        // height are swapped.
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    /**
     * Despite its name, the parameter holds the Base64 JPEG string. The dialog is full screen and
     * cannot be cancelled, so only its two buttons close it.
     */
    private fun imageConfirmDialog(bitmap: String) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_confirm_image)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window!!.setWindowAnimations(R.style.dialogAnimation)
        dialog.setCancelable(false)

        val img = dialog.findViewById<ImageView>(R.id.imgImage)
        val text = dialog.findViewById<TextInputEditText>(R.id.inputImage)
        val confirm = dialog.findViewById<MaterialButton>(R.id.btnConfirm)
        val cancel = dialog.findViewById<MaterialButton>(R.id.btnCancel)

        // The preview is decoded back from the same Base64 string that will be sent, so it shows
        // exactly what is uploaded.
        img.setImageBitmap(StringHelper.b64ToImage(bitmap))

        img.setOnClickListener {
            ZoomImageDialog.show(
                requireContext(), bitmap
            )
        }

        cancel.setOnClickListener {
            dialog.dismiss()
        }
        // Sends type 1 with the dialog's caption as the message text. The spinner and hidden list
        // stay until the send observer calls prepareRv.
        confirm.setOnClickListener {
            sendModel.fLat = 0.0
            sendModel.fLon = 0.0
            sendModel.strWave = ""
            sendModel.iMesType = 1
            sendModel.strMessageImage = bitmap
            sendModel.strMessage = text.text.toString()
            viewModel.loadDataSend(requireContext(), sendModel)
            dialog.dismiss()
            binding.loading.visibility = View.VISIBLE
            binding.bottom.visibility = View.GONE
            binding.rvData.visibility = View.GONE
        }

        // Errors from show, for example when the window can no longer be shown, are logged instead
        // of crashing.
        if (!dialog.isShowing) {
            try {
                dialog.show()
            } catch (e: Exception) {
                LogHelper.logger("OPEN DIALOG ==> $e")
            }
        }
    }

    private fun getImageBase64(bitmap: Bitmap): String {
        val stream = ByteArrayOutputStream()
        // Images up to 800 px wide are encoded at full size. Wider ones are scaled to 800 px wide
        // with the same aspect ratio, so 4000x3000 becomes 800 wide and 3000*800/4000 = 600 high,
        // using integer division. JPEG quality is always 100, and Base64.DEFAULT puts line breaks
        // into the output.
        return if (bitmap.width <= 800) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
        } else {
            val resizedImage = getResizedBitmap(bitmap, bitmap.height * 800 / bitmap.width, 800)
            resizedImage.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
        }
    }

    /**
     * Takes height before width. With 4000x3000 scaled to 800x600, both factors are 0.2. Filtering
     * is off, so the scaling is faster but coarser.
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
     * Last picked coordinates, read by the address observer when the geocode reply arrives.
     */
    var mLat = 0.0
    var mLng = 0.0

    private fun prepareRv() {
        // A new adapter is built for each reply. Its callback passes the message that was
        // long-pressed or tapped. Confirming in the question dialog shows loading and deletes that
        // message.
        adapter = OperatorChatAdapter(messageList, requireContext(), requireActivity() as Activity, {
            QuestionDialog.show(
                requireContext(),
                getString(R.string.delete_chat_message),
                getString(R.string.delete),
                getString(R.string.cancel),
                R.color.red,
                R.color.grey_dark,
                R.drawable.ic_delete,
                R.drawable.ic_cancel,
                {
                    LoadingDialog.show(requireContext())
                    deleteMessage(it)
                },
                {

                })
        }
        )

        // Only the newest message's bCitizenLock decides this. When it is true, the input row is
        // replaced by the not-allowed text.
        if (messageList[messageList.size - 1].bCitizenLock == true) {
            binding.txtDisAllow.visibility = View.VISIBLE
            binding.loMessage.visibility = View.GONE
        } else {
            binding.txtDisAllow.visibility = View.GONE
            binding.loMessage.visibility = View.VISIBLE
        }

        binding.loading.visibility = View.GONE
        binding.bottom.visibility = View.VISIBLE
        binding.rvData.visibility = View.VISIBLE

        binding.rvData.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Up to 100 off-screen rows are kept as built views. Fixed size tells the list that item
        // changes do not resize it.
        binding.rvData.setItemViewCacheSize(100)
        binding.rvData.setHasFixedSize(true)
        // Opens at the newest message, the last index.
        binding.rvData.scrollToPosition(messageList.size - 1)

        binding.rvData.adapter = adapter

    }

    /**
     * Calls the API directly instead of going through the view model. Only the message id and the
     * user's session are sent. On success the history is reloaded, and the new list comes through
     * the normal history observer.
     */
    fun deleteMessage(data: OperatorChatHistoryModel) {
        val req = OperatorChatHistoryModel(
            iUserManager_User = Constant.user.iUserManager_User,
            strSession = Constant.user.strSession,
            iUserRquest_Message = data.iUserRquest_Message
        )
        ApiInstance.api.deleteOperatorChat(req).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                LoadingDialog.hideLoading()
                // The reply can arrive after the fragment is detached, and requireContext would
                // then throw. The history is reloaded only if no load is already showing its
                // spinner.
                if (!isAdded) return
                if (binding.loading.visibility == View.GONE) {
                    getHistory()
                }
            }

            // Network failures show the shared error handling. The list is left as it was.
            override fun onFailure(call: Call<String>, t: Throwable) {
                LoadingDialog.hideLoading()
                if (!isAdded) return
                RequestFailedHelper.whatHappened(requireContext())
            }

        })

    }

}
