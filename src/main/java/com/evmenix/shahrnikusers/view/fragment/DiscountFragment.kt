/*
 * Shows discount and lottery cards, hiding each whose Constant.userAccess flag is false, and
 * routes taps to their screens. onCreateView inflates the binding before applying access, toolbar
 * and handlers, then calls UrlHelper.getFirstHelp with id 41. Back presses go through BackHelper
 * and, like toolbar navigation, run navigateUp.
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
import com.evmenix.shahrnikusers.databinding.FragmentDiscountBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper

class DiscountFragment : Fragment() {

    private lateinit var binding: FragmentDiscountBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned first because checkAccess and event read the lateinit binding.
        binding = FragmentDiscountBinding.inflate(inflater, container, false)

        checkAccess()
        setToolbar()
        event()

        // Same id 41 as the toolbar help action; keep the two in step.
        UrlHelper.getFirstHelp(requireContext(), 41)
        
        return binding.root
    }

    private fun checkAccess() {
        // GONE removes the card from layout, so its listener never gets taps.
        if (!Constant.userAccess.bDiscount)
            binding.cvDiscount.visibility = View.GONE

        if (!Constant.userAccess.bLottery)
            binding.cvLottery.visibility = View.GONE
    }

    private fun setToolbar() {
        val toolbarHelper = ToolbarHelper(requireActivity(), requireContext())
        toolbarHelper.setUp(true, false, getString(R.string.discount_charity), null, {
            findNavController().navigateUp()
        }, {
            UrlHelper.getHelp(requireContext(), 41)
        }, {})
    }

    private fun event() {
        BackHelper().event(requireActivity(), viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        binding.cvDiscount.setOnClickListener {
            val bundle = Bundle()
            // The bundle becomes the destination's arguments: ID 2 and the discount title string.
            bundle.putInt("ID", 2)
            bundle.putString("TITLE", getString(R.string.discount))
            findNavController().navigate(R.id.action_discountFragment_to_generalInfoFragment, bundle)
        }

        binding.cvLottery.setOnClickListener {
            findNavController().navigate(R.id.action_discountFragment_to_lotteryFragment)
        }
    }
}
