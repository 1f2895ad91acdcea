/*
 * Shows the FAQ list that FaqViewModel loads and lets the user filter it by question text.
 * onCreateView sets up the toolbar, creates the view model and subscribes to it before getData
 * asks for data. Each emitted list is cached in list and rebuilt into a new FaqAdapter. search
 * filters that cached list on every edit of the search field and hands the matches to the adapter.
 * getData shows the loading view, and prepareRV hides it again once a list arrives.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.adapter.FaqAdapter
import com.evmenix.shahrnikusers.databinding.FragmentFaqBinding
import com.evmenix.shahrnikusers.databinding.ItemFilterBinding
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.FaqModel
import com.evmenix.shahrnikusers.viewmodel.FaqViewModel
import java.util.ArrayList

class FaqFragment : Fragment() {

    private lateinit var binding: FragmentFaqBinding
    private lateinit var viewModel: FaqViewModel
    private lateinit var adapter: FaqAdapter
    private lateinit var filterBinding: ItemFilterBinding
    /**
     * Last list emitted by the view model; search reads it, so it must be checked with
     * isInitialized before the first emission.
     */
    private lateinit var list: List<FaqModel>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentFaqBinding.inflate(inflater, container, false)
        filterBinding = ItemFilterBinding.inflate(layoutInflater)
        setToolbar()
        // Must run before getData, which calls viewModel.loadData; the lateinit viewModel would
        // otherwise throw UninitializedPropertyAccessException.
        initViewModels()
        getData()
        event()
        UrlHelper.getFirstHelp(requireContext(), 18)
        return binding.root
    }

    private fun event() {
        backPressed()

        // The swipe spinner is cleared at once, while the loading view that getData shows stays
        // visible until the observer calls prepareRV.
        binding.refresh.setOnRefreshListener {
            getData()
            binding.refresh.isRefreshing = false
        }

        binding.loFilter.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Runs on every edit; an empty text matches every item, because contains("") is true.
            override fun afterTextChanged(s: Editable?) {
                search(s.toString())
            }

        })
    }

    private fun initViewModels() {
        viewModel = ViewModelProvider(this).get(FaqViewModel::class.java)
        // Bound to viewLifecycleOwner, so delivery stops when the view is destroyed; each emission
        // replaces list and the adapter.
        viewModel.observeLiveData().observe(viewLifecycleOwner) {
            list = it
            prepareRV(it)
        }
    }

    private fun getData() {
        // The list and the no-data text stay hidden and the loading view stays shown until
        // prepareRV decides which one to show.
        binding.rvFaq.isVisible = false
        binding.txtNoData.isVisible = false
        binding.loading.isVisible = true
        viewModel.loadData(requireContext())
    }

    private fun prepareRV(list: List<FaqModel>) {
        // The adapter is assigned before the empty check, so the field is set whichever branch
        // runs.
        adapter = FaqAdapter(list)
        if (list.isNotEmpty()) {
            binding.rvFaq.layoutManager = LinearLayoutManager(requireContext())
            // Keeps up to 100 off-screen item views bound instead of recycling them.
            binding.rvFaq.setItemViewCacheSize(100)
            binding.rvFaq.adapter = adapter

            binding.loading.isVisible = false
            binding.lyFilter.isVisible = true
            binding.rvFaq.isVisible = true
            binding.txtNoData.isVisible = false
        } else {
            // With no data the filter layout is hidden too, so no search can be typed.
            binding.rvFaq.isVisible = false
            binding.lyFilter.isVisible = false
            binding.txtNoData.isVisible = true
            binding.loading.isVisible = false
            binding.txtNoData.text = getString(R.string.no_data)
        }
    }

    private fun setToolbar() {
        ToolbarHelper(
            requireActivity(),
            requireContext()
        ).setUp(
            true,
            false,
            getString(R.string.faq),
            null,
            {
                // First callback navigates up; the second opens help with the same number passed
                // to getFirstHelp in onCreateView.
                findNavController().navigateUp()
            }, {
                UrlHelper.getHelp(requireContext(), 18)
            }, {}
        )
    }

    private fun backPressed() {
        // The callback is enabled from the start and registered with viewLifecycleOwner, so it is
        // removed when the view is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun search(text: String) {
        // Returns while no data has been emitted yet.
        if (!::list.isInitialized) return
        val searchList = ArrayList<FaqModel>()
        for (item in list) {
            // Matching ignores case, so "pay" matches "How do I Pay?". The !! throws
            // NullPointerException if an item's strQesation is null.
            if (item.strQesation!!.lowercase().contains(text.lowercase())) {
                searchList.add(item)
            }
        }

        if (searchList.isNotEmpty()) {
            // Only a non-empty result reaches the adapter; an empty result leaves the adapter's
            // items unchanged and just hides the list.
            adapter.filterList(searchList)
            binding.rvFaq.isVisible = true
            binding.txtNoData.isVisible = false
        } else {
            binding.rvFaq.isVisible = false
            binding.txtNoData.isVisible = true
            binding.txtNoData.text = getString(R.string.no_data)
        }
    }

}
