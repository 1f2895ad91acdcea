/*
 * Presents a menu of cards for traffic restrictions, civil projects and conferences, and hides any
 * card that the user's access flags do not allow. onCreateView applies those flags first, then
 * sets up the toolbar, back handling and click listeners, and finally calls UrlHelper.getFirstHelp
 * with topic 39. The traffic and conference cards open the same general info destination and are
 * told apart only by the ID and TITLE arguments they pass.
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
import com.evmenix.shahrnikusers.databinding.FragmentWhatsUpBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper

class WhatsUpFragment : Fragment() {

    private lateinit var binding: FragmentWhatsUpBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentWhatsUpBinding.inflate(inflater, container, false)

        checkAccess()

        setToolbar()

        event()

        UrlHelper.getFirstHelp(requireContext(), 39)

        return binding.root
    }

    private fun checkAccess() {
        // A false flag sets its card to GONE, which also takes the card out of the layout, so the
        // click listener attached later in event cannot be reached.
        if (!Constant.userAccess.bTrafficRestrictions) {
            binding.cvTraffic.visibility = View.GONE
        }
        if (!Constant.userAccess.bCivilProjects) {
            binding.cvCivil.visibility = View.GONE
        }
        if (!Constant.userAccess.bConference) {
            binding.cvConference.visibility = View.GONE
        }
    }

    private fun setToolbar() {
        ToolbarHelper(requireActivity(), requireContext()).setUp(
            true,
            false,
            getString(R.string.whats_up),
            null,
            {
                findNavController().navigateUp()
            },
            {
                // Topic 39 matches the getFirstHelp call in onCreateView, so both help entry
                // points refer to this screen.
                UrlHelper.getHelp(requireContext(), 39)
            },
            {

            }
        )
    }

    private fun event() {
        // BackHelper sends system back to navigateUp, the same result as the toolbar's back
        // action.
        BackHelper().event(requireActivity(), viewLifecycleOwner) {
            findNavController().navigateUp()
        }
        binding.cvTraffic.setOnClickListener {
            val bundle = Bundle()
            // ID 5 and the traffic title are the only values that set this navigation apart from
            // the conference card's, which uses ID 1 on the same action.
            bundle.putInt("ID", 5)
            bundle.putString("TITLE", getString(R.string.traffic_restrictions))
            findNavController().navigate(
                R.id.action_whatsUpFragment_to_generalInfoFragment,
                bundle
            )
        }
        binding.cvCivil.setOnClickListener {
            // Civil projects has its own destination and is opened without any arguments.
            findNavController().navigate(
                R.id.action_whatsUpFragment_to_civilProjectsFragment
            )
        }
        binding.cvConference.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("ID", 1)
            bundle.putString("TITLE", getString(R.string.conferences))
            findNavController().navigate(
                R.id.action_whatsUpFragment_to_generalInfoFragment,
                bundle
            )
        }
    }

}
