/*
 * The bundle picks the mode: an empty "data" means a new place, otherwise fillPage decodes the
 * JSON and copies its type, point, image and texts into the form and the state fields. The fields
 * typeId, lat, lng and strImage are what save reads; they change through the type dropdown,
 * getAddress and the image result. save checks the form, builds a MyPoiSaveModel and asks for
 * confirmation; submitPoi and editPoi share send for the request and the result dialogs. Every
 * network callback returns once the fragment is no longer added, before it touches views or its
 * context.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.databinding.FragmentAddPoiBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.PermissionHelper
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.ErrorModel
import com.evmenix.shahrnikusers.model.GeoCodingModel
import com.evmenix.shahrnikusers.model.MyPoiSaveModel
import com.evmenix.shahrnikusers.model.OtherPoiListModel
import com.evmenix.shahrnikusers.model.PoiTypeModel
import com.evmenix.shahrnikusers.view.dialog.ImagePickerDialog
import com.evmenix.shahrnikusers.view.dialog.InfoDialog
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog
import com.evmenix.shahrnikusers.view.dialog.QuestionDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Adds a place (bundle "data" empty; "address", "lat", "lng" from the picked point) or edits and
 * deletes one (bundle "data" holds the place as JSON).
 */
class AddPoiFragment : Fragment() {
    lateinit var binding: FragmentAddPoiBinding
    /**
     * Raw JSON of the place being edited; empty means a new place.
     */
    var strData = ""
    /**
     * A default model until fillPage replaces it with the decoded place.
     */
    var data = OtherPoiListModel()
    private var types: List<PoiTypeModel> = listOf()
    /**
     * Stays null until a type is picked or the edited place supplies one; save refuses a null
     * type.
     */
    private var typeId: Int? = null
    private var lat = 0.0
    private var lng = 0.0
    /**
     * Base64 of the picture to send, or empty when there is none.
     */
    private var strImage = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddPoiBinding.inflate(inflater, container, false)
        strData = arguments?.getString("data") ?: ""
        // Bundle.getDouble returns 0.0 for a missing key, so without a picked point the place
        // starts at 0.0, 0.0 until fillPage or getAddress sets it.
        lat = arguments?.getDouble("lat") ?: 0.0
        lng = arguments?.getDouble("lng") ?: 0.0
        binding.inputAddress.setText(arguments?.getString("address") ?: "")
        // Delete only applies to an existing place, so a new one hides both delete buttons.
        if (strData.isNotEmpty()) fillPage() else {
            binding.btnDelete.visibility = View.GONE
            binding.btnDelete2.visibility = View.GONE
        }
        ToolbarHelper(requireActivity(), requireContext()).setUp(true, false, getString(R.string.add_poi), null,
            { findNavController().navigateUp() }, { UrlHelper.getHelp(requireContext(), 43) }, {})
        getTypes()
        event()
        return binding.root
    }

    private fun fillPage() {
        // Null coordinates and a null image in the decoded place fall back to 0.0 and empty below.
        data = Gson().fromJson(strData, OtherPoiListModel::class.java)
        typeId = data.iMyPOIType
        lat = data.fLat ?: 0.0
        lng = data.fLon ?: 0.0
        strImage = data.strImage ?: ""
        binding.inputTitle.setText(data.strTitle)
        binding.inputType.setText(data.strMyPOI_Type_strComment)
        binding.inputAddress.setText(data.strAddress)
        binding.inputComment.setText(data.strComment)
        // bPublic is nullable; only an explicit true ticks the box.
        binding.cbPublic.isChecked = data.bPublic == true
        if (strImage.isNotEmpty()) showImage(StringHelper.b64ToImage(strImage))
    }

    private fun getTypes() {
        ApiInstance.api.getPoiTypes().enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                if (!isAdded) return
                try {
                    // The body is parsed by hand, so a malformed answer throws into the catch,
                    // which shows an error dialog.
                    types = Gson().fromJson(response.body(), PoiTypeListTypeToken().type)
                    // The dropdown lists each type's strComment in the order of types, so a picked
                    // position indexes straight back into that list.
                    binding.inputType.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, types.map { it.strComment }))
                } catch (e: Exception) {
                    InfoDialog.show(requireContext(), getString(R.string.errorData), getString(R.string.got_it), R.color.red, R.drawable.ic_refresh, GetTypesNavigateUp1(this@AddPoiFragment))
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                if (!isAdded) return
                InfoDialog.show(requireContext(), getString(R.string.errorData), getString(R.string.got_it), R.color.red, R.drawable.ic_refresh, GetTypesNavigateUp2(this@AddPoiFragment))
            }
        })
    }

    private fun event() {
        BackHelper().event(requireActivity(), viewLifecycleOwner) { findNavController().navigateUp() }
        // The position comes from the adapter built from types, so it maps to the same entry;
        // picking a type also clears the missing-type error.
        binding.inputType.setOnItemClickListener { _, _, position, _ ->
            typeId = types[position].iMyPOIType
            binding.loType.error = null
        }
        binding.btnEditLocation.setOnClickListener {
            LoadingDialog.show(requireContext())
            // The loading dialog is shown before the location request starts and is not hidden
            // here.
            PermissionHelper.getLocation(requireContext(), requireActivity(), getString(R.string.choose_your_location_on_the_map), true, true, GeocodeResultListener(this))
        }
        binding.btnImage.setOnClickListener {
            ImagePickerDialog.show(requireContext(), true, PickImageSourceListener(this))
        }
        binding.btnSubmit.setOnClickListener { save() }
        // One listener serves both delete buttons and asks before anything is deleted.
        val delete = View.OnClickListener {
            QuestionDialog.show(requireContext(), getString(R.string.delete_poi_question), getString(R.string.delete), getString(R.string.cancel),
                R.color.red, R.color.grey, R.drawable.ic_delete, R.drawable.ic_cancel, DeletePoiAction(this), DeletePoiNoOp)
        }
        binding.btnDelete.setOnClickListener(delete)
        binding.btnDelete2.setOnClickListener(delete)
    }

    private fun save() {
        binding.loTitle.error = null
        binding.loType.error = null
        binding.loAddress.error = null
        // All three errors are cleared first; the checks then run in order and stop at the first
        // empty field, so only one error shows at a time.
        if (binding.inputTitle.text.isNullOrBlank()) binding.loTitle.error = getString(R.string.title_poi_empty)
        else if (typeId == null) binding.loType.error = getString(R.string.type_poi_empty)
        else if (binding.inputAddress.text.isNullOrBlank()) binding.loAddress.error = getString(R.string.address_poi_empty)
        else {
            // lat and lng come from the bundle, the edited place or the last successful
            // getAddress, not from the address text, which is sent as typed.
            val model = MyPoiSaveModel(Constant.user.iUserManager_User, Constant.user.strSession, typeId,
                binding.inputTitle.text.toString(), binding.inputAddress.text.toString(), lat, lng,
                binding.cbPublic.isChecked, binding.inputComment.text.toString(), strImage)
            // Nothing is sent until the user confirms; SavePoiAction gets the finished model.
            QuestionDialog.show(requireContext(), getString(R.string.poi_save_question), getString(R.string.submit), getString(R.string.cancel),
                R.color.green, R.color.grey, R.drawable.ic_confirm, R.drawable.ic_cancel, SavePoiAction(this, model), SavePoiNoOp)
        }
    }

    fun submitPoi(model: MyPoiSaveModel) {
        send(ApiInstance.api.submitPoi(model), SubmitPoiNavigateUp(this))
    }

    fun editPoi(model: MyPoiSaveModel) {
        send(ApiInstance.api.editPoi(model), EditPoiNavigateUp(this))
    }

    /** The server answers a list of one result; done runs after its success message. */
    private fun send(call: Call<String>, done: () -> Unit) {
        // Loading is hidden in both callbacks before the isAdded check, so it doesn't stay up
        // after the fragment is gone.
        LoadingDialog.show(requireContext())
        call.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                LoadingDialog.hideLoading()
                if (!isAdded) return
                // The body should be a JSON array. An empty, null or unparsable one gives null and
                // so the generic data error; [{"bError":true,"strError":"x"}] shows x;
                // [{"bError":false}] shows success, then done.
                val result: ErrorModel? = try {
                    Gson().fromJson<List<ErrorModel>>(response.body(), SubmitPoiErrorListType().type).firstOrNull()
                } catch (e: Exception) {
                    null
                }
                if (result == null) error(getString(R.string.errorData))
                else if (result.bError == true) error(result.strError ?: getString(R.string.errorData))
                else InfoDialog.show(requireContext(), getString(R.string.response_ok), getString(R.string.got_it), R.color.green, R.drawable.ic_confirm, done)
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                LoadingDialog.hideLoading()
                if (!isAdded) return
                RequestFailedHelper.whatHappened(requireContext())
            }
        })
    }

    /**
     * Reports a failure but stays on the page, so the user can correct the form and submit again.
     */
    fun error(message: String) {
        InfoDialog.show(requireContext(), message, getString(R.string.try_again), R.color.red, R.drawable.ic_refresh, ErrorNoOp)
    }

    /**
     * The new point is kept only when the server returns an address for it; otherwise lat, lng and
     * the address field keep their old values.
     */
    fun getAddress(latitude: Double, longitude: Double) {
        LoadingDialog.show(requireContext())
        ApiInstance.api.getAddress(GeoCodingModel(latitude, longitude)).enqueue(object : Callback<GeoCodingModel> {
            override fun onResponse(call: Call<GeoCodingModel>, response: Response<GeoCodingModel>) {
                LoadingDialog.hideLoading()
                if (!isAdded) return
                if (response.body()?.strAddress.isNullOrEmpty()) error(getString(R.string.errorData))
                else {
                    lat = latitude
                    lng = longitude
                    binding.inputAddress.setText(response.body()!!.strAddress)
                }
            }

            override fun onFailure(call: Call<GeoCodingModel>, t: Throwable) {
                LoadingDialog.hideLoading()
                if (!isAdded) return
                RequestFailedHelper.whatHappened(requireContext())
            }
        })
    }

    fun openGallery() {
        // The request codes 4321 and 1234 are how onActivityResult tells a gallery result from a
        // camera one.
        startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), 4321)
    }

    fun openCamera() {
        // Without an output URI the camera returns only a small thumbnail bitmap in the "data"
        // extra, which is what onActivityResult reads.
        startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1234)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // A cancelled pick, or a result with no intent, leaves the current image unchanged.
        if (resultCode != Activity.RESULT_OK || intent == null) return
        // Any request code other than 1234 is read as a gallery Uri whose stream is decoded into a
        // bitmap.
        val bitmap = if (requestCode == 1234) intent.extras?.get("data") as Bitmap?
        else intent.data?.let { uri -> requireActivity().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } }
        if (bitmap != null) {
            // The encoded string, not the bitmap, is what save sends.
            strImage = StringHelper.image2Base64Resize(bitmap)
            showImage(bitmap)
        }
    }

    /**
     * Also makes the image area visible.
     */
    private fun showImage(bitmap: Bitmap?) {
        binding.img.setImageBitmap(bitmap)
        binding.loImage.visibility = View.VISIBLE
    }
}
