/*
 * Lists normal forms loaded through NormalFormListViewModel, filters them by title, and lets the
 * user download a form or upload a filled PDF for it. onCreateView inflates the layout and creates
 * the view model and its observers before getData starts the first load. It then attaches the
 * back, pull-to-refresh and search handlers. Tapping a row opens a detail dialog, and its upload
 * button opens a second dialog whose file button starts a document picker. onActivityResult stores
 * the picked PDF as Base64 in formBase64 and updates that dialog through txtName, txtError and
 * loName, and the upload button sends the comment and that Base64 through the view model, whose
 * observer reports the outcome.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.adapter.NormalFormListAdapter
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.databinding.FragmentNormalFormListBinding
import com.evmenix.shahrnikusers.databinding.ItemFilterBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.LogHelper
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.DynamicFormBodyModel
import com.evmenix.shahrnikusers.model.NormalFormListModel
import com.evmenix.shahrnikusers.view.dialog.InfoDialog
import com.evmenix.shahrnikusers.viewmodel.NormalFormListViewModel

import java.io.File
import java.util.Locale

class NormalFormListFragment : Fragment() {
    private lateinit var binding: FragmentNormalFormListBinding
    private lateinit var filterBinding: ItemFilterBinding
    private lateinit var viewModel: NormalFormListViewModel
    private lateinit var adapter: NormalFormListAdapter
    /**
     * The list that search filters from, set only when a load returns rows; the filter row stays
     * hidden until then.
     */
    private lateinit var list: List<NormalFormListModel>
    private var path = ""
    /**
     * An empty string means no file is chosen, and the upload button checks exactly that. It is
     * reset when the upload dialog opens and when a pick fails.
     */
    private var formBase64 = ""
    /**
     * dialogFile, txtName, txtError and loName are rebound each time openUploadDialog runs, so
     * onActivityResult updates the upload dialog currently on screen; the picker is only started
     * from that dialog, so they are set before a result arrives.
     */
    private lateinit var dialogFile: Dialog
    private lateinit var txtName: TextView
    private lateinit var txtError: TextView
    private lateinit var loName: LinearLayout

    /**
     * Holds the rows of the latest non-empty load, set together with list.
     */
    private lateinit var baseList: List<NormalFormListModel>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNormalFormListBinding.inflate(inflater, container, false)
        // Inflated with attachToRoot true, so the search field lives inside loFilter and is hidden
        // and shown with it.
        filterBinding = ItemFilterBinding.inflate(inflater, binding.loFilter, true)
        setToolbar()
        // Must run before getData, which calls loadData on the lateinit viewModel.
        initialViewModel()
        getData()
        event()

        // Uses the same help key as the toolbar help action in setToolbar.
        UrlHelper.getFirstHelp(requireContext(), 14)

        return binding.root
    }

    private fun initialViewModel() {
        viewModel = ViewModelProvider(this)[NormalFormListViewModel::class.java]
        // Observers use viewLifecycleOwner, so they are removed with the view and registered again
        // on each onCreateView.
        viewModel.observeLiveData().observe(viewLifecycleOwner) {
            // An empty result hides the list and filter and shows the no-data text; list and
            // adapter keep any earlier values.
            if (it.isEmpty())
                with(binding) {
                    loading.visibility = View.GONE
                    txtNoData.visibility = View.VISIBLE
                    rvData.visibility = View.GONE
                    loFilter.visibility = View.GONE
                }
            else {
                list = it
                baseList = it
                // A new adapter is built for every non-empty emission, so after a refresh the full
                // list shows even if search text remains in the field.
                adapter = NormalFormListAdapter(it, requireContext()) { it1 ->
                    openDialog(it1)
                }

                with(binding) {
                    loading.visibility = View.GONE
                    txtNoData.visibility = View.GONE

                    rvData.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                    rvData.setItemViewCacheSize(100)
                    rvData.adapter = adapter
                    rvData.visibility = View.VISIBLE
                    loFilter.visibility = View.VISIBLE
                }
            }
        }

        viewModel.observeLiveDataDownload().observe(viewLifecycleOwner) {
            // The download LiveData carries a URL string: null or empty shows a retry dialog,
            // otherwise ACTION_VIEW hands the URI to whatever app handles it.
            if (it.isNullOrEmpty()) {
                InfoDialog.show(
                    requireContext(),
                    getString(R.string.response_error),
                    getString(R.string.try_again),
                    R.color.primary,
                    R.drawable.ic_refresh
                ) {}
            }
            else
                requireActivity().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
        }

        viewModel.observeLiveDataUpload().observe(viewLifecycleOwner) {
            // An iResult of 0 is treated as failure, showing strError when present; any other
            // value counts as success, and confirming the dialog leaves this screen.
            if (it.iResult == 0)
                InfoDialog.show(
                    requireContext(),
                    it.strError ?: getString(R.string.response_error),
                    getString(R.string.try_again),
                    R.color.primary,
                    R.drawable.ic_refresh
                ) {}
            else
                InfoDialog.show(
                    requireContext(),
                    getString(R.string.response_ok),
                    getString(R.string.got_it),
                    R.color.primary,
                    R.drawable.ic_confirm
                ) {
                    findNavController().navigateUp()
                }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 9856 must match the request code passed to startActivityForResult in the upload dialog's
        // file button. Cancelled picks are ignored, and any failure here, such as null intent
        // data, clears the selected file and shows an error message.
        if (requestCode == 9856 && resultCode == RESULT_OK)
            try {
                // The double !! turns a missing result or URI into an exception that the catch
                // below handles.
                val uri = data!!.data!!
                // The Base64 is computed before anything else, so a read failure leaves no stale
                // file chosen once the catch clears it.
                formBase64 = StringHelper.pdfToBase64(requireContext(), uri)
                path = File(uri.toString()).absolutePath
                var displayName: String? = null
                val uriString = uri.toString()

                if (uriString.startsWith("content://"))
                    requireContext().contentResolver.query(uri, null, null, null, null)!!.use { cursor ->
                        if (cursor.moveToFirst())
                            displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                    }
                else if (uriString.startsWith("file://"))
                    displayName = File(uriString).name
                // Showing the name and hiding txtError signals that the file step of the upload
                // check will pass.
                loName.visibility = View.VISIBLE
                txtName.text = displayName
                txtError.visibility = View.GONE
            } catch (e: Exception) {
                LogHelper.logger("File Pick EXP ==> $e")
                formBase64 = ""
                loName.visibility = View.GONE
                InfoDialog.show(
                    requireContext(),
                    getString(R.string.response_error),
                    getString(R.string.try_again),
                    R.color.primary,
                    R.drawable.ic_refresh
                ) {}
            }
    }

    private fun openDialog(data: NormalFormListModel) {
        // A new dialog is built per tap and is not cancelable, so only back, download or upload
        // closes it.
        var dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_normal_form)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Full screen with a transparent window background, so the layout's own shape is what
        // shows.
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window!!.setWindowAnimations(R.style.dialogAnimation)
        dialog.setCancelable(false)

        val help = dialog.findViewById<ImageView>(R.id.imgHelp)
        val back = dialog.findViewById<ImageView>(R.id.imgBack)
        val title = dialog.findViewById<TextView>(R.id.txtTitle)
        val btnDownload = dialog.findViewById<MaterialButton>(R.id.btnDownload)
        val btnUpload = dialog.findViewById<MaterialButton>(R.id.btnUpload)
        val explanations = dialog.findViewById<TextView>(R.id.txtExplanations)
        val comment = dialog.findViewById<TextView>(R.id.txtComment)

        title.text = data.strTitle

        help.setOnClickListener {
            UrlHelper.getHelp(requireContext(), 84)
        }

        btnDownload.setOnClickListener {
            dialog.dismiss()
            // A null form id is sent as 0, and the result arrives through the download observer.
            viewModel.loadDataDownload(requireContext(), data.iApplicationForms ?: 0)
        }

        btnUpload.setOnClickListener {
            dialog.dismiss()
            // The detail dialog is dismissed before the upload dialog opens, and the upload
            // dialog's back button reopens this one, so only one shows at a time.
            openUploadDialog(data)
        }

        // The explanations label and the comment text are hidden or shown together.
        if (data.strComment.isNullOrEmpty()) {
            explanations.visibility = View.GONE
            comment.visibility = View.GONE
        } else {
            explanations.visibility = View.VISIBLE
            comment.visibility = View.VISIBLE
            comment.text = data.strComment
        }

        back.setOnClickListener {
            dialog.dismiss()
        }

        // If showing fails, the exception is only logged and no dialog appears.
        try {
            dialog.show()
        } catch (e: Exception) {
            LogHelper.logger("Dialog Show EXP ==> $e")
        }
    }

    private fun openUploadDialog(data: NormalFormListModel) {
        // Clearing this stops a file picked for an earlier form from being uploaded with this one.
        formBase64 = ""
        dialogFile = Dialog(requireContext())
        dialogFile.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogFile.setContentView(R.layout.dialog_normal_form_upload)
        dialogFile.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogFile.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialogFile.window!!.setWindowAnimations(R.style.dialogAnimation)
        dialogFile.setCancelable(false)

        val title = dialogFile.findViewById<TextView>(R.id.txtTitle)
        // Rebinding these fields to this dialog's views lets onActivityResult reach them.
        txtError = dialogFile.findViewById(R.id.txtError)
        val back = dialogFile.findViewById<ImageView>(R.id.imgBack)

        val loComment = dialogFile.findViewById<TextInputLayout>(R.id.loComment)
        val inputComment = dialogFile.findViewById<TextInputEditText>(R.id.inputComment)
        val btnFile = dialogFile.findViewById<MaterialButton>(R.id.btnFile)
        val btnUpload = dialogFile.findViewById<MaterialButton>(R.id.btnUpload)
        loName = dialogFile.findViewById(R.id.loName)
        txtName = dialogFile.findViewById(R.id.txtFileNAme)

        title.text = data.strTitle

        back.setOnClickListener {
            dialogFile.dismiss()
            openDialog(data)
        }

        btnFile.setOnClickListener {
            // Opens the document picker limited to PDFs; the result comes back to onActivityResult
            // under request code 9856.
            val intent = Intent()
            intent.action = Intent.ACTION_OPEN_DOCUMENT
            intent.type = "application/pdf"
            startActivityForResult(intent, 9856)
        }

        btnUpload.setOnClickListener {
            // The file is checked before the comment, so only one error shows at a time: with no
            // file and an empty comment, only txtError appears.
            if (formBase64 == "") {
                txtError.visibility = View.VISIBLE
                loComment.error = null
            } else if (inputComment.text.toString().isEmpty()) {
                txtError.visibility = View.GONE
                loComment.error = getString(R.string.normal_form_comment_error)
            } else {
                loComment.error = null
                txtError.visibility = View.GONE
                dialogFile.dismiss()

                // Positional arguments: the typed comment, the chosen form's id, the Base64 PDF
                // and the user id, with the other positions null.
                val iNormalForms = NormalFormListModel(
                    inputComment.text.toString(),
                    null,
                    data.iApplicationForms,
                    null,
                    formBase64,
                    null,
                    Constant.user.iUserManager_User
                )
                // strSession!! throws if there is no session; the outcome is handled by the upload
                // observer.
                viewModel.loadDataUpload(requireContext(), Constant.user.strSession!!, iNormalForms)
            }
        }

        try {
            dialogFile.show()
        } catch (e: Exception) {
            LogHelper.logger("Dialog Show EXP ==> $e")
        }
    }

    private fun setToolbar() {
        // Toolbar back navigates up and help opens the help page; the last callback does nothing.
        ToolbarHelper(requireActivity(), requireContext()).setUp(
            true,
            false,
            getString(R.string.normal_forms),
            null,
            { findNavController().navigateUp() },
            { UrlHelper.getHelp(requireContext(), 14) },
            {}
        )
    }

    private fun getData() {
        with(binding) {
            // Only the loading view is shown until the list observer switches to data or no-data.
            loading.visibility = View.VISIBLE
            txtNoData.visibility = View.GONE
            rvData.visibility = View.GONE
            loFilter.visibility = View.GONE
        }

        // The request body is built from the global Constant.user fields.
        viewModel.loadData(
            requireContext(),
            DynamicFormBodyModel(
                Constant.user.iUserManager_User,
                Constant.user.strSession,
                Constant.user.strCityCode,
                Constant.user.strVillageCode,
            )
        )
    }

    private fun event() {
        // System back behaves like the toolbar back.
        BackHelper().event(requireActivity(), viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        with(binding) {
            refresh.setOnRefreshListener {
                getData()
                // The refresh spinner is cleared at once, and the loading view set in getData
                // shows progress instead.
                refresh.isRefreshing = false
            }
        }

        filterBinding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Filters again on every edit.
                search(s.toString())
            }
        })
    }

    private fun search(text: String) {
        val newList: MutableList<NormalFormListModel> = ArrayList()
        for (item in list)
            // Case-insensitive substring match on the title; Locale.ROOT keeps lowercasing
            // independent of the device language. Empty text matches every row, and "tax" matches
            // "Annual Tax Form". A null title throws here.
            if (item.strTitle!!.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT)))
                newList.add(item)

        // Only the adapter's contents change and list stays whole, so each search starts from all
        // rows.
        adapter.filterList(newList)
    }
}
