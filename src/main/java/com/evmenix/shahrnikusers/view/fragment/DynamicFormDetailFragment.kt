/*
 * Shows the detail page of one submitted dynamic form, picked by the form id and the header values
 * passed in the fragment arguments, and lets the user pay, read the operator comment, open the
 * form's actions or delete the form. onCreateView first reads the arguments into fields, then
 * fills the toolbar and header, registers the view-model observers and only then asks for data.
 * Loading is chained: the actions request runs first, and its observer parses the action list and
 * then asks for the form detail, whose observer builds the list. Payment goes through a billing
 * client built in onCreateView, and its result is reported by a listener created just after it.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.adapter.DynamicFormActionAdapter
import com.evmenix.shahrnikusers.adapter.DynamicFormDetailAdapter
import com.evmenix.shahrnikusers.data.App
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.databinding.FragmentDynamicFormDetailBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.LogHelper
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.DynamicFormBodyModel
import com.evmenix.shahrnikusers.model.DynamicFormDetailModel
import com.evmenix.shahrnikusers.model.ErrorModel
import com.evmenix.shahrnikusers.view.dialog.InfoDialog
import com.evmenix.shahrnikusers.view.dialog.QuestionDialog
import com.evmenix.shahrnikusers.viewmodel.DynamicFormDetailViewModel
import com.zarinpal.ZarinPalBillingClient
import com.zarinpal.billing.purchase.Purchase
import com.zarinpal.client.BillingClientStateListener
import com.zarinpal.client.ClientState
import com.zarinpal.provider.core.future.FutureCompletionListener
import com.zarinpal.provider.core.future.TaskResult
import com.zarinpal.provider.model.response.Receipt

/**
 * Keeps the argument values in fields because the toolbar, the header, the payment request and the
 * comment dialog all read them after getBundle has run.
 */
class DynamicFormDetailFragment : Fragment() {
    private lateinit var binding: FragmentDynamicFormDetailBinding

    /**
     * The form id sent in every request body; it stays 0 if no argument was given.
     */
    var iForm = 0
    lateinit var viewModel: DynamicFormDetailViewModel
    private var client: ZarinPalBillingClient? = null
    private var purchaseCompletedListener: FutureCompletionListener<Receipt>? = null
    private var title = ""
    private var date = ""
    private var time = ""
    private var code = ""
    private var comment = ""
    private var trackingCode = ""
    private var amount = 0
    /**
     * Set by the actions observer and read when the actions button is shown or clicked; it stays
     * null until the actions response is parsed.
     */
    private var actionList: List<DynamicFormBodyModel>? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDynamicFormDetailBinding.inflate(inflater, container, false)
        // getBundle must run first, because setToolbar and fillPage read the fields it sets.
        getBundle()
        setToolbar()
        fillPage()
        // The observers are registered before getData, so the actions response always has a
        // registered observer, and viewModel, a lateinit, is set before getData uses it.
        initViewModels()
        getData()
        event()
        UrlHelper.getFirstHelp(requireContext(),82)
        // Built once for each view; the payment button reaches it through a safe call, so a click
        // does nothing while it is null.
        client = ZarinPalBillingClient.newBuilder(requireActivity())
            .setNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            .enableShowInvoice()
            .setListener(object : BillingClientStateListener {
                override fun onClientServiceDisconnected() {
                    LogHelper.logger("onClientServiceDisconnected")
                }

                override fun onClientSetupFinished(serviceState: ClientState) {
                    LogHelper.logger("onClientSetupFinished " + serviceState.name)
                }
            }).build()
        // Only creates the receipt listener; no purchase starts until the payment button is
        // pressed.
        completePurchase()

