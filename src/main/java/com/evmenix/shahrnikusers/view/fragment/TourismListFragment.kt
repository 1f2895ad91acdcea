/*
 * Tourism menu screen that shows category cards. On first use it loads service-map types through
 * TourismListViewModel into the shared Constant.serviceMapType. Later visits reuse that list
 * without loading. Cards whose user-access flag is false are hidden. Each visible card navigates
 * to an attraction, general-info or service-map-list destination with bundle arguments.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.databinding.FragmentTourismListBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.viewmodel.TourismListViewModel

class TourismListFragment : Fragment() {
    private lateinit var binding: FragmentTourismListBinding
    private lateinit var viewModel: TourismListViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned before any helper below reads it.
        binding = FragmentTourismListBinding.inflate(inflater, container, false)

        setToolbar()
        // Must run before getData, because getData calls viewModel.loadData, and an unset lateinit
        // viewModel would throw.
        initViewModel()
        // Constant.serviceMapType outlives this fragment, so a non-empty list skips loading and
        // fills the page at once.
        if (Constant.serviceMapType.isEmpty())
            getData()
        else
            fillPage()

        event()
        // Uses the same help id, 63, as the toolbar's help action.
        UrlHelper.getFirstHelp(requireContext(), 63)

        return binding.root
    }

    /**
     * Swaps the loader for the content and hides each card whose access flag is false. Cards are
     * never set VISIBLE here, so they keep their layout visibility. cvConference has no flag
     * check.
     */
    private fun fillPage() {
        binding.loading.visibility = View.GONE
        binding.loData.visibility = View.VISIBLE

        if (!Constant.userAccess.bTourism)
            binding.cvAttraction.visibility = View.GONE

        if (!Constant.userAccess.bServiceCenter)
            binding.cvHotel.visibility = View.GONE

        if (!Constant.userAccess.bNoroz)
            binding.cvAccommodation.visibility = View.GONE

        if (!Constant.userAccess.bAccess)
            binding.cvDirection.visibility = View.GONE

        if (!Constant.userAccess.bTourismMap)
            binding.cvMap.visibility = View.GONE

        if (!Constant.userAccess.bHandicrafts)
            binding.cvHandicrafts.visibility = View.GONE

        if (!Constant.userAccess.bCustoms)
            binding.cvCustoms.visibility = View.GONE

    }

    private fun setToolbar() {
        ToolbarHelper(requireActivity(), requireContext()).setUp(
            true,
            false,
            getString(R.string.tourism),
            null,
            { findNavController().navigateUp() },
            { UrlHelper.getHelp(requireContext(), 63) },
            {}
        )
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this)[TourismListViewModel::class.java]

        // The observer is bound to the view lifecycle, so it stops when the view is destroyed. A
        // null or empty result leaves the screen. Otherwise the list is cached globally before the
        // cards are shown.
        viewModel.observeLiveData().observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty())
                findNavController().navigateUp()
            else {
                Constant.serviceMapType = it
                fillPage()
            }
        }
    }

    private fun getData() {
        // The result arrives through the observer registered in initViewModel, not as a return
        // value.
        if (Constant.serviceMapType.isNullOrEmpty())
            viewModel.loadData(requireContext())
    }

    private fun event() {
        // The system back press does the same navigateUp as the toolbar's back action.
        BackHelper().event(
            requireActivity(),
            viewLifecycleOwner
        ) { findNavController().navigateUp() }

        binding.cvAttraction.setOnClickListener {
            val bundle = Bundle()
            // All three attraction-type cards open one destination. AttractionGroup 0, 1 or 2
            // tells it which group to show.
            bundle.putInt("AttractionGroup", 0)
            findNavController().navigate(R.id.action_tourismListFragment_to_attractionFragment, bundle)
        }

        binding.cvHandicrafts.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("AttractionGroup", 1)
            findNavController().navigate(R.id.action_tourismListFragment_to_attractionFragment, bundle)
        }

        binding.cvCustoms.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("AttractionGroup", 2)
            findNavController().navigate(R.id.action_tourismListFragment_to_attractionFragment, bundle)
        }

        binding.cvConference.setOnClickListener {
            val bundle = Bundle()
            // General-info cards pass a fixed ID and a TITLE. Conference uses 1 and directions use
            // 4.
            bundle.putInt("ID", 1)
            bundle.putString("TITLE", getString(R.string.conferences))
            findNavController().navigate(R.id.action_tourismListFragment_to_generalInfoFragment, bundle)
        }

        binding.cvAccommodation.setOnClickListener {
            // These cards resolve their icon from the loaded service-map types through
            // clickHandler.
            clickHandler(17, getString(R.string.resort))
        }

        binding.cvHotel.setOnClickListener {
            clickHandler(8, getString(R.string.hotels))
        }

        binding.cvDirection.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("ID", 4)
            bundle.putString("TITLE", getString(R.string.attractions_access))
            findNavController().navigate(R.id.action_tourismListFragment_to_generalInfoFragment, bundle)
        }

        binding.cvMap.setOnClickListener {
            clickHandler(18, getString(R.string.tourism_map))
        }

    }

    /**
     * Scans the cached list for the first type equal to clickId. For example, cvHotel passes 8, so
     * an item with type 8 gives ID 8, its strImage as ICON, and the hotels title. If no item
     * matches, nothing happens.
     */
    private fun clickHandler(clickId: Int, title: String) {
        for (item in Constant.serviceMapType)
            if (item.iServiceCenterType == clickId) {
                val bundle = Bundle()
                bundle.putString("TITLE", title)
                bundle.putString("ICON", item.strImage)
                bundle.putInt("ID", item.iServiceCenterType ?: 0)
                findNavController().navigate(R.id.action_tourismListFragment_to_serviceMapListFragment, bundle)
                // Stops after the first match, so duplicate types cause only one navigation.
                break
            }
    }
}
