/*
 * Runs a screen for writing an automation entry with a title, audience, content and a drawn
 * signature, and sends it to the server. onCreateView stamps the logged-in user and session onto a
 * single model object and then wires the listeners. The template button fetches templates and
 * shows a picker that fills the title and content fields. The submit button validates the fields,
 * asks for confirmation, makes sure a signature exists and then posts the model. The model and
 * signatureB64 are shared state that the dialog callbacks fill in before submit() reads them, and
 * the back key and the toolbar both leave through exitDialog.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.adapter.LetterTemplateAdapter
import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.data.App
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.databinding.FragmentAutomationAddBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.ErrorHandler
import com.evmenix.shahrnikusers.helper.LogHelper
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.AddAutomationModel
import com.evmenix.shahrnikusers.model.AutomationTemplateModel
import com.evmenix.shahrnikusers.model.ErrorModel
import com.evmenix.shahrnikusers.view.dialog.InfoDialog
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog
import com.evmenix.shahrnikusers.view.dialog.QuestionDialog
import com.evmenix.shahrnikusers.view.dialog.SignatureDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddAutomationFragment : Fragment() {
    /**
     * Assigned in onCreateView; being lateinit, any listener that touched it before inflation
     * would throw.
     */
    lateinit var binding: FragmentAutomationAddBinding
    /**
     * One instance lives as long as the fragment. User and session are set once in onCreateView,
     * while the title, audience, content and signature are overwritten on each confirmed submit,
     * so a retry after a server error resends the same object with fresh text.
     */
    private var model = AddAutomationModel()
    /**
     * An empty string means "no signature yet". The signature dialog callbacks set it to the
     * Base64 image or clear it back to empty, and the submit flow branches on whether it is empty.
     */
    private var signatureB64 = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAutomationAddBinding.inflate(inflater, container, false)
        setToolbar()
        // Copied before event() wires the submit button, so every request built from this model
        // carries the current identity.
        model.iUserManager_User = Constant.user.iUserManager_User
        model.strSession = Constant.user.strSession
        // Uses the same id that the toolbar's help callback passes to UrlHelper.getHelp.
        UrlHelper.getFirstHelp(requireContext(), 46)
        event()
        return binding.root
    }

    private fun setToolbar() {
        // The first callback goes through exitDialog, the same check the system back handler in
        // event() uses. The second opens help with the id used in onCreateView, and the third does
        // nothing.
        ToolbarHelper(requireActivity(), requireContext()).apply {
            setUp(true, false,
                getString(R.string.add_automation),
                null,
                { exitDialog() },
                {
                    UrlHelper.getHelp(requireContext(), 46)
                },
                {

                })
        }
    }

    /**
     * Shows the loader, requests the template list and hides the loader in both callbacks. A null,
     * empty or literal "[]" body ends silently with no message. Any other body goes to
     * ErrorHandler.stringResponse, whose second callback parses the list and opens the picker.
     */
    private fun getTemplate() {
        LoadingDialog.show(requireContext())
        // This local shadows the model field; only user and session are filled, as the request
        // body for the template call.
        val model = AutomationTemplateModel(
            iUserManager_User = Constant.user.iUserManager_User,
            strSession = Constant.user.strSession
        )
        ApiInstance.api.getAutomationTemplate(model).enqueue(object : Callback<String> {
            override fun onResponse(
                call: Call<String>,
                response: Response<String>
            ) {
                LoadingDialog.hideLoading()
                if (!response.body().isNullOrEmpty() && response.body() != "[]") {
                    ErrorHandler(requireActivity(), requireContext()).stringResponse(
                        response.body()!!,
                        {},
                        {
                            // The TypeToken carries the generic List type, which a plain class
                            // literal would lose to erasure, so Gson can build
                            // AutomationTemplateModel items.
                            val data = Gson().fromJson<List<AutomationTemplateModel>>(
                                response.body()!!,
                                object : TypeToken<List<AutomationTemplateModel>>() {}.type
                            )
                            openTemplateDialog(data)
                        })
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                LoadingDialog.hideLoading()
                if (!isAdded) return
                RequestFailedHelper.whatHappened(requireContext())
            }
        })
    }

    /**
     * Builds a full-screen, untitled dialog holding a vertical list of templates. Choosing one
     * copies its strTitle and strContent into the form, and the audience field is never touched.
     */
    private fun openTemplateDialog(
        data: List<AutomationTemplateModel>
    ) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_letter_template)
        // The transparent drawable replaces the default window background, so only the dialog
        // layout's own views are drawn over the screen.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        dialog.window!!.setWindowAnimations(R.style.dialogAnimation)
        dialog.setCancelable(true)
        val btnBack: MaterialButton = dialog.findViewById(R.id.btnBack)
        val rvData: RecyclerView = dialog.findViewById(R.id.rvData)
        // If the user cancels the replace question, the template dialog stays open so another
        // template can be picked.
        val adapter = LetterTemplateAdapter(data) { template ->
            // Ask before overwriting text the user has already entered
            if (!binding.inputContent.text.isNullOrEmpty() || !binding.inputTitle.text.isNullOrEmpty()) {
                QuestionDialog.show(requireContext(),
                    getString(R.string.letter_template_replace),
                    getString(R.string.confirm),
                    getString(R.string.cancel),
                    R.color.green,
                    R.color.grey,
                    R.drawable.ic_confirm,
                    R.drawable.ic_cancel,
                    onClickSubmit = {
                        dialog.dismiss()
                        binding.inputContent.setText(template.strContent)
                        binding.inputTitle.setText(template.strTitle)
                    },
                    onClickCancel = {

                    })
            } else {
                // With both fields empty nothing can be lost, so the template is applied without
                // asking.
                dialog.dismiss()
                binding.inputContent.setText(template.strContent)
                binding.inputTitle.setText(template.strTitle)
            }
        }
        rvData.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )
        rvData.setHasFixedSize(true)
        // Keeps up to 100 off-screen item views attached to avoid rebinding while scrolling the
        // template list.
        rvData.setItemViewCacheSize(100)
        rvData.adapter = adapter
        btnBack.setOnClickListener {
            dialog.dismiss()
        }
        // If show() throws, the exception is only logged and the picker simply does not appear.
        try {
            if (!dialog.isShowing)
                dialog.show()
        } catch (exp: Exception) {
            LogHelper.logger("Dialog Show EXP ==> $exp")
        }
    }

    private fun event() {
        // Tied to viewLifecycleOwner, so the back handler is dropped when the view is destroyed,
        // and back presses run the same unsaved-input check as the toolbar.
        BackHelper().event(requireActivity(), viewLifecycleOwner) {
            exitDialog()
        }
        binding.btnTemplate.setOnClickListener {
            getTemplate()
        }
        binding.inputContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Gives live feedback with the same 100-character floor as the submit check. For
            // example, 99 characters keep the error visible and the 100th clears it; an emptied
            // field shows it again.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty() || s.length < 100) {
                    binding.loContent.error = getString(R.string.automation_content_length)
                } else binding.loContent.error = null
            }
        })
        binding.btnSignature.setOnClickListener {
            // Passes the current signatureB64 in. Drawing replaces it with the new image's Base64,
            // and the clear action empties it.
            SignatureDialog.show(
                signatureB64,
                requireContext(),
                callBack = { bitmap ->
                    signatureB64 = StringHelper.imageToB64(bitmap)
                },
                clearCallBack = {
                    signatureB64 = ""
                }
            )
        }
        binding.btnSubmit.setOnClickListener {
            // The checks run in order and only the first failure is reported. With both title and
            // audience empty, only the title message appears.
            when {
                binding.inputTitle.text.isNullOrEmpty() -> {
                    error(getString(R.string.automation_title_empty))
                }
                binding.inputAudience.text.isNullOrEmpty() -> {
                    error(getString(R.string.automation_audience_empty))
                }
                binding.inputContent.text.isNullOrEmpty() -> {
                    error(getString(R.string.automation_content_empty))
                }
                // The branch above already ruled out null or empty text, so the !! here cannot
                // throw.
                binding.inputContent.text!!.length < 100 -> {
                    error(getString(R.string.automation_content_length_error))
                }
                else -> {
                    // The model is filled only after every check passes; bSecret is always sent as
                    // false.
                    model.strTitle = binding.inputTitle.text.toString()
                    model.strAudience = binding.inputAudience.text.toString()
                    model.strContent = binding.inputContent.text.toString()
                    model.bSecret = false
                    LogHelper.logger("New Automation ====> $model")
                    QuestionDialog.show(requireContext(),
                        getString(R.string.automation_submit_question),
                        getString(R.string.confirm),
                        getString(R.string.cancel),
                        R.color.green,
                        R.color.red,
                        R.drawable.ic_confirm,
                        R.drawable.ic_cancel,
                        onClickSubmit = {
                            if (signatureB64.isEmpty()) {
                                // With no signature, the user is told so and then shown an empty
                                // signature pad. Drawing stores the signature and calls submit()
                                // straight away without a second confirmation, while clearing
                                // leaves it empty, shows an error and sends nothing.
                                InfoDialog.show(requireContext(),
                                    getString(R.string.signature_empty_error),
                                    getString(R.string.signature),
                                    R.color.green,
                                    R.drawable.ic_signature, {
                                        SignatureDialog.show(
                                            "",
                                            requireContext(),
                                            callBack = { bitmap ->
                                                signatureB64 = StringHelper.imageToB64(bitmap)
                                                model.strSignature = signatureB64
                                                submit()
                                            },
                                            clearCallBack = {
                                                signatureB64 = ""
                                                error(getString(R.string.signature_empty_error))
                                            }
                                        )
                                    })
                            } else {
                                // A signature drawn earlier with btnSignature is reused as is.
                                model.strSignature = signatureB64
                                submit()
                            }
                        }, onClickCancel = {

                        })
                }
            }
        }
    }

    /**
     * Posts the model and hides the loader in both callbacks. The reply is read as one ErrorModel
     * whose fields are checked in a fixed order: an expired session restarts the app, bError shows
     * strError, iResult 0 shows success and then navigates up, and anything else shows strError.
     */
    private fun submit() {
        LoadingDialog.show(requireContext())
        ApiInstance.api.submitAutomation(model).enqueue(
            object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    LoadingDialog.hideLoading()
                    // The callback can arrive after the fragment is detached, and requireContext()
                    // would throw then, so the callback stops here.
                    if (!isAdded) return
                    LogHelper.logger("Automation Response ====>  ${response.body()}")
                    if (response.body() == null) {
                        RequestFailedHelper.whatHappened(requireContext())
                    } else {
                        // A literal empty JSON array gets the same generic failure handling as a
                        // missing body.
                        if (response.body() == "[]") {
                            RequestFailedHelper.whatHappened(requireContext())
                        } else {
                            // This local shadows the model field, which stays intact for a retry.
                            val model: ErrorModel = Gson().fromJson(
                                response.body()!!,
                                object : TypeToken<ErrorModel>() {}.type
                            )
                            if (model.ISSessionExpired == true) {
                                App.reStart(requireActivity())
                            } else {
                                if (model.bError == true) {
                                    error("${model.strError}")
                                } else {
                                    // A missing iResult counts as failure, the same as any
                                    // non-zero value.
                                    if (model.iResult != null && model.iResult == 0) {
                                        InfoDialog.show(requireContext(),
                                            getString(R.string.response_ok),
                                            getString(R.string.confirm),
                                            R.color.green,
                                            R.drawable.ic_confirm,
                                            callBack = {
                                                findNavController().navigateUp()
                                            })
                                    } else {
                                        error("${model.strError}")
                                    }
                                }
                            }
                        }
                    }

                }

                override fun onFailure(call: Call<String>, t: Throwable) {
                    LoadingDialog.hideLoading()
                    if (!isAdded) return
                    RequestFailedHelper.whatHappened(requireContext())
                }
            })
    }

    /**
     * As a member, this shadows Kotlin's top-level error(), so every error(...) call in this class
     * shows a dialog instead of throwing IllegalStateException.
     */
    private fun error(msg: String) {
        InfoDialog.show(requireContext(), msg, getString(R.string.got_it),
            R.color.green, R.drawable.ic_confirm, {})
    }

    private fun exitDialog() {
        // Only the three text fields count as unsaved input. A signature drawn with every field
        // empty leaves without asking.
        if (!binding.inputTitle.text.isNullOrEmpty()
            || !binding.inputContent.text.isNullOrEmpty()
            || !binding.inputAudience.text.isNullOrEmpty()
        ) {
            QuestionDialog.show(requireContext(),
                getString(R.string.exit_aautomation_question),
                getString(R.string.exit),
                getString(R.string.cancel),
                R.color.red,
                R.color.grey,
                R.drawable.ic_exit,
                R.drawable.ic_cancel,
                onClickSubmit = {
                    findNavController().navigateUp()
                },
                onClickCancel = {

                })
        } else {
            findNavController().navigateUp()
        }
    }
}
