/*
 * Runs a sign-up screen that collects a phone number, names, gender, a location or a chosen state,
 * and acceptance of the rules, then checks them and sends a UserModel through SignUpViewModel.
 * onCreateView inflates the binding first, then sets up the toolbar, prefills the phone, attaches
 * the view-model observers and wires the click handlers, because each of these steps touches the
 * binding. A location comes either from PermissionHelper, which stores coordinates and asks the
 * view model for a city or village name, or from a state picker, which stores a code and the
 * placeholder LatLng(0.0, 0.0). The fields gender, currentLatLng and staticCode are shared by
 * these handlers and read by register(). A successful sign-up saves the app name and moves to the
 * OTP screen, and an existing account leads to sign-in.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.model.LatLng
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.data.PR
import com.evmenix.shahrnikusers.databinding.FragmentSignupBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.LogHelper
import com.evmenix.shahrnikusers.helper.PermissionHelper
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.CityVillageNameCode
import com.evmenix.shahrnikusers.model.StateModel
import com.evmenix.shahrnikusers.model.UserModel
import com.evmenix.shahrnikusers.view.dialog.InfoDialog
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog
import com.evmenix.shahrnikusers.view.dialog.QuestionDialog
import com.evmenix.shahrnikusers.view.dialog.StateDialog
import com.evmenix.shahrnikusers.view.dialog.WebDialog
import com.evmenix.shahrnikusers.viewmodel.SignUpViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SignupFragment : Fragment() {

    /**
     * 0 means no gender is picked and blocks registration; the female button sets 2, the male
     * button sets 1, and register() sends the value as tiSex.
     */
    private var gender = 0

    private lateinit var signUpViewModel: SignUpViewModel

    lateinit var binding: FragmentSignupBinding

    /**
     * Stays null until a location succeeds or a state is picked; a failed name lookup sets it back
     * to null, and the register button refuses to continue while it is null.
     */
    private var currentLatLng: LatLng? = null

    /**
     * Holds the last sign-up result object that was handled; LiveData hands its latest value to
     * each new observer, so this identity check stops a recreated view from showing the same
     * dialog or navigating again.
     */
    private var handledSignUpResult: Any? = null

    /**
     * Holds the city or village code from the name lookup, or the code from the state picker; it
     * is empty until one of these sets it and is sent as strStaticCityCode.
     */
    var staticCode: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSignupBinding.inflate(inflater, container, false)
        setToolbar()
        fillPage()
        initViewModel()
        event()
        UrlHelper.getFirstHelp(requireContext(), 1)
        return binding.root
    }

    private fun initViewModel() {
        // ViewModelProvider(this) scopes the view model to the fragment rather than its view, so
        // old results outlive view recreation; that is why the identity check above exists.
        signUpViewModel = ViewModelProvider(this)[SignUpViewModel::class.java]
        signUpViewModel.observeSignUpLiveData().observe(viewLifecycleOwner) {
            if (it === handledSignUpResult) return@observe
            handledSignUpResult = it
            // -1 shows strError, 0 offers the sign-in screen, and 1 continues to OTP; any other
            // code is ignored without feedback.
            when (it.iResult) {
                -1 -> { // Runtime Error
                    val strError = it.strError.toString()
                    InfoDialog.show(
                        requireContext(),
                        strError,
                        getString(R.string.ok),
                        R.color.primary,
                        R.drawable.ic_confirm
                    ) {

                    }
                }

                0 -> { // Have Account
                    InfoDialog.show(
                        requireContext(),
                        getString(R.string.already_have_account),
                        getString(R.string.ok),
                        R.color.primary,
                        R.drawable.ic_confirm
                    ) {
                        findNavController().navigate(R.id.action_signupFragment_to_signinFragment)
                    }

                }

                1 -> { // Successfully
                    val strAppName = it.strAppName
                    // A null app name is stored as an empty string, and the value is saved before
                    // navigation starts.
                    PR.set("AppName", strAppName ?: "")
                    findNavController().navigate(R.id.action_signupFragment_to_otpFragment)
                }

            }
        }
        signUpViewModel.observeNameLiveData().observe(viewLifecycleOwner) {
            // When iResult is 1, a city name wins over a village name, and the matching code goes
            // into staticCode; if neither name is present, the error text is shown and
            // currentLatLng is cleared so registration stays blocked.
            when (it.iResult) {
                1 -> {
                    if (!it.strCityName.isNullOrEmpty()) {
                        staticCode = it.strCityCode ?: ""
                        // Every branch hides the spinner that the location handler showed before
                        // it called getName.
                        binding.loading.visibility = View.GONE
                        binding.txtCityName.visibility = View.VISIBLE
                        binding.txtCityName.text =
                            getString(R.string.your_city_chosen) + ": " + it.strCityName
                    } else if (!it.strVillageName.isNullOrEmpty()) {
                        binding.loading.visibility = View.GONE
                        staticCode = it.strVillageCode ?: ""
                        binding.txtCityName.visibility = View.VISIBLE
                        binding.txtCityName.text =
                            getString(R.string.your_city_chosen) + ": " + it.strVillageName

                    } else {
                        binding.loading.visibility = View.GONE
                        binding.txtCityName.visibility = View.VISIBLE
                        binding.txtCityName.text = getString(R.string.error_message)
                        currentLatLng = null

                    }
                }

                else -> {
                    // Any result code other than 1 shows the server's strError, or the generic
                    // message when that is null, and resets the location.
                    binding.loading.visibility = View.GONE
                    binding.txtCityName.visibility = View.VISIBLE
                    binding.txtCityName.text =
                        it.strError ?: getString(R.string.error_message)
                    currentLatLng = null
                }
            }
        }
    }

    private fun setToolbar() {
        // The first callback asks the user to confirm leaving and finishes the whole activity on
        // yes; the second opens help through UrlHelper.getHelp; the third does nothing.
        ToolbarHelper(requireActivity(), requireContext()).setUp(
            true,
            false,
            getString(R.string.sign_up),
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
                    {

                    }
                )
            },
            {
                UrlHelper.getHelp(requireContext(), 1)
            },
            {
            }
        )
    }

    private fun fillPage() {
        // The version label is the resource prefix followed by the literal 7.3.
        binding.txtVersionNumber.text = StringBuilder().append(getText(R.string.version_number))
            .append("7.3").toString()

        // A mobile number saved by an earlier register attempt is put into the field, and the
        // field is locked; an empty value leaves it editable.
        var mobile = PR.preferences.getString("MOBILE", "") as String
        if (mobile.length > 0) {
            binding.inputPhone.setText(mobile)
            binding.inputPhone.isEnabled = false
        }
    }

    private fun event() {
        // This back handler is tied to the view lifecycle and offers an exit dialog whose confirm
        // button finishes the activity.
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
                {

                }
            )
        }

       // The two gender buttons act as a manual pair: each click checks itself, unchecks the other
       // and sets the code.
       binding.btnFemale.setOnClickListener {
           binding.btnFemale.isChecked = true
           binding.btnMale.isChecked = false
           gender = 2
           LogHelper.logger("Gender ===> " + gender)
       }

        binding.btnMale.setOnClickListener {
            binding.btnMale.isChecked = true
            binding.btnFemale.isChecked = false
            gender = 1
            LogHelper.logger("Gender ===> " + gender)
        }

        binding.txtLogin.setOnClickListener {
            findNavController().navigate(R.id.action_signupFragment_to_signinFragment)
        }

        binding.txtCompany.setOnClickListener {
            UrlHelper.companyUrl(requireActivity())
        }

        binding.txtRules.setOnClickListener {
            // The language preference defaults to fa, and only the exact value fa selects the
            // Persian rules page.
            val str = PR.preferences.getString("LANG", "fa") as String
            val panelLink = if (str == "fa") {
                "https://company.example/privacy_fa.html"
            } else {
                "https://company.example/privacy.html"
            }
            // Confirming the web dialog ticks the rules checkbox for the user.
            WebDialog.show(
                requireContext(),
                requireActivity(),
                getString(R.string.confirm),
                R.drawable.ic_confirm,
                panelLink
            ) {
                binding.cbRules.isChecked = true
            }
        }

        binding.btnState.setOnClickListener {
            getStateList()
        }

        binding.btnLocation.setOnClickListener {
            LoadingDialog.show(requireContext())
            PermissionHelper.getLocation(
                requireContext(),
                requireActivity(),
                requireContext().getString(R.string.choose_your_location),
                true, true
            ) { latitude, longitude, code ->
                when (code) {
                    "OK" -> {
                        // Only OK stores coordinates; the name text gives way to a spinner until
                        // the name observer fills it.
                        currentLatLng = LatLng(latitude, longitude)
                        binding.txtCityName.visibility = View.GONE
                        binding.loCityName.visibility = View.VISIBLE
                        binding.loading.visibility = View.VISIBLE
                        signUpViewModel.getName(latitude, longitude, requireContext())
                    }

                    "NULL" -> {
                        currentLatLng = null
                        binding.loCityName.visibility = View.GONE
                        // dialog choose location
                        InfoDialog.show(
                            requireContext(),
                            getString(R.string.error_location),
                            getString(R.string.ok),
                            R.color.primary,
                            R.drawable.ic_refresh
                        ) {
                        }
                    }

                    "GRANTED" -> {
                        currentLatLng = null
                        binding.loCityName.visibility = View.GONE
                        //dialog request permission
                        InfoDialog.show(
                            requireContext(),
                            getString(R.string.location_granted),
                            getString(R.string.ok),
                            R.color.primary,
                            R.drawable.ic_refresh
                        ) {
                        }
                    }

                    "DENIED" -> {
                        currentLatLng = null
                        binding.loCityName.visibility = View.GONE
                        //dialog permission denied
                        InfoDialog.show(
                            requireContext(),
                            getString(R.string.location_denied),
                            getString(R.string.ok),
                            R.color.primary,
                            R.drawable.ic_refresh
                        ) {
                        }
                    }
                }
                LoadingDialog.hideLoading()
            }
        }

        binding.btnRegister.setOnClickListener {
            // The checks run in order and stop at the first failure. For example, a 10-character
            // phone with the family field empty reports the phone error, because 10 < 11 is tested
            // before the family field. Only a minimum length is enforced.
            when {
                binding.inputPhone.length() == 0 -> {
                    showError(R.string.phone_empty)
                    return@setOnClickListener
                }

                binding.inputPhone.length() < 11 -> {
                    showError(R.string.error_phone)
                    return@setOnClickListener
                }

                binding.inputFamily.length() == 0 -> {
                    showError(R.string.error_family)
                    return@setOnClickListener
                }

                currentLatLng == null -> {
                    showError(R.string.error_location)
                    return@setOnClickListener
                }

                gender == 0 -> {
                    showError(R.string.error_gender)
                    return@setOnClickListener
                }

                !binding.cbRules.isChecked -> {
                    showError(R.string.error_rules)
                    return@setOnClickListener
                }

                else -> {
                    // The mobile is saved before the request is sent, so it persists even if
                    // sign-up fails, and fillPage will then lock the field.
                    PR.set("MOBILE", binding.inputPhone.text.toString())
                    register()
                }
            }
        }

        // A second back handler is registered with the fragment itself, not its view, as lifecycle
        // owner, and it navigates up.
        BackHelper().event(requireActivity(), this) {
            findNavController().navigateUp()
        }
    }

    private fun getStateList() {
        LoadingDialog.show(requireContext())
        // The request runs asynchronously. The loading dialog is hidden before the isAdded check
        // so it closes even after the fragment detaches, and the check keeps requireContext from
        // throwing once the fragment is detached.
        ApiInstance.api.getState().enqueue(object : Callback<List<StateModel>> {
            override fun onResponse(
                call: Call<List<StateModel>>,
                response: Response<List<StateModel>>
            ) {
                LoadingDialog.hideLoading()
                if (!isAdded) return
                val body = response.body()
                // A null body or an empty list is treated the same as a failed request.
                if (body != null && body.isNotEmpty()) {
                    StateDialog.show(
                        requireContext(),
                        body
                    ) { code: String, name: String ->
                        staticCode = code
                        binding.txtCityName.visibility = View.VISIBLE
                        binding.txtCityName.text =
                            (getString(R.string.your_city_chosen) + ": " + name)
                        // Picking a state sets a LatLng(0.0, 0.0) placeholder so the null-location
                        // check passes; register then sends 0.0 for both coordinates along with
                        // the state code.
                        currentLatLng = LatLng(0.0, 0.0)
                    }
                } else {
                    RequestFailedHelper.whatHappened(requireContext())
                }
            }

            override fun onFailure(call: Call<List<StateModel>>, t: Throwable) {
                LoadingDialog.hideLoading()
                if (!isAdded) return
                RequestFailedHelper.whatHappened(requireContext())
            }
        })
    }

    private fun register() {
        // The !! relies on the button handler having already confirmed currentLatLng is not null;
        // called with null it would throw NullPointerException. The name field is not checked and
        // may be empty, and IMEI and TOKEN default to empty strings.
        val userModel = UserModel(
            fLat = currentLatLng!!.latitude,
            fLon = currentLatLng!!.longitude,
            tiSex = gender,
            strMobile = binding.inputPhone.text.toString(),
            strName = binding.inputName.text.toString(),
            strFamily = binding.inputFamily.text.toString(),
            strImei = PR.preferences.getString("IMEI", "") as String,
            strStaticCityCode = staticCode,
            strToken = PR.preferences.getString("TOKEN", "") as String
        )
        // The outcome comes back through observeSignUpLiveData, handled in initViewModel.
        signUpViewModel.signUp(userModel, requireContext())
    }

    /**
     * Takes a string resource id and shows it in a dialog whose dismiss action does nothing.
     */
    private fun showError(message: Int) {
        InfoDialog.show(
            requireContext(),
            getString(message),
            getString(R.string.got_it),
            R.color.primary,
            R.drawable.ic_confirm
        ) {
        }
    }
}
