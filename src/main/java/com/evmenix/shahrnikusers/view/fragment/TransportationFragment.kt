/*
 * Shows a transportation menu whose live-bus, live-taxi and car-assistance entries are hidden by
 * the flags in Constant.userAccess. The bus and taxi entries fetch the device location before
 * navigating, and hand it to the next screens through shared fields on Constant rather than
 * through navigation arguments. The LiveData of a TransportationViewModel drives car-assistance
 * navigation: a non-empty list is serialized to JSON and sent to the history screen, while a null
 * or empty one opens the assistance screen only when goToAssistance is set. onCreateView builds
 * the binding first, then sets up the toolbar, view model, access checks and listeners, and
 * finally asks UrlHelper for help id 51.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.data.App
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.databinding.FragmentTransportationBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.PermissionHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog
import com.evmenix.shahrnikusers.viewmodel.TransportationViewModel

class TransportationFragment : Fragment() {

    private lateinit var binding: FragmentTransportationBinding
    /**
     * Checked only when the view model reports no history, and cleared before navigating so that a
     * later empty emission does not navigate a second time.
     */
    private var goToAssistance: Boolean = false
    private lateinit var viewModel: TransportationViewModel
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Every helper called below reads or changes views on this binding, so it has to be
        // inflated before any of them run.
        binding = FragmentTransportationBinding.inflate(inflater, container, false)
        setToolbar()
        initViewModel()
        checkAccess()
        event()
        UrlHelper.getFirstHelp(requireContext(), 51)
        return binding.root
    }

    private fun checkAccess() {
        if (!Constant.userAccess.bTaxiGardeshi) binding.loTaxiLive.visibility = View.GONE
        if (!Constant.userAccess.bEmdadkhodro) binding.loCarAssistance.visibility = View.GONE
        if (!Constant.userAccess.bPeysepar_Bus) binding.loBusLive.visibility = View.GONE
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(TransportationViewModel::class.java)
        // Observing with viewLifecycleOwner ties this subscription to the view, so its navigation
        // calls stop once the view is destroyed.
        viewModel.observeLiveData().observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                if (goToAssistance) {
                    goToAssistance = false
                    findNavController().navigate(R.id.action_transportationFragment_to_carAssistanceFragment)
                }
            } else {
                val bundle = Bundle()
                // The list travels as a JSON string under the key "data", so the history screen
                // has to decode it with the same element type.
                bundle.putString("data", Gson().toJson(it))
                findNavController().navigate(R.id.action_transportationFragment_to_carAssistanceHistoryFragment, bundle)
            }
        }
    }

    private fun event() {
        binding.loBusLive.setOnClickListener {
            LoadingDialog.show(requireContext())
            // Any answer hides the loading dialog; navigation happens only when the status is "OK".
            PermissionHelper.getLocation(requireContext(), requireActivity(), "", true, false) { lat, lng, status ->
                LoadingDialog.hideLoading()
                if (status == "OK") {
                    // The live bus screen reads the location from this shared LatLng, not from a
                    // navigation bundle.
                    Constant.mapServicesLatLng = LatLng(lat, lng)
                    findNavController().navigate(R.id.action_transportationFragment_to_liveBusFragment)
                }
            }
        }
        binding.loTaxiLive.setOnClickListener {
            LoadingDialog.show(requireContext())
            PermissionHelper.getLocation(requireContext(), requireActivity(), "", true, false) { lat, lng, status ->
                LoadingDialog.hideLoading()
                if (status == "OK") {
                    // The taxi branch stores the coordinates as two separate shared fields, unlike
                    // the single LatLng that the bus branch sets.
                    Constant.currentLat = lat
                    Constant.currentLng = lng
                    findNavController().navigate(R.id.action_transportationFragment_to_liveTaxiFragment)
                }
            }
        }
        binding.loCarAssistance.setOnClickListener {
            App().errorToast(requireContext(), getString(R.string.comming_soon))
        }
        // System back goes to navigateUp, the same action as the toolbar's back button.
        BackHelper().event(requireActivity(), viewLifecycleOwner) {
            findNavController().navigateUp()
        }
    }

    private fun setToolbar() {
        ToolbarHelper(requireActivity(), requireContext()).setUp(true, false, getString(R.string.transportation), null, {
            findNavController().navigateUp()
        }, {
            UrlHelper.getHelp(requireContext(), 51)
        }, {})
    }
}
