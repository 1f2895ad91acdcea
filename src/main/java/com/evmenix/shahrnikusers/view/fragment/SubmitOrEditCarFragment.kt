package com.evmenix.shahrnikusers.view.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.databinding.FragmentSubmitOrEditCarBinding
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.GpsTypeModel
import com.evmenix.shahrnikusers.model.MyCarModel

class SubmitOrEditCarFragment : Fragment() {

    private lateinit var binding: FragmentSubmitOrEditCarBinding

    var data: MyCarModel? = null
    private var editMode = false

    private var idCar = 0
    private var imageUri: Uri? = null
    var typeList: List<GpsTypeModel> = ArrayList()

    // Persian letters allowed on a licence plate
    private val letters = arrayOf(
        "\u0628", "\u062a", "\u062c", "\u0686", "\u062d", "\u062e", "\u062f", "\u0630",
        "\u0631", "\u0698", "\u0633", "\u0635", "\u0636", "\u0637", "\u0638", "\u0639", "\u063a", "\u0641",
        "\u0642", "\u06af", "\u0644", "\u0645", "\u0646", "\u0648", "\u0647", "\u06cc",
        "\u0627\u0631\u0648\u0646\u062f", "\u06a9\u06cc\u0634", "\u0642\u0634\u0645"
    )
    var letter = ""

    var strDate = ""
    private var gpsType = 0

    private var strPelak = ""
    private var imageB64 = ""
    private var carType = -1
    private var imageName = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentSubmitOrEditCarBinding.inflate(inflater, container, false)

        getBundle()
        // getBundle must run first because it sets editMode and fills data, which
        // checkEditConditions relies on.
        if (editMode)
            checkEditConditions()
        setToolbar()
        getTypesList()
        event()

        UrlHelper.getFirstHelp(requireContext(), 97)
        binding.inputVIN.typeface = ResourcesCompat.getFont(requireContext(), R.font.en)
        return binding.root
    }

    private fun getBundle() {
        // Edit mode needs the exact string "Edit". A missing bundle or any other value opens the
        // form empty.
        editMode = arguments?.getString("Type") == "Edit"

        if (editMode) {
            val dataString = arguments?.getString("Data")
            // In edit mode a null or empty "Data" argument leaves the screen instead of showing an
            // empty form.
            if (dataString.isNullOrEmpty()) {
                findNavController().navigateUp()
            } else {
                // Malformed JSON makes Gson throw here rather than return null.
                data = Gson().fromJson(dataString, object : TypeToken<MyCarModel>() {}.type)
                // Missing fields fall back to 0 or "", unlike the -1 that carType starts with.
                carType = data?.tiType ?: 0
                imageB64 = data?.strImage ?: ""
                gpsType = data?.iGPSType ?: 0

                strDate = data?.strInsExpireDate ?: ""
                idCar = data?.iMyCar ?: 0
            }
        }
    }
}
