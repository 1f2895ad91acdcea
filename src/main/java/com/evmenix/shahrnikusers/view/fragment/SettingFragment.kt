/*
 * Shows a settings screen where the user picks the app language and saves it. When the view is
 * created, the toolbar is set up, the language label is filled from the stored "LANG" preference,
 * and click handlers are attached. Picking from the popup only updates the label and the pending
 * `lang` field. Nothing is stored until Save is confirmed in a dialog, which writes "fa" or "en"
 * through PR and starts MainActivity. Back, from either the toolbar arrow or the system, navigates
 * up.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.data.PR
import com.evmenix.shahrnikusers.databinding.FragmentSettingBinding
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.view.activity.MainActivity
import com.evmenix.shahrnikusers.view.dialog.QuestionDialog

class SettingFragment : Fragment()
{
    private lateinit var binding: FragmentSettingBinding

    /**
     * Holds the pending choice. It stays empty until the user picks from the popup during this
     * view, and while empty, Save leaves the stored preference untouched.
     */
    var lang = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        // The binding must exist before the calls below, since each of them touches it and a
        // lateinit read before assignment throws.
        binding = FragmentSettingBinding.inflate(inflater, container, false)
        setToolbar()
        fillPage()
        event()
        return binding.root
    }

    private fun setToolbar()
    {
        // The toolbar has no menu or second icon, so its help and second handlers do nothing. Its
        // back arrow behaves like the system back set up in backPressed.
        ToolbarHelper(requireActivity(), requireContext()).setUp(
            showToolbar = true,
            showMenu = false,
            title = getString(R.string.setting),
            secondIcon = null,

            backClicked = {
                findNavController().navigateUp()
            },

            helpClicked = {},
            secondClicked = {}
        )
    }

    private fun fillPage()
    {
        // Only "fa" and "en" change the label; any other stored value, including the default "",
        // leaves the layout's own text showing.
        if (PR.preferences.getString("LANG", "") as String == "fa")
        {
            binding.txtLanguage.text = getString(R.string.language) + ": فارسی"
        }
        else if (PR.preferences.getString("LANG", "") as String == "en")
        {
            binding.txtLanguage.text = getString(R.string.language) + ": English"
        }
    }

    private fun event()
    {
        backPressed()

        binding.loLanguage.setOnClickListener {
            val popupMenu = PopupMenu(requireContext(), it)
            popupMenu.inflate(R.menu.menu_language)
            // Returning true marks the click as handled. An item that is neither en nor fa leaves
            // both lang and the label unchanged.
            popupMenu.setOnMenuItemClickListener { menuItem ->
                if (menuItem.itemId == R.id.en)
                {
                    lang = "en"
                    binding.txtLanguage.text = getString(R.string.language) + ": English"
                }
                else if (menuItem.itemId == R.id.fa)
                {
                    lang = "fa"
                    binding.txtLanguage.text = getString(R.string.language) + ": فارسی"
                }
                return@setOnMenuItemClickListener true
            }
            popupMenu.show()
        }

        binding.btnSave.setOnClickListener {
            QuestionDialog.show(
                activity = requireContext(),
                question = getString(R.string.setting_confirm),
                submitBtnText = getString(R.string.confirm),
                cancelBtnText = getString(R.string.cancel),
                btnColorSubmit = R.color.green,
                btnColorCancel = R.color.red,
                btnIconSubmit = R.drawable.ic_confirm,
                btnIconCancel = R.drawable.ic_cancel,

                onClickSubmit = {
                    if (lang.isNotEmpty())
                    {
                        // If no language was picked, nothing is written but MainActivity is still
                        // started. For example, with lang "" the confirm skips PR.set and only
                        // restarts the activity.
                        when (lang)
                        {
                            "fa" ->
                            {
                                PR.set("LANG", "fa")
                            }

                            "en" ->
                            {
                                PR.set("LANG", "en")
                            }
                        }
                    }

                    requireActivity().startActivity(Intent(requireActivity(), MainActivity::class.java))
                },

                onClickCancel = {

                }
            )
        }
    }

    private fun backPressed()
    {
        val callback = object : OnBackPressedCallback(true)
        {
            override fun handleOnBackPressed()
            {
                findNavController().navigateUp()
            }
        }
        // Because the callback is tied to viewLifecycleOwner, it is dropped when the view is
        // destroyed, so the callbacks registered on each onCreateView do not pile up.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }
}
