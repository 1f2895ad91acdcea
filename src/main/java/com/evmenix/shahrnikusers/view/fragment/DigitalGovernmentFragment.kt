/*
 * Shows three menu entries that each navigate to their own screen, hiding any whose
 * Constant.userAccess flag is false. onCreateView inflates the binding, then sets up the toolbar,
 * applies the access flags, attaches click and back handlers, and calls UrlHelper.getFirstHelp
 * with id 5. Toolbar navigation and the system back button both call navigateUp.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.databinding.FragmentDigitalGovernmentBinding
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper

class DigitalGovernmentFragment : Fragment() {

    private lateinit var binding: FragmentDigitalGovernmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before the calls below, since each reads the lateinit binding and would throw
        // if it were unset.
        binding = FragmentDigitalGovernmentBinding.inflate(inflater, container, false)

        setToolbar()
        checkAccess()
        event()
        // Uses the same id 5 as the toolbar help action, so change both together.
        UrlHelper.getFirstHelp(requireContext(), 5)

        return binding.root
    }

    /**
     * A GONE entry takes no space and cannot receive taps.
     */
    private fun checkAccess() {
        if (!Constant.userAccess.bDynamicForm)
            binding.loDynamic.visibility = View.GONE

        if (!Constant.userAccess.bPDFForms)
            binding.loNormal.visibility = View.GONE

        if (!Constant.userAccess.bWebsites)
            binding.loImportantSites.visibility = View.GONE
    }

    private fun setToolbar() {
        val toolbarHelper = ToolbarHelper(requireActivity(), requireContext())
        // The first lambda runs navigateUp and the second opens help id 5; the third is empty.
        toolbarHelper.setUp(true, false,
            getString(R.string.digital_government), null,
            {
                findNavController().navigateUp()
            }, {
                UrlHelper.getHelp(requireContext(), 5)
            }, {})
    }

    private fun event() {
        backPressed()

        binding.loDynamic.setOnClickListener {
            findNavController().navigate(R.id.action_digitalGovernmentFragment_to_dynamicFormHistoryFragment)
        }

        binding.loNormal.setOnClickListener {
            findNavController().navigate(R.id.action_digitalGovernmentFragment_to_normalFormHistoryFragment)
        }

        binding.loImportantSites.setOnClickListener {
            findNavController().navigate(R.id.action_digitalGovernmentFragment_to_importantWebsiteFragment)
        }
    }

    private fun backPressed() {
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigateUp()
                }
            }
            // Registering with viewLifecycleOwner removes the callback when the view is destroyed,
            // so a recreated view does not stack duplicate handlers.
            requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, callback)
    }
}
