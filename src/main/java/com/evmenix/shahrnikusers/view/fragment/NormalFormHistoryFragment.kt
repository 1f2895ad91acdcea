/*
 * Lists the signed-in user's submitted normal forms and lets the user delete one, download its
 * file, or upload a PDF with a comment. onCreateView sets up the toolbar and subscribes to the
 * view model's four LiveData streams, then calls getData; the list result comes back through an
 * observer into prepareRv. Delete, download and upload results come back the same way and show
 * InfoDialog messages; after a successful delete, the dialog's callback reloads the list. A row
 * action opens openDialog, which leads to openUploadDialog, and that dialog shares dialogFile,
 * txtError, loName, txtName and formBase64 with onActivityResult, which fills them after the PDF
 * picker returns.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.adapter.NormalFormHistoryAdapter
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.databinding.FragmentNormalFormHistoryBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.LogHelper
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.NormalFormDeleteModel
import com.evmenix.shahrnikusers.model.NormalFormHistoryModel
import com.evmenix.shahrnikusers.model.NormalFormHistoryResponseModel
import com.evmenix.shahrnikusers.model.NormalFormListModel
import com.evmenix.shahrnikusers.view.dialog.InfoDialog
import com.evmenix.shahrnikusers.view.dialog.QuestionDialog
import com.evmenix.shahrnikusers.viewmodel.NormalFormHistoryViewModel
import java.io.File

class NormalFormHistoryFragment : Fragment() {

    private lateinit var binding : FragmentNormalFormHistoryBinding
    /**
     * Assigned in initialViewModels; getData and every dialog callback use it, so it must be set
     * before the first getData call.
     */
    lateinit var viewModel : NormalFormHistoryViewModel

    /**
     * Replaced by a new Dialog on each openUploadDialog call, so it always refers to the latest
     * upload dialog.
     */
    private lateinit var dialogFile: Dialog
    private lateinit var txtError: TextView
    private var path = "";
    /**
     * Base64 of the picked PDF; an empty string means no file has been picked for the current
     * upload dialog, and upload validation relies on that.
     */
    private var formBase64 = ""
    /**
     * loName and txtName point into the current upload dialog so that onActivityResult can show
     * the picked file's name there.
     */
    private lateinit var loName: LinearLayout
    private lateinit var txtName: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNormalFormHistoryBinding.inflate(inflater, container, false)

        setToolbar()

        // Runs before getData because getData calls loadData on the lateinit viewModel, which
        // would throw if it were not yet assigned.
        initialViewModels()

        getData()

        event()

        UrlHelper.getFirstHelp(requireContext(),33)

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Hides any InfoDialog still open when the fragment resumes, then clears the shared
        // reference so it is not hidden twice.
        if (InfoDialog.dialog != null)
            InfoDialog.hideDialog()

        InfoDialog.dialog = null
    }

    private fun initialViewModels() {
        // Scoped to this fragment, so the same view model instance survives configuration changes
        // while the fragment exists.
        viewModel = ViewModelProvider(this)[NormalFormHistoryViewModel::class.java]

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed; each
        // list emission rebuilds the adapter in prepareRv.
        viewModel.observeLiveData().observe(viewLifecycleOwner) { list ->
            prepareRv(list)
        }

        viewModel.observeLiveDataDelete().observe(viewLifecycleOwner) { it ->
            if (it){
                InfoDialog.show(requireActivity(),
                    getString(R.string.dynamic_form_delete_success),
                    getString(R.string.confirm),
                    R.color.primary,
                    R.drawable.ic_confirm
                ) {
                    // Reloads the list after the user confirms, so the deleted row disappears.
                    getData()
                }
            }else{
                InfoDialog.show(requireActivity(),
                    getString(R.string.response_error),
                    getString(R.string.try_again),
                    R.color.primary,
                    R.drawable.ic_refresh
                ) {
                }
            }
        }

        viewModel.observeLiveDataDownload().observe(viewLifecycleOwner) { it ->
            if (!it.isNullOrEmpty()){
                // A non-empty string is parsed as a URI and handed to ACTION_VIEW; null or empty
                // shows the retry message instead.
                requireActivity().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            }else{
                InfoDialog.show(requireContext(),
                    getString(R.string.response_error),
                    getString(R.string.try_again),
                    R.color.primary,
                    R.drawable.ic_refresh
                ) {
                }
            }
        }

        viewModel.observeLiveDataUpload().observe(viewLifecycleOwner) { model ->
            if (model.iResult == null || model.iResult != 0){
                InfoDialog.show(requireContext(),
                    getString(R.string.response_ok),
                    getString(R.string.got_it),
                    R.color.primary,
                    R.drawable.ic_confirm
                ) {
                    getData()
                }
            }else{
                InfoDialog.show(requireContext(),
                    model.strError ?: getString(R.string.response_error),
                    getString(R.string.try_again),
                    R.color.primary,
                    R.drawable.ic_refresh
                ) {
                }
            }
        }

    }

    private fun prepareRv(data: List<NormalFormHistoryResponseModel>) {
        // An empty list hides both the spinner and the list and shows only the no-data text.
        if (data.isEmpty()){
            binding.loading.visibility = View.GONE
            binding.txtNoData.visibility = View.VISIBLE
            binding.rvData.visibility = View.GONE
        }else{
            val layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // The adapter gets two row callbacks: the first asks for delete confirmation, the
            // second opens the download/upload dialog for that row.
            val adapter = NormalFormHistoryAdapter(data, requireContext(),
                {
                    QuestionDialog.show(requireContext(),
                        getString(R.string.delete_form_title),
                        getString(R.string.delete),
                        getString(R.string.cancel),
                        R.color.red,
                        R.color.grey,
                        R.drawable.ic_delete,
                        R.drawable.ic_cancel,
                        {

                            // The delete request carries the session, the row's
                            // iUserApplicationForms id and the user id; its result arrives through
                            // observeLiveDataDelete.
                            val model = NormalFormDeleteModel(
                                Constant.user.strSession,
                                it.iUserApplicationForms,
                                Constant.user.iUserManager_User
                            )
                            viewModel.loadDataDelete(requireContext(), model)

                        }, {
                        })
                },
                {
                    // Upload or download
                    openDialog(it)

                })
            binding.rvData.layoutManager = layoutManager
            // Keeps up to 100 off-screen item views bound instead of sending them to the recycled
            // pool.
            binding.rvData.setItemViewCacheSize(100)
            binding.rvData.adapter = adapter

            binding.loading.visibility = View.GONE
            binding.txtNoData.visibility = View.GONE
            binding.rvData.visibility = View.VISIBLE
        }
    }

    private fun setToolbar() {
        // The first callback navigates up, the second opens the screen's help through UrlHelper;
        // the third does nothing.
        ToolbarHelper(requireActivity(),requireContext()).setUp(
            true,
            false,
            getString(R.string.normal_forms),
            null,
            {
                findNavController().navigateUp()
            },
            {
                UrlHelper
                    .getHelp(
                        requireContext(),
                        33
                    )
            },
            {  }
        )
    }

    private fun event() {
        // Hardware back behaves like the toolbar back button.
        BackHelper().event(requireActivity(), viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        binding.refresh.setOnRefreshListener {
            getData()
            // The swipe indicator stops at once; progress is shown by the loading view that
            // getData makes visible.
            binding.refresh.isRefreshing = false
        }

        binding.btnNewForm.setOnClickListener {
            findNavController().navigate(R.id.action_normalFormHistoryFragment_to_normalFormListFragment)
        }
    }

    /**
     * Switches the screen to its loading state and asks the view model for the user's forms; the
     * list arrives later through observeLiveData into prepareRv.
     */
    fun getData() {
        binding.loading.visibility = View.VISIBLE
        binding.txtNoData.visibility = View.GONE
        binding.rvData.visibility = View.GONE

        val model = NormalFormHistoryModel(Constant.user.iUserManager_User,
            Constant.user.strSession)
        viewModel.loadData(requireContext(), model)
    }

    private fun openDialog(data: NormalFormHistoryResponseModel) {
        // Full-screen dialog with a transparent background; it is not cancelable, so only the back
        // image or one of the buttons closes it.
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_normal_form)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window!!.setWindowAnimations(R.style.dialogAnimation)
        dialog.setCancelable(false)

        val imgHelp : ImageView = dialog.findViewById(R.id.imgHelp)
        val imgBack : ImageView = dialog.findViewById(R.id.imgBack)
        val txtTitle: TextView = dialog.findViewById(R.id.txtTitle)
        val btnDownload : MaterialButton = dialog.findViewById(R.id.btnDownload)
        val btnUpload : MaterialButton = dialog.findViewById(R.id.btnUpload)
        val txtExplanations : TextView = dialog.findViewById(R.id.txtExplanations)
        val txtComment : TextView = dialog.findViewById(R.id.txtComment)

        txtTitle.visibility = View.GONE

        imgHelp.setOnClickListener {
            UrlHelper
                .getHelp(
                    requireContext(),
                    15
                )
        }

        btnDownload.setOnClickListener {
            dialog.dismiss()

            // A row without iApplicationForms is requested with id 0; the resulting URL or empty
            // value is handled by the download observer.
            viewModel.loadDataDownload(requireContext(), data.iApplicationForms ?: 0 )
        }

        btnUpload.setOnClickListener {
            // Closed before the upload dialog opens, so the two dialogs never show together; the
            // upload dialog's back button reopens this one.
            dialog.dismiss()

            openUploadDialog(data)
        }

        // The explanations label and the comment text are shown or hidden together, depending only
        // on whether the row has a comment.
        if (data.strComment.isNullOrEmpty()){
            txtExplanations.visibility = View.GONE
            txtComment.visibility = View.GONE
        }else{
            txtExplanations.visibility = View.VISIBLE
            txtComment.visibility = View.VISIBLE
            txtComment.text = data.strComment
        }

        imgBack.setOnClickListener {
            dialog.dismiss()
        }

        // A failure to show the dialog is only logged, leaving the dialog unshown.
        try {
            dialog.show()
        } catch (e: Exception) {
            LogHelper.logger("Dialog Show EXP ==> $e")
        }
    }

    /**
     * Matches request code 9856, which the upload dialog's file button passes to
     * startActivityForResult.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the PDF picker opened from the upload dialog
        if (requestCode == 9856 && resultCode == Activity.RESULT_OK) {
            // Any failure while reading the file or its name is logged and reported with a short
            // message, leaving the previous file state as it was.
            try {
                // A null intent or URI throws here and lands in the catch below, which shows a
                // toast and leaves formBase64 unchanged.
                val uri = data!!.data

                // File Base64
                formBase64 = StringHelper.pdfToBase64(requireContext(),uri!!)

                // File Name
                val fileNameUri = uri.toString()
                val file: File = File(fileNameUri)
                path = file.absolutePath
                var displayName:String? = null

                if (fileNameUri.startsWith("content://")) {
                    var cursor: Cursor? = null
                    try {
                        cursor = requireContext().contentResolver.query(uri, null, null, null, null)
                        if (cursor != null && cursor.moveToFirst()) {
                            displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                        }
                    } finally {
                        cursor!!.close()
                    }
                } else if (fileNameUri.startsWith("file://")) {
                    displayName = file.name
                }

                // Shows the picked file's name row and hides the "no file" error in the open
                // upload dialog.
                loName.visibility = View.VISIBLE
                txtName.text = displayName
                txtError.visibility = View.GONE
            } catch (e: Exception) {
                LogHelper.logger("Pick PDF EXP ==> $e")
                Toast.makeText(requireContext(), getString(R.string.response_error), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun openUploadDialog(data: NormalFormHistoryResponseModel) {
        // Cleared so a file picked for an earlier upload dialog cannot be sent with this one.
        formBase64 = ""
        dialogFile = Dialog(requireContext())
        dialogFile.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogFile.setContentView(R.layout.dialog_normal_form_upload)
        dialogFile.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogFile.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialogFile.window!!.setWindowAnimations(R.style.dialogAnimation)
        dialogFile.setCancelable(false)

        val txtTitle: TextView = dialogFile.findViewById(R.id.txtTitle)
        // Stored in fields instead of locals so onActivityResult can reach this dialog's views
        // after the picker returns.
        txtError = dialogFile.findViewById(R.id.txtError)
        val imgBack : ImageView = dialogFile.findViewById(R.id.imgBack)
        val loComment : TextInputLayout = dialogFile.findViewById(R.id.loComment)
        val inputComment : TextInputEditText = dialogFile.findViewById(R.id.inputComment)
        val btnFile : MaterialButton = dialogFile.findViewById(R.id.btnFile)
        val btnUpload : MaterialButton = dialogFile.findViewById(R.id.btnUpload)
        loName  = dialogFile.findViewById(R.id.loName)
        txtName  = dialogFile.findViewById(R.id.txtFileNAme)

        txtTitle.visibility = View.GONE

        imgBack.setOnClickListener {
            // Going back returns to the action dialog for the same row.
            dialogFile.dismiss()

            openDialog(data)

        }

        btnFile.setOnClickListener {

            val intent = Intent()
            // Opens the system document picker limited to the PDF MIME type; the result is handled
            // in onActivityResult.
            intent.action = Intent.ACTION_OPEN_DOCUMENT
            intent.type = "application/pdf"
            startActivityForResult(intent, 9856)
        }

        btnUpload.setOnClickListener {
            var validation = true

            // A missing file is checked first: it shows txtError and clears the comment error.
            // Only with a file is the comment checked, so at most one error shows. Example: file
            // picked, empty comment: txtError is hidden, loComment shows its error, and nothing is
            // sent.
            if (formBase64 == ""){
                validation = false
                txtError.visibility = View.VISIBLE
                loComment.error = null
            }else{
                if (inputComment.text.toString().isEmpty()){
                    validation = false
                    txtError.visibility = View.GONE
                    loComment.error = getString(R.string.normal_form_comment_error)
                }else{
                    loComment.error = null
                    txtError.visibility = View.GONE
                }
            }

            if (validation){
                dialogFile.dismiss()
                // Only the comment, the form id, the file's Base64 and the user id are filled; the
                // other fields are null.
                val model = NormalFormListModel(
                    inputComment.text.toString(),
                    null,
                    data.iApplicationForms,
                    null,
                    formBase64,
                    null,
                    Constant.user.iUserManager_User
                )
                // Throws if the stored session is null; the upload result is handled by the
                // observeLiveDataUpload observer.
                viewModel.loadDataUpload(requireContext(), Constant.user.strSession!!, model)
            }
        }

        // As with openDialog, a failure to show is only logged.
        try {
            dialogFile.show()
        } catch (e: Exception) {
            LogHelper.logger("Dialog Show EXP ==> $e")
        }

    }


}
