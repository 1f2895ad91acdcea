/*
 * Loads the recycle price list for Constant.user and shows it in a three-column grid. Only when
 * the body is exactly "[]" is a no-data message shown instead. The request starts in onCreateView
 * and again on each pull-to-refresh. Its string body is routed to an error toast, the no-data
 * text, or ErrorHandler, whose success callback parses the JSON into list and calls prepareRV. The
 * toolbar's up action and the system back press both navigate up.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.adapter.RecyclePriceAdapter
import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.data.App
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.databinding.FragmentRecyclePriceListBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.ErrorHandler
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.RecyclePriceModel
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RecyclePriceListFragment : Fragment() {

    private lateinit var binding: FragmentRecyclePriceListBinding
    lateinit var adapter: RecyclePriceAdapter
    /**
     * Starts empty and is replaced on each successful parse; prepareRV builds the adapter from
     * whatever it holds at that moment.
     */
    var list: List<RecyclePriceModel> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binding must exist before getData and event run, since both touch its views.
        binding = FragmentRecyclePriceListBinding.inflate(inflater, container, false)

        setToolbar()
        getData()
        event()

        return binding.root
    }

    private fun setToolbar() {
        ToolbarHelper(
            requireActivity(), requireContext()
        ).setUp(
            true,
            false,
            getString(R.string.price_dry_recycle),
            null,
            { findNavController().navigateUp() },
            { UrlHelper.getHelp(requireContext(), 88) },
            {})
    }

    private fun getData() {
        // Both views are hidden during a request so a refresh never shows the old list or message
        // while loading.
        binding.txtNoData.visibility = View.GONE
        binding.rvData.visibility = View.GONE
        LoadingDialog.show(requireContext())
        ApiInstance.api.getRecyclePriceList(Constant.user)
            .enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    LoadingDialog.hideLoading()
                    // The dialog is hidden first so it closes even when the fragment is detached;
                    // past this check requireContext would throw.
                    if (!isAdded) return

                    if (response.body().isNullOrEmpty()) {
                        App().errorToast(requireContext())
                    } else if (response.body().equals("[]")) {
                        binding.txtNoData.visibility = View.VISIBLE
                        binding.rvData.visibility = View.GONE
                    } else {
                        ErrorHandler(
                            requireActivity(),
                            requireContext()
                        ).stringResponse(response.body()!!, {}, {
                            val gson = Gson()
                            // The anonymous TypeToken subclass keeps the List<RecyclePriceModel>
                            // element type at runtime for Gson.
                            val type = object :
                                TypeToken<List<RecyclePriceModel>>() {}.type
                            list = gson.fromJson(response.body(), type)
                            prepareRV()
                        })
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
     * Builds a new adapter on every call; with three columns, seven items fill three rows.
     */
    internal fun prepareRV() {
        adapter = RecyclePriceAdapter(list, requireContext())
        binding.rvData.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvData.adapter = adapter
        binding.txtNoData.visibility = View.GONE
        binding.rvData.visibility = View.VISIBLE
    }

    private fun event() {
        BackHelper().event(
            requireActivity(),
            viewLifecycleOwner
        ) { findNavController().navigateUp() }

        binding.refresh.setOnRefreshListener {
            // The swipe spinner stops at once and the loading dialog shown by getData takes its
            // place.
            binding.refresh.isRefreshing = false
            getData()
        }
    }
}
