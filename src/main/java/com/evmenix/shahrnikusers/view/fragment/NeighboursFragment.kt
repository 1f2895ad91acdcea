/*
 * Shows a menu of neighbourhood services as cards, each hidden or shown according to the user's
 * access flags. onCreateView first hides the cards the user may not use, then sets the toolbar and
 * attaches the click handlers. Only the charity card navigates, to a general info screen that gets
 * an id and a title as arguments. Every other card shows a coming-soon toast when tapped.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.databinding.FragmentNeighboursBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper

class NeighboursFragment : Fragment() {

    private lateinit var binding: FragmentNeighboursBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNeighboursBinding.inflate(inflater, container, false)

        checkAccess()

        setToolbar()

        event()

        return binding.root
    }

    private fun checkAccess() {
        // Each flag hides one card, except bWorkOrder, which hides both the send-work and get-work
        // cards.
        if (!Constant.userAccess.bNeighbor) {
            binding.cvNeighbours.visibility = View.GONE
        }
        if (!Constant.userAccess.bCraftsman) {
            binding.cvWorkers.visibility = View.GONE
        }
        if (!Constant.userAccess.bWorkOrder) {
            binding.cvSendWork.visibility = View.GONE
            binding.cvGetWork.visibility = View.GONE
        }
        if (!Constant.userAccess.bSocialSupport) {
            binding.cvCharity.visibility = View.GONE
        }
    }

    private fun setToolbar() {
        ToolbarHelper(requireActivity() as Activity, requireContext()).setUp(
            showToolbar = true,
            showMenu = false,
            title = getString(R.string.neighbours),
            secondIcon = null,
            backClicked = { findNavController().navigateUp() },
            helpClicked = { UrlHelper.getHelp(requireContext(), 40) },
            secondClicked = {}
        )
    }

    private fun event() {
        // Back is routed through the nav controller and is registered against the view lifecycle,
        // so it is dropped when this view is destroyed.
        BackHelper().event(requireActivity(), viewLifecycleOwner) {
            findNavController().navigateUp()
        }
        // Listeners are attached even to cards that checkAccess hid, but a card with visibility
        // GONE cannot be tapped.
        binding.cvNeighbours.setOnClickListener {
            Toast.makeText(
                requireContext(),
                getString(R.string.comming_soon),
                Toast.LENGTH_SHORT
            ).show()
        }
        binding.cvWorkers.setOnClickListener {
            Toast.makeText(
                requireContext(),
                getString(R.string.comming_soon),
                Toast.LENGTH_SHORT
            ).show()
        }
        binding.cvCharity.setOnClickListener {
            val bundle = Bundle()
            // The id and the localized charity title travel as the "ID" and "TITLE" arguments of
            // the navigation action.
            bundle.putInt("ID", 3)
            bundle.putString("TITLE", getString(R.string.charity))
            findNavController().navigate(
                R.id.action_neighboursFragment_to_generalInfoFragment,
                bundle
            )
        }
        binding.cvSendWork.setOnClickListener {
            Toast.makeText(
                requireContext(),
                getString(R.string.comming_soon),
                Toast.LENGTH_SHORT
            ).show()
        }
        binding.cvGetWork.setOnClickListener {
            Toast.makeText(
                requireContext(),
                getString(R.string.comming_soon),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
