/*
 * Lists the user's earlier dynamic form submissions, lets the user start a new form through the
 * group screen, and opens a submission's detail screen on tap. The flow matches the group screen.
 * getData shows the loading state and calls the view model. The observer parses the JSON reply
 * and, after a 500 ms delay, prepareRV shows either the list or a no-data message. The system back
 * press and the toolbar's back action both navigate up.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.adapter.DynamicFormHistoryAdapter
import com.evmenix.shahrnikusers.databinding.FragmentDynamicFormHistoryBinding
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.DynamicFormHistoryModel
import com.evmenix.shahrnikusers.viewmodel.DynamicFormHistoryViewModel

class DynamicFormHistoryFragment : Fragment() {

    private lateinit var binding: FragmentDynamicFormHistoryBinding
    private lateinit var viewModel: DynamicFormHistoryViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentDynamicFormHistoryBinding.inflate(inflater, container, false)
        // This runs before getData because getData uses the lateinit viewModel.
        initViewModels()
        setToolbar()
        getData()
        event()
        UrlHelper.getFirstHelp(requireContext(), 53)
        return binding.root
    }

    private fun setToolbar() {
        val t = ToolbarHelper(requireActivity(), requireContext())
        t.setUp(
            true,
            false,
            getString(R.string.dynamic_forms),
            null,
            {
                findNavController().navigateUp()
            },
            {
                UrlHelper.getHelp(requireContext(), 53)
            },
            {}
        )
    }

    private fun event() {
        backPressed()
        binding.btnNewForm.setOnClickListener {
            // A new form starts at the group list, where the user first picks a group.
            findNavController().navigate(R.id.action_dynamicFormHistoryFragment_to_dynamicFormGroupFragment)
        }
        binding.refresh.setOnRefreshListener {
            getData()
            // Only the swipe indicator is cleared here; the loading view stays until the
            // observer's delayed prepareRV call.
            binding.refresh.isRefreshing = false
        }
    }

    private fun getData() {
        binding.rvHistory.visibility = View.GONE
        binding.txtNoData.visibility = View.GONE
        binding.loading.visibility = View.VISIBLE

        viewModel.loadData(requireContext())
    }

    private fun initViewModels() {
        viewModel = ViewModelProvider(this)[DynamicFormHistoryViewModel::class.java]

        // The observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed
        // and registered again on each onCreateView.
        viewModel.observeLiveData().observe(viewLifecycleOwner) { jsonaccidents ->
            val listType =
                object : TypeToken<List<DynamicFormHistoryModel?>?>() {}.type
            val list: List<DynamicFormHistoryModel> =
                Gson().fromJson(jsonaccidents, listType)
            Handler(Looper.getMainLooper()).postDelayed({
                // Skips updating the screen if the view was destroyed during the delay.
                if (view != null) prepareRV(list)
            }, 500)
        }
    }

    private fun prepareRV(list: List<DynamicFormHistoryModel>) {
        if (list.isEmpty()) {
            binding.rvHistory.visibility = View.GONE
            binding.loading.visibility = View.GONE
            binding.txtNoData.visibility = View.VISIBLE
            // The empty state sets txtNoData's text to the no_data string every time it is shown.
            binding.txtNoData.text = getString(R.string.no_data)

        } else {
            val adapter =
                DynamicFormHistoryAdapter(requireContext(), list) { item: DynamicFormHistoryModel ->

                    val bundle = Bundle()
                    // Missing fields are replaced by defaults, so the bundle never holds nulls.
                    // For example, an item with null iFormValue, strTitle and iAmount is sent as
                    // IForm 0, the dynamic_forms string as the title, and amount 0, with empty
                    // strings for the other text fields.
                    bundle.putInt("IForm", item.iFormValue ?: 0)
                    bundle.putString("title", item.strTitle ?: getString(R.string.dynamic_forms))
                    bundle.putString("date", item.strDate ?: "")
                    bundle.putString("time", item.strTime ?: "")
                    bundle.putString("code", item.strRequestCode ?: "")
                    bundle.putString("comment", item.strOfficeComment ?: "")
                    bundle.putInt("amount", item.iAmount ?: 0)
                    bundle.putString("trackingCode", item.strTrackingCode ?: "")

                    findNavController().navigate(
                        R.id.action_dynamicFormHistoryFragment_to_dynamicFormDetailFragment,
                        bundle
                    )
                }

            binding.rvHistory.layoutManager = LinearLayoutManager(requireContext())
            binding.rvHistory.adapter = adapter
            binding.rvHistory.visibility = View.VISIBLE
            binding.txtNoData.visibility = View.GONE
            binding.loading.visibility = View.GONE
        }
    }

    private fun backPressed() {
        // This callback is enabled from the start and replaces the default back behaviour with
        // navigating up the navigation graph.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        }
        // Registered with viewLifecycleOwner, so the callback is removed when this view is
        // destroyed and does not pile up when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }
}
