/*
 * Shows one citizen request held in Constant.requestDetail and lets the user delete or cancel it,
 * chat with an operator, or send feedback with an optional photo. onCreateView wires the view
 * models, then either fills the page at once or first fetches the voice note and fills it when
 * that arrives. Delete and feedback calls take only a context, so the user, session and choices
 * are written onto Constant.requestDetail before each call. The feedback photo is taken by the
 * camera into a temp file, whose path is kept in a field until onActivityResult decodes, rotates
 * and Base64-encodes it.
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
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.radiobutton.MaterialRadioButton
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.databinding.FragmentDetailRequestBinding
import com.evmenix.shahrnikusers.helper.LogHelper
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.RequestModel
import com.evmenix.shahrnikusers.model.RequestVoiceModel
import com.evmenix.shahrnikusers.view.dialog.InfoDialog
import com.evmenix.shahrnikusers.view.dialog.MapDialog
import com.evmenix.shahrnikusers.view.dialog.PlayerDialog
import com.evmenix.shahrnikusers.view.dialog.QuestionDialog
import com.evmenix.shahrnikusers.view.dialog.ZoomImageDialog
import com.evmenix.shahrnikusers.viewmodel.RequestDeleteViewModel
import com.evmenix.shahrnikusers.viewmodel.RequestFeedbackViewModel
import com.evmenix.shahrnikusers.viewmodel.RequestVoiceViewModel
import java.io.File
import java.io.IOException
import java.util.Random

/**
 * Its views, view models and page all read the request from the shared Constant.requestDetail, not
 * from fragment arguments.
 */
class RequestDetailFragment : Fragment() {

