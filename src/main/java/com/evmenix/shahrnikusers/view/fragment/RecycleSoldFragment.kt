/*
 * Loads the current user's sold recycle entries from the API and shows them in a list. Tapping an
 * entry opens the add/edit screen in detail mode, with the entry passed as JSON. onCreateView sets
 * up the toolbar, starts the first request and wires up back and pull-to-refresh, and every
 * refresh runs the same getData path. Each response goes one of three ways: an error toast, the
 * no-data text, or parsing into list followed by prepareRV. prepareRV builds a new adapter on each
 * load.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.adapter.RecycleActiveAdapter
import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.data.App
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.databinding.FragmentSoldRecycleBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.ErrorHandler
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.RecycleModel
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RecycleSoldFragment : Fragment() {
    private lateinit var binding: FragmentSoldRecycleBinding
    /**
     * Starts empty and is replaced as a whole by each parsed response, never appended to;
     * prepareRV reads it to build the adapter.
     */
    var list: List<RecycleModel> = ArrayList()
    /**
     * Assigned only in prepareRV, so reading it before a successful load throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: RecycleActiveAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentSoldRecycleBinding.inflate(inflater, container, false)
        setToolbar()
        getData()
        event()
        UrlHelper.getFirstHelp(requireContext(), 91)
        return binding.root
    }

    private fun setToolbar() {
        val toolbarHelper = ToolbarHelper(requireActivity(), requireContext())
        toolbarHelper.setUp(
            true,
            false,
            getString(R.string.last_sell),
            null,
            { findNavController().navigateUp() },
            { UrlHelper.getHelp(requireContext(), 91) },
            {},
        )
    }

    private fun getData() {
        // Both the empty-state text and the list are hidden while loading, so neither a stale list
        // nor a stale message shows behind the dialog.
        binding.txtNoData.visibility = View.GONE
        binding.rvData.visibility = View.GONE
        LoadingDialog.show(requireContext())
        val call = ApiInstance.api.getSoldRecycle(Constant.user)
        call.enqueue(object : Callback<String?> {

            override fun onResponse(call: Call<String?>, response: Response<String?>) {
                val responseData = response.body()
                // Closing the dialog before the isAdded check means it is dismissed even if the
                // user has already left this screen.
                LoadingDialog.hideLoading()
                // After the fragment is detached, requireContext and requireActivity would throw,
                // so the callback stops here.
                if (!isAdded) return
                // Retrofit gives a null body for non-2xx responses, so both HTTP errors and an
                // empty body end in the generic error toast.
                if (responseData.isNullOrEmpty()) {
                    App().errorToast(requireContext())
                } else if (responseData == "[]") {
                    // This is an exact text match: only the literal "[]" shows the empty state,
                    // and any other body goes on to ErrorHandler.
                    binding.txtNoData.visibility = View.VISIBLE
                    binding.rvData.visibility = View.GONE
                } else {
                    ErrorHandler(requireActivity(), requireContext()).stringResponse(
                        responseData,
                        {},
                        {
                            // The anonymous TypeToken keeps the generic List<RecycleModel> type,
                            // which erasure would otherwise hide from Gson.
                            list = Gson().fromJson(
                                responseData,
                                object : TypeToken<List<RecycleModel?>?>() {}.type
                            )
                            prepareRV()
                        }
                    )
                }
            }

            override fun onFailure(call: Call<String?>, t: Throwable) {
                LoadingDialog.hideLoading()
                if (!isAdded) return
                RequestFailedHelper.whatHappened(requireContext())
            }
        })
    }

    fun prepareRV() {
        // Each load builds a new adapter from the current list instead of updating the old one.
        adapter = RecycleActiveAdapter(list, requireContext(), "S", {
            val bundle = Bundle()
            bundle.putString("doWhat", "Detail")
            // The tapped item is turned back into JSON, so the add/edit screen gets it as a string
            // argument next to doWhat = "Detail".
            bundle.putString("data", Gson().toJson(it))

            findNavController().navigate(
                R.id.action_recycleSoldFragment_to_recycleAddEditFragment,
                bundle
            )
        })
        binding.rvData.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvData.adapter = adapter
        binding.txtNoData.visibility = View.GONE
        binding.rvData.visibility = View.VISIBLE

    }

    private fun event() {
        BackHelper().event(requireActivity(), viewLifecycleOwner) { findNavController().navigateUp() }

        binding.refresh.setOnRefreshListener {
            // The swipe spinner stops at once, and the LoadingDialog shown by getData is the only
            // progress indicator.
            binding.refresh.isRefreshing = false
            getData()
        }
    }

}
