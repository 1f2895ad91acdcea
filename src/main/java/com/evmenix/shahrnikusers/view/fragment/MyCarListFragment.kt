/*
 * Shows the signed-in user's list of cars and lets them open a car, add a new one or refresh the
 * list. onCreateView sets the toolbar, starts the fetch in getData and wires the back, add and
 * refresh actions in event. getData enqueues the request behind a loading dialog. A body that is
 * neither empty nor "[]" goes to ErrorHandler.stringResponse; one of its two callbacks parses the
 * JSON into MyCarModel items for prepareRV, which builds the RecyclerView. The binding field is
 * shared by every method and must be assigned in onCreateView before any of them runs.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.app.Activity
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
import com.evmenix.shahrnikusers.adapter.MyCarListAdapter
import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.databinding.FragmentMyCarListBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.ErrorHandler
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.MyCarModel
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyCarListFragment : Fragment() {

    lateinit var binding: FragmentMyCarListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyCarListBinding.inflate(inflater, container, false)

        setToolbar()
        getData()
        event()

        // The same help id 96 is also passed to the toolbar's help callback in setToolbar.
        UrlHelper.getFirstHelp(requireContext(), 96)

        return binding.root
    }

    private fun setToolbar() {
        ToolbarHelper(requireActivity() as Activity, requireContext()).setUp(
            true,
            false,
            getString(R.string.my_car_list),
            null,
            {
                findNavController().navigateUp()
            },
            {
                UrlHelper.getHelp(requireContext(), 96)
            },
            {}
        )
    }

    private fun getData() {
        // Both views stay hidden while the request runs, so a refresh never shows the old list; on
        // failure neither is made visible again.
        binding.rvData.visibility = View.GONE
        binding.txtNoData.visibility = View.GONE
        val call = ApiInstance.api.getMyCarList(Constant.user)

        LoadingDialog.show(requireContext())
        call.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                // The dialog is dismissed before the isAdded guard, so it closes even when the
                // fragment has already left the screen.
                LoadingDialog.hideLoading()
                // requireContext and requireActivity throw once the fragment is detached, which
                // can happen before this late callback arrives.
                if (!isAdded) return
                // An empty body or an empty JSON array means there are no cars
                if (!response.body().isNullOrEmpty() && !response.body().equals("[]")) {
                    ErrorHandler(requireActivity() as Activity, requireContext()).stringResponse(
                        response.body()!!,
                        {
                            binding.txtNoData.visibility = View.GONE
                        },
                        {
                            // The anonymous TypeToken subclass keeps the generic List<MyCarModel>
                            // type, which erasure would otherwise drop, so Gson can build typed
                            // items.
                            val itemType = object : TypeToken<List<MyCarModel>>() {}.type
                            val listData = Gson().fromJson<List<MyCarModel>>(response.body()!!, itemType)
                            prepareRV(listData)
                        }
                    )
                } else
                    binding.txtNoData.visibility = View.VISIBLE

            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                LoadingDialog.hideLoading()
                if (!isAdded) return
                RequestFailedHelper.whatHappened(requireContext())
            }
        })
    }

    internal fun prepareRV(data: List<MyCarModel>) {
        // Each tapped car is serialized back to JSON under the "data" key and handed to the detail
        // screen as a navigation argument.
        val adapter = MyCarListAdapter(data, requireContext()) {
            val bundle = Bundle()
            bundle.putString("data", Gson().toJson(it))
            findNavController().navigate(
                R.id.action_myCarListFragment_to_myCarDetailFragment,
                bundle
            )
        }
        binding.txtNoData.visibility = View.GONE
        binding.rvData.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // Up to 100 off-screen item views are kept already bound, so scrolling back to them skips
        // rebinding.
        binding.rvData.setItemViewCacheSize(100)
        binding.rvData.setHasFixedSize(true)
        binding.rvData.adapter = adapter
        binding.rvData.visibility = View.VISIBLE

    }

    private fun event() {
        // The handler is tied to viewLifecycleOwner, so it is removed together with this
        // fragment's view.
        BackHelper().event(requireActivity(), viewLifecycleOwner) {
            findNavController().navigateUp()
        }
        binding.btnAddNew.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("Type", "New")
            findNavController().navigate(
                R.id.action_myCarListFragment_to_submitOrEditCarFragment,
                bundle
            )
        }
        binding.swipeToRefresh.setOnRefreshListener {
            // The swipe spinner is cleared at once because getData shows its own LoadingDialog
            // during the reload.
            binding.swipeToRefresh.isRefreshing = false
            getData()
        }
    }
}
