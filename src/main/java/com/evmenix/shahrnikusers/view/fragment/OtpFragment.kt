/*
 * Runs the code check as a chain of view-model results. sendCode asks for a code, and its result
 * only shows a toast on failure. The login button puts the mobile and the typed code on
 * Constant.user and calls otp. A successful answer replaces Constant.user, writes login flags to
 * preferences and starts the access fetch. When access arrives, it is stored and the page moves to
 * home. The mobile always comes from the "MOBILE" preference, and the timer field decides whether
 * the timer label may send again.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.data.PR
import com.evmenix.shahrnikusers.databinding.FragmentOtpBinding
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.view.dialog.InfoDialog
import com.evmenix.shahrnikusers.viewmodel.OtpViewModel
import com.evmenix.shahrnikusers.viewmodel.UserAccessViewModel

/**
 * Verifies the mobile: asks the server to send a code, takes the four digits and checks them.
 * A right code marks the user verified (OTP), then the user's abilities are fetched and home opens.
 */
class OtpFragment : Fragment() {

    /**
     * Bound in onCreateView and read by the timer's callbacks until onDestroyView cancels the
     * timer.
     */
    private lateinit var binding: FragmentOtpBinding
    private lateinit var viewModel: OtpViewModel
    private lateinit var userAccessViewModel: UserAccessViewModel
    /**
     * Non-null while a countdown runs; null means a new code may be asked for.
     */
    private var timer: CountDownTimer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOtpBinding.inflate(inflater, container, false)
        ToolbarHelper(requireActivity(), requireContext()).setUp(
            true, false, getString(R.string.otp), null,
            { findNavController().navigateUp() }, { UrlHelper.getHelp(requireContext(), 30) }, {}
        )
        // The label is the version string resource followed by a fixed number.
        binding.txtVersionNumber.text = getString(R.string.version_number) + "  7.3"
        initViewModels()
        event()
        sendCode()
        return binding.root
    }

    override fun onDestroyView() {
        // Cancelling stops onTick and onFinish from writing to a binding whose view is gone.
        timer?.cancel()
        super.onDestroyView()
    }

    private fun initViewModels() {
        viewModel = ViewModelProvider(this)[OtpViewModel::class.java]
        userAccessViewModel = ViewModelProvider(this)[UserAccessViewModel::class.java]
        // Only iResult 1 counts as success; on any other value strError is shown, and a null error
        // shows as the text "null".
        viewModel.observeLiveDataSendOtp().observe(viewLifecycleOwner) { result ->
            if (result.iResult != 1) Toast.makeText(requireContext(), result.strError.toString(), Toast.LENGTH_SHORT).show()
        }
        viewModel.observeOtpLiveData().observe(viewLifecycleOwner) { result ->
            if (result.iResult == 1) {
                // The server's user replaces the shared one, so later requests carry its id and
                // session.
                Constant.user = result
                PR.set("LOGIN", true)
                PR.set("OTP", true)
                // Saving the server's mobile means later sends and checks read this number from
                // preferences.
                PR.set("MOBILE", result.strMobile)
                userAccessViewModel.getUserAccess(Constant.user, requireContext())
            } else {
                Toast.makeText(requireContext(), result.strError.toString(), Toast.LENGTH_SHORT).show()
            }
        }
        // Whatever access comes back is stored without a result check, and navigation to home
        // follows at once.
        userAccessViewModel.observeSignInLiveData().observe(viewLifecycleOwner) { result ->
            Constant.userAccess = result
            findNavController().navigate(R.id.action_otpFragment_to_homeFragment)
        }
    }

    private fun event() {
        val boxes = listOf(binding.et1, binding.et2, binding.et3, binding.et4)
        // Each box takes one digit, then the next box gets the focus.
        boxes.forEachIndexed { index, box ->
            box.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Focus only moves forward when a box holds exactly one character and is not
                    // the last box; deleting never moves focus back.
                    if (s?.length == 1 && index < boxes.size - 1) boxes[index + 1].requestFocus()
                }
            })
        }

        binding.btnLogin.setOnClickListener {
            // Joins the four boxes in order. For example, "1", "", "3", "4" give "134", whose
            // length of 3 is below 4, so the fill-in dialog shows instead of a request.
            val code = boxes.joinToString("") { it.text.toString() }
            if (code.length < boxes.size) {
                InfoDialog.show(requireContext(), getString(R.string.fill_otp), getString(R.string.got_it),
                    R.color.primary, R.drawable.ic_confirm) {}
            } else {
                // otp gets only the context, so the mobile and the code are placed on
                // Constant.user right before the call; a missing preference gives an empty mobile.
                Constant.user.strMobile = PR.preferences.getString("MOBILE", "")
                Constant.user.strActivateCode = code
                viewModel.otp(requireContext())
            }
        }

        binding.txtTimer.setOnClickListener {
            // Taps while the countdown runs do nothing; after onFinish clears the timer, a tap
            // sends a new code and restarts the countdown.
            if (timer == null) sendCode()
        }
    }

    /** Asks for a code, then lets the user ask again after two minutes. */
    private fun sendCode() {
        Constant.user.strMobile = PR.preferences.getString("MOBILE", "")
        viewModel.sendOtp(requireContext())
        // 120000 ms is two minutes, ticking every 1000 ms. The label shows whole seconds left, so
        // 119500 ms shows "119".
        timer = object : CountDownTimer(120000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.txtTimer.text = (millisUntilFinished / 1000).toString()
            }

            override fun onFinish() {
                // Clearing the field is what lets the timer label's click send again.
                timer = null
                binding.txtTimer.text = getString(R.string.send_otp_again)
            }
        }.start()
    }

}
