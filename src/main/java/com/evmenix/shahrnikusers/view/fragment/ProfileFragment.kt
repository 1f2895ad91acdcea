/*
 * Edits the signed-in user's profile. Page state is seeded from Constant.user by fillPage, then
 * changed by the listeners and by the public Profile* helpers, which is why several members are
 * public. A save builds a copy of Constant.user from the fields and inputs and sends it through
 * the view model; the update observer then shows a success or error dialog. City comes from either
 * a state list or a location lookup and ends in staticCode through ProfileStateSelected. A photo
 * comes from the camera, through a file path in imageName, or from the gallery, through a content
 * URI, and is stored as Base64 in onActivityResult.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.databinding.FragmentProfileBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.LogHelper
import com.evmenix.shahrnikusers.helper.MyDatePicker
import com.evmenix.shahrnikusers.helper.PermissionHelper
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.model.ProfileEducationModel
import com.evmenix.shahrnikusers.model.StateModel
import com.evmenix.shahrnikusers.view.dialog.ImagePickerDialog
import com.evmenix.shahrnikusers.view.dialog.InfoDialog
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog
import com.evmenix.shahrnikusers.view.dialog.StateDialog
import com.evmenix.shahrnikusers.viewmodel.ProfileViewModel
import java.io.File
import java.io.IOException
import java.util.Random
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shows the signed-in user's profile and saves the edited one. The Profile* classes beside this one
 * are its callbacks.
 */
class ProfileFragment : Fragment() {
    /**
     * Public so the Profile* helper classes can reach the views and the view model.
     */
    lateinit var binding: FragmentProfileBinding
    lateinit var viewModel: ProfileViewModel
    /**
     * Seeded from the user's coordinates, 0.0 when null, and sent as fLat and fLon on save.
     */
    var userLat = 0.0
    var userLng = 0.0
    /** The chosen city or village code, sent as strStaticCityCode. */
    var staticCode = ""
    /**
     * Read fresh and trimmed from the input on every access.
     */
    val family: String get() = binding.inputFamily.text.toString().trim()

