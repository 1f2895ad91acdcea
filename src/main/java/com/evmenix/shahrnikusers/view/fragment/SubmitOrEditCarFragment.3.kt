package com.evmenix.shahrnikusers.view.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.adapter.CarGpsTypeAdapter
import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.databinding.FragmentSubmitOrEditCarBinding
import com.evmenix.shahrnikusers.helper.ErrorHandler
import com.evmenix.shahrnikusers.helper.LogHelper
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.model.GpsTypeModel
import com.evmenix.shahrnikusers.model.MyCarModel
import com.evmenix.shahrnikusers.view.dialog.ImagePickerDialog
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog
import com.evmenix.shahrnikusers.view.dialog.QuestionDialog
import com.evmenix.shahrnikusers.view.dialog.ZoomImageDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SubmitOrEditCarFragment : Fragment() {

    private lateinit var binding: FragmentSubmitOrEditCarBinding

    private var gpsType = 0
    /**
     * -1 means no vehicle type has been chosen yet.
     */
    private var carType = -1
    /**
     * An empty string means no image; both validations reject it.
     */
    private var imageB64 = ""
    private var typeList = mutableListOf<GpsTypeModel>()
    private var strDate = ""
    private var strPelak = ""

    private var idCar = 0

    private fun submitClick(
        binding: FragmentSubmitOrEditCarBinding,
        targetFragment: SubmitOrEditCarFragment,
        view: View
    ) {
        // Checks run in a fixed order and only the first failure is shown; the request is sent
        // only after the user confirms.
        if (!binding.cbCar.isChecked && !binding.cbMotor.isChecked) {
            targetFragment.error(targetFragment.getString(R.string.car_ti_type_error))
        } else if (binding.inputName.text.toString().isEmpty()) {
            targetFragment.error(targetFragment.getString(R.string.car_name_error))
        } else if (!targetFragment.havePelak()) {
            targetFragment.error(targetFragment.getString(R.string.car_pelak_error))
        } else if (binding.inputVIN.text.toString().isEmpty()) {
            targetFragment.error(targetFragment.getString(R.string.car_vin_error))
        } else if (targetFragment.imageB64.isEmpty()) {
            targetFragment.error(targetFragment.getString(R.string.car_image_error))
        } else {
            QuestionDialog.show(
                targetFragment.requireContext(),
                targetFragment.getString(R.string.car_submit_question),
                targetFragment.getString(R.string.confirm),
                targetFragment.getString(R.string.cancel),
                R.color.green,
                R.color.red,
                R.drawable.ic_confirm,
                R.drawable.ic_cancel,
                { targetFragment.submitForm() }, {}
            )
        }
    }

    private fun clearImageClick(
        binding: FragmentSubmitOrEditCarBinding,
        targetFragment: SubmitOrEditCarFragment,
        view: View
    ) {
        binding.loImage.visibility = View.GONE
        // Clearing the image makes submit and edit fail the image check until a new one is picked.
        targetFragment.imageB64 = ""
    }

    private fun pickImageClick(targetFragment: SubmitOrEditCarFragment, view: View) {
        ImagePickerDialog.show(
            targetFragment.requireContext(),
            true
        ) { targetFragment.openGallery() }
    }

    private fun zoomImageClick(targetFragment: SubmitOrEditCarFragment, view: View) {
        ZoomImageDialog.show(
            targetFragment.requireContext(),
            targetFragment.imageB64
        )
    }

    private fun editClick(
        binding: FragmentSubmitOrEditCarBinding,
        targetFragment: SubmitOrEditCarFragment,
        view: View
    ) {
        // Unlike submitClick, the car-or-motor choice is not checked here.
        if (binding.inputName.text.toString().isEmpty()) {
            targetFragment.error(targetFragment.getString(R.string.car_name_error))
        } else if (!targetFragment.havePelak()) {
            targetFragment.error(targetFragment.getString(R.string.car_pelak_error))
        } else if (binding.inputVIN.text.toString().isEmpty()) {
            targetFragment.error(targetFragment.getString(R.string.car_vin_error))
        } else if (targetFragment.imageB64.isEmpty()) {
            targetFragment.error(targetFragment.getString(R.string.car_image_error))
        } else {
            QuestionDialog.show(
                targetFragment.requireContext(),
                targetFragment.getString(R.string.car_edit_question),
                targetFragment.getString(R.string.confirm),
                targetFragment.getString(R.string.cancel),
                R.color.green,
                R.color.red,
                R.drawable.ic_confirm,
                R.drawable.ic_cancel,
                { targetFragment.editForm() }, {}
            )
        }
    }

    /**
     * "C" shows the car plate layout and "M" the motorcycle one; any other value leaves both
     * layouts as they were.
     */
    private fun handlePelak(isShow: Boolean, showWhat: String) {
        if (isShow) {
            if (showWhat == "C") {
                binding.loPelak.visibility = View.VISIBLE
                binding.loPelakM.visibility = View.GONE
            } else if (showWhat == "M") {
                binding.loPelak.visibility = View.GONE
                binding.loPelakM.visibility = View.VISIBLE
            }
        } else {
            binding.loPelak.visibility = View.GONE
            binding.loPelakM.visibility = View.GONE
        }
    }

    private fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        try {
            // The picked image comes back through onActivityResult under this request code, so a
            // result handler must check for 4321.
            startActivityForResult(intent, 4321)
        } catch (e: Exception) {
            LogHelper.logger("GALLERY ==> $e")
        }
    }

    private fun gpsTypeDialog() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_car_gps_type)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog.window!!.setWindowAnimations(R.style.dialogAnimation)
        dialog.setCancelable(true)

        val btnBack: MaterialButton = dialog.findViewById(R.id.btnBack)
        val rvData: RecyclerView = dialog.findViewById(R.id.rvData)

        val adapter = CarGpsTypeAdapter(typeList) {
            binding.inputGpsType.setText(it.strComment)
            // A type without an id falls back to 0, the same value as before any choice.
            gpsType = it.iGPSType ?: 0
            dialog.dismiss()
        }

        rvData.layoutManager = LinearLayoutManager(
            requireContext(), RecyclerView.VERTICAL,
            false
        )
        rvData.setHasFixedSize(true)
        // Up to 100 offscreen item views are kept, so rows are not rebound while scrolling the
        // type list.
        rvData.setItemViewCacheSize(100)
        rvData.adapter = adapter

        btnBack.setOnClickListener { dialog.dismiss() }

        try {
            // A dialog that is already showing is not shown again, and any error while showing is
            // only logged.
            if (!dialog.isShowing)
                dialog.show()
        } catch (e: Exception) {
            LogHelper.logger("Dialog Show EXP ==> $e")
        }
    }

    private fun editForm() {
        LoadingDialog.show(requireContext())
        // iYear and iIsActive are sent as null on edit.
        val model = MyCarModel(
            idCar,                          //iCar
            Constant.user.iUserManager_User, //iUserManager_User
            null,   //iYear
            gpsType,    //strGPSType
            binding.inputPhone.text.toString(), //strPhone
            strDate,    //dtExpire
            binding.inputIMEI.text.toString(),  //strIMEI
            binding.inputVIN.text.toString(),    //strVIN
            strPelak,   //strPelak
            carType,    //iCarType
            binding.inputName.text.toString(),  //strNameCar
            imageB64,   //strPic
            null    //iIsActive
        )
        ApiInstance.api.editCar(model).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                LoadingDialog.hideLoading()
                // A null or empty body counts as failure before ErrorHandler runs, so the body!!
                // below cannot be null.
                if (response.body().isNullOrEmpty())
                    error(getString(R.string.error_message))
                else {
                    // The first lambda runs on success and leaves the screen; the second shows the
                    // generic error with the HTTP status code.
                    ErrorHandler(requireActivity(), requireContext()).stringResponse(
                        response.body()!!,
                        {
                            requireActivity().onBackPressed()
                        },
                        {
                            error(
                                "${getString(R.string.error_message)} (${response.code()})"
                            )
                        })
                }
            }

            // A transport failure, with no HTTP response, goes to the shared helper instead of the
            // inline error.
            override fun onFailure(call: Call<String>, t: Throwable) {
                LoadingDialog.hideLoading()
                RequestFailedHelper.whatHappened(requireContext())
            }
        })
    }

}
