/*
 * Shows a car menu where the submit-car card opens the car list, while the parking, fault and
 * taxes cards call StringHelper.comingSoon. The parking card is hidden when the user's access
 * flags lack bSaveParkLocation, and both the toolbar back button and system back navigate up.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.databinding.FragmentMyCarBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper

class MyCarFragment : Fragment() {

    private lateinit var binding: FragmentMyCarBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding =  FragmentMyCarBinding.inflate(inflater, container, false)
        // Reads Constant.userAccess once per view creation; a hidden card is never made visible
        // again if access changes while this view exists.
        checkAccess()
        setToolbar()
        event()
        UrlHelper.getFirstHelp(requireContext(), 70)
        return binding.root
    }

    private fun checkAccess() {
        if (!Constant.userAccess.bSaveParkLocation) binding.cvParking.visibility = View.GONE
    }


    private fun setToolbar() {
        ToolbarHelper(requireActivity(), requireContext()).setUp(true, false,
            getString(R.string.my_cars), null, {
                findNavController().navigateUp()
            }, {
                UrlHelper.getHelp(requireContext(), 70)
            }, {

            })
    }

    private fun event() {
        // Uses the same navigateUp action as the toolbar's back button and is given
        // viewLifecycleOwner, so the handler follows this view rather than the fragment.
        BackHelper().event(requireActivity(), viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        with(binding) {
            cvSubmitCar.setOnClickListener {
                findNavController().navigate(R.id.action_myCarFragment_to_myCarListFragment)
            }

            // The listener is set even when checkAccess has hidden the card, but a GONE view
            // cannot be tapped.
            cvParking.setOnClickListener {
                StringHelper.comingSoon(requireContext())
            }

            cvGetFault.setOnClickListener {
                StringHelper.comingSoon(requireContext())
            }

            cvTaxes.setOnClickListener {
                StringHelper.comingSoon(requireContext())
            }
        }
    }
}
