/*
 * Shows the recycle menu screen. onCreateView inflates the binding, sets up the toolbar, wires the
 * click handlers, calls UrlHelper.getFirstHelp with 90 and returns the root view. Each card either
 * navigates to another destination or shows a coming-soon message.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.databinding.FragmentRecycleBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper

class RecycleFragment : Fragment() {

    private lateinit var binding: FragmentRecycleBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // This must run before setToolbar and event, which read binding. attachToParent is false
        // because the fragment manager adds the returned view itself.
        binding = FragmentRecycleBinding.inflate(inflater, container, false)

        setToolbar()
        checkAccess()
        event()

        UrlHelper.getFirstHelp(requireContext(), 90)

        return binding.root
    }

    private fun setToolbar() {
        val toolBarHelper = ToolbarHelper(requireActivity(), requireContext())
        val title = getString(R.string.recycle)
        // The first lambda navigates up and the second calls UrlHelper.getHelp with the same 90.
        // The trailing lambda does nothing.
        toolBarHelper.setUp(
            true, false,
            title, null,
            {
                findNavController().navigateUp()
            },
            { UrlHelper.getHelp(requireContext(), 90) }
        ) {

        }
    }


    private fun event() {

        // Back Button
        val backHelper = BackHelper()
        // A system back press in the view lifecycle navigates up, as the toolbar's up action does.
        backHelper.event(requireActivity(), viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        binding.cvBig.setOnClickListener {
            StringHelper.comingSoon(requireContext())
        }
        binding.cvPrice.setOnClickListener {

            findNavController().navigate(R.id.action_recycleFragment_to_recyclePriceListFragment)
        }
        binding.cvActive.setOnClickListener {
            findNavController().navigate(R.id.action_recycleFragment_to_recycleActiveFragment)
        }

        binding.cvLast.setOnClickListener {
            findNavController().navigate(R.id.action_recycleFragment_to_recycleSoldFragment)
        }
    }

    private fun checkAccess() {
    }
}
