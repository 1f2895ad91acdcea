/*
 * Shows a list of websites loaded through WebsitesViewModel. In onCreateView, initViewModels must
 * run before getData, because viewModel is lateinit and getData calls loadData on it. getData
 * switches the screen to a loading state. The LiveData observer then calls prepareRV, which shows
 * either a no-data message or the filled list. Both the hardware back press and the toolbar's up
 * action call navigateUp.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.adapter.WebsitesAdapter
import com.evmenix.shahrnikusers.databinding.FragmentImportantWebsiteBinding
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.WebsitesModel
import com.evmenix.shahrnikusers.viewmodel.WebsitesViewModel

class ImportantWebsiteFragment : Fragment() {

    private lateinit var binding: FragmentImportantWebsiteBinding
    /**
     * Obtained with ViewModelProvider(this), so it is scoped to the fragment and outlives view
     * recreation; a LiveData value it still holds is delivered again to a new observer.
     */
    private lateinit var viewModel: WebsitesViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentImportantWebsiteBinding.inflate(inflater, container, false)

        initViewModels()
        setToolbar()
        event()
        getData()
        // Passes 54, the same number the toolbar's help lambda passes to UrlHelper.getHelp.
        UrlHelper.getFirstHelp(requireContext(), 54)

        return binding.root
    }

    private fun setToolbar() {
        ToolbarHelper(requireActivity(), requireContext()).setUp(
            true,
            false,
            getString(R.string.important_websites),
            null,
            { findNavController().navigateUp() },
            { UrlHelper.getHelp(requireContext(), 54) },
            {})
    }

    /**
     * Before the data arrives, only the loader is visible; prepareRV later hides the loader in
     * both outcomes.
     */
    private fun getData() {
        binding.loading.visibility = View.VISIBLE
        binding.txtNoData.visibility = View.GONE
        binding.rvWebsites.visibility = View.GONE

        // Nothing is returned here; the result reaches the screen only through the LiveData
        // observed in initViewModels.
        viewModel.loadData(requireContext())
    }

    private fun event() {
        backPressed()
    }

    private fun initViewModels() {
        viewModel = ViewModelProvider(this)[WebsitesViewModel::class.java]
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so observers
        // added on each onCreateView do not pile up.
        viewModel.observeLiveData().observe(viewLifecycleOwner) { data ->
            prepareRV(data)
        }
    }

    private fun prepareRV(data: List<WebsitesModel>) {
        val adapter = WebsitesAdapter(requireContext(), requireActivity(), data)
        // For example, an empty list shows the no-data text with the list hidden, while a list of
        // 3 shows the RecyclerView with 3 items bound.
        if (data.isEmpty()) {
            binding.txtNoData.visibility = View.VISIBLE
            binding.txtNoData.text = getString(R.string.no_data)
            binding.rvWebsites.visibility = View.GONE
            binding.loading.visibility = View.GONE
        } else {
            binding.txtNoData.visibility = View.GONE
            binding.loading.visibility = View.GONE
            binding.rvWebsites.visibility = View.VISIBLE
            // The layout manager and adapter are replaced on every delivery, so a new list fully
            // replaces the previous one.
            binding.rvWebsites.layoutManager = LinearLayoutManager(requireContext())
            binding.rvWebsites.adapter = adapter
        }

    }

    private fun backPressed() {
        // Passing true makes the callback enabled as soon as it is registered.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        }
        // Registering with viewLifecycleOwner removes the callback when the view is destroyed, so
        // rebuilt views do not stack back handlers.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

}
