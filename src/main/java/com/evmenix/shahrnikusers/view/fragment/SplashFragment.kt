/*
 * Shows the splash screen and, after a delay, tries to sign the user in automatically with stored
 * details, then routes to OTP, sign-up, sign-in or home. On first run with no language saved, it
 * only shows the language dialog and restarts the activity. Otherwise onCreateView collects
 * location, a device identifier and the FCM token into preferences and Constant, then posts
 * checkLogin five seconds later. checkLogin calls signIn; the sign-in observer handles the result,
 * and on success calls checkUserAccess, whose observer navigates home. A single main-looper
 * handler runs both delayed tasks and is cleared when the view is destroyed.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.messaging.FirebaseMessaging
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.data.App
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.data.PR
import com.evmenix.shahrnikusers.databinding.FragmentSplashBinding
import com.evmenix.shahrnikusers.helper.LogHelper
import com.evmenix.shahrnikusers.helper.PermissionHelper
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.view.dialog.LanguageDialog
import com.evmenix.shahrnikusers.view.dialog.PermissionDialog
import com.evmenix.shahrnikusers.viewmodel.SignInViewModel
import com.evmenix.shahrnikusers.viewmodel.UserAccessViewModel
import com.evmenix.shahrnikusers.model.UserModel

class SplashFragment : Fragment() {

    private lateinit var binding: FragmentSplashBinding
    private lateinit var signInViewModel: SignInViewModel
    private lateinit var userAccessViewModel: UserAccessViewModel
    /**
     * Holds ANDROID_ID on API 23 and above, or the telephony deviceId below that; it is set to
     * empty when the lookup throws.
     */
    private var imei: String = ""
    /**
     * Set from the FCM callback, so the five-second log may still show it empty.
     */
    private var token: String = ""
    /**
     * Stays at (0,0) until a location callback reports status OK.
     */
    private var currentLatLng = LatLng(0.0, 0.0)
    /**
     * Runs the one-second name animation and the five-second login check.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSplashBinding.inflate(inflater, container, false)
        setToolbar()
        // An empty LANG means no language has been chosen, so none of the setup below runs until
        // the restarted activity passes through here again.
        if (PR.preferences.getString("LANG", "")!! == "") {
            LanguageDialog.show(requireContext(), false) {
                App.reStart(requireActivity())
            }
        } else {
            if (PR.preferences.getString("AppName", "")!! == "")
                if ("".isEmpty())
                    binding.txtAppName.text = getString(R.string.app_name)
                else
                    binding.txtAppName.visibility = View.GONE
            else
                binding.txtAppName.text =
                    PR.preferences.getString("AppName", "")!!

            // Observers must be registered before checkLogin fires, because that call pushes its
            // result through signInViewModel's LiveData.
            initViewModels()
            getLocation()
            getData()
            getFcmToken()
            fillPage()

            // checkLogin reads TOKEN and IMEI from preferences rather than from the fields, so a
            // token callback that has not finished by then leaves the stored value from a previous
            // run, or an empty string, in the request.
            handler.postDelayed({
                checkLogin()
                LogHelper.logger("IMEI ==> $imei /// TOKEN ==> $token")
            }, 5000)
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Passing null removes every pending runnable, so neither delayed task touches the binding
        // or navigates after the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun setToolbar() {
        val toolbarHelper = ToolbarHelper(
            requireActivity(),
            requireContext()
        )
        toolbarHelper.setUp(
            false,
            false,
            "",
            null,
            {}, {}, {}
        )
    }

    private fun initViewModels() {
        signInViewModel = ViewModelProvider(this)[SignInViewModel::class.java]
        signInViewModel.observeSignInLiveData().observe(viewLifecycleOwner) { signInModel ->
            Constant.user = signInModel
            val secondText = signInModel.strAppName ?: getString(R.string.app_name)
            // Saved so the next splash shows the server-provided name, falling back to app_name
            // when strAppName is null.
            PR.set("AppName", secondText)
            // ISSessionExpired is force-unwrapped, so a null value throws here. When it is true,
            // the user goes to sign-in.
            if (!signInModel.ISSessionExpired!!) {
                // Result codes handled here: -1 and -4 open OTP with LOGIN true and OTP false, -2
                // opens sign-up, 0 shows strError and opens sign-in, and 1 stores LOGIN and OTP as
                // true and requests user access. Any other value opens sign-in.
                when (signInModel.iResult) {
                    -1, -4 -> {
                        findNavController().navigate(
                            R.id.action_splashFragment_to_otpFragment
                        )
                        PR.set("LOGIN", true)
                        PR.set("OTP", false)
                        PR.set("MOBILE", signInModel.strMobile)
                    }

                    -2 -> {
                        findNavController().navigate(
                            R.id.action_splashFragment_to_signupFragment
                        )
                        PR.set("MOBILE", signInModel.strMobile)
                    }

                    0 -> {
                        Toast.makeText(
                            requireContext(), signInModel.strError.toString(), Toast.LENGTH_SHORT
                        ).show()
                        findNavController().navigate(
                            R.id.action_splashFragment_to_signinFragment
                        )
                    }

                    1 -> {
                        PR.set("LOGIN", true)
                        PR.set("OTP", true)
                        PR.set("MOBILE", signInModel.strMobile)
                        checkUserAccess()
                    }

                    else -> findNavController().navigate(
                        R.id.action_splashFragment_to_signinFragment
                    )
                }
            } else
                findNavController().navigate(
                    R.id.action_splashFragment_to_signinFragment
                )
        }
        userAccessViewModel = ViewModelProvider(this)[UserAccessViewModel::class.java]
        // Reached only through checkUserAccess, after a sign-in result of 1; it stores the access
        // model and always navigates home.
        userAccessViewModel.observeSignInLiveData().observe(viewLifecycleOwner) { userAccessModel ->
            Constant.userAccess = userAccessModel
            findNavController().navigate(
                R.id.action_splashFragment_to_homeFragment
            )
        }
    }

    /**
     * The callback may arrive after this method returns, so the assignments at its end usually
     * store (0,0), and Constant is updated again when a result comes in.
     */
    private fun getLocation() {
        PermissionHelper.getLocation(
            requireContext(),
            requireActivity(),
            "",
            false,
            false
        ) { lat, lng, status ->
            currentLatLng = if (status == "OK")
                // Only an "OK" status keeps the reported coordinates; any other status resets them
                // to (0,0).
                LatLng(lat, lng)
            else
                LatLng(0.0, 0.0)
            Constant.currentLat = currentLatLng.latitude
            Constant.currentLng = currentLatLng.longitude
        }
        // Stores whatever currentLatLng holds right now, which is (0,0) on first use unless the
        // callback already ran.
        Constant.currentLat = currentLatLng.latitude
        Constant.currentLng = currentLatLng.longitude
    }

    private fun getFcmToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) return@addOnCompleteListener
            // Reading task.result can throw; then the token is cleared and nothing is written to
            // preferences.
            try {
                token = task.result
                PR.set("TOKEN", token)
            } catch (e: Exception) {
                token = ""
            }
        }
    }

    private fun getData() {
        // Below API 23, permissions are granted at install, so a plain check decides; if
        // READ_PHONE_STATE is missing, a dialog is shown and imei keeps its current value.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            val permission = ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_PHONE_STATE
            )
            if (permission == PackageManager.PERMISSION_GRANTED) {
                val telephonyManager =
                    requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                try {
                    imei = telephonyManager.deviceId
                } catch (e: Exception) {
                    imei = ""
                }
            } else
                PermissionDialog.show(requireContext(), requireActivity(), 1, {}, {})
        } else {
            try {
                imei = Settings.Secure.getString(
                    requireContext().contentResolver, Settings.Secure.ANDROID_ID
                )
            } catch (e: Exception) {
                imei = ""
            }
        }
        // Written even when empty, and checkLogin later sends this stored value as strImei.
        PR.set("IMEI", imei)
    }

    private fun fillPage() {
        // The version text is the version_number string followed by a fixed " 7.3".
        binding.txtVersionNumber.text = getText(R.string.version_number).toString() +
                " 7.3"
        binding.txtVersionNumber.typeface = StringHelper.setTypeFace(requireContext())
        binding.txtCompanyName.text =
            getString(R.string.all_rights) + "\n" + getString(R.string.company_name)

        // After one second the app name is shown and scaled over 700 ms, well before the
        // five-second login check.
        handler.postDelayed({
            binding.txtAppName.visibility = View.VISIBLE
            val myAnim = AnimationUtils.loadAnimation(
                requireContext(), R.anim.scaler
            )
            myAnim.duration = 700
            binding.txtAppName.startAnimation(myAnim)
        }, 1000)
    }

    private fun checkLogin() {
        // LOGIN is set true only by sign-in results -1, -4 and 1; when it is missing or false, the
        // user goes straight to sign-in.
        val isLogin = PR.preferences.getBoolean("LOGIN", false)
        if (isLogin) {
            // Only coordinates, IMEI, mobile and token are filled; the coordinates come from
            // Constant and may be (0,0), and each preference defaults to an empty string.
            val signinModel = UserModel(
                null, null, null, null, null,
                Constant.currentLat, Constant.currentLng, null, null, null,
                null, null, null, null, null, null,
                null, null, null, strImei = PR.preferences.getString(
                    "IMEI", ""
                )!!, null, strMobile = PR.preferences.getString(
                    "MOBILE", ""
                )!!, null, null, null, null, null,
                null, null, null, null,
                strToken = PR.preferences.getString(
                    "TOKEN", ""
                )!!
            )
            // The result arrives through the observer registered in initViewModels, not as a
            // return value.
            signInViewModel.signIn(signinModel, requireContext())
        } else
            findNavController().navigate(
                R.id.action_splashFragment_to_signinFragment
            )
    }

    private fun checkUserAccess() {
        // Constant.user was just set by the sign-in observer before it called this method.
        val user = Constant.user
        userAccessViewModel.getUserAccess(user, requireContext())
    }
}
