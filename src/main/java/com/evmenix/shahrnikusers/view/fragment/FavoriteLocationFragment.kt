/*
 * Shows a menu of map-related cards, each of which navigates to its own destination. Before any
 * listener is set, checkAccess hides the cards that the flags in Constant.userAccess do not allow.
 * The toolbar's first callback and the back handler both navigate up. The help number 38 is used
 * both on creation and for the toolbar's help action.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.databinding.FragmentFavoriteLocationBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper

class FavoriteLocationFragment : Fragment() {

    private lateinit var binding: FragmentFavoriteLocationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentFavoriteLocationBinding.inflate(inflater, container, false)
        checkAccess()
        setToolbar()
        event()
        UrlHelper.getFirstHelp(requireContext(), 38)
        return binding.root
    }

    /**
     * GONE removes a card from the layout, so the remaining cards close up; cards whose flag is
     * true keep their layout visibility.
     */
    private fun checkAccess() {
        if (!Constant.userAccess.bMyPOI) {
            binding.cvMyPoi.visibility = View.GONE
        }
        // The single bOtherPOI flag controls two cards: the other-POI list and the saved-POI list.
        if (!Constant.userAccess.bOtherPOI) {
            binding.cvOtherPoi.visibility = View.GONE
            binding.cvSavePoi.visibility = View.GONE
        }
        if (!Constant.userAccess.bServiceCenter) {
            // Setting isVisible to false also sets GONE, the same effect as the two branches
            // above.
            binding.cvMapService.isVisible = false
        }
    }

    private fun setToolbar() {
        ToolbarHelper(requireActivity(), requireContext()).setUp(
            true, false, getString(R.string.map_services), null,
            {
                findNavController().navigateUp()
            }, {
                UrlHelper.getHelp(requireContext(), 38)
            }, {}
        )
    }

    private fun event() {
        // The lambda passed here navigates up, matching the toolbar's back action;
        // viewLifecycleOwner ties the handler to this view.
        BackHelper().event(
            requireActivity(), viewLifecycleOwner
        ) {
            findNavController().navigateUp()
        }

        // Listeners are set on every card, but a card hidden by checkAccess is GONE and receives
        // no touches, so only the allowed destinations can be reached.
        binding.cvMapService.setOnClickListener {
            findNavController().navigate(R.id.action_favoriteLocationFragment_to_mapServicesFragment)
        }

        binding.cvMyPoi.setOnClickListener {
            findNavController().navigate(R.id.action_favoriteLocationFragment_to_myPoiFragment)
        }

        binding.cvOtherPoi.setOnClickListener {
            findNavController().navigate(R.id.action_favoriteLocationFragment_to_otherPoiListFragment)
        }

        binding.cvSavePoi.setOnClickListener {
            findNavController().navigate(R.id.action_favoriteLocationFragment_to_savedPoiListFragment)
        }
    }
}
