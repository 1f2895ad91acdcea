/*
 * Runs one recyclables pickup form in three modes held in doWhat. saveModel is the request being
 * built and typeListModel is the cart. onCreateView runs getBundle right after inflating the
 * binding, because getBundle writes the passed request or map point into the inputs and saveModel
 * before the waste types are fetched. Types and saved entries arrive through Retrofit callbacks
 * that pass the reply to action objects holding this fragment, and prepareRvCart binds them in a
 * three-column grid. Save, edit and delete each ask for confirmation first, and their senders
 * share the callback logic of answer.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.adapter.RecycleTypeAdapter
import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.data.App
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.databinding.FragmentRecycleAddEditBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.ErrorHandler
import com.evmenix.shahrnikusers.helper.PermissionHelper
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.GeoCodingModel
import com.evmenix.shahrnikusers.model.RecycleListModel
import com.evmenix.shahrnikusers.model.RecycleModel
import com.evmenix.shahrnikusers.model.RecycleSaveModel
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog
import com.evmenix.shahrnikusers.view.dialog.MapDialog
import com.evmenix.shahrnikusers.view.dialog.QuestionDialog
import com.evmenix.shahrnikusers.viewmodel.GetAddressViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A pickup request of recyclables: "New" offers waste for sale, "Edit" changes or deletes an
 * active offer, "Detail" shows a sold one without changes. The waste types come from the server;
 * the ones the citizen gives a weight to form the cart (typeListModel).
 */
class RecycleAddEditFragment : Fragment() {

    private lateinit var binding: FragmentRecycleAddEditBinding
    private lateinit var getAddressViewModel: GetAddressViewModel

