/*
 * Shows an urgent-services menu with hospitals, clinics and drug stores, which depends on the
 * service-center type list cached in Constant.serviceMapType. While that shared list is empty, the
 * fragment shows a loading view and asks UrgentViewModel to load it. The observer writes any
 * non-empty result back into Constant and reveals the menu, so later visits skip the load. Each
 * menu click looks up a fixed type id in the cached list and opens the service map list with that
 * id, a title and the matching icon.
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
import com.evmenix.shahrnikusers.databinding.FragmentUrgentBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.viewmodel.UrgentViewModel

class UrgentFragment : Fragment() {

    private lateinit var binding: FragmentUrgentBinding
    private lateinit var viewModel: UrgentViewModel
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUrgentBinding.inflate(inflater, container, false)
        setToolbar()
        initViewModels()
        // This check has to follow initViewModels, because getData calls viewModel.loadData.
        if (Constant.serviceMapType.isEmpty()) {
            getData()
        } else fillPage()
        event()
        UrlHelper.getFirstHelp(requireContext(), 75)
        return binding.root
    }

    private fun setToolbar() {
        ToolbarHelper(requireActivity(), requireContext()).setUp(true, false, getString(R.string.urgent), null, {
            findNavController().navigateUp()
        }, {
            UrlHelper.getHelp(requireContext(), 75)
        }, {})
    }

    private fun initViewModels() {
        viewModel = ViewModelProvider(this).get(UrgentViewModel::class.java)
        viewModel.observeLiveData().observe(viewLifecycleOwner) {
            // An empty result keeps the loading view on screen and leaves the cached list as it
            // was.
            if (it.size > 0) {
                Constant.serviceMapType = it
                fillPage()
            }
        }
    }

    private fun fillPage() {
        binding.loData.visibility = View.VISIBLE
        binding.loading.visibility = View.GONE
    }

    private fun getData() {
        binding.loading.visibility = View.VISIBLE
        binding.loData.visibility = View.GONE
        viewModel.loadData(requireContext())
    }

    private fun event() {
        BackHelper().event(requireActivity(), viewLifecycleOwner) {
            findNavController().navigateUp()
        }
        binding.loHospitals.setOnClickListener {
            clickHandler(13, getString(R.string.hospitals))
        }
        binding.loClinics.setOnClickListener {
            clickHandler(21, getString(R.string.clinics))
        }
        binding.loDragStores.setOnClickListener {
            clickHandler(19, getString(R.string.dragstores))
        }
    }

    private fun clickHandler(clickId: Int, title: String) {
        // If a type id is missing from the list, the click does nothing; if the id appears more
        // than once, navigate is called once for each match.
        for (model in Constant.serviceMapType) {
            if (model.iServiceCenterType != null && model.iServiceCenterType == clickId) {
                var bundle = Bundle()
                // Every category sends the same 0.0 coordinates, so no device location is passed
                // from this screen.
                bundle.putDouble("LAT", 0.0)
                bundle.putDouble("LNG", 0.0)
                // The ?: 0 fallback is never used here, because the condition above already rules
                // out null.
                bundle.putInt("ID", model.iServiceCenterType ?: 0)
                bundle.putString("TITLE", title)
                bundle.putString("ICON", model.strImage)
                findNavController().navigate(R.id.action_urgentFragment_to_serviceMapListFragment, bundle)
            }
        }
    }
}
