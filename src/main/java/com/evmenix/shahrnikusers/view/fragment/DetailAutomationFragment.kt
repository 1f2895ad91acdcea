/*
 * Shows one automation letter record, received as JSON in the fragment arguments, and lets the
 * user edit it, delete it, view its proceed history or read its response. onCreateView decodes the
 * record into data, copies the user id and session into model, fills the form and wires the
 * buttons. The edit, delete and proceed actions each send the same shared model after setting its
 * iOfficialLetter, show a loading dialog, and read the reply as a raw string. A null body goes to
 * the failure helper, "[]" is a separate case, and any other body is decoded with Gson.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.adapter.AutomationListModel
import com.evmenix.shahrnikusers.adapter.AutomationProceedAdapter
import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.data.App
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.databinding.FragmentAutomationDetailBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.LogHelper
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.AddAutomationModel
import com.evmenix.shahrnikusers.model.AutomationProceedModel
import com.evmenix.shahrnikusers.model.ErrorModel
import com.evmenix.shahrnikusers.view.dialog.InfoDialog
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog
import com.evmenix.shahrnikusers.view.dialog.QuestionDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DetailAutomationFragment  : Fragment() {

    /**
     * Assigned in onCreateView before fillPage and event run, since both read its views.
     */
    private lateinit var binding: FragmentAutomationDetailBinding
    /**
     * Record decoded from the "data" argument; stays null when that argument is absent, because
     * Gson returns null for null input.
     */
    var data: AutomationListModel? = null
    /**
     * Request body reused by edit, delete and getProceed. Text fields are copied in only when an
     * edit passes validation, so a later delete sends whatever the last edit attempt stored.
     */
    var model = AddAutomationModel()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the fragment returns binding.root and the framework attaches
        // it.
        binding = FragmentAutomationDetailBinding.inflate(inflater, container, false)
        // getBundle must run before setToolbar, because the toolbar title is read from data.
        getBundle()
        setToolbar()
        // Every request built from model carries the current user id and session taken from
        // Constant.user.
        model.iUserManager_User = Constant.user.iUserManager_User
        model.strSession = Constant.user.strSession
        // Without a record there is nothing to show, so the page navigates back. The help and
        // event setup below still run on the view being returned.
        if (data == null) {
            findNavController().navigateUp()
        } else {
            fillPage()
        }
        // Uses the same help id 47 as the toolbar's help callback.
        UrlHelper.getFirstHelp(requireContext(), 47)
        event()
        return binding.root
    }

    private fun getBundle() {
        // The argument holds the record serialised as a JSON string.
        val data = arguments?.getString("data")
        this.data = Gson().fromJson(data,
            object : TypeToken<AutomationListModel>() {}.type)
    }

    private fun setToolbar() {
        // The first callback navigates back, the second opens help 47 and the third does nothing.
        // The title falls back to an empty string when there is no record.
        ToolbarHelper(requireActivity(), requireContext()).setUp(
            true,
            false,
            data?.strTitle ?: "",
            null,
            {
                findNavController().navigateUp()
            },
            {
                UrlHelper.getHelp(requireContext(), 47)
            },
            {

            }
        )
    }

    private fun fillPage() {
        binding.apply {
            inputTitle.setText(data?.strTitle?:"")
            inputAudience.setText(data?.strAudience?:"")
            inputContent.setText(data?.strContent?:"")
            // Each optional field follows the same rule: its layout is hidden when the value is
            // null or empty, otherwise the value is written into the input.
            if(data?.strCurrentLocation.isNullOrEmpty()) loLocation.visibility = View.GONE else inputLocation.setText(data?.strCurrentLocation)
            // The response button shows only when response text exists; its click listener
            // displays that text.
            if(data?.strResponse.isNullOrEmpty()) btnResponse.visibility = View.GONE
            // The letter status decides which actions appear. Null hides both the button row and
            // proceed. 0 or 1 shows the button row and enables the three text inputs. Any other
            // value, for example 2, shows only proceed and leaves the inputs as the layout defines
            // them.
            when(data?.tiOfficialLetter_Status){
                null ->{
                    loButton.visibility = View.GONE
                    btnProceed.visibility = View.GONE
                }
                0 , 1 -> {
                    loButton.visibility = View.VISIBLE
                    btnProceed.visibility = View.GONE
                    inputTitle.isEnabled = true
                    inputAudience.isEnabled = true
                    inputContent.isEnabled = true
                }
                else -> {
                    loButton.visibility = View.GONE
                    btnProceed.visibility = View.VISIBLE
                }
            }
            if(data?.strSaveFullDate.isNullOrEmpty()) loDate.visibility = View.GONE else inputDate.setText(data?.strSaveFullDate ?:"")
            if(data?.strConsiderationFullDate.isNullOrEmpty()) loDate2.visibility = View.GONE else inputDate2.setText(data?.strConsiderationFullDate ?:"")
            // The letter number is hidden for null or 0. For example, 1234 is shown as the text
            // "1234".
            if(data?.iOfficialLetter == null || data?.iOfficialLetter == 0) loLetterNumber.visibility = View.GONE else inputLetterNumber.setText(data?.iOfficialLetter.toString())
            if(data?.strMailroomNo.isNullOrEmpty()) loMailRoom.visibility = View.GONE else inputMailRoom.setText(data?.strMailroomNo ?:"")
            if(data?.strOfficialLetter_Status_strComment.isNullOrEmpty()) loStatus.visibility = View.GONE else inputStatus.setText(data?.strOfficialLetter_Status_strComment ?:"")
            if(data?.strOfficialLetter_Type_strComment.isNullOrEmpty()) loType.visibility = View.GONE else inputType.setText(data?.strOfficialLetter_Type_strComment ?:"")

        }
    }

    private fun event() {
        // The back press is bound to the view lifecycle, so the handler is dropped along with the
        // view, and it navigates up.
        BackHelper().event(requireActivity(), viewLifecycleOwner) {
            findNavController().navigateUp()
        }
        binding.apply {
            btnEdit.setOnClickListener {

                // Checks run in the order title, audience, content; the first empty one shows its
                // message and nothing is sent.
                if(inputTitle.text.isNullOrEmpty()) {
                    error(getString(R.string.automation_title_empty))
                } else if (inputAudience.text.isNullOrEmpty()) {
                    error(getString(R.string.automation_audience_empty))
                } else if (inputContent.text.isNullOrEmpty()) {
                    error(getString(R.string.automation_content_empty))
                } else{
                    // The model is filled only after all three inputs pass, and bSecret is forced
                    // to false on every edit.
                    model.strTitle = inputTitle.text.toString()
                    model.strAudience = inputAudience.text.toString()
                    model.strContent = inputContent.text.toString()
                    model.bSecret = false
                    LogHelper.logger("New Automation ====> $model")

                    // Confirm triggers the request; cancel does nothing, though the text already
                    // copied into model stays there.
                    QuestionDialog.show(
                        requireContext(),
                        getString(R.string.automation_submit_question),
                        getString(R.string.confirm),
                        getString(R.string.cancel),
                        R.color.green,
                        R.color.red,
                        R.drawable.ic_confirm,
                        R.drawable.ic_cancel,
                        {
                            // The id falls back to 0 when the record or its id is null.
                            model.iOfficialLetter = data?.iOfficialLetter?:0

                            edit()
                        },{}
                    )
                }

            }

            // Deletion asks for confirmation first, using the red delete styling.
            btnDelete.setOnClickListener {
                QuestionDialog.show(
                    requireContext(),
                    getString(R.string.automation_delete_question),
                    getString(R.string.delete),
                    getString(R.string.cancel),
                    R.color.red,
                    R.color.grey,
                    R.drawable.ic_delete,
                    R.drawable.ic_cancel,
                    {
                        model.iOfficialLetter = data?.iOfficialLetter?:0

                        delete()
                    },{}
                )
            }

            btnProceed.setOnClickListener {
                // No confirmation here; the history request is sent right away.
                getProceed()
            }
            btnResponse.setOnClickListener {
                // Shows the response date, a blank line, then the response text.
                InfoDialog.show(
                    requireContext(),
                    "${data?.strResponseFullDate}\n\n${data?.strResponse}",
                    getString(R.string.got_it),
                    R.color.primary,
                    R.drawable.ic_confirm
                ){}
            }

        }
    }

    /**
     * Requests the processing history for this letter and opens it in a dialog when entries come
     * back.
     */
    private fun getProceed() {
        LoadingDialog.show(requireContext())
        model.iOfficialLetter = data?.iOfficialLetter?:0
        val call: Call<String> = ApiInstance.api.proceedAutomation(model)
        call.enqueue(object : Callback<String> {
            override fun onResponse(
                call: Call<String>,
                response: Response<String>
            ) {
                // The loading dialog is hidden before the body is examined, so every branch below
                // starts with it closed.
                LoadingDialog.hideLoading()
                LogHelper.logger("Automation Proceed Response ====>  " + response.body())

                // "[]" is an empty list and shows the no-data message. Any other body is decoded
                // as a list, and the dialog opens only if the list has entries.
                when (response.body()) {
                    null -> {
                        RequestFailedHelper.whatHappened(requireContext())
                    }
                    "[]" -> {
                       error(getString(R.string.no_data))
                    }
                    else -> {
                        val response = Gson().fromJson<List<AutomationProceedModel>>(response.body(),
                            object : TypeToken<List<AutomationProceedModel>>() {}.type)
                        if (response.isNotEmpty()) openProceedDialog(response)
                    }
                }

            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                LoadingDialog.hideLoading()
                // requireContext throws once the fragment is detached, so a late failure after
                // leaving the page is dropped.
                if (!isAdded) return
                RequestFailedHelper.whatHappened(requireContext())
            }
        })

    }

    private fun openProceedDialog(models: List<AutomationProceedModel>) {

        // Builds a full-screen dialog without a title, with a transparent window background so
        // only the layout's own drawing shows.
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_proceed_letter)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog.window!!.setWindowAnimations(R.style.dialogAnimation)
        // Not cancelable by touch or back, so btnBack is the only way to close it.
        dialog.setCancelable(false)

        val rv = dialog.findViewById(R.id.rvData) as RecyclerView
        val btnHideResult = dialog.findViewById(R.id.btnBack) as MaterialButton

        // The list is fixed at creation; the adapter receives the decoded entries once.
        val adapter = AutomationProceedAdapter(models)
        rv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rv.adapter = adapter

        btnHideResult.setOnClickListener {
            dialog.dismiss()
        }
        // If showing fails, the exception is only logged and no dialog appears.
        try {
            dialog.show()
        } catch (ex: Exception) {
            LogHelper.logger("Dialog Show EXP ==> $ex")
        }
    }

    /**
     * Sends model to the delete endpoint and reads the reply as an ErrorModel.
     */
    fun delete(){
        LoadingDialog.show(requireContext())
        val call: Call<String> = ApiInstance.api.deleteAutomation(model)
        call.enqueue(object : Callback<String> {
            override fun onResponse(
                call: Call<String>,
                response: Response<String>
            ) {
                LoadingDialog.hideLoading()
                LogHelper.logger("Automation Response ====>  " + response.body())

                // Unlike getProceed, both a null body and "[]" are reported as request failures
                // here.
                when (response.body()) {
                    null -> {
                        RequestFailedHelper.whatHappened(requireContext())
                    }
                    "[]" -> {
                        RequestFailedHelper.whatHappened(requireContext())
                    }
                    else -> {
                        val response = Gson().fromJson<ErrorModel>(response.body(),
                            object : TypeToken<ErrorModel>() {}.type)

                        // An expired session takes priority over every other field and restarts
                        // the app.
                        if (response.ISSessionExpired == true) {
                            App.reStart(requireActivity())
                        } else {

                            // bError wins over iResult. Only iResult 0 without bError counts as
                            // success, and any other value shows strError.
                            if (response.bError == true) {
                               error(response.strError.toString())
                            } else if (response.iResult == 0) {

                                // Closing the success dialog leaves the page, since the record no
                                // longer exists.
                                InfoDialog.show(
                                    requireContext(),
                                    getString(R.string.success_delete),
                                    getString(R.string.confirm),
                                    R.color.green,
                                    R.drawable.ic_confirm
                                ) {
                                    findNavController().navigateUp()
                                }
                            } else {
                                error(response.strError.toString())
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
     * Follows the same request and reply handling as delete, but calls the edit endpoint and shows
     * a different success text.
     */
    fun edit(){
        LoadingDialog.show(requireContext())
        val call: Call<String> = ApiInstance.api.editAutomation(model)
        call.enqueue(object : Callback<String> {
            override fun onResponse(
                call: Call<String>,
                response: Response<String>
            ) {
                LoadingDialog.hideLoading()
                LogHelper.logger("Automation Response ====>  " + response.body())

                when (response.body()) {
                    null -> {
                        RequestFailedHelper.whatHappened(requireContext())
                    }
                    "[]" -> {
                        RequestFailedHelper.whatHappened(requireContext())
                    }
                    else -> {
                        val response = Gson().fromJson<ErrorModel>(response.body(),
                            object : TypeToken<ErrorModel>() {}.type)

                        // An expired session restarts the app before any error or result field is
                        // checked.
                        if (response.ISSessionExpired == true) {
                            App.reStart(requireActivity())
                        } else {

                            if (response.bError == true) {
                                error(response.strError.toString())
                            } else if (response.iResult == 0) {

                                // Closing the dialog returns to the previous screen after a
                                // successful edit.
                                InfoDialog.show(
                                    requireContext(),
                                    getString(R.string.response_ok),
                                    getString(R.string.confirm),
                                    R.color.green,
                                    R.drawable.ic_confirm
                                ) {
                                    findNavController().navigateUp()
                                }
                            } else {
                                error(response.strError.toString())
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
     * Shared message dialog for validation errors, server errors and the no-data case; closing it
     * does nothing.
     */
    private fun error(msg: String) {
        InfoDialog.show(
            requireContext(),
            msg,
            getString(R.string.got_it),
            R.color.green,
            R.drawable.ic_confirm
        ) {

        }
    }

}
