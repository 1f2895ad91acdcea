/*
 * Shows a menu of five cards and hides each card whose flag in Constant.userAccess is false. Each
 * visible card navigates to its own destination. onCreateView inflates the binding first, because
 * checkAccess, setToolbar and event all read it; it then returns the root view. The hardware back
 * press and the toolbar's up action both call navigateUp. The access flags are read only when the
 * view is created, so a change to them shows only after the view is rebuilt.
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
import com.evmenix.shahrnikusers.databinding.FragmentGeneralInformationBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper

class GeneralInformationFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before inflation throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentGeneralInformationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentGeneralInformationBinding.inflate(inflater, container, false)

        checkAccess()
        setToolbar()
        event()
        // Passes 42, the same number the toolbar's help lambda passes to UrlHelper.getHelp.
        UrlHelper.getFirstHelp(requireContext(), 42)

        return binding.root
    }

    /**
     * This only ever sets cards to GONE and never back to VISIBLE, so the cards start from a fresh
     * binding each time the view is created.
     */
    private fun checkAccess() {
        if (!Constant.userAccess.bEssentialPhones) {
            binding.cvEmergency.visibility = View.GONE
        }
        if (!Constant.userAccess.bEmergency) {
            binding.cvUrgent.visibility = View.GONE
        }
        if (!Constant.userAccess.bFAQ) {
            binding.cvFaq.visibility = View.GONE
        }
        if (!Constant.userAccess.bEducational) {
            binding.cvEducation.visibility = View.GONE
        }
        if (!Constant.userAccess.bNews) {
            binding.cvNews.visibility = View.GONE
        }
    }

    private fun setToolbar() {
        // The first lambda navigates up, the second opens help with 42, and the third is empty.
        ToolbarHelper(requireActivity(), requireContext()).setUp(
            true,
            false,
            getString(R.string.general_info),
            null,
            { findNavController().navigateUp() },
            { UrlHelper.getHelp(requireContext(), 42) },
            {})
    }

    private fun event() {
        // The hardware back press does the same as the toolbar's up action.
        BackHelper().event(requireActivity(), viewLifecycleOwner) { findNavController().navigateUp() }

        // Listeners are attached even to hidden cards, but a GONE view cannot receive clicks.
        binding.cvEmergency.setOnClickListener {
            findNavController().navigate(R.id.action_generalInformationFragment_to_emergencyCallFragment)
        }

        binding.cvUrgent.setOnClickListener {
            findNavController().navigate(R.id.action_generalInformationFragment_to_urgentFragment)
        }

        binding.cvFaq.setOnClickListener {
            findNavController().navigate(R.id.action_generalInformationFragment_to_faqFragment)
        }

        binding.cvEducation.setOnClickListener {
            findNavController().navigate(R.id.action_generalInformationFragment_to_educationFragment)
        }

        binding.cvNews.setOnClickListener {
            findNavController().navigate(R.id.action_generalInformationFragment_to_newsFragment)
        }
    }

}
