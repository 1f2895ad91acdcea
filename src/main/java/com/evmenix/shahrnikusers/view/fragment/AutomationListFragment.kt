/*
 * Shows the user's automations as a list loaded through AutomationListViewModel. onCreateView sets
 * up the toolbar and view model, then starts a load, and the observer turns the returned JSON
 * string into list rows or a no-data message. getData and the observer share the views loading,
 * txtNoData and rvData: getData hides all but loading, and the observer hides loading and reveals
 * one result. Tapping an item opens its details, the add button opens the add screen, and
 * pull-to-refresh reloads.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.adapter.AutomationListAdapter
import com.evmenix.shahrnikusers.adapter.AutomationListModel
import com.evmenix.shahrnikusers.databinding.FragmentAutomationListBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.LogHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.viewmodel.AutomationListViewModel
import androidx.fragment.app.Fragment

class AutomationListFragment : Fragment() {
    private lateinit var binding: FragmentAutomationListBinding
    private lateinit var viewModel: AutomationListViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAutomationListBinding.inflate(inflater, container, false)
        setToolbar()
        // initViewModel must run before getData, because getData calls loadData on the lateinit
        // viewModel, which throws if it is not yet assigned.
        initViewModel()
        getData()
        UrlHelper.getFirstHelp(requireContext(), 45)
        event()
        return binding.root
    }

    private fun setToolbar() {
        val toolbarHelper = ToolbarHelper(requireActivity(), requireContext())
        toolbarHelper.setUp(
            true,
            false,
            getString(R.string.automation_list_title),
            null,
            { findNavController().navigateUp() },
            { UrlHelper.getHelp(requireContext(), 45) },
            {},
        )
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this)[AutomationListViewModel::class.java]

        viewModel.observeLiveData().observe(viewLifecycleOwner) { data ->
            binding.loading.visibility = View.GONE
            // An empty string or the literal "[]" shows txtNoData, and rvData stays hidden because
            // getData hid it.
            when {
                data.isEmpty() -> {
                    binding.txtNoData.visibility = View.VISIBLE
                }

                data == "[]" -> {
                    binding.txtNoData.visibility = View.VISIBLE
                }

                else -> {
                    // The anonymous TypeToken subclass keeps the List<AutomationListModel> type
                    // argument that erasure would drop, so Gson builds model objects rather than
                    // maps.
                    val listType = object : TypeToken<List<AutomationListModel>>() {}.type
                    val list = Gson().fromJson<List<AutomationListModel>>(data, listType)
                    prepareRv(list)
                    LogHelper.logger("Automation List ====> $data")
                }
            }
        }
    }

    private fun prepareRv(list: List<AutomationListModel>) {
        val adapter = AutomationListAdapter(requireContext(), list) {
            // The tapped item goes to the detail screen as JSON under the key "data".
            val bundle = bundleOf("data" to Gson().toJson(it))
            findNavController().navigate(R.id.action_automationListFragment_to_detailAutomationFragment, bundle)
        }

        binding.rvData.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // Up to 100 off-screen rows are kept without rebinding, and with fixed size set, adapter
        // changes do not re-measure the list.
        binding.rvData.setItemViewCacheSize(100)
        binding.rvData.setHasFixedSize(true)
        binding.rvData.adapter = adapter
        binding.rvData.visibility = View.VISIBLE
    }

    private fun getData() {
        binding.loading.visibility = View.VISIBLE
        binding.txtNoData.visibility = View.GONE
        binding.rvData.visibility = View.GONE
        viewModel.loadData(requireContext())
    }

    private fun event() {
        BackHelper().event(requireActivity(), viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        binding.refresh.setOnRefreshListener {
            getData()
            // The swipe spinner is cleared at once, and the loading view that getData shows marks
            // progress instead.
            binding.refresh.isRefreshing = false
        }

        binding.btnAdd.setOnClickListener {
            findNavController().navigate(R.id.action_automationListFragment_to_addAutomationFragment)
        }
    }
}