    /**
     * Filled by the education observer and used to turn a chosen text back into its code.
     */
    private var educationList = listOf<ProfileEducationModel>()
    /**
     * The education code matched against tiEducation; null when the user has none.
     */
    private var education: Int? = null
    /**
     * 1 for male and 2 for female, set by the two buttons; null leaves both unchecked.
     */
    private var gender: Int? = null
    /** The photo as Base64, empty when there is none. */
    private var profileImage = ""
    /**
     * Path of the camera's temp file, set in openCamera and read back in onActivityResult.
     */
    private var imageName = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        ToolbarHelper(requireActivity(), requireContext()).setUp(
            true, false, getString(R.string.profile), null, ProfileNavigateUp(this), ProfileToolbarNoop, ProfileToolbarNoop
        )
        initViewModel()
        fillPage()
        event()
        // Runs after fillPage has set education, so the observer can preselect the user's entry.
        viewModel.loadEducationData(requireContext())
        return binding.root
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
        viewModel.observeEducationLiveData().observe(viewLifecycleOwner) { list ->
            educationList = list
            binding.inputEducation.setAdapter(
                ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, list.map { it.strComment.toString() })
            )
            // Selects the entry whose code equals education, or sets null text when none matches;
            // false keeps the dropdown from filtering.
            binding.inputEducation.setText(list.firstOrNull { it.tiEducation == education }?.strComment, false)
        }
        viewModel.observeCityLiveData().observe(viewLifecycleOwner) {
            if (it.iResult == 1) {
                // A point in a village gives the village's code and name.
                if (it.strCityCode.isNullOrEmpty()) ProfileStateSelected(this)(it.strVillageCode!!, it.strVillageName!!)
                else ProfileStateSelected(this)(it.strCityCode!!, it.strCityName!!)
            } else {
                // On failure the dialog's action is ProfileHideCityLoading.
                InfoDialog.show(
                    requireContext(), it.strError ?: getString(R.string.response_error), getString(R.string.try_again),
                    R.color.primary, R.drawable.ic_refresh, ProfileHideCityLoading(this)
                )
            }
        }
        viewModel.observeUpdateLiveData().observe(viewLifecycleOwner) {
            if (it.iResult == 1) {
                // Success hands the returned user to ProfileUserLoaded, run from the dialog's
                // button.
                InfoDialog.show(
                    requireContext(), getString(R.string.successful_update_profile), getString(R.string.got_it),
                    R.color.green, R.drawable.ic_confirm, ProfileUserLoaded(it, this)
                )
            } else {
                InfoDialog.show(
                    requireContext(), it.strError ?: getString(R.string.unsuccessful_update_profile),
                    getString(R.string.try_again), R.color.primary, R.drawable.ic_refresh, ProfileNavigateNoop
                )
            }
        }
    }

    private fun fillPage() {
        val user = Constant.user
        binding.inputName.setText(user.strName)
        binding.inputFamily.setText(user.strFamily)
        binding.inputPhone.setText(user.strMobile)
        // The phone is read-only, and updateProfile never reads this input, so the mobile comes
        // unchanged from Constant.user.
        binding.inputPhone.isEnabled = false
        binding.inputID.setText(user.strNationalCode)
        binding.inputJob.setText(user.strJop)
        binding.inputBirthDay.setText(user.strBirthDate)
        education = user.tiEducation
        gender = user.tiSex
        binding.btnMale.isChecked = gender == 1
        binding.btnFemale.isChecked = gender == 2
        // Null stars show as 0.
        binding.userScore.setStar(user.tiStars ?: 0)
        profileImage = user.strProfileImage ?: ""
        // When the Base64 string does not decode to a bitmap, the layout's default image stays.
        StringHelper.b64ToImage(profileImage)?.let { binding.imgProfile.setImageBitmap(it) }
        // The delete button shows only when a photo string exists.
        binding.btnDeleteImage.visibility = if (profileImage.isEmpty()) View.GONE else View.VISIBLE
        staticCode = user.strStaticCityCode ?: ""
        userLat = user.fLat ?: 0.0
        userLng = user.fLon ?: 0.0
        // The name ProfileUserLoaded compares with after a save, to restart the app on a new city.
        Constant.cityName = (if (user.strCityName.isNullOrEmpty()) user.strVillageName else user.strCityName) ?: ""
        binding.inputCityOrVillage.setText(Constant.cityName)
    }

    private fun event() {
        BackHelper().event(requireActivity(), viewLifecycleOwner, ProfileNavigateUp(this))
        binding.btnMale.setOnClickListener {
            binding.btnMale.isChecked = true
            binding.btnFemale.isChecked = false
            gender = 1
        }
        binding.btnFemale.setOnClickListener {
            binding.btnFemale.isChecked = true
            binding.btnMale.isChecked = false
            gender = 2
        }
        binding.inputEducation.setOnItemClickListener { parent, _, position, _ ->
            education = educationList.first { it.strComment == parent.getItemAtPosition(position) }.tiEducation
        }
        binding.inputBirthDay.setOnClickListener {
            // The picker writes the chosen date string straight into the field.
            MyDatePicker(requireActivity().supportFragmentManager, requireContext()) { binding.inputBirthDay.setText(it) }
        }
        binding.btnEditImage.setOnClickListener {
            ImagePickerDialog.show(requireContext(), true, ProfileGalleryOrCameraAction(this))
        }
        binding.btnDeleteImage.setOnClickListener {
            // An empty string is what gets sent as strProfileImage on the next save.
            profileImage = ""
            binding.imgProfile.setImageResource(R.drawable.ic_about_me)
            binding.btnDeleteImage.visibility = View.GONE
        }
        binding.btnState.setOnClickListener { getStateList() }
        binding.btnLocation.setOnClickListener {
            // Loading is shown before the location request, and the result goes to
            // ProfileLocationResult.
            LoadingDialog.show(requireContext())
            PermissionHelper.getLocation(
                requireContext(), requireActivity(), getString(R.string.my_location), true, true, ProfileLocationResult(this)
            )
        }
        // ProfileUpdateAction runs the checks and then calls updateProfile.
        binding.btnUpdateProfile.setOnClickListener { ProfileUpdateAction(this)() }
        binding.btnCancel.setOnClickListener { ProfileNavigateUp(this)() }
    }

    private fun getStateList() {
        LoadingDialog.show(requireContext())
        ApiInstance.api.getState().enqueue(object : Callback<List<StateModel>> {
            override fun onResponse(call: Call<List<StateModel>>, response: Response<List<StateModel>>) {
                LoadingDialog.hideLoading()
                if (!isAdded) return
                val body = response.body()
                // A null or empty list is handled like a failed request.
                if (body.isNullOrEmpty()) RequestFailedHelper.whatHappened(requireContext())
                else StateDialog.show(requireContext(), body, ProfileStateSelected(this@ProfileFragment))
            }

            override fun onFailure(call: Call<List<StateModel>>, t: Throwable) {
                LoadingDialog.hideLoading()
                if (!isAdded) return
                RequestFailedHelper.whatHappened(requireContext())
            }
        })
    }

    /** Sends the page's values over a copy of the signed-in user; ProfileUpdateAction has checked the family name. */
    fun updateProfile() {
        // copy keeps every field not listed here, such as mobile and stars, from Constant.user.
        // Constant.user itself is not changed here.
        viewModel.loadUpdateData(
            requireContext(), Constant.user.copy(
                strName = binding.inputName.text.toString().trim(),
                strFamily = family,
                strNationalCode = binding.inputID.text.toString().trim(),
                strJop = binding.inputJob.text.toString().trim(),
                strBirthDate = binding.inputBirthDay.text.toString(),
                tiEducation = education,
                tiSex = gender,
                strProfileImage = profileImage,
                strStaticCityCode = staticCode,
                fLat = userLat,
                fLon = userLng
            )
        )
    }

    fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        try {
            // Code 4321 ties this pick to the gallery branch in onActivityResult; a failure to
            // start it is only logged.
            startActivityForResult(intent, 4321)
        } catch (e: Exception) {
            LogHelper.logger("GALLERY ==> $e")
        }
    }

    fun openCamera() {
        try {
            // The camera writes the photo into this file; onActivityResult reads it back.
            val file = File.createTempFile(
                "shahrnikusers_${Random().nextInt()}", ".jpg",
                requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            )
            imageName = file.absolutePath
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(requireContext(), "com.evmenix.shahrnikusers.fileProvider", file)
            )
            // Code 1234 ties this capture to the camera branch in onActivityResult.
            startActivityForResult(intent, 1234)
        } catch (e: IOException) {
            LogHelper.logger("CAMERA ==> $e")
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or capture keeps the current photo.
        if (resultCode != Activity.RESULT_OK) return
        val bitmap = when (requestCode) {
            // The camera branch decodes the file at imageName; the gallery branch decodes the
            // stream of the returned URI. An unknown code, a missing URI or a failed decode gives
            // null and returns without change.
            1234 -> BitmapFactory.decodeFile(imageName)
            4321 -> data?.data?.let { uri ->
                requireContext().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            }
            else -> null
        } ?: return
        // Only the Base64 of the resized image is saved, while the preview shows the bitmap as
        // decoded.
        profileImage = StringHelper.image2Base64Resize(bitmap)
        binding.imgProfile.setImageBitmap(bitmap)
        binding.btnDeleteImage.visibility = View.VISIBLE
    }
}