    private lateinit var binding: FragmentDetailRequestBinding
    lateinit var requestDeleteViewModel: RequestDeleteViewModel
    private lateinit var requestFeedbackViewModel: RequestFeedbackViewModel
    private lateinit var requestVoiceViewModel: RequestVoiceViewModel
    private lateinit var cvImage: MaterialCardView
    private lateinit var icon: ImageView
    private lateinit var txtImage: TextView
    private lateinit var loImage: LinearLayout
    /**
     * Base64 text of the feedback photo; an empty string means no photo has been taken or it was
     * removed.
     */
    private var feedBackImage = ""
    /**
     * Absolute path of the temp file the camera writes to; onActivityResult reads the photo back
     * from this path.
     */
    private var imageName = ""
    private lateinit var imageUri: Uri
    var data: RequestModel = Constant.requestDetail
    var toolbar: MaterialToolbar? = null
    /**
     * Starts true and is not reset when the dialog reopens, so a second feedback dialog keeps the
     * last choice made.
     */
    private var isFeedbackConfirmed = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDetailRequestBinding.inflate(inflater, container, false)
        toolbar = activity?.findViewById(R.id.toolbar)
        initViewModels()
        setToolbar()
        // Comparing with true treats a null bHasWave like false, so the page is filled straight
        // away without fetching a voice note.
        if(Constant.requestDetail.bHasWave == true)
            getVoice()
        else
            fillPage()
        event()
        return binding.root
    }

    /**
     * Sends session, user id and request id to the voice view model; the page stays on its loading
     * view until the observer below gets a result.
     */
    private fun getVoice() {
        val userId = Constant.user.iUserManager_User!!
        val session = Constant.user.strSession!!
        val requestId = Constant.requestDetail.iUserReqest!!
        val model = RequestVoiceModel(
            session,
            userId,
            requestId
        )
        requestVoiceViewModel = ViewModelProvider(this)[RequestVoiceViewModel::class.java]
        requestVoiceViewModel.getVoice(requireContext(), model)
        // Each emission stores the voice text on the shared request and fills the whole page
        // again, so a second emission redraws every field.
        requestVoiceViewModel.observeLiveData().observe(viewLifecycleOwner) {
            Constant.requestDetail.strWave = it
            fillPage()
        }
    }

    /**
     * Observers are tied to viewLifecycleOwner, so results coming after the view is destroyed are
     * not delivered to these dialogs.
     */
    private fun initViewModels() {
        requestDeleteViewModel = ViewModelProvider(this)[RequestDeleteViewModel::class.java]
        requestDeleteViewModel.observeLiveData().observe(viewLifecycleOwner) {
            Log.d("REQUEST_DETAIL", it.toString())
            // -1 means the delete failed and 0 means it succeeded; any other value is only logged
            // and shows nothing.
            when (it) {
                -1 -> {
                    InfoDialog.show(requireContext(), getString(R.string.failed_delete_request), getString(R.string.try_again), R.color.red, R.drawable.ic_refresh) { }
                }
                0 -> {
                    InfoDialog.show(requireContext(), getString(R.string.success_delete_request), getString(R.string.got_it), R.color.green, R.drawable.ic_confirm) {
                        Constant.refreshRequestList = true
                        findNavController().navigateUp()
                    }
                }
            }
        }
        requestFeedbackViewModel = ViewModelProvider(this)[RequestFeedbackViewModel::class.java]
        requestFeedbackViewModel.observeLiveData().observe(viewLifecycleOwner) {
            // Only an iResult of 1 counts as success; every other value, including null, shows the
            // failure dialog.
            when (it.iResult) {
                1 -> {
                    InfoDialog.show(requireContext(), getString(R.string.submit_feedback_successful), getString(R.string.got_it), R.color.green, R.drawable.ic_confirm) {
                        // The feedback moved the request on, so the list reloads its status.
                        Constant.refreshRequestList = true
                        findNavController().navigateUp()
                    }
                }
                else -> InfoDialog.show(requireContext(), getString(R.string.submit_feedback_failed), getString(R.string.try_again), R.color.primary, R.drawable.ic_refresh) { }
            }
        }
    }

    /**
     * Called once from onCreateView, before the voice note may have arrived, so the click handlers
     * read data when clicked rather than when set.
     */
    private fun event() {
        backPressed()
        binding.imgRequest.setOnClickListener {
            ZoomImageDialog.show(requireContext(), data.strImage!!)
        }
        binding.btnLocation.setOnClickListener {
            MapDialog.show(
                requireContext(),
                false,
                getString(R.string.show_location_on_the_map),
                getString(R.string.close),
                R.drawable.ic_cancel,
                LatLng(data.fLat!!, data.fLong!!)
            ) { _, _ -> }
        }
        // btnPlayer is hidden by fillPage when strWave is null or empty, so this is reached only
        // once a voice note is present.
        binding.btnPlayer.setOnClickListener { PlayerDialog.show(requireContext(), data.strWave!!) }
        binding.btnDelete.setOnClickListener {
            // The same button deletes, cancels or gives feedback by status: 0, 1, 3, 6 and 8 ask
            // to delete, 4 opens feedback, and any other status makes the click do nothing.
            when (data.tiReqestStatus) {
                0, 1, 3, 6, 8 -> {
                    QuestionDialog.show(
                        requireContext(),
                        getString(R.string.question_delete_request),
                        getString(R.string.request_delete),
                        getString(R.string.cancel),
                        R.color.red,
                        R.color.grey,
                        R.drawable.ic_delete,
                        R.drawable.ic_cancel, {
                            // deleteRequest gets only a context, so the user id and session must
                            // be on the shared request before the call.
                            Constant.requestDetail.iUserManager_User = Constant.user.iUserManager_User
                            Constant.requestDetail.strSession = Constant.user.strSession
                            requestDeleteViewModel.deleteRequest(requireContext())
                        }
                    ) { }
                }
                4 -> openFeedBackDialog()
            }
        }
        binding.btnChat.setOnClickListener {
            val bundle = Bundle()
            // A request with no id is sent as 0 to the chat screen.
            bundle.putInt("iUserReqest", data.iUserReqest ?: 0)
            findNavController().navigate(R.id.action_requestDetailFragment_to_operatorChatFragment, bundle)
        }
    }

    /**
     * Builds a full-screen, non-cancelable dialog by hand, so only btnClose or btnFeedBack dismiss
     * it.
     */
    private fun openFeedBackDialog() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_feedback)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window!!.setWindowAnimations(R.style.dialogAnimation)
        dialog.setCancelable(false)
        val imgHelp = dialog.findViewById<ImageView>(R.id.imgHelp)
        val confirm = dialog.findViewById<MaterialRadioButton>(R.id.confirm)
        val notConfirm = dialog.findViewById<MaterialRadioButton>(R.id.notConfirm)
        // Kept in fields rather than locals because onActivityResult runs after the camera returns
        // and must recolour these same views.
        cvImage = dialog.findViewById(R.id.cvImage)
        icon = dialog.findViewById(R.id.icon)
        txtImage = dialog.findViewById(R.id.txtImage)
        loImage = dialog.findViewById(R.id.loImage)
        val btnShow = dialog.findViewById<FloatingActionButton>(R.id.btnShow)
        val btnDeleteImage = dialog.findViewById<FloatingActionButton>(R.id.btnDeleteImage)
        val btnClose = dialog.findViewById<MaterialButton>(R.id.btnClose)
        val btnFeedBack = dialog.findViewById<MaterialButton>(R.id.btnFeedBack)
        imgHelp.setOnClickListener { UrlHelper.getHelp(requireContext(), 11) }
        // The two radio buttons are unchecked by hand because they are not grouped; the choice is
        // kept in isFeedbackConfirmed, and only a non-confirming user sees the photo card.
        confirm.setOnClickListener {
            notConfirm.isChecked = false
            isFeedbackConfirmed = true
            cvImage.visibility = View.GONE
        }
        notConfirm.setOnClickListener {
            confirm.isChecked = false
            isFeedbackConfirmed = false
            cvImage.visibility = View.VISIBLE
        }
        cvImage.setOnClickListener { openCamera() }
        btnClose.setOnClickListener {
            dialog.dismiss()
            // Dropping the photo on close means the next feedback dialog starts without one.
            feedBackImage = ""
        }
        btnFeedBack.setOnClickListener {
            dialog.dismiss()
            // Like the delete call, loadData takes only a context, so the user, session and
            // confirmation choice travel on Constant.requestDetail. A photo for a request not
            // confirmed goes on a copy, so the listed request keeps its own picture.
            Constant.requestDetail.iUserManager_User = Constant.user.iUserManager_User
            Constant.requestDetail.strSession = Constant.user.strSession
            Constant.requestDetail.bConfirmation = isFeedbackConfirmed
            // Only a non-confirming feedback carries the photo; with confirm chosen, any photo
            // taken earlier is not sent.
            if (!isFeedbackConfirmed) Constant.requestDetail = Constant.requestDetail.copy(strImage = feedBackImage)
            requestFeedbackViewModel.loadData(requireContext())
        }
        btnDeleteImage.setOnClickListener {
            loImage.visibility = View.GONE
            feedBackImage = ""
            setUpCardView(false, cvImage, icon, txtImage)
        }
        btnShow.setOnClickListener { ZoomImageDialog.show(requireContext(), feedBackImage) }
        // The dialog is new here, so it is never already showing; the try keeps a failed show from
        // crashing the fragment and only logs it.
        if (!dialog.isShowing) {
            try {
                dialog.show()
            } catch (e: Exception) {
                LogHelper.logger("OPEN DIALOG ==> $e")
            }
        }

    }

    /**
     * Creates an empty JPEG in the app's external Pictures folder and asks the camera to write the
     * full-size photo into it through a FileProvider URI.
     */
    private fun openCamera() {
        // nextInt may be negative, giving a prefix like "JPEG-42"; createTempFile adds its own
        // unique suffix, so clashes do not overwrite files.
        val imageFileName = "JPEG" + Random().nextInt()
        try {
            val imageFile = File.createTempFile(
                imageFileName, ".jpg",
                requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            )
            imageName = imageFile.absolutePath
            var intentCamera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            imageUri = FileProvider.getUriForFile(
                requireContext(),
                "com.evmenix.shahrnikusers.fileProvider",
                imageFile
            )
            intentCamera.putExtra(
                MediaStore.EXTRA_OUTPUT,
                imageUri
            )
            intentCamera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            // Request code 1234 is the value onActivityResult checks to know the camera result
            // belongs here.
            startActivityForResult(intentCamera, 1234)
        } catch (ex: IOException) {
            LogHelper.logger("CAMERA ==> $ex")
        }
    }

    /**
     * Title is the request label plus its id, such as "<label> 57", and a null id prints as
     * "null".
     */
    private fun setToolbar() {
        val title =
            getString(R.string.request_number) + " " + data.iUserReqest
        ToolbarHelper(requireActivity(), requireContext()).setUp(
            true, false, title, null, {
                // Leaving by the toolbar tells the list not to reload; the system back in
                // backPressed leaves the flag as it was.
                Constant.refreshRequestList = false
                findNavController().navigateUp()
            }, {
                UrlHelper.getHelp(requireContext(), 21)
            }, {

            }
        )
    }

    /**
     * Hides the loading view, shows the data and hides every section whose value is missing
     * instead of showing empty fields.
     */
    private fun fillPage() {
        binding.loading.visibility = View.GONE
        binding.loData.visibility = View.VISIBLE
        // Help id 21 matches the toolbar help button, while the feedback dialog uses id 11.
        UrlHelper.getFirstHelp(requireContext(), 21)
        if (!Constant.userAccess.bUserRquest_Message)
            binding.btnChat.visibility = View.GONE
        // The turn row shows only a positive number: a turn of 3 shows "3", while null or 0 hides
        // the row.
        if (Constant.requestDetail.iTurnToHandle != null && Constant.requestDetail.iTurnToHandle!! > 0)
            binding.inputTurn.setText(Constant.requestDetail.iTurnToHandle!!.toString())
        else
            binding.loTurn.visibility = View.GONE
        binding.inputStatus.setText(data.strReqestStatusComment)
        binding.inputSubject.setText(data.strDefectType_strComment)
        binding.inputAddress.setText(data.strAddress)
        // The request photo travels as Base64 text and is decoded to a bitmap here; an empty or
        // null string hides the image section.
        if (data.strImage.isNullOrEmpty())
            binding.loImage.visibility = View.GONE
        else
            binding.imgRequest.setImageBitmap(StringHelper.b64ToImage(data.strImage!!))
        if (data.strComment.isNullOrEmpty())
            binding.loComment.visibility = View.GONE
        else
            binding.inputComment.setText(data.strComment)
        binding.txtDate.setText(data.strDate)
        binding.txtTime.setText(data.strTime)
        if (data.strRunnerComment.isNullOrEmpty())
            binding.loOperator.visibility = View.GONE
        else
            binding.inputOperator.setText(data.strRunnerComment)
        if (data.strWave.isNullOrEmpty())
            binding.btnPlayer.visibility = View.GONE
        // Sets the shared button's label, colour and icon by status; a status not listed keeps the
        // layout's defaults.
        when(data.tiReqestStatus) {
            0, 1, 8 -> setUpDeleteButton(getString(R.string.request_delete), R.color.red, R.drawable.ic_delete)
            3, 5, 6 -> setUpDeleteButton(getString(R.string.cancel), R.color.red, R.drawable.ic_cancel)
            4 -> setUpDeleteButton(getString(R.string.submit_feedback), R.color.primary, R.drawable.ic_feedback)
        }
    }

    /**
     * Both color and icon are resource ids, resolved against the current context.
     */
    private fun setUpDeleteButton(title: String, color: Int, icon: Int) {
        binding.btnDelete.text = title
        binding.btnDelete.icon = ContextCompat.getDrawable(requireContext(), icon)
        binding.btnDelete.setBackgroundColor(ContextCompat.getColor(requireContext(), color))
    }

    /**
     * The camera writes to the file given by EXTRA_OUTPUT, so the returned Intent is not read and
     * the photo is loaded from imageName.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1234 && resultCode == Activity.RESULT_OK) {
            // decodeFile loads the photo at full size before any rotation or encoding.
            var bitmap = BitmapFactory.decodeFile(imageName)
            try {
                val ei = ExifInterface(imageName)
                val orientation: Int = ei.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED
                )
                // Cameras often store the photo unrotated with an EXIF orientation tag; only the
                // 90, 180 and 270 tags are undone, and mirrored or undefined ones keep the photo
                // as decoded.
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> {
                        bitmap = rotateImage(bitmap, 90.toFloat())!!
                    }
                    ExifInterface.ORIENTATION_ROTATE_180 -> {
                        bitmap = rotateImage(bitmap, 180.toFloat())!!
                    }
                    ExifInterface.ORIENTATION_ROTATE_270 -> {
                        bitmap = rotateImage(bitmap, 270.toFloat())!!
                    }
                }
                // The preview section and green card show only after the photo has been read and
                // rotated without an IOException.
                loImage.visibility = View.VISIBLE
                setUpCardView(true, cvImage, icon, txtImage)
                // This text is what btnShow zooms into and what the feedback submit puts on the
                // request copy.
                feedBackImage = StringHelper.imageToB64(bitmap)
            } catch (ex: IOException) {
                LogHelper.logger("CAMERA RESULT ==> $ex")
            }
        } else
            LogHelper.logger("OnActivityResultProblem")
    }

    /**
     * haveValue true paints the card green with white icon and text; false restores a white card
     * with primary-coloured icon and text.
     */
    private fun setUpCardView(
        haveValue: Boolean,
        cardView: MaterialCardView,
        img: ImageView,
        txt: TextView
    ) {
        if (haveValue) {
            cardView.setCardBackgroundColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.green
                    )
                )
            )
            img.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white))
            txt.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        } else {
            cardView.setCardBackgroundColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
            )
            img.setColorFilter(ContextCompat.getColor(requireContext(), R.color.primary))
            txt.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary))
        }
    }

    /**
     * Returns a new bitmap turned by angle; for 90 or 270 the sides swap, so a 4000x3000 photo
     * becomes 3000x4000.
     */
    private fun rotateImage(source: Bitmap, angle: Float): Bitmap? {
        val matrix = Matrix()
        matrix.postRotate(angle)
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    /**
     * Sends the system back press to navigateUp instead of the activity's default handling.
     */
    private fun backPressed() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { findNavController().navigateUp() }
        }
        // Binding to viewLifecycleOwner removes the callback when this view is destroyed, so it
        // cannot act on a later screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }
}
