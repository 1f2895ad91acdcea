/*
 * A navigation fragment that inflates its view binding and sets up a toolbar whose back button
 * navigates up and whose help button asks UrlHelper for help with 0. onCreateView sets up the
 * toolbar, calls the empty getData, wires the back handling, then requests first-time help. It
 * runs these before returning the root view, which holds because each step needs only the attached
 * activity and context.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.evmenix.shahrnikusers.databinding.AfragmentBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper

class AFragment : Fragment() {
    /**
     * Set in onCreateView; reading it earlier throws.
     */
    private lateinit var binding: AfragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = AfragmentBinding.inflate(inflater, container, false)

        setToolbar()
        getData()
        event()

        // Uses the same 0 as the toolbar help button.
        UrlHelper.getFirstHelp(requireContext(), 0)

        return binding.root
    }

    private fun setToolbar() {
        ToolbarHelper(requireActivity(), requireContext()).setUp(
            true, false, "", null,
            backClicked = {
                findNavController().navigateUp()
            },
            helpClicked = {
                UrlHelper.getHelp(requireContext(), 0)
            },
            secondClicked = {

            }
        )
    }

    private fun getData() {

    }

    private fun event() {
        // Gives BackHelper the view's lifecycle owner and the same navigateUp the toolbar back
        // button uses.
        BackHelper().event(requireActivity(), viewLifecycleOwner) {
            findNavController().navigateUp()
        }
    }

}