        return binding.root
    }

    /**
     * Stores the callback that launchBillingFlow receives, which shows the receipt fields in a
     * toast when the task succeeds and the failure message when it does not.
     */
    private fun completePurchase() {
        purchaseCompletedListener = object : FutureCompletionListener<Receipt>() {
            override fun onComplete(task: TaskResult<Receipt>) {
                LogHelper.logger("onComplete Receipt is " + task.isSuccess)
                if (task.isSuccess) {
                    val message = "Receipt: \n" +
                            "Transaction id: " + task.success?.transactionID + "\n" +
                            "Amount: " + task.success?.amount + "\n" +
                            "Date: " + task.success?.date + "\n" +
                            "Status: " + task.success?.isSuccess + "\n"
                    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                } else {
                    val message = "Receipt failed: \n" + (task.failure?.message)
                    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * A missing argument leaves a string field empty and an int field 0, which fillPage reads as
     * no tracking code or no payment.
     */
    private fun getBundle() {
        iForm = arguments?.getInt("IForm") ?: 0
        title = arguments?.getString("title") ?: ""
        date = arguments?.getString("date") ?: ""
        time = arguments?.getString("time") ?: ""
        code = arguments?.getString("code") ?: ""
        comment = arguments?.getString("comment") ?: ""
        trackingCode = arguments?.getString("trackingCode") ?: ""
        amount = arguments?.getInt("amount") ?: 0
    }

    private fun initViewModels() {
        viewModel = ViewModelProvider(this)[DynamicFormDetailViewModel::class.java]
        // This response is the first step of the chain: whatever it holds, the detail request is
        // sent after it, so the detail always loads after the action list.
        viewModel.observeLiveDataActions().observe(viewLifecycleOwner, Observer {
            if (!it.isNullOrEmpty() || it != "[]") {
                val listType = object : TypeToken<List<DynamicFormBodyModel?>?>() {}.type
                val dynamicFormModel = Gson().fromJson<List<DynamicFormBodyModel>>(it, listType)
                actionList = dynamicFormModel
            }
            // Only the user id, the session and the form id are filled; every other field of the
            // body is null.
            val dynamicFormBody = DynamicFormBodyModel(
                Constant.user.iUserManager_User, Constant.user.strSession,
                null, null, null, null, null, null, null, null, null, null, null,
                null, iForm
            )
            viewModel.loadData(requireContext(), dynamicFormBody)
        })
        viewModel.observeLiveData().observe(viewLifecycleOwner, Observer {
            // A response of exactly "[]" means the form has no detail rows, so the list, the
            // buttons and the loader are hidden and the no-data text is shown.
            if (it != "[]") {
                LogHelper.logger("Detail Form ====> $it ")
                val listType = object : TypeToken<List<DynamicFormDetailModel?>?>() {}.type
                val dynamicFormModel = Gson().fromJson<List<DynamicFormDetailModel>>(it, listType)
                // The list is built half a second later on the main thread rather than right away.
                Handler(Looper.getMainLooper()).postDelayed({
                    // The fragment may be gone by the time the delayed task runs, and prepareRV
                    // calls requireContext and uses the binding, so the task returns early in that
                    // case.
                    if (!isAdded || view == null) return@postDelayed
                    LogHelper.logger("Detail Form ====> $dynamicFormModel ")
                    prepareRV(dynamicFormModel)
                }, 500)
            } else {
                binding.loButtons.visibility = View.GONE
                binding.loading.visibility = View.GONE
                binding.rvData.visibility = View.GONE
                binding.txtNoData.visibility = View.VISIBLE
            }
            // This runs on every detail response, after actionList was set by the actions
            // observer, so the actions button is shown only when at least one action was parsed.
            if (actionList.isNullOrEmpty()){
                binding.btnActions.visibility = View.GONE
            }else{
                binding.btnActions.visibility = View.VISIBLE
            }
        })
        // Handles the delete response: an empty string shows a retry dialog; otherwise the parsed
        // ErrorModel restarts the app if the session expired, shows the server error if bError is
        // true, or on success confirms and navigates back once the dialog is closed.
        viewModel.observeLiveDataDelete().observe(viewLifecycleOwner, Observer {
            if (it.isNotEmpty()) {
                val listType = object : TypeToken<ErrorModel?>() {}.type
                val dataModel = Gson().fromJson<ErrorModel>(it, listType)
                if (dataModel.ISSessionExpired == true) {
                    App.reStart(requireActivity())
                } else if (dataModel.bError == true) {
                    InfoDialog.show(
                        requireContext(),
                        dataModel.strError ?: getString(R.string.response_error),
                        getString(R.string.got_it),
                        R.color.primary,
                        R.drawable.ic_confirm
                    ) {

                    }
                } else {
                    InfoDialog.show(
                        requireContext(),
                        getString(R.string.dynamic_form_delete_success),
                        getString(R.string.got_it),
                        R.color.primary,
                        R.drawable.ic_confirm
                    ) {
                        findNavController().navigateUp()
                    }
                }
            } else {
                InfoDialog.show(
                    requireContext(),
                    getString(R.string.dynamic_form_error),
                    getString(R.string.try_again),
                    R.color.primary,
                    R.drawable.ic_refresh
                ) {

                }
            }
        })
    }

    /**
     * Switches the page from loading to content and attaches a vertical list of the detail rows.
     */
    private fun prepareRV(it: List<DynamicFormDetailModel>) {
        val adapter = DynamicFormDetailAdapter(requireContext(), requireActivity(), it)
        binding.loading.visibility = View.GONE
        binding.txtNoData.visibility = View.GONE
        // The comment button is shown only when the arguments carried a non-empty operator
        // comment.
        if (comment.isNotEmpty()) {
            binding.btnOperatorComment.visibility = View.VISIBLE
        } else {
            binding.btnOperatorComment.visibility = View.GONE
        }
        binding.loButtons.visibility = View.VISIBLE
        binding.rvData.visibility = View.VISIBLE
        binding.rvData.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL, false
        )
        // Keeps up to 100 off-screen row views without rebinding them.
        binding.rvData.setItemViewCacheSize(100)
        binding.rvData.adapter = adapter
    }

    /**
     * Starts the load chain with the actions request; the detail request follows from the actions
     * observer.
     */
    private fun getData() {
        val dynamicFormBody = DynamicFormBodyModel(
            Constant.user.iUserManager_User, Constant.user.strSession,
            null, null, null, null, null, null, null, null, null, null, null,
            null, iForm
        )
        viewModel.getDataActions(requireContext(), dynamicFormBody)
    }

    private fun fillPage() {
        // The tracking-code line shows the code argument, not trackingCode, which only decides the
        // paid state below.
        if (code.isEmpty()) {
            binding.txtTrackingCode.visibility = View.GONE
        } else {
            binding.txtTrackingCode.text = getString(R.string.tracking_code) + ": " + code
        }
        // An amount of 0 means no payment applies, so both chips stay hidden. For example, amount
        // 50000 with an empty trackingCode shows the need-payment chip, the payment button and the
        // amount text, while the same amount with a non-empty trackingCode shows only the paid
        // chip.
        if (amount == 0) {
            binding.chipPaid.visibility = View.GONE
            binding.chipNeedPayment.visibility = View.GONE
        } else {
            binding.chipNeedPayment.typeface = StringHelper.setTypeFace(requireContext())
            binding.chipPaid.typeface = StringHelper.setTypeFace(requireContext())
            if (trackingCode.isEmpty()) {
                binding.chipPaid.visibility = View.GONE
                binding.chipNeedPayment.visibility = View.VISIBLE
                binding.btnPayment.visibility = View.VISIBLE
                binding.txtAmount.visibility = View.VISIBLE
                binding.txtAmount.text =
                    StringHelper.separate(amount) + " " + getString(R.string.money_unit)
            } else {
                binding.chipPaid.visibility = View.VISIBLE
                binding.chipNeedPayment.visibility = View.GONE
            }
        }

        binding.txtTime.text = time
        binding.txtDate.text = date
    }

    private fun event() {
        // The system back action goes up the navigation stack, the same as the toolbar back
        // action.
        BackHelper().event(requireActivity(), viewLifecycleOwner) {
            findNavController().navigateUp()
        }
        binding.btnPayment.setOnClickListener {
            // Passes the listener built by completePurchase, so its toast reports the outcome of
            // this payment.
            client?.launchBillingFlow(getPurchaseAsPaymentRequest(), purchaseCompletedListener)
        }
        binding.btnOperatorComment.setOnClickListener {
            InfoDialog.show(
                requireContext(),
                comment,
                getString(R.string.got_it),
                R.color.green,
                R.drawable.ic_confirm
            ) {

            }
        }
        binding.btnActions.setOnClickListener {
            openActionsDialog()
        }
        // Deletion asks for confirmation first; only the first callback sends the delete request,
        // and its result arrives in the delete observer.
        binding.btnDeleteForm.setOnClickListener {
            QuestionDialog.show(requireContext(),
                getString(R.string.delete_form_title),
                getString(R.string.delete),
                getString(R.string.cancel),
                R.color.red,
                R.color.green,
                R.drawable.ic_delete,
                R.drawable.ic_cancel,
                {
                    val dynamicFormBody = DynamicFormBodyModel(
                        Constant.user.iUserManager_User, Constant.user.strSession,
                        null, null, null, null, null, null, null, null, null, null, null,
                        null, iForm
                    )
                    viewModel.loadDataDelete(requireContext(), dynamicFormBody)
                }
            ) {

            }
        }
    }

    /**
     * Builds a payment request for the argument amount as a Long, with the form title as its
     * description.
     */
    private fun getPurchaseAsPaymentRequest(): Purchase {
        return Purchase.newBuilder().asPaymentRequest(
            "YOUR_MERCHANT_ID",
            amount.toLong(),
            "https://google.com",
            title
        ).build()
    }

    /**
     * Opens a full-screen transparent dialog that lists the form's actions; the button is visible
     * only when actionList is non-empty.
     */
    private fun openActionsDialog() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_dynamic_form_actions)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog.window!!.setWindowAnimations(R.style.dialogAnimation)
        // Not cancelable, so the dialog closes only through its cancel button.
        dialog.setCancelable(false)
        val rvData = dialog.findViewById<RecyclerView>(R.id.rvData)
        val btnCancel = dialog.findViewById<View>(R.id.btnCancel) as MaterialButton
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        rvData.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL, false
        )
        rvData.adapter = DynamicFormActionAdapter(actionList!!)
        // An exception thrown while showing the dialog is logged and not rethrown, so the fragment
        // keeps running.
        try {
            dialog.show()
        } catch (e: Exception) {
            LogHelper.logger("Dialog Show EXP ==> $e")
        }
    }

    /**
     * Sets up the toolbar with the form title; the first callback navigates up and the second
     * opens the help page.
     */
    private fun setToolbar() {
        ToolbarHelper(requireActivity(), requireContext()).setUp(
            true,
            false, title, null
            , {
                findNavController().navigateUp()
            }
            , {
                UrlHelper.getHelp(requireContext(),82)
            }
            , {

            }
        )
    }
}
