/*
 * Shows the signed-in user's own points of interest and lets them edit one, read and post its
 * comments, or add a new point from their current location. The list is fetched through
 * MyPoiListViewModel, whose string reply is parsed into poiList and bound by prepareRv. Comment,
 * report, delete, send-comment and reverse-geocoding calls go straight to ApiInstance.api, each
 * showing LoadingDialog until its reply. poiList is shared state: the toolbar's map action only
 * opens the map while it holds at least one point. Both the edit and add paths open the same add
 * screen with the same four bundle keys.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.adapter.OtherPoiAdapter
import com.evmenix.shahrnikusers.adapter.PoiCommentAdapter
import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.databinding.FragmentMyPoiBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.ErrorHandler
import com.evmenix.shahrnikusers.helper.LogHelper
import com.evmenix.shahrnikusers.helper.PermissionHelper
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.ErrorModel
import com.evmenix.shahrnikusers.model.GeoCodingModel
import com.evmenix.shahrnikusers.model.MyPoiDeleteModel
import com.evmenix.shahrnikusers.model.MyPoiListModel
import com.evmenix.shahrnikusers.model.OtherPoiListModel
import com.evmenix.shahrnikusers.model.PoiCommentsListModel
import com.evmenix.shahrnikusers.model.PoiCommentsModel
import com.evmenix.shahrnikusers.model.PoiSaveCommentModel
import com.evmenix.shahrnikusers.model.PoiSpamModel
import com.evmenix.shahrnikusers.view.dialog.InfoDialog
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog
import com.evmenix.shahrnikusers.viewmodel.MyPoiListViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyPoiFragment: Fragment() {
    /**
     * Only valid after onCreateView has inflated it; every view access in this class goes through
     * it.
     */
    lateinit var binding: FragmentMyPoiBinding
    /**
     * Set only by prepareRv, so it stays uninitialised until a non-empty list has been parsed.
     */
    lateinit var adapter: OtherPoiAdapter
    private lateinit var viewModel: MyPoiListViewModel
    /**
     * Starts empty and is replaced whole on each successful load; the toolbar map action reads it.
     */
    var poiList: List<OtherPoiListModel> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMyPoiBinding.inflate(inflater, container, false)
        setToolbar()
        // Must run before getData, because getData calls viewModel.loadData on the property
        // assigned here.
        initViewModel()
        getData()
        event()
        // Uses the same value 43 that the toolbar help action passes to UrlHelper.getHelp.
        UrlHelper.getFirstHelp(requireContext(), 43)
        return binding.root
    }

    /**
     * Starts a list load; only the progress view is shown until the view model's observer settles
     * the three views.
     */
    private fun getData() {
        binding.loading.visibility = View.VISIBLE
        binding.txtNoData.visibility = View.GONE
        binding.rvData.visibility = View.GONE

        val model = MyPoiListModel(
            iUserManager_User = Constant.user.iUserManager_User,
            iMyPOI_Type = -1,
            strSession = Constant.user.strSession
        )

        viewModel.loadData(requireContext(), model)
    }

    private fun initViewModel() {
        // Scoped to this fragment, so the view model and its data outlive view recreation while
        // the fragment stays.
        viewModel = ViewModelProvider(this)[MyPoiListViewModel::class.java]

        // Observing with viewLifecycleOwner drops this observer when the view is destroyed, so
        // binding is never touched after that.
        viewModel.observeLiveData().observe(viewLifecycleOwner) {
            // A null reply, an empty string and the literal "[]" all count as no data and skip
            // parsing.
            if (it.isNullOrEmpty() || it == "[]") {
                binding.loading.visibility = View.GONE
                binding.txtNoData.visibility = View.VISIBLE
                binding.rvData.visibility = View.GONE
                return@observe
            }

            // The loading view ends with any reply; the no-data text stays unless a list arrives.
            binding.loading.visibility = View.GONE
            binding.txtNoData.visibility = View.VISIBLE
            // The first lambda is empty, so this fragment itself adds nothing to the error path;
            // on that path the no-data text set above stays visible.
            ErrorHandler(requireActivity(), requireContext()).stringResponse(it, {}) {
                // Valid response: fill the list and show it
                val type = object : TypeToken<List<OtherPoiListModel>>() {}.type
                poiList = Gson().fromJson(it, type)
                binding.loading.visibility = View.GONE
                binding.txtNoData.visibility = View.GONE
                binding.rvData.visibility = View.VISIBLE
                prepareRv()
            }
        }
    }

    /**
     * Builds a fresh adapter on every load, so a pull-to-refresh replaces the whole list rather
     * than updating it.
     */
    fun prepareRv() {
        adapter = OtherPoiAdapter(
            true, false, false,
            requireActivity(), requireContext(), poiList
        ) { data, goWhere ->
            if (goWhere == "edit") {
                val bundle = Bundle()
                val json = Gson().toJson(data)
                bundle.putString("data", json)
                // An empty address with zero coordinates goes with the edit path, while getAddress
                // sends an empty data string with a real address and coordinates; the add screen
                // gets the same four keys either way.
                bundle.putString("address", "")
                bundle.putDouble("lat", 0.0)
                bundle.putDouble("lng", 0.0)
                findNavController().navigate(R.id.action_myPoiFragment_to_addPoiFragment, bundle)
            } else if (goWhere == "comment") {
                getComments(data)
            }
        }

        binding.rvData.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvData.adapter = adapter
    }

    /**
     * Fetches the comments of one point and, if any reply body arrives, opens the comment dialog
     * with them.
     */
    private fun getComments(data: OtherPoiListModel) {
        LoadingDialog.show(requireContext())

        // MyPoiDeleteModel is reused here only to carry the point id with the user's id and
        // session.
        val model = MyPoiDeleteModel(
            iMyPOI = data.iMyPOI,
            iUserManager_User = Constant.user.iUserManager_User,
            strSession = Constant.user.strSession
        )

        val call = ApiInstance.api.getPoiComments(model)

        call.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                // The loading dialog is hidden before the isAdded check, so it closes even if the
                // fragment has left in the meantime.
                LoadingDialog.hideLoading()
                // Callbacks can arrive after the fragment is detached, when requireContext would
                // throw; returning early avoids that.
                if (!isAdded) return
                // Like the list load, an empty or "[]" body opens no dialog and shows no message.
                if (response.body().isNullOrEmpty() || response.body() == "[]") {
                    return
                }
                val generalType = object : TypeToken<PoiCommentsModel>() {}.type
                val model: PoiCommentsModel = Gson().fromJson(response.body(), generalType)

                // A missing point id is sent on as 0 to the dialog, and from there to any comment
                // posted.
                openCommentDialog(model.mdlMyPOI_LikeComment!!, data.iMyPOI ?: 0)
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                LoadingDialog.hideLoading()
                if (!isAdded) return
                RequestFailedHelper.whatHappened(requireContext())
            }
        })
    }

    /**
     * Flags one comment as spam; the reply body is not read, only the loading dialog is closed.
     */
    private fun reportComment(data: PoiCommentsListModel) {
        LoadingDialog.show(requireContext())
        // Arguments are positional: user id, the comment's own id, then the session.
        val model = PoiSpamModel(Constant.user.iUserManager_User, data.iMyPOI_LikeComment, Constant.user.strSession)
        val call = ApiInstance.api.reportPoiComment(model)
        call.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                LoadingDialog.hideLoading()
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                LoadingDialog.hideLoading()
                if (!isAdded) return
                RequestFailedHelper.whatHappened(requireContext())
            }
        })
    }

    /**
     * Sends the same PoiSpamModel shape as reportComment to the delete endpoint; the open dialog's
     * list is not changed afterwards.
     */
    private fun deleteComment(data: PoiCommentsListModel) {
        LoadingDialog.show(requireContext())
        val model = PoiSpamModel(Constant.user.iUserManager_User, data.iMyPOI_LikeComment, Constant.user.strSession)
        val call = ApiInstance.api.deletePoiComment(model)
        call.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                LoadingDialog.hideLoading()
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                LoadingDialog.hideLoading()
                if (!isAdded) return
                RequestFailedHelper.whatHappened(requireContext())
            }
        })
    }

    /**
     * Builds a full-screen, transparent-backed dialog whose send box stays usable even when there
     * are no comments to list.
     */
    private fun openCommentDialog(comments: List<PoiCommentsListModel>, iMyPOI: Int) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_poi_comment)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window!!.setWindowAnimations(R.style.dialogAnimation)
        dialog.setCancelable(true)

        val input = dialog.findViewById<EditText>(R.id.inputMessage)
        val send = dialog.findViewById<ImageView>(R.id.imgSend)
        val rvData = dialog.findViewById<RecyclerView>(R.id.rvData)
        val txtNoData = dialog.findViewById<TextView>(R.id.txtNoData)
        val back = dialog.findViewById<ImageView>(R.id.imgBack)

        // With no comments, only the no-data text is shown and no adapter is attached.
        if (comments.isEmpty()) {
            txtNoData.visibility = View.VISIBLE
            rvData.visibility = View.GONE
        } else {
            txtNoData.visibility = View.GONE
            rvData.visibility = View.VISIBLE

            val adapter = PoiCommentAdapter(comments, requireContext()) { data, whatDo ->
                if (whatDo == "D") {
                    deleteComment(data)
                } else if (whatDo == "S") {
                    reportComment(data)
                }
            }

            rvData.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            rvData.adapter = adapter
        }

        send.setOnClickListener {
            // Only an empty box is rejected; text made only of spaces is still sent.
            if (!input.text.isNullOrEmpty()) {
                // The dialog is closed only when the server accepts the comment, through the
                // callback passed here.
                sendComment(input.text.toString(), iMyPOI) { dialog.dismiss() }
                // The box is cleared right away, before the server has replied.
                input.setText("")
            }
        }

        back.setOnClickListener {
            dialog.dismiss()
        }

        // The isShowing check stops a second show call; any exception from showing is logged
        // rather than thrown.
        try {
            if (!dialog.isShowing) dialog.show()
        } catch (e: Exception) {
            LogHelper.logger("Dialog Show EXP ==> $e")
        }
    }

    /**
     * Posts a new comment for the given point and calls callBack only when the reply parses as a
     * non-error.
     */
    private fun sendComment(message: String, iMyPOI: Int, callBack: () -> Unit) {
        LoadingDialog.show(requireContext())

        val model = PoiSaveCommentModel(
            iUserManager_User = Constant.user.iUserManager_User,
            strComment = message,
            strSession = Constant.user.strSession,
            iMyPOI = iMyPOI
        )

        val call = ApiInstance.api.submitPoiComment(model)

        call.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                LoadingDialog.hideLoading()
                if (!isAdded) return
                // An empty or "[]" body gives no toast and leaves the dialog open.
                if (response.body().isNullOrEmpty() || response.body() == "[]") return
                val type = object : TypeToken<ErrorModel>() {}.type
                val model: ErrorModel = Gson().fromJson(response.body(), type)
                // Comparing with true treats a null bError as success.
                if (model.bError == true) {
                    // Falls back to the generic errorData string when the server sends no error
                    // text.
                    Toast.makeText(requireContext(), model.strError?: getString(R.string.errorData),
                        Toast.LENGTH_SHORT)
                        .show()
                } else {
                    callBack()
                    Toast.makeText(requireContext(), "نظر شما ثبت شد",
                        Toast.LENGTH_SHORT)
                        .show()
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                LoadingDialog.hideLoading()
                if (!isAdded) return
                RequestFailedHelper.whatHappened(requireContext())
            }
        })
    }

    /**
     * The three lambdas handle, in order, the back icon, the help icon and the map icon.
     */
    private fun setToolbar() {
        ToolbarHelper(requireActivity(), requireContext()).setUp(
            true,
            false,
            getString(R.string.my_poi),
            R.drawable.ic_map_poi,
            { findNavController().navigateUp() },
            { UrlHelper.getHelp(requireContext(), 43) },
            {
                // Does nothing until a list has been loaded, so the map screen is never opened
                // with an empty list.
                if (poiList.size > 0) {
                    val bundle = Bundle()
                    bundle.putString("list", Gson().toJson(poiList))
                    findNavController().navigate(R.id.action_myPoiFragment_to_poiMapFragment, bundle)
                }
            }
        )
    }

    private fun event() {
        // The system back action navigates up the same way as the toolbar back icon, for as long
        // as this view exists.
        BackHelper().event(requireActivity(), viewLifecycleOwner) { findNavController().navigateUp() }

        binding.loRefresh.setOnRefreshListener {
            getData()
            // Turned off at once because the fragment's own loading view shows progress during the
            // reload.
            binding.loRefresh.isRefreshing = false
        }

        binding.btnAddPoi.setOnClickListener {
            // The third value the location callback gives is ignored; only latitude and longitude
            // go on to geocoding.
            PermissionHelper.getLocation(
                requireContext(),
                requireActivity(),
                "",
                true,
                true
            ) { latitude, longitude, _ ->
                getAddress(latitude, longitude)
            }
        }
    }

    /**
     * Turns coordinates into an address and, on success, opens the add screen with them; otherwise
     * it shows a retry-styled info dialog.
     */
    fun getAddress(latitude: Double, longitude: Double) {
        LoadingDialog.show(requireContext())

        val model = GeoCodingModel(
            fLat = latitude,
            fLon = longitude
        )

        val call = ApiInstance.api.getAddress(model)

        call.enqueue(object : Callback<GeoCodingModel> {
            override fun onResponse(call: Call<GeoCodingModel>, response: Response<GeoCodingModel>) {
                LoadingDialog.hideLoading()
                if (!isAdded) return
                // A null body and a body with a blank address get the same info dialog, whose
                // callback does nothing.
                if (response.body() == null) {
                    InfoDialog.show(
                        requireContext(),
                        getString(R.string.errorData),
                        getString(R.string.try_again),
                        R.color.primary,
                        R.drawable.ic_refresh
                    ) {}
                } else {
                    if (response.body()!!.strAddress.isNullOrEmpty()) {
                        InfoDialog.show(
                            requireContext(),
                            getString(R.string.errorData),
                            getString(R.string.try_again),
                            R.color.primary,
                            R.drawable.ic_refresh
                        ) {}
                    } else {
                        val bundle = Bundle()
                        // An empty data string marks a new point, unlike the edit path in
                        // prepareRv, which sends the point as JSON.
                        bundle.putString("data", "")
                        bundle.putString("address", response.body()!!.strAddress)
                        bundle.putDouble("lat", latitude)
                        bundle.putDouble("lng", longitude)
                        findNavController().navigate(R.id.action_myPoiFragment_to_addPoiFragment, bundle)
                    }
                }
            }

            override fun onFailure(call: Call<GeoCodingModel>, t: Throwable) {
                LoadingDialog.hideLoading()
                if (!isAdded) return
                RequestFailedHelper.whatHappened(requireContext())
            }
        })
    }
}