    /**
     * Set once by getBundle. Only "New", "Edit" and "Detail" change buttons or actions; any other
     * value hides all three buttons.
     */
    var doWhat = ""
    /**
     * Non-null only when the bundle carried a request. Its iZistYar identifies the request for the
     * type-entry load and for delete.
     */
    private var data: RecycleModel? = null
    /**
     * The cart. isValid rejects an empty list, and fillSaveModel sends this same list object as
     * lstWasteType.
     */
    var typeListModel: MutableList<RecycleListModel> = mutableListOf()
    lateinit var typeAdapter: RecycleTypeAdapter
    /**
     * Filled in stages: id and coordinates in getBundle, coordinates again from the location
     * actions, and the rest in fillSaveModel just before a save or edit.
     */
    val saveModel = RecycleSaveModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentRecycleAddEditBinding.inflate(inflater, container, false)
        getBundle()
        setToolbar()
        // getAddress uses this lateinit field, so calling getAddress before this line would throw
        // UninitializedPropertyAccessException.
        getAddressViewModel = ViewModelProvider(this)[GetAddressViewModel::class.java]
        // Every geocoding result overwrites inputAddress, including text the user typed. A null
        // address clears the field.
        getAddressViewModel.observeLiveData().observe(viewLifecycleOwner) {
            binding.inputAddress.setText(it.strAddress ?: "")
        }
        getTypes()
        event()
        return binding.root
    }

    private fun getBundle() {
        // A missing "doWhat" argument means a new request.
        doWhat = arguments?.getString("doWhat") ?: "New"
        val dataString = arguments?.getString("data")
        // A non-empty "data" string means an existing request. Otherwise a "lat" key means a new
        // request that starts from a passed point. With neither, fLat stays null and isValid asks
        // for a location.
        if (!dataString.isNullOrEmpty()) {
            data = Gson().fromJson(dataString, BundleRecycleModelToken().type)
            saveModel.iZistYar = data?.iZistYar
            saveModel.fLat = data?.fLat?.toDouble()
            saveModel.Flon = data?.Flon?.toDouble()
            binding.inputAddress.setText(data?.strAddress ?: "")
            binding.inputComment.setText(data?.strSalerComment ?: "")
            // A weight such as 12.5 shows as "12.5"; a null weight leaves the field empty.
            binding.inputAllWeight.setText(data?.fEstimatesWeight?.toString() ?: "")
        } else if (arguments?.containsKey("lat") == true) {
            // Only "lat" is checked. A missing "lng" makes Bundle.getDouble return 0.0.
            saveModel.fLat = arguments?.getDouble("lat")
            saveModel.Flon = arguments?.getDouble("lng")
            binding.inputAddress.setText(arguments?.getString("address") ?: "")
        }
        // "New" shows only save, "Edit" shows edit and delete, and "Detail" shows none.
        binding.btnSave.visibility = if (doWhat == "New") View.VISIBLE else View.GONE
        binding.btnEdit.visibility = if (doWhat == "Edit") View.VISIBLE else View.GONE
        binding.btnDelete.visibility = binding.btnEdit.visibility
        // A sold request is only shown.
        if (doWhat == "Detail") {
            // The cart grid is not disabled here. prepareRvCart receives doWhat and picks
            // CartLogAction for "Detail".
            binding.btnLocation.visibility = View.GONE
            binding.inputAddress.isEnabled = false
            binding.inputAllWeight.isEnabled = false
            binding.inputComment.isEnabled = false
        }
    }

    private fun setToolbar() {
        ToolbarHelper(requireActivity(), requireContext()).setUp(
            true, false, getString(R.string.recycle), null, ToolbarNavigateUpAction(this),
            { UrlHelper.getHelp(requireContext(), 89) }, {})
    }

    private fun getTypes() {
        // In both callbacks the loading dialog is hidden before the isAdded check, so it also
        // closes when the fragment has gone.
        LoadingDialog.show(requireContext())
        ApiInstance.api.getRecycleTypeList(Constant.user).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                LoadingDialog.hideLoading()
                // requireContext and requireActivity throw IllegalStateException once the fragment
                // is detached, so the reply is dropped.
                if (!isAdded) return
                // A null or empty body gets a generic toast. The first handler passed to
                // ErrorHandler is empty, so only GetTypesResponseAction acts on the reply.
                if (response.body().isNullOrEmpty()) App().errorToast(requireContext())
                else ErrorHandler(requireActivity(), requireContext()).stringResponse(
                    response.body()!!, {}, GetTypesResponseAction(response, doWhat, this@RecycleAddEditFragment))
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                LoadingDialog.hideLoading()
                if (!isAdded) return
                RequestFailedHelper.whatHappened(requireContext())
            }
        })
    }

    /**
     * Loads the saved waste entries of the request and lays them over the waste types.
     */
    fun getTypeList(typeList: List<RecycleListModel>) {
        LoadingDialog.show(requireContext())
        // For a new request data is null, so iZistYar is sent as null.
        val model = RecycleModel(
            iZistYar = data?.iZistYar,
            iUserManager_User = Constant.user.iUserManager_User,
            strSession = Constant.user.strSession
        )
        ApiInstance.api.getTypeListForRecycle(model).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                LoadingDialog.hideLoading()
                // The user may have left the screen while the list was on its way.
                if (!isAdded) return
                if (response.body().isNullOrEmpty()) App().errorToast(requireContext())
                else ErrorHandler(requireActivity(), requireContext()).stringResponse(
                    response.body()!!, {}, TypeListResultAction(this@RecycleAddEditFragment, response, typeList))
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                LoadingDialog.hideLoading()
                if (!isAdded) return
                RequestFailedHelper.whatHappened(requireContext())
            }
        })
    }

    /**
     * Replaces the adapter on every call. The add action gets the same list the grid shows, and
     * the second action depends on the mode.
     */
    fun prepareRvCart(list: List<RecycleListModel>, doWhat: String) {
        typeAdapter = RecycleTypeAdapter(
            list, requireContext(), doWhat, CartAddAction(this, list),
            if (doWhat == "Detail") CartLogAction(this) else CartEditAction(this)
        )
        binding.rvCart.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvCart.adapter = typeAdapter
    }

    private fun event() {
        BackHelper().event(requireActivity(), viewLifecycleOwner, EventNavigateUpAction(this))
        binding.btnLocation.setOnClickListener {
            val title = getString(R.string.choose_your_location_on_the_map)
            // Flon must be non-null whenever fLat is, because both are unwrapped with !!. Without
            // a point, the current location is requested; with one, the map opens on it.
            if (saveModel.fLat == null)
                PermissionHelper.getLocation(requireContext(), requireActivity(), title, true, true, LocationLoadedAction(this))
            else MapDialog.show(requireContext(), true, title, getString(R.string.confirm), R.drawable.ic_confirm,
                LatLng(saveModel.fLat!!, saveModel.Flon!!), LocationChangedAction(this))
        }
        binding.btnSave.setOnClickListener {
            // The request is sent only after isValid passes and the user confirms.
            if (isValid()) QuestionDialog.show(requireContext(), getString(R.string.submit_request_title),
                getString(R.string.confirm), getString(R.string.cancel), R.color.green, R.color.red,
                R.drawable.ic_confirm, R.drawable.ic_cancel, SaveRecycleAction(this), SaveRecycleNoOpAction)
        }
        binding.btnEdit.setOnClickListener {
            if (isValid()) QuestionDialog.show(requireContext(), getString(R.string.save_changes),
                getString(R.string.confirm), getString(R.string.cancel), R.color.green, R.color.red,
                R.drawable.ic_confirm, R.drawable.ic_cancel, EditRecycleAction(this), EditRecycleCancelNoOpAction)
        }
        binding.btnDelete.setOnClickListener {
            // Delete skips isValid and only needs the confirmation.
            QuestionDialog.show(requireContext(), getString(R.string.question_delete_request),
                getString(R.string.delete), getString(R.string.cancel), R.color.red, R.color.green,
                R.drawable.ic_delete, R.drawable.ic_cancel, DeleteRecycleAction(this), DeleteRecycleConfirmNoOpAction)
        }
    }

    /**
     * The cart, the location, the address and the estimated total weight are required, checked
     * in that order; only the first failure shows.
     */
    private fun isValid(): Boolean {
        // Old errors are cleared first so a fixed field does not keep its message.
        binding.loAddress.error = null
        binding.loAllWeight.error = null
        when {
            typeListModel.isEmpty() -> App().errorToast(requireContext(), getString(R.string.choose_any_option))
            saveModel.fLat == null -> App().errorToast(requireContext(), getString(R.string.error_location))
            binding.inputAddress.text.isNullOrEmpty() -> binding.loAddress.error = getString(R.string.address_error)
            // Only parseability is checked here: "0" passes, and "abc" or "" fails.
            binding.inputAllWeight.text.toString().toFloatOrNull() == null ->
                binding.loAllWeight.error = getString(R.string.weight_empty)
            else -> return true
        }
        // Reached after whichever error branch matched.
        return false
    }

    fun getAddress() {
        // The address comes back through the observer set in onCreateView.
        getAddressViewModel.loadData(requireContext(), GeoCodingModel(saveModel.fLat, saveModel.Flon))
    }

    private fun fillSaveModel() {
        saveModel.iUserManager_User = Constant.user.iUserManager_User
        saveModel.strSession = Constant.user.strSession
        saveModel.strAddress = binding.inputAddress.text.toString()
        saveModel.strSalerComment = binding.inputComment.text.toString()
        // toFloat throws NumberFormatException on text that isValid would reject, so this must run
        // only after isValid returned true.
        saveModel.fEstimatesWeight = binding.inputAllWeight.text.toString().toFloat()
        // The list reference is shared, so later cart changes also show in saveModel.
        saveModel.lstWasteType = typeListModel
    }

    fun saveRecycle() {
        // Reuses saveModel, so iZistYar and the coordinates stay as getBundle and the location
        // actions left them.
        fillSaveModel()
        LoadingDialog.show(requireContext())
        ApiInstance.api.saveRecycle(saveModel).enqueue(answer(SaveDoneAction(this), SaveRecycleNoOpAction))
    }

    fun editRecycle() {
        fillSaveModel()
        LoadingDialog.show(requireContext())
        ApiInstance.api.editRecycle(saveModel).enqueue(answer(EditRecycleSuccessAction(this), EditRecycleNoOpAction))
    }

    fun deleteRecycle() {
        LoadingDialog.show(requireContext())
        // A fresh model with only id and session: unsaved edits in the form are not sent.
        val model = RecycleModel(
            iZistYar = data?.iZistYar,
            iUserManager_User = Constant.user.iUserManager_User,
            strSession = Constant.user.strSession
        )
        ApiInstance.api.deleteRecycle(model).enqueue(answer(DeleteRecycleSuccessAction(this), DeleteRecycleNoOpAction))
    }

    /**
     * A result object without error runs done; an error shows its message; other replies run other.
     */
    private fun answer(done: () -> Unit, other: () -> Unit) = object : Callback<String> {
        // Built anew for each call. The handlers given to answer go straight to ErrorHandler.
        override fun onResponse(call: Call<String>, response: Response<String>) {
            LoadingDialog.hideLoading()
            if (!isAdded) return
            if (response.body().isNullOrEmpty()) App().errorToast(requireContext())
            else ErrorHandler(requireActivity(), requireContext()).stringResponse(response.body()!!, done, other)
        }

        override fun onFailure(call: Call<String>, t: Throwable) {
            LoadingDialog.hideLoading()
            if (!isAdded) return
            RequestFailedHelper.whatHappened(requireContext())
        }
    }
}

