/*
 * Shows the user's requests in a RecyclerView and switches between a loading indicator, the list
 * and a no-data message. onCreateView inflates the binding and registers the LiveData observer
 * first, so later steps can use the lateinit view model. It then sets up the toolbar, fetches data
 * only when the global Constant.refreshRequestList flag is set, and wires the events. Every change
 * from loading to list or no-data happens in the observer. getData only shows the loading state
 * and asks the view model to load. The shared Constant.goToAddRequest flag can send an empty list
 * straight to the add screen.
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
import com.evmenix.shahrnikusers.adapter.AllRequestListAdapter
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.databinding.FragmentListRequestAllBinding
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.viewmodel.RequestListViewModel

class AllRequestListFragment : Fragment() {
    private lateinit var binding: FragmentListRequestAllBinding
    private lateinit var requestListViewModel: RequestListViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentListRequestAllBinding.inflate(inflater, container, false)
        // Must run before getData, which calls the lateinit requestListViewModel.
        initViewModels()
        setToolbar()
        // When the flag is false, no request is sent from here and the views are left as inflated.
        if (Constant.refreshRequestList) {
            binding.rvData.visibility = View.GONE
            binding.loading.visibility = View.VISIBLE
            getData()
        }
        event()
        return binding.root

    }

    private fun initViewModels() {
        requestListViewModel = ViewModelProvider(this)[RequestListViewModel::class.java]
        // The observer is bound to viewLifecycleOwner, so it stops with the view. Each non-empty
        // emission builds a new adapter.
        requestListViewModel.observeLiveData()
            .observe(viewLifecycleOwner) { list ->
                if (list.isNotEmpty()) {
                    // The click handler ignores the tapped item, so the detail screen is opened
                    // without any argument.
                    val requestListAdapter =
                        AllRequestListAdapter(requireContext(), list) { item ->


                            findNavController().navigate(R.id.action_allRequestListFragment_to_requestDetailFragment)
                        }
                    binding.rvData.layoutManager = LinearLayoutManager(requireContext())
                    binding.rvData.setItemViewCacheSize(100)
                    binding.rvData.adapter = requestListAdapter
                    binding.rvData.visibility = View.VISIBLE
                    binding.txtNoData.visibility = View.GONE
                    binding.loading.visibility = View.GONE
                    UrlHelper.getFirstHelp(requireContext(),9)
                } else {
                    // With an empty list, a pending request to add goes straight to the add screen
                    if (Constant.goToAddRequest) {
                        // The flag is cleared before navigating, so coming back to an empty list
                        // does not redirect again.
                        Constant.goToAddRequest = false
                        findNavController().navigate(R.id.action_allRequestListFragment_to_addRequestFragment)

                    } else {
                        binding.rvData.visibility = View.GONE
                        binding.loading.visibility = View.GONE
                        binding.txtNoData.visibility = View.VISIBLE
                        binding.txtNoData.text = getString(R.string.no_data)
                    }
                }


            }
    }

    private fun setToolbar() {
        ToolbarHelper(requireActivity(), requireContext()).setUp(
            true,
            false,
            getString(R.string.request_list),
            null,
            {
                findNavController().navigateUp()
            },
            {
                UrlHelper.getHelp(requireContext(), 9)
            },
            {

            }
        )
    }

    private fun event() {
        backPressed()
        // The swipe spinner is hidden at once, and the loading view shows progress until the
        // observer runs.
        binding.refresh.setOnRefreshListener {
            getData()
            binding.refresh.isRefreshing = false
        }
        binding.btnNewRequest.setOnClickListener {

            findNavController().navigate(R.id.action_allRequestListFragment_to_addRequestFragment)
        }
    }

    private fun getData() {

        // Both the list and the no-data text are hidden, so only loading shows until the next
        // emission.
        binding.txtNoData.visibility = View.GONE
        binding.rvData.visibility = View.GONE
        binding.loading.visibility = View.VISIBLE
        requestListViewModel.getList(requireContext())

    }

    private fun backPressed() {
        // Tying the callback to viewLifecycleOwner removes it with the view, so it does not pile
        // up on each onCreateView.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }

        })
    }
}
