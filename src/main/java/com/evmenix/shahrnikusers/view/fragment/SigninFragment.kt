/*
 * Shows the sign-in screen and sends the entered phone number, with stored token, IMEI and current
 * location, to SignInViewModel. Its answer code picks the next screen: OTP, sign-up, an error
 * toast, or a user-access request. When UserAccessViewModel returns that access, the observer set
 * up in initViewModels opens the home screen. Two ViewModels and Constant carry state between
 * these steps, so initViewModels must run before any login answer with code 1 arrives. The toolbar
 * exit button and the back button both open the same exit question dialog.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.data.PR
import com.evmenix.shahrnikusers.databinding.FragmentSigninBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.UserAccessModel
import com.evmenix.shahrnikusers.model.UserModel
import com.evmenix.shahrnikusers.view.dialog.InfoDialog
import com.evmenix.shahrnikusers.view.dialog.QuestionDialog
import com.evmenix.shahrnikusers.view.dialog.WebDialog
import com.evmenix.shahrnikusers.viewmodel.SignInViewModel
import com.evmenix.shahrnikusers.viewmodel.UserAccessViewModel

class SigninFragment : Fragment() {
    /**
     * Set in initViewModels and used by logIn when the answer code is 1, so it must be set before
     * a successful login.
     */
    private lateinit var userAccessViewModel: UserAccessViewModel
    /**
     * Fetched again on every valid login tap.
     */
    private lateinit var signInViewModel: SignInViewModel
    lateinit var binding: FragmentSigninBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pan mode makes the keyboard shift the window instead of resizing it, so the login field
        // stays visible. It is set on the activity window, so it also applies to later screens in
        // this activity.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root is not attached here because the fragment manager adds the returned view
        // itself.
        binding = FragmentSigninBinding.inflate(inflater, container, false)

        setToolbar()
        // Runs before event() so userAccessViewModel and its observer exist before the login
        // button can be tapped.
        initViewModels()
        fillPage()
        event()
        // 30 is the help page id of the sign-in screen
        UrlHelper.getFirstHelp(requireContext(), 30)

        return binding.root
    }

    private fun setToolbar() {
        // The first callback asks before finishing the activity. The second opens help page 30,
        // the same id used for the first-help call. The third does nothing.
        ToolbarHelper(requireActivity(), requireContext()).setUp(
            true,
            false,
            getString(R.string.sign_in),
            null,
            {
                QuestionDialog.show(
                    requireContext(),
                    getString(R.string.exit_title),
                    getString(R.string.exit),
                    getString(R.string.cancel),
                    R.color.red,
                    R.color.grey,
                    R.drawable.ic_exit,
                    R.drawable.ic_cancel,
                    {
                        requireActivity().finish()
                    },
                    {}
                )
            },
            {
                UrlHelper.getHelp(requireContext(), 30)
            },
            {}
        )
    }

    private fun fillPage() {
        // Shows the label string, then two spaces and a fixed version text.
        binding.txtVersionNumber.text = getString(R.string.version_number) + "  7.3"
    }

    private fun event() {
        // Back presses are tied to the view lifecycle and show the same exit confirmation as the
        // toolbar.
        BackHelper().event(requireActivity(), viewLifecycleOwner) {
            QuestionDialog.show(
                requireContext(),
                getString(R.string.exit_title),
                getString(R.string.exit),
                getString(R.string.cancel),
                R.color.red,
                R.color.grey,
                R.drawable.ic_exit,
                R.drawable.ic_cancel,
                {
                    requireActivity().finish()
                },
                {}
            )
        }

        binding.txtRegister.setOnClickListener {
            findNavController().navigate(R.id.action_signinFragment_to_signupFragment)
        }

        binding.btnLogin.setOnClickListener {
            logIn()
        }

        binding.txtCompany.setOnClickListener {
            UrlHelper.companyUrl(requireActivity())
        }

        binding.txtRules.setOnClickListener {
            val lang = PR.preferences.getString("LANG", "fa") as String
            // A lang value of "fa" picks the Persian privacy page. Any other value picks the
            // default page.
            val link =
                if (lang == "fa")
                    "https://app.example/privacy_fa.html"
                else
                    "https://app.example/privacy.html"

            WebDialog.show(
                requireContext(),
                requireActivity(),
                getString(R.string.confirm),
                R.drawable.ic_confirm,
                link
            ) {
                // Confirming the dialog ticks the rules box, which satisfies the third check in
                // logIn.
                binding.cbRules.isChecked = true
            }
        }

    }

    private fun logIn() {
        when {
            // Checks run in order, so empty input shows phone_empty instead of error_phone. The
            // rules box is checked only once the phone passes.
            binding.inputPhone.length() == 0 -> {
                showError(R.string.phone_empty)
            }

            // A 10-character entry fails here and an 11-character entry passes. No upper limit or
            // digit check is made.
            binding.inputPhone.length() < 11 -> {
                showError(R.string.error_phone)
            }

            !binding.cbRules.isChecked -> {
                showError(R.string.error_rules)
            }

            else -> {
                val phone = binding.inputPhone.text.toString()
                // Token and IMEI are read with an empty string as the default.
                val token = PR.preferences.getString("TOKEN", "") as String
                val imei = PR.preferences.getString("IMEI", "") as String

                val request = UserModel(
                    fLat = Constant.currentLat,
                    fLon = Constant.currentLng,
                    strImei = imei,
                    strMobile = phone,
                    strToken = token
                )
                // ViewModelProvider scoped to this fragment returns the same SignInViewModel on
                // repeated taps; its one observer, kept by the fragment, gets each answer once.
                signInViewModel = ViewModelProvider(this)[SignInViewModel::class.java]
                signInViewModel.signIn(request, requireContext())
                // signIn is sent before the observer is checked. A new observer is added only when
                // none is registered yet.
                if (!signInViewModel.observeSignInLiveData().hasObservers()) signInViewModel.observeSignInLiveData().observe(this) { result ->
                    Constant.user = result
                    // When strAppName is null, the app_name resource is saved instead.
                    PR.set("AppName", result.strAppName ?: getString(R.string.app_name))
                    // An expired session skips every branch. Codes not listed below also do
                    // nothing.
                    if (!result.ISSessionExpired!!)
                        when (result.iResult) {
                            -1, -4 -> {
                                // Codes -1 and -4 mark the user logged in with OTP still pending
                                // and open the OTP screen.
                                PR.set("LOGIN", true)
                                PR.set("OTP", false)
                                PR.set("MOBILE", result.strMobile)
                                findNavController().navigate(R.id.action_signinFragment_to_otpFragment)
                            }

                            -2 -> {
                                // Code -2 keeps the mobile number and sends the user to sign-up.
                                PR.set("MOBILE", result.strMobile)
                                findNavController().navigate(R.id.action_signinFragment_to_signupFragment)
                            }

                            0 -> {
                                Toast.makeText(
                                    requireContext(),
                                    result.strError.toString(),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }

                            // Code 1 marks OTP as done. The home screen opens later, from the
                            // access observer in initViewModels.
                            1 -> {
                                PR.set("LOGIN", true)
                                PR.set("OTP", true)
                                PR.set("MOBILE", result.strMobile)
                                userAccessViewModel.getUserAccess(Constant.user, requireContext())
                            }
                        }
                }
            }
        }
    }

    private fun initViewModels() {
        userAccessViewModel = ViewModelProvider(this)[UserAccessViewModel::class.java]
        // The observer follows the view lifecycle, so it stops when the view is destroyed.
        userAccessViewModel.observeSignInLiveData()
            .observe(viewLifecycleOwner) { result: UserAccessModel ->
                Constant.userAccess = result
                // Access is stored before navigating so the home screen can read it.
                findNavController().navigate(R.id.action_signinFragment_to_homeFragment)
            }
    }

    /**
     * message is a string resource id. The dialog's dismiss callback is empty.
     */
    private fun showError(message: Int) {
        InfoDialog.show(
            requireContext(),
            getString(message),
            getString(R.string.got_it),
            R.color.primary,
            R.drawable.ic_confirm
        ) {}
    }

}
