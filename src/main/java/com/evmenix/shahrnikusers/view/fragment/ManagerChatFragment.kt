/*
 * Runs a chat between the signed-in user and one manager, built from a JSON ManagerChatListModel
 * passed in the "data" argument. Messages load through ManagerChatViewModel. When the server
 * answers with the literal "[]", a welcome text is fetched and shown instead of a list. Text,
 * voice, location and image messages all rewrite the fields of one shared sendModel and call
 * loadDataSend. The send observer then reads the reply as an ErrorModel and reloads the list on
 * success. Camera or gallery images are turned upright from EXIF, limited to 800 px wide,
 * Base64-encoded as JPEG and confirmed in a dialog before sending. onCreateView must call
 * getBundle before fillModel and setToolbar, and initViewModel before getData, because those steps
 * read data and viewModel.
 */
package com.evmenix.shahrnikusers.view.fragment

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

import androidx.appcompat.app.AppCompatActivity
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
import com.evmenix.shahrnikusers.adapter.ManagerChatAdapter
import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.data.App
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.databinding.FragmentManagerChatBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.LogHelper
import com.evmenix.shahrnikusers.helper.PermissionHelper
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.CitizenMessageModel
import com.evmenix.shahrnikusers.model.ErrorModel
import com.evmenix.shahrnikusers.model.GeoCodingModel
import com.evmenix.shahrnikusers.model.ManagerChatListModel
import com.evmenix.shahrnikusers.model.ManagerChatModel
import com.evmenix.shahrnikusers.model.ManagerChatSendMessageModel
import com.evmenix.shahrnikusers.view.dialog.ImagePickerDialog
import com.evmenix.shahrnikusers.view.dialog.InfoDialog
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog
import com.evmenix.shahrnikusers.view.dialog.QuestionDialog
import com.evmenix.shahrnikusers.view.dialog.RecorderDialog
import com.evmenix.shahrnikusers.view.dialog.ZoomImageDialog
import com.evmenix.shahrnikusers.viewmodel.ManagerChatViewModel

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.Random

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the parsed chat header in data, the last loaded message list, one reusable send request
 * and the state for camera and location picks. All of these live only as long as the fragment
 * instance.
 */
class ManagerChatFragment : Fragment() {

    //binding
    internal lateinit var binding: FragmentManagerChatBinding

    //data
    internal lateinit var data: ManagerChatListModel

    //list
    private lateinit var list: List<ManagerChatModel>

    //viewModel
    internal lateinit var viewModel: ManagerChatViewModel

    //send model
    internal lateinit var sendModel: ManagerChatSendMessageModel

    //image
    private var imageName = ""
    /**
     * Set only by openCamera. imageName keeps the file path because onActivityResult decodes the
     * photo from that path; the result intent does not carry it.
     */
    private lateinit var imageUri: Uri

    //location
    //lat lng
    internal var mLat = 0.0
    /**
     * Coordinates from the last location pick, kept until the geocoded address arrives. The
     * address observer then copies them into sendModel.
     */
    internal var mLng = 0.0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is created first because every setup step below reads or changes its views.
        binding = FragmentManagerChatBinding.inflate(inflater, container, false)

        //get data
        getBundle()
        //fill send model
        fillModel()
        //set toolbar
        setToolbar()

        //fill page
        fillPage()

        //view model
        initViewModel()
        //get data
        getData()

        //first help
        UrlHelper.getFirstHelp(requireContext(), 12)

        //prepare event
        event()

