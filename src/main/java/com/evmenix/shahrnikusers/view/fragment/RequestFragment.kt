/*
 * Shows a menu of request-related cards. Each card whose flag in Constant.userAccess is false is
 * hidden. The toolbar and click handlers are set up afterwards. Taps lead to navigation graph
 * destinations, an external web dashboard opened through an ACTION_VIEW intent, or a coming-soon
 * message. The screen reads shared state from Constant and also writes one flag,
 * refreshRequestList.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.databinding.FragmentRequestBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper

class RequestFragment : Fragment() {
    private lateinit var binding: FragmentRequestBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentRequestBinding.inflate(inflater, container, false)
        checkAccess()
        UrlHelper.getFirstHelp(requireContext(),36)
        setToolbar()
        event()
        return binding.root
    }

    private fun checkAccess() {
        // Cards are only ever hidden here, never made visible, so a card the user may use keeps
        // the visibility set by the layout. Each flag is checked on its own.
        if (!Constant.userAccess.b137) binding.cvRequestList.visibility = View.GONE
        if (!Constant.userAccess.bMC) binding.cvManagerChatList.visibility = View.GONE
        if (!Constant.userAccess.bDidar) binding.cvMeeting.visibility = View.GONE
        if (!Constant.userAccess.bOfficialLetter) binding.cvAutomation.visibility = View.GONE
        if (!Constant.userAccess.bMunicipalMessages) binding.cvMunicipalMessages.visibility = View.GONE
        if (!Constant.userAccess.bTender) binding.cvAuction.visibility = View.GONE
    }

    private fun setToolbar() {
        val toolbarHelper = ToolbarHelper(requireActivity(), requireContext())
        // Named arguments let the order differ from the positional call in RecycleSoldFragment;
        // secondIcon is null and secondClicked does nothing.
        toolbarHelper.setUp(
            showToolbar = true,
            showMenu = false,
            title = getString(R.string.buttonRequest),
            backClicked = { findNavController().navigateUp() },
            helpClicked = { UrlHelper.getHelp(requireContext(),36) },
            secondIcon = null,
            secondClicked = {},
        )
    }

    private fun event() {
        BackHelper().event(requireActivity(), viewLifecycleOwner) { findNavController().navigateUp() }

        binding.cvMunicipalMessages.setOnClickListener { v -> findNavController().navigate(R.id.action_requestFragment_to_fragmentMunicipalMessages) }

        binding.cvRequestList.setOnClickListener {
            // The flag is set to true before navigating, so it is already true when the request
            // list screen is created.
            Constant.refreshRequestList = true
            findNavController().navigate(R.id.action_requestFragment_to_allRequestListFragment)
        }

        // مدیریت ارتباط با امور شهری
        binding.cvManagerChatList.setOnClickListener {
            findNavController().navigate(R.id.action_requestFragment_to_managerChatListFragment)
        }

        // جلسات غیر حضوری
        binding.cvMeeting.setOnClickListener {
            // The user's mobile number is appended as the strMobile query parameter by plain
            // string concatenation.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.didarba.ir/dashboard?strMobile=" + Constant.user.strMobile)))
        }

        // اتوماسیون
        binding.cvAutomation.setOnClickListener {
            // Like the other cards, a hidden card keeps its listener, but it cannot be tapped
            // while it is GONE.
            findNavController().navigate(R.id.action_requestFragment_to_automationListFragment)
        }

        // مزایده و مناقصه
        binding.cvAuction.setOnClickListener { StringHelper.comingSoon(requireContext()) }

    }
}