/**
 * Save in the waste dialog: the weight must be a number above zero, or errorView says so. The
 * weight, amount and comment go to the type shown in the list and to its cart entry, then the
 * dialog closes and onSaved gets both.
 */
fun handleSaveClick(
    mode: String, amountInput: TextInputEditText, weightInput: TextInputEditText, errorView: TextView,
    amountLayout: TextInputLayout, weightLayout: TextInputLayout, firstModel: RecycleListModel,
    secondModel: RecycleListModel, commentInput: TextInputEditText, dialog: Dialog,
    onSaved: (RecycleListModel, RecycleListModel) -> Unit, v: View?
) {
    // For example "2.5" passes, while "0", "-1" and "" are rejected and the dialog stays open.
    val weight = weightInput.text.toString().toFloatOrNull()
    if (weight == null || weight <= 0f) {
        errorView.text = errorView.context.getString(R.string.weight_empty)
        return
    }
    // Both models get identical values. Amount and comment are not checked, so empty text is
    // stored as "".
    for (model in listOf(firstModel, secondModel)) {
        model.fWeight = weight
        model.strAmount = amountInput.text.toString()
        model.strComment = commentInput.text.toString()
    }
    // The dialog closes before onSaved runs.
    dialog.dismiss()
    onSaved(firstModel, secondModel)
}