        return binding.root
    }

    /**********************************************************************************************/

    private fun fillModel() {
        // The ids that stay fixed come from the session user and data and are set once here. Every
        // sender later overwrites the per-message fields. Across the code, iMesType is 0 for text,
        // 1 for image, 2 for location and 3 for voice.
        sendModel = ManagerChatSendMessageModel()
        sendModel.apply {
            strSession = Constant.user.strSession
            iMC_ActiveManager = data.iMC_ActiveManager
            iUserManager_User = Constant.user.iUserManager_User
            iOrganizationalUser = data.iOrganizationalUser
            strMessage = ""
            strWave = ""
            strMessageImage = ""
            fLat = 0.0
            fLon = 0.0
            iMesType = 0
        }
    }

    /**********************************************************************************************/

    private fun getBundle() {
        // Reads the "data" argument as JSON into a ManagerChatListModel. fillModel, setToolbar,
        // getWelcome and getData all read the result.
        val bundle = arguments
        val myJson = bundle?.getString("data")
        val type = object : TypeToken<ManagerChatListModel>() {}.type
        data = Gson().fromJson(myJson, type)
    }

    /**********************************************************************************************/

    private fun fillPage() {
        binding.apply {
        }
    }

    /**********************************************************************************************/

    private fun setToolbar() {
        // Sets up the toolbar: back navigates up, help opens page 12, and the refresh icon reloads
        // messages.
        val toolbarHelper = ToolbarHelper(requireActivity(), requireContext())
        toolbarHelper.setUp(true,
            false,
            "${data.strManager_strComment}",
            R.drawable.ic_refresh,
            { findNavController().navigateUp() },
            { UrlHelper.getHelp(requireContext(), 12) },
            {
                // Refresh is ignored while the spinner shows, so two list loads cannot overlap.
                if (binding.loading.visibility == View.GONE) {
                    getData()
                }
            })
    }

    /**********************************************************************************************/

    private fun getWelcome() {
        // Hides the list and input while the welcome text loads. The request carries the same four
        // ids as getData but goes to loadDataWelcome.
        binding.apply {
            loading.visibility = View.VISIBLE
            bottom.visibility = View.GONE
            rvData.visibility = View.GONE
        }

        val welcomeModel = CitizenMessageModel(
            Constant.user.strSession,
            data.iOrganizationalUser,
            data.iMC_ActiveManager,
            Constant.user.iUserManager_User
        )

        viewModel.loadDataWelcome(requireContext(), welcomeModel)
    }

    private fun initViewModel() {
        // The ViewModel is scoped to this fragment. Each observer is bound to viewLifecycleOwner,
        // so its callbacks stop once the view is destroyed.
        viewModel = ViewModelProvider(this)[ManagerChatViewModel::class.java]

        // Shows the welcome text. After it is dismissed, the input opens only when bActive is
        // exactly true; false or null shows a second dialog that leaves the screen. The list stays
        // hidden, since there are no messages yet.
        viewModel.observeLiveDataWelcome().observe(viewLifecycleOwner) {
            InfoDialog.show(requireContext(),
                it,
                getString(R.string.got_it),
                R.color.primary,
                R.drawable.ic_confirm) {
                if (data.bActive == true) {
                    binding.apply {
                        loading.visibility = View.GONE
                        bottom.visibility = View.VISIBLE
                        loMessage.visibility = View.VISIBLE
                        txtDisAllow.visibility = View.GONE
                    }
                } else {
                    InfoDialog.show(requireContext(),
                        getString(R.string.manager_chat_deactive),
                        getString(R.string.back),
                        R.color.primary,
                        R.drawable.ic_close) {
                        findNavController().navigateUp()
                    }
                }
            }
        }

        viewModel.observeLiveData().observe(viewLifecycleOwner) {
            // The raw string "[]" means no messages, which sends the flow to getWelcome. Any other
            // reply is parsed as a message list and drawn.
            if (it != "[]") {
                val type = object : TypeToken<List<ManagerChatModel>>() {}.type
                list = Gson().fromJson(it, type)

                prepareRv()
            } else {
                getWelcome()
            }
        }

        viewModel.observeLiveDataSend().observe(viewLifecycleOwner) {
            // A "[]" reply only brings back the hidden views. Any other reply is read as an
            // ErrorModel: an expired session restarts the app, bError shows strError, and anything
            // else counts as a successful send.
            if (it != "[]") {
                val type = object : TypeToken<ErrorModel>() {}.type
                val model = Gson().fromJson<ErrorModel>(it, type)

                if (model.ISSessionExpired == true) {
                    App.reStart(requireActivity())
                } else if (model.bError == true) {
                    binding.apply {
                        loading.visibility = View.GONE
                        bottom.visibility = View.VISIBLE
                        rvData.visibility = View.VISIBLE
                    }
                    InfoDialog.show(requireContext(),
                        "${model.strError}",
                        getString(R.string.got_it),
                        R.color.primary,
                        R.drawable.ic_confirm) { }
                } else {
                    // Clearing the field fires afterTextChanged, which swaps the send button back
                    // to the image, location and voice icons. getData then reloads the list so the
                    // new message appears.
                    binding.inputMessage.setText("")
                    getData()

                    //play sound
                    playSendSound()
                }
            } else {
                binding.apply {
                    loading.visibility = View.GONE
                    bottom.visibility = View.VISIBLE
                    rvData.visibility = View.VISIBLE
                }
            }
        }

        viewModel.observeLiveDataAddress().observe(viewLifecycleOwner) {
            // Finishes a location message: type 2, with the coordinates saved at pick time and the
            // geocoded address as its text. Voice and image fields are blanked so values from an
            // earlier message are not sent again.
            sendModel.iMesType = 2
            sendModel.fLat = mLat
            sendModel.fLon = mLng
            sendModel.strMessage = it.strAddress
            sendModel.strWave = ""
            sendModel.strMessageImage = ""

            viewModel.loadDataSend(requireContext(), sendModel)
        }
    }

    /**********************************************************************************************/

    private fun playSendSound() {
        // The player releases itself when playback completes. A failure in start is swallowed, so
        // a sound problem never affects the chat.
        val player = MediaPlayer.create(requireContext(), R.raw.send_message_sound)
        player.setOnCompletionListener {
            player.stop()
            player.release()
        }

        try {
            player.start()
        } catch (e: Exception) {

        }
    }

    /**********************************************************************************************/

    private fun prepareRv() {
        // The adapter calls back with the message to delete. After the user confirms, a loading
        // dialog shows and deleteMessage runs; deleteMessage hides the dialog in both of its
        // callbacks.
        val adapter = ManagerChatAdapter(list, requireContext(), requireActivity()) {
            QuestionDialog.show(requireContext(),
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
                {})
        }

        //is locked
        if (list[list.size - 1].bCitizenLock == true) {
            binding.apply {
                txtDisAllow.visibility = View.VISIBLE
                loMessage.visibility = View.GONE
            }
        } else {
            binding.apply {
                txtDisAllow.visibility = View.GONE
                loMessage.visibility = View.VISIBLE
            }
        }

        binding.apply {
            loading.visibility = View.GONE
            bottom.visibility = View.VISIBLE
            rvData.visibility = View.VISIBLE

            rvData.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

            // Keeps up to 100 off-screen rows bound and treats the list size as fixed. Scrolling
            // to the last index shows the final element of the loaded list.
            rvData.setItemViewCacheSize(100)
            rvData.setHasFixedSize(true)
            rvData.scrollToPosition(list.size - 1)
            // Each load builds a new adapter over the new list instead of updating the old one.
            rvData.adapter = adapter
        }
    }

    /**********************************************************************************************/

    internal fun deleteMessage(data: ManagerChatModel) {
        // The delete request fills only the message id, user id and session; the three middle
        // fields are null.
        val model = ManagerChatModel(data.iMC_Message,
            null,
            null,
            null,
            Constant.user.iUserManager_User,
            Constant.user.strSession)

        ApiInstance.api.deleteChatMessage(model).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                LoadingDialog.hideLoading()
                // The callback can arrive after the fragment is detached, and requireContext would
                // then throw. The loading dialog is hidden before this check so it never stays on
                // screen.
                if (!isAdded) return

                // Reloads only when no other load is showing the spinner.
                if (binding.loading.visibility == View.GONE) {
                    getData()
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                LoadingDialog.hideLoading()
                if (!isAdded) return
                RequestFailedHelper.whatHappened(requireContext())
            }
        })
    }

    /**********************************************************************************************/

    private fun getData() {
        // Hides the list and input while loading. The result arrives in the observeLiveData
        // observer, which calls either prepareRv or getWelcome.
        binding.apply {
            loading.visibility = View.VISIBLE
            bottom.visibility = View.GONE
            rvData.visibility = View.GONE
        }

        val welcomeModel = CitizenMessageModel(
            Constant.user.strSession,
            data.iOrganizationalUser,
            data.iMC_ActiveManager,
            Constant.user.iUserManager_User
        )

        viewModel.loadData(requireContext(), welcomeModel)
    }

    /**********************************************************************************************/

    private fun event() {
        //event
        val backHelper = BackHelper()
        // Routes system back to the same navigate-up action as the toolbar.
        backHelper.event(requireActivity(), viewLifecycleOwner) { findNavController().navigateUp() }

        //input text
        binding.inputMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Shows the send button only while the field has text, and the attachment icons only
            // while it is empty.
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    binding.apply {
                        imgImage.visibility = View.VISIBLE
                        imgLocation.visibility = View.VISIBLE
                        imgVoice.visibility = View.VISIBLE
                        imgSend.visibility = View.GONE
                    }
                } else {
                    binding.apply {
                        imgImage.visibility = View.GONE
                        imgLocation.visibility = View.GONE
                        imgVoice.visibility = View.GONE
                        imgSend.visibility = View.VISIBLE
                    }
                }
            }

        })

        binding.imgVoice.setOnClickListener {
            // "OK" opens the recorder; the other handled statuses show the same permission error.
            // An empty recorder result sends nothing. Otherwise it goes out as type 3 with every
            // other message field blanked.
            PermissionHelper.checkRecordingPermission(requireContext(), requireActivity()) {
                when (it) {
                    "OK" -> {
                        //good
                        RecorderDialog.show(requireContext()) {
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
                    "NO" -> {
                        //no
                        InfoDialog.show(requireContext(),
                            getString(R.string.record_permission_error),
                            getString(R.string.got_it),
                            R.color.primary,
                            R.drawable.ic_confirm) { }
                    }

                    "FUCK" -> {
                        //no
                        InfoDialog.show(requireContext(),
                            getString(R.string.record_permission_error),
                            getString(R.string.got_it),
                            R.color.primary,
                            R.drawable.ic_confirm) { }
                    }
                }
            }

        }

        binding.imgLocation.setOnClickListener {
            // The loading dialog stays up while the location is picked and is hidden on the "OK"
            // and "NULL" statuses.
            LoadingDialog.show(requireContext())

            //get location
            PermissionHelper.getLocation(requireContext(),
                requireActivity(),
                getString(R.string.choose_your_location),
                true,
                true) { lat, lng, status ->
                if (status == "OK") {
                    // Saves the coordinates and starts reverse geocoding. The message itself is
                    // sent later from the address observer.
                    LoadingDialog.hideLoading()
                    mLat = lat
                    mLng = lng

                    //get address
                    val model = GeoCodingModel(lat, lng)
                    viewModel.loadDataAddress(requireContext(), model)
                } else if (status == "NULL") {
                    LoadingDialog.hideLoading()
                }
            }
        }

        binding.apply {
            imgSend.setOnClickListener {
                // Sends a type 0 message with the current text. The field is cleared only after
                // the send observer sees success, so a failed send keeps what was typed.
                sendModel.fLon = 0.0
                sendModel.fLat = 0.0
                sendModel.strMessageImage = ""
                sendModel.strWave = ""
                sendModel.strMessage = "${inputMessage.text}"
                sendModel.iMesType = 0

                viewModel.loadDataSend(requireContext(), sendModel)
            }
        }

        binding.imgImage.setOnClickListener {
            // The picker returns "gallery" or "camera"; any other value does nothing.
            ImagePickerDialog.show(requireContext(), true) {
                if (it == "gallery") {
                    openGallery()
                } else if (it == "camera") {
                    openCamera()
                }
            }

        }
    }

    /**********************************************************************************************/

    internal fun openCamera() {
        // A random integer makes the file name prefix. createTempFile adds its own unique part, so
        // prefixes that repeat do not clash.
        val timeStamp = Random().nextInt().toString()
        val imageFileName = "JPEG$timeStamp"

        try {
            val storageDir =
                requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            // Creates the photo file in the app's external pictures folder and keeps its path for
            // decoding once the camera returns.
            val image = File.createTempFile(imageFileName, ".jpg", storageDir)

            imageName = image.absolutePath

            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // The authority string must match the FileProvider declared for the app, or
            // getUriForFile throws.
            imageUri = FileProvider.getUriForFile(
                requireContext(), "com.evmenix.shahrnikusers.fileProvider", image
            )

            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)

            val imageIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            imageIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            // Request code 1234 marks a camera result in onActivityResult.
            startActivityForResult(imageIntent, 1234)
        } catch (e: IOException) {
            LogHelper.logger("CAMERA ==> $e")
        }
    }

    /**********************************************************************************************/

    internal fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        try {
            // Request code 4321 marks a gallery result. A failure to start the picker is only
            // logged.
            startActivityForResult(intent, 4321)
        } catch (e: Exception) {
            LogHelper.logger("GALLERY ==> $e")
        }
    }

    /**********************************************************************************************/

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Camera result: decodes the full photo from imageName, then turns it upright from its
        // EXIF orientation.
        if (requestCode == 1234 && resultCode == AppCompatActivity.RESULT_OK) {
            val thumbnail0 = BitmapFactory.decodeFile(imageName)

            //rotate image
            try {
                val exif = ExifInterface(imageName)
                val orientation =
                    exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)

                // For example, ORIENTATION_ROTATE_90 rotates the bitmap by 90 degrees. Every other
                // value, including undefined and the mirrored orientations, keeps the bitmap as
                // decoded.
                val thumbnail1 = when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> {
                        rotateImage(thumbnail0, 90F)
                    }
                    ExifInterface.ORIENTATION_ROTATE_180 -> {
                        rotateImage(thumbnail0, 180F)
                    }
                    ExifInterface.ORIENTATION_ROTATE_270 -> {
                        rotateImage(thumbnail0, 270F)
                    }
                    else -> thumbnail0
                }

                val thumbnail = getImageBase64(thumbnail1)

                imageConfirmDialog(thumbnail)
            } catch (e: IOException) {
                LogHelper.logger("CAMERA RESULT ==> $e")
            }
        } else if (requestCode == 4321 && resultCode == AppCompatActivity.RESULT_OK) {
            try {
                // Gallery result: reads the picked URI through the content resolver. A null
                // intent, URI or stream throws here and is caught and logged, so no dialog
                // appears.
                val uri = data!!.data
                val bitmapImg = requireActivity().contentResolver.openInputStream(
                    uri!!)!!.use { BitmapFactory.decodeStream(it) }

                val thumbnail = getImageBase64(bitmapImg)

                imageConfirmDialog(thumbnail)
            } catch (e: Exception) {
                LogHelper.logger("GALLERY RESULT ==> $e")
            }
        } else {
            LogHelper.logger("OnActivityResultProblem")
        }

        LogHelper.logger("IMAGE NAME ==>  $imageName")

    }

    /**
     * Returns a new bitmap rotated with filtering. For example, 4000x3000 turned by 90 degrees
     * becomes 3000x4000.
     */
    private fun rotateImage(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    /**********************************************************************************************/

    private fun imageConfirmDialog(thumbnail: String) {
        // A full-screen preview dialog that back press and outside taps cannot cancel. Only its
        // two buttons close it.
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_confirm_image)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window!!.setWindowAnimations(R.style.dialogAnimation)
        dialog.setCancelable(false)

        //widget
        //header
        val imgImage: ImageView = dialog.findViewById(R.id.imgImage)
        val inpImage: TextInputEditText = dialog.findViewById(R.id.inputImage)

        //bottom
        val btnConfirm: MaterialButton = dialog.findViewById(R.id.btnConfirm)
        val btnCancel: MaterialButton = dialog.findViewById(R.id.btnCancel)

        //fill
        imgImage.setImageBitmap(StringHelper.b64ToImage(thumbnail))

        imgImage.setOnClickListener {
            ZoomImageDialog.show(requireContext(), thumbnail)
        }

        btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        // Sends a type 1 message with the Base64 image and the caption, which may be empty. The
        // list and input stay hidden until the send observer brings them back.
        btnConfirm.setOnClickListener {
            sendModel.apply {
                fLat = 0.0
                fLon = 0.0
                strWave = ""
                iMesType = 1
                strMessageImage = thumbnail
                strMessage = "${inpImage.text}"

                viewModel.loadDataSend(requireContext(), sendModel)
                dialog.dismiss()

                binding.loading.visibility = View.VISIBLE
                binding.bottom.visibility = View.GONE
                binding.rvData.visibility = View.GONE
            }
        }

        // A failure to show the dialog is only logged.
        if (!dialog.isShowing) {
            try {
                dialog.show()
            } catch (e: Exception) {
                LogHelper.logger("OPEN DIALOG ==> $e")
            }
        }
    }

    /**********************************************************************************************/

    private fun getImageBase64(thumbnail0: Bitmap): String {
        val baos = ByteArrayOutputStream()

        // Images up to 800 px wide are encoded at their current size. Wider ones are scaled to 800
        // px wide with the aspect ratio kept by integer math: 4000x3000 gives height 3000*800/4000
        // = 600, so 800x600. Both paths use JPEG quality 100, and Base64.DEFAULT inserts line
        // breaks into the result.
        val thumbnail = if (thumbnail0.width <= 800) {
            thumbnail0.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
        } else {
            val resized =
                getResizedBitmap(thumbnail0, (thumbnail0.height * 800) / thumbnail0.width, 800)

            resized.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
        }

        return thumbnail
    }

    /**
     * Takes height before width. Each axis gets its own scale factor, for example 800/4000 = 0.2
     * and 600/3000 = 0.2, applied through a matrix without filtering.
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
        return Bitmap.createBitmap(
            bm, 0, 0, width, height, matrix, false
        )
    }
}
