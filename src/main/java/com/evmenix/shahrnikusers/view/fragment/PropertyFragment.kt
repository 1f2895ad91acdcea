/*
 * Lets the user look up either the renovation debt or the detailed-plan data of a property and
 * shows the result in a dialog. A tap on one of the cards fetches the device location, records
 * which lookup was asked for in fromWhere, and opens a bottom sheet. In that sheet the user picks
 * a location, postal code or renewal code search; the code searches continue through a second
 * input dialog. Each path builds a PropertyModel and calls the matching load method on
 * PropertyViewModel. The LiveData observers set up in initViewModels parse the returned JSON with
 * Gson and open the debt or detail dialog. The fields userLat, userLng, fromWhere and type carry
 * the choices between these steps, so each must be set before the dialog that reads it opens.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.databinding.FragmentPropertyBinding
import com.evmenix.shahrnikusers.helper.LogHelper
import com.evmenix.shahrnikusers.helper.PermissionHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.PropertyDebtModel
import com.evmenix.shahrnikusers.model.PropertyDetailModel
import com.evmenix.shahrnikusers.model.PropertyModel
import com.evmenix.shahrnikusers.view.dialog.InfoDialog
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog
import com.evmenix.shahrnikusers.viewmodel.PropertyViewModel

class PropertyFragment : Fragment() {
    private lateinit var binding: FragmentPropertyBinding
    /**
     * Start at 0.0. The card taps overwrite them, and only with a location whose status was "OK",
     * before the choose dialog opens. So the postal code and renewal code requests also send the
     * coordinates from that tap.
     */
    var userLat = 0.0
    var userLng = 0.0
    lateinit var viewModel: PropertyViewModel
    /**
     * Holds "debt" or "detail", set by the card that was tapped. Any other value, including the
     * initial empty string, makes every load branch below skip the request.
     */
    var fromWhere = ""
    /**
     * Holds "location", "postalCode" or "renewalCode", set by the choose dialog. openInputDialog
     * reads it to decide which input layout to show.
     */
    var type = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before checkAccess and event touch its cards. initViewModels runs
        // before any click can trigger a load, so the observers are already in place when results
        // arrive.
        binding = FragmentPropertyBinding.inflate(inflater, container, false)
        setToolbar()
        initViewModels()
        checkAccess()
        event()
        // Uses help id 34, the same id the toolbar help action opens.
        UrlHelper.getFirstHelp(requireContext(), 34)
        return binding.root
    }

    /**
     * A hidden card can't be tapped, so each access flag that is false removes its whole lookup
     * flow from this screen.
     */
    private fun checkAccess() {
        if (!Constant.userAccess.bDetailedPlan) {
            binding.cvDetail.visibility = View.GONE
        }
        if (!Constant.userAccess.bRenovationDebt) {
            binding.cvDebt.visibility = View.GONE
        }
        if (!Constant.userAccess.bBuyingSelling) {
            binding.cvRent.visibility = View.GONE
        }
    }

    private fun event() {
        backPressed()
        // The loading dialog stays up until the location callback runs. The callback hides it on
        // both the success and the failure branch.
        binding.cvDebt.setOnClickListener {
            LoadingDialog.show(requireContext())
            PermissionHelper.getLocation(
                requireContext(),
                requireActivity(),
                "",
                true,
                false
            ) { lat, lng, status ->
                if (status == "OK") {
                    userLat = lat
                    userLng = lng
                    fromWhere = "debt"
                    openChooseDialog()
                } else {
                    // The trailing lambda is empty, so the info dialog only informs the user. The
                    // user must tap the card again to retry.
                    InfoDialog.show(requireContext(), getString(R.string.location_not_found), getString(R.string.try_again), R.color.primary, R.drawable.ic_refresh) {
                    }
                }
                LoadingDialog.hideLoading()
            }
        }
        binding.cvDetail.setOnClickListener {
            LoadingDialog.show(requireContext())
            PermissionHelper.getLocation(
                requireContext(),
                requireActivity(),
                "",
                true,
                false
            ) { lat, lng, status ->
                if (status == "OK") {
                    userLat = lat
                    userLng = lng
                    // Must be set before openChooseDialog, because the choose dialog's help button
                    // and every later load read fromWhere.
                    fromWhere = "detail"
                    openChooseDialog()
                } else {
                    InfoDialog.show(requireContext(), getString(R.string.location_not_found), getString(R.string.try_again), R.color.primary, R.drawable.ic_refresh) {
                    }
                }
                LoadingDialog.hideLoading()
            }
        }
        // The rent card starts no lookup; it only shows a short toast.
        binding.cvRent.setOnClickListener {
            Toast.makeText(requireContext(), getString(R.string.comming_soon), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Builds a fresh bottom-anchored, full-width dialog on each call. Each of its three buttons
     * sets type before leaving the dialog.
     */
    internal fun openChooseDialog() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_property_choose)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.window!!.setWindowAnimations(R.style.dialogAnimation)
        dialog.setCancelable(true)

        val btnLocation = dialog.findViewById<MaterialButton>(R.id.btnLocation)
        val btnPostalCode = dialog.findViewById<MaterialButton>(R.id.btnPostalCode)
        val btnRenewalCode = dialog.findViewById<MaterialButton>(R.id.btnRenewalCode)
        val imgHelp = dialog.findViewById<ImageView>(R.id.imgHelp)
        imgHelp.setOnClickListener {
            // Maps the current lookup to a help id: "detail" gives 16, "debt" gives 17, and any
            // other value falls back to 0.
            val id = when {
                fromWhere == "detail" -> {
                    16
                }

                fromWhere == "debt" -> {
                    17
                }

                else -> {
                    0
                }
            }
            UrlHelper.getHelp(requireContext(), id)
        }
        btnLocation.setOnClickListener {
            LoadingDialog.show(requireContext())
            // Asks for a location again, this time with a prompt string and true as the last
            // argument. A successful result replaces the coordinates taken on the card tap.
            PermissionHelper.getLocation(
                requireContext(),
                requireActivity(),
                getString(R.string.choose_your_location),
                true,
                true
            ) { lat, lng, status ->
                if (status == "OK") {
                    userLat = lat
                    userLng = lng
                    type = "location"
                    dialog.dismiss()
                    // A location search fills only the user, session and coordinate slots and
                    // leaves the six code strings empty.
                    val model = PropertyModel(
                        Constant.user.iUserManager_User,
                        Constant.user.strSession,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        userLat,
                        userLng
                    )
                    // The request is posted 100 ms later on the main thread, so it runs after the
                    // dismissal instead of inside this callback.
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (fromWhere == "debt") {
                            viewModel.loadDataDebt(requireContext(), model)
                        } else if (fromWhere == "detail") {
                            viewModel.loadDataDetail(requireContext(), model)
                        }
                    }, 100)
                } else {
                    InfoDialog.show(requireContext(), getString(R.string.location_not_found), getString(R.string.try_again), R.color.primary, R.drawable.ic_refresh) { }
                }
                LoadingDialog.hideLoading()
            }
        }
        btnPostalCode.setOnClickListener {
            // A postal code search needs typed input, so the input dialog opens only after this
            // sheet is dismissed.
            type = "postalCode"
            dialog.dismiss()
            Handler(Looper.getMainLooper()).postDelayed({
                openInputDialog()
            }, 100)
        }
        btnRenewalCode.setOnClickListener {
            type = "renewalCode"
            dialog.dismiss()
            Handler(Looper.getMainLooper()).postDelayed({
                openInputDialog()
            }, 100)
        }

        // Any exception thrown by show is logged and swallowed, so a failed show leaves the screen
        // as it was.
        if (!dialog.isShowing) {
            try {
                dialog.show()
            } catch (e: Exception) {
                LogHelper.logger("OPEN DIALOG ==> $e")
            }
        }
    }

    /**
     * Shows only the section that matches type; the other sections keep their default visibility
     * from the layout. Each confirm button checks its input, dismisses the dialog and schedules
     * the same debt-or-detail load as the choose dialog.
     */
    private fun openInputDialog() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_property_type)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.window!!.setWindowAnimations(R.style.dialogAnimation)
        dialog.setCancelable(true)

        val loPostalCode = dialog.findViewById<TextInputLayout>(R.id.loPostalCode)
        val loRenewalCode = dialog.findViewById<LinearLayout>(R.id.loRenewalCode)
        val loLocation = dialog.findViewById<TextView>(R.id.loLocation)
        val btnConfirm = dialog.findViewById<MaterialButton>(R.id.btnConfirm)
        val inputPostalCde = dialog.findViewById<TextInputEditText>(R.id.inputPostalCde)
        val inputProperty = dialog.findViewById<TextInputEditText>(R.id.inputProperty)
        val inputBlockCode = dialog.findViewById<TextInputEditText>(R.id.inputBlockCode)
        val inputClass = dialog.findViewById<TextInputEditText>(R.id.inputClass)
        val inputApartment = dialog.findViewById<TextInputEditText>(R.id.inputApartment)
        val inputBuilding = dialog.findViewById<TextInputEditText>(R.id.inputBuilding)

        when (type) {
            "location" -> {
                loLocation.visibility = View.VISIBLE
                // Shows the coordinates on separate lines under the localized label, for example
                // "label: \n35.7 \n51.4".
                loLocation.text = getString(R.string.your_location) + ": \n" + userLat + " \n" + userLng
                btnConfirm.setOnClickListener {
                    dialog.dismiss()
                    val model = PropertyModel(
                        Constant.user.iUserManager_User,
                        Constant.user.strSession,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        userLat,
                        userLng
                    )
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (fromWhere == "debt") {
                            viewModel.loadDataDebt(requireContext(), model)
                        } else if (fromWhere == "detail") {
                            viewModel.loadDataDetail(requireContext(), model)
                        }
                    }, 100)
                }
            }

            "postalCode" -> {
                loPostalCode.visibility = View.VISIBLE
                btnConfirm.setOnClickListener {
                    // The code must be at least 10 characters long; there is no upper limit. For
                    // example, "123456789" has 9 characters and shows the postal code error, while
                    // any 10 or more characters build the model.
                    if (!inputPostalCde.text.isNullOrEmpty() && inputPostalCde.text!!.length >= 10) {
                        val model = PropertyModel(
                            Constant.user.iUserManager_User,
                            Constant.user.strSession,
                            inputPostalCde.text.toString(),
                            "",
                            "",
                            "",
                            "",
                            "",
                            userLat,
                            userLng
                        )
                        dialog.dismiss()
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (fromWhere == "debt") {
                                viewModel.loadDataDebt(requireContext(), model)
                            } else if (fromWhere == "detail") {
                                viewModel.loadDataDetail(requireContext(), model)
                            }
                        }, 100)
                    } else {
                        InfoDialog.show(requireContext(), getString(R.string.postal_code_error), getString(R.string.try_again), R.color.primary, R.drawable.ic_refresh) { }
                    }
                }
            }

            "renewalCode" -> {
                loRenewalCode.visibility = View.VISIBLE
                btnConfirm.setOnClickListener {
                    // Only the property and block code fields are required. If either is empty,
                    // the tap does nothing and the dialog stays open.
                    if (!inputProperty.text.isNullOrEmpty() && !inputBlockCode.text.isNullOrEmpty()) {
                        // The block code goes in the fourth slot, then property, building,
                        // apartment and class. Building, apartment and class are sent as typed,
                        // even when they are empty.
                        val model = PropertyModel(
                            Constant.user.iUserManager_User,
                            Constant.user.strSession,
                            "",
                            inputBlockCode.text.toString(),
                            inputProperty.text.toString(),
                            inputBuilding.text.toString(),
                            inputApartment.text.toString(),
                            inputClass.text.toString(),
                            userLat,
                            userLng
                        )
                        dialog.dismiss()
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (fromWhere == "debt") {
                                viewModel.loadDataDebt(requireContext(), model)
                            } else if (fromWhere == "detail") {
                                viewModel.loadDataDetail(requireContext(), model)
                            }
                        }, 100)
                    }
                }
            }
        }

        if (!dialog.isShowing) {
            try {
                dialog.show()
            } catch (e: Exception) {
                LogHelper.logger("OPEN DIALOG ==> $e")
            }
        }
    }

    /**
     * Copies each debt field into a read-only-looking form. The window fills the screen both ways
     * and ignores back and outside touches, so only its two buttons close it.
     */
    private fun openDebtDialog(model: PropertyDebtModel) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_debt)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog.window!!.setWindowAnimations(R.style.dialogAnimation)
        dialog.setCancelable(false)

        val inputPostalCode = dialog.findViewById<TextInputEditText>(R.id.inputPostalCode)
        val inputRenewal = dialog.findViewById<TextInputEditText>(R.id.inputRenewal)
        val inputStartDate = dialog.findViewById<TextInputEditText>(R.id.inputStartDate)
        val inputEndDate = dialog.findViewById<TextInputEditText>(R.id.inputEndDate)
        val inputIssuingDate = dialog.findViewById<TextInputEditText>(R.id.inputIssuingDate)
        val inputAmount = dialog.findViewById<TextInputEditText>(R.id.inputAmount)
        val inputBillingID = dialog.findViewById<TextInputEditText>(R.id.inputBillingID)
        val inputPaymentCode = dialog.findViewById<TextInputEditText>(R.id.inputPaymentCode)
        val inputPaymentDate = dialog.findViewById<TextInputEditText>(R.id.inputPaymentDate)
        val inputPaymentStatus = dialog.findViewById<TextInputEditText>(R.id.inputPaymentStatus)
        val btnConfirm = dialog.findViewById<MaterialButton>(R.id.btnConfirm)
        val btnPay = dialog.findViewById<MaterialButton>(R.id.btnPay)

        inputPostalCode.setText(model.strPostalCode)
        inputRenewal.setText(model.strNosaziCode)
        inputStartDate.setText(model.strSDate)
        inputEndDate.setText(model.strEDate)
        inputIssuingDate.setText(model.strSodorDate)
        // The amount is a number in the model, so it is converted to text here without any
        // formatting.
        inputAmount.setText(model.iAmount.toString())
        inputBillingID.setText(model.strGhabzShenaseh)
        inputPaymentCode.setText(model.strGhabzPardakht)
        inputPaymentDate.setText(model.strPardakhtDate)
        inputPaymentStatus.setText(model.strStatus)

        // Pay closes the dialog first, then hands off to UrlHelper.companyUrl with the activity.
        btnPay.setOnClickListener {
            dialog.dismiss()
            UrlHelper.companyUrl(requireActivity())
        }
        btnConfirm.setOnClickListener { dialog.dismiss() }

        if (!dialog.isShowing) {
            try {
                dialog.show()
            } catch (e: Exception) {
                LogHelper.logger("OPEN DIALOG ==> $e")
            }
        }
    }

    /**
     * Fills the plan fields from the model into a full-width, wrap-height dialog. The user can
     * close it with back or an outside touch, as well as with the confirm button.
     */
    private fun openDetailDialog(model: PropertyDetailModel) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_detail)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setWindowAnimations(R.style.dialogAnimation)
        dialog.setCancelable(true)

        val inputBlockCode = dialog.findViewById<TextInputEditText>(R.id.inputBlockCode)
        val inputPropertyCode = dialog.findViewById<TextInputEditText>(R.id.inputPropertyCode)
        val inputPahne = dialog.findViewById<TextInputEditText>(R.id.inputPahne)
        val inputZirPahne = dialog.findViewById<TextInputEditText>(R.id.inputZirPahne)
        val inputTarakom = dialog.findViewById<TextInputEditText>(R.id.inputTarakom)
        val inputMaxLevel = dialog.findViewById<TextInputEditText>(R.id.inputMaxLevel)
        val inputMaxSath = dialog.findViewById<TextInputEditText>(R.id.inputMaxSath)
        val inputMaxPiece = dialog.findViewById<TextInputEditText>(R.id.inputMaxPiece)
        val inputMaxArzMabar = dialog.findViewById<TextInputEditText>(R.id.inputMaxArzMabar)
        val btnConfirm = dialog.findViewById<MaterialButton>(R.id.btnConfirm)

        inputBlockCode.setText(model.strBlock)
        inputPropertyCode.setText(model.strMelk)
        inputPahne.setText(model.strPahneh)
        inputZirPahne.setText(model.strZirPahneh)
        inputTarakom.setText(model.strTarakomMojaz)
        inputMaxLevel.setText(model.strMaxFloors)
        inputMaxSath.setText(model.strMaxSatehEshghal)
        inputMaxPiece.setText(model.strMinAndazehGhataat)
        inputMaxArzMabar.setText(model.strMinArzeMaabar)

        btnConfirm.setOnClickListener { dialog.dismiss() }

        if (!dialog.isShowing) {
            try {
                dialog.show()
            } catch (e: Exception) {
                LogHelper.logger("OPEN DIALOG ==> $e")
            }
        }
    }

    /**
     * Both observers are bound to viewLifecycleOwner. They stop when the view is destroyed and are
     * registered again on the next onCreateView.
     */
    private fun initViewModels() {
        viewModel = ViewModelProvider(this)[PropertyViewModel::class.java]
        // Each emitted string is parsed as JSON into a PropertyDebtModel. Every emission opens a
        // new debt dialog.
        viewModel.observeLiveDataDebt().observe(viewLifecycleOwner) { data ->
            val model = Gson().fromJson<PropertyDebtModel>(
                data,
                object : TypeToken<PropertyDebtModel>() {}.type
            )
            openDebtDialog(model)
        }
        // Same flow for the detail lookup: the JSON becomes a PropertyDetailModel and goes to
        // openDetailDialog.
        viewModel.observeLiveDataDetail().observe(viewLifecycleOwner) { data ->
            val model = Gson().fromJson<PropertyDetailModel>(
                data,
                object : TypeToken<PropertyDetailModel>() {}.type
            )
            openDetailDialog(model)
        }
    }

    /**
     * The callback is registered with viewLifecycleOwner, so it is removed along with the view.
     * While the view exists, back navigates up in the nav graph instead of running the activity's
     * default back handling.
     */
    private fun backPressed() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback
        )
    }

    /**
     * The title is the new-property string. The back action navigates up, the same as the system
     * back callback, and the help action opens help id 34.
     */
    private fun setToolbar() {
        val toolbar = ToolbarHelper(requireActivity(), requireContext())
        toolbar.setUp(
            true,
            false,
            getString(R.string.property_new),
            null,
            {
                findNavController().navigateUp()
            }, {
                UrlHelper.getHelp(requireContext(), 34)
            }) {}
    }
}
