/*
 * Loads the current user's active recycle entries from the server and shows them in a list, or an
 * empty-state message when there are none. onCreateView sets up the toolbar, starts getData and
 * wires the event handlers. getData hides both views, shows a loading dialog, and on a non-empty
 * JSON array parses it into list and passes it to prepareRV. Tapping an item or the add button
 * opens the add/edit screen with a "doWhat" argument of "Edit" or "New". confirmAddress uses a
 * full-screen dialog to collect an address before opening that screen with coordinates.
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
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.adapter.RecycleActiveAdapter
import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.data.App
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.databinding.FragmentActiveRecycleBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.ErrorHandler
import com.evmenix.shahrnikusers.helper.LogHelper
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.RecycleModel
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RecycleActiveFragment : Fragment() {
    private lateinit var binding: FragmentActiveRecycleBinding
    /**
     * Holds the last parsed response; each successful load replaces it rather than appending to
     * it.
     */
    var list = listOf<RecycleModel>()
    /**
     * Assigned only in prepareRV, so reading it before a successful load throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: RecycleActiveAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentActiveRecycleBinding.inflate(inflater, container, false)
        setToolbar()
        getData()
        event()
        UrlHelper.getFirstHelp(requireContext(), 89)
        return binding.root
    }

    private fun setToolbar() {
        ToolbarHelper(requireActivity(), requireContext()).apply {
            setUp(true, false, getString(R.string.active_sell), null, {
                findNavController().navigateUp()
            }, {
                UrlHelper.getHelp(requireContext(), 89)
            }, {})
        }
    }

    private fun getData() {
        // Both views are hidden before reloading so stale content isn't shown; the response branch
        // decides which one reappears, and on an error neither does.
        binding.txtNoData.visibility = View.GONE
        binding.rvData.visibility = View.GONE

        LoadingDialog.show(requireContext())

        val call = ApiInstance.api.getActiveRecycle(Constant.user)
        call.enqueue(object : Callback<String> {
            override fun onResponse(
                call: Call<String>, response: Response<String>
            ) {
                val resString = response.body()
                // The loading dialog is hidden before the isAdded check so it is dismissed even
                // when the user has already left this screen.
                LoadingDialog.hideLoading()
                // The callback can arrive after the fragment is detached or its view destroyed,
                // and requireContext or binding access would then throw.
                if (!isAdded || view == null) return
                if (resString.isNullOrEmpty()) {
                    App().errorToast(requireContext())
                } else if (resString == "[]"){
                    binding.txtNoData.visibility = View.VISIBLE
                    binding.rvData.visibility = View.GONE
                } else {
                    // The second lambda parses the body into list and builds the RecyclerView; the
                    // first does nothing here.
                    ErrorHandler(requireActivity(), requireContext())
                        .stringResponse(resString, {}, {
                            list = Gson().fromJson(
                                resString, object : TypeToken<List<RecycleModel>>() {}.type
                            )
                            prepareRV()
                        })
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                LoadingDialog.hideLoading()
                if (!isAdded || view == null) return
                RequestFailedHelper.whatHappened(requireContext())
            }
        })
    }

    fun prepareRV() {
        // The clicked item is serialized to JSON under "data" with doWhat "Edit", so the add/edit
        // screen receives the whole record.
        adapter = RecycleActiveAdapter(list, requireContext(), "A", {
            val bundle = Bundle()
            bundle.putString("doWhat", "Edit")
            bundle.putString("data", Gson().toJson(it))
            findNavController().navigate(R.id.action_recycleActiveFragment_to_recycleAddEditFragment, bundle)
        })
        binding.rvData.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualifier is needed because inside apply a bare adapter would name the
            // RecyclerView's own adapter property.
            adapter = this@RecycleActiveFragment.adapter
        }
        binding.txtNoData.visibility = View.GONE
        binding.rvData.visibility = View.VISIBLE
    }

    private fun event() {
        BackHelper().event(requireActivity(), viewLifecycleOwner) {
            findNavController().navigateUp()
        }
        binding.refresh.setOnRefreshListener {
            // The swipe spinner is stopped at once, and getData's loading dialog shows progress
            // instead.
            binding.refresh.isRefreshing = false
            getData()
        }

        binding.btnAddNew.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("doWhat", "New")
            findNavController().navigate(R.id.action_recycleActiveFragment_to_recycleAddEditFragment, bundle)
        }
    }

    // region confirm location pin
    private fun confirmAddress(location: LatLng) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_confirm_address)
        // A transparent background and a MATCH_PARENT size let the layout's own background fill
        // the screen.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog.window!!.setWindowAnimations(R.style.dialogAnimation)
        // Back presses and outside taps do not close it, so only the two buttons dismiss it.
        dialog.setCancelable(false)

        val etAddress: TextInputEditText = dialog.findViewById(R.id.inputAddress)
        val loAddress: TextInputLayout = dialog.findViewById(R.id.loAddress)
        val btnConfirm: MaterialButton = dialog.findViewById(R.id.btnConfirm)
        val btnCancel: MaterialButton = dialog.findViewById(R.id.btnCancel)

        // Prefilled with the user's stored address, or left empty when that is null.
        etAddress.setText(Constant.user.strAddress ?: "")
        btnConfirm.setOnClickListener {
            // Only an empty field is rejected; whitespace-only text passes because it is not
            // trimmed.
            if (etAddress.text.toString().isEmpty()) {
                loAddress.error = getString(R.string.address_error)
            } else {
                loAddress.error = null
                dialog.dismiss()
                // Sends "New" with the typed address and the pin's latitude and longitude as
                // separate doubles.
                val bundle = Bundle()
                bundle.putString("doWhat", "New")
                bundle.putString("address", etAddress.text.toString())
                bundle.putDouble("lat", location.latitude)
                bundle.putDouble("lng", location.longitude)
                findNavController().navigate(R.id.action_recycleActiveFragment_to_recycleAddEditFragment, bundle)
            }
        }

        btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        // The isShowing check avoids a second show, and any exception from show is only logged, so
        // the dialog simply does not appear.
        try {
            if (!dialog.isShowing) {
                dialog.show()
            }
        } catch (e: Exception) {
            LogHelper.logger("Dialog Show EXP ==> $e")
        }
    }
    //endregion
}
