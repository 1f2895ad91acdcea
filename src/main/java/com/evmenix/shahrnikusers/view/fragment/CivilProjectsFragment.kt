/*
 * Shows the user's civil projects as a searchable list and opens dialogs for a project's details,
 * gallery images and comments. Creating the view sets up the toolbar, registers the view-model
 * observer and then asks the view model to load data. The observer parses the JSON string it
 * receives into `list` and rebuilds `adapter`, and the search box filters `list` into that
 * adapter. Comment reading, sending, reporting and deleting, plus gallery loading, are Retrofit
 * calls that return a String body and report back through callbacks. Those callbacks close or
 * reopen the comment dialog.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.gms.maps.model.LatLng
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.adapter.CivilProjectAdapter
import com.evmenix.shahrnikusers.adapter.CivilProjectCommentAdapter
import com.evmenix.shahrnikusers.adapter.CivilProjectGalleryAdapter
import com.evmenix.shahrnikusers.adapter.EmojiAdapter
import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.data.App
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.databinding.FragmentCivilProjectsBinding
import com.evmenix.shahrnikusers.databinding.ItemFilterBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.ErrorHandler
import com.evmenix.shahrnikusers.helper.LogHelper
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.CivilProjectCommentModel
import com.evmenix.shahrnikusers.model.CivilProjectGalleryModel
import com.evmenix.shahrnikusers.model.CivilProjectModel
import com.evmenix.shahrnikusers.model.CivilProjectNewModel
import com.evmenix.shahrnikusers.model.GeneralInfoModel
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog
import com.evmenix.shahrnikusers.view.dialog.MapDialog
import com.evmenix.shahrnikusers.view.dialog.QuestionDialog
import com.evmenix.shahrnikusers.viewmodel.CivilProjectViewModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CivilProjectsFragment : Fragment() {

    /**
     * View binding for the fragment layout; it is assigned in onCreateView before any other method
     * reads it.
     */
    private lateinit var binding: FragmentCivilProjectsBinding
    private lateinit var viewModel: CivilProjectViewModel
    private lateinit var filterBinding: ItemFilterBinding
    /**
     * Built only by prepareRv, each time the observer delivers a non-empty result; search filters
     * into this instance.
     */
    internal lateinit var adapter: CivilProjectAdapter
    /**
     * Full unfiltered result of the last load. search always filters from this field, so clearing
     * the search box brings every project back.
     */
    internal var list = listOf<CivilProjectModel>()

    /**
     * The steps run in this order because initialViewModel assigns the lateinit viewModel and
     * registers the observer before getData calls loadData. Calling getData first would touch an
     * uninitialised property.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCivilProjectsBinding.inflate(inflater, container, false)
        filterBinding = ItemFilterBinding.inflate(layoutInflater)

        // setup toolbar
        setToolbar()

        // setup viewModel
        initialViewModel()

        // get data
        getData()

        // event
        event()

        // help
        UrlHelper.getFirstHelp(requireContext(), 51)

        return binding.root
    }

    /**
     * The view model's LiveData carries a JSON string. Null or empty shows the no-data text;
     * anything else is parsed into `list`, which replaces the previous result. The observer is
     * bound to viewLifecycleOwner, so it stops when the view is destroyed.
     */
    private fun initialViewModel() {
        viewModel = ViewModelProvider(this)[CivilProjectViewModel::class.java]
        viewModel.observeLiveData().observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                binding.loData.visibility = View.GONE
                binding.loading.visibility = View.GONE
                binding.txtNoData.visibility = View.VISIBLE
            } else {
                binding.txtNoData.visibility = View.GONE
                binding.loading.visibility = View.GONE
                binding.loData.visibility = View.VISIBLE
                // Assigns the field, not a local, so that search works on the newest data.
                list = Gson().fromJson(it, object : TypeToken<List<CivilProjectModel>>() {}.type)
                prepareRv(list)
            }
        }
    }

    /**
     * A new adapter is built on every load rather than updating the old one. The first lambda
     * handles a tap that opens the detail dialog, and the second fetches comments and then opens
     * the comment dialog.
     */
    private fun prepareRv(list: List<CivilProjectModel>) {
        adapter = CivilProjectAdapter(requireContext(), requireActivity(), list, { a -> openDetailDialog(a) }, { c -> getComments(c) })
        binding.rvData.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvData.adapter = adapter
    }

    /**
     * Fetches the comments of one project and opens the comment dialog with them. A blocking
     * loading dialog is shown until the call returns. The request carries only the user, the
     * session and the project id.
     */
    private fun getComments(data: CivilProjectModel) {
        LoadingDialog.show(requireContext())
        val model = CivilProjectNewModel(Constant.user.iUserManager_User, Constant.user.strSession, null, data.iCivilProjects, null, null)
        ApiInstance.api.getCivilProjectComments(model).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                LoadingDialog.hideLoading()
                // Returns early if the fragment has been detached while the request was running.
                // Without this, requireContext would throw once the loading dialog is hidden.
                if (!isAdded) return
                if (response.body().isNullOrEmpty()) {
                    App().errorToast(requireContext())
                } else if (response.body() == "[]") {
                    openCommentDialog(data, listOf())
                } else {
                    // Here the parse-and-open step is the second callback of stringResponse.
                    // reportComment, deleteComment and sendComment pass their callback as the
                    // first one.
                    ErrorHandler(requireActivity(), requireContext()).stringResponse(response.body()!!, {}, {
                        val list = Gson().fromJson<List<CivilProjectCommentModel>>(response.body(), object : TypeToken<List<CivilProjectCommentModel>>() {}.type)
                        openCommentDialog(data, list)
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
     * Builds a full-screen comment sheet anchored at the bottom of the screen. It lists the
     * comments, offers emoji shortcuts and a send box, and wires delete and report actions for
     * each comment. Each open creates a new Dialog, so a refresh means dismissing this one and
     * calling getComments again.
     */
    internal fun openCommentDialog(data: CivilProjectModel, commentList: List<CivilProjectCommentModel>?) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_civil_project_comment)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.window!!.setWindowAnimations(R.style.dialogAnimation)
        dialog.setCancelable(true)
        dialog.setOnCancelListener { dialog.dismiss() }
        val inputMessage = dialog.findViewById<EditText>(R.id.inputMessage)
        val imgSend = dialog.findViewById<ImageView>(R.id.imgSend)
        val rvData = dialog.findViewById<RecyclerView>(R.id.rvData)
        val txtNoData = dialog.findViewById<TextView>(R.id.txtNoData)
        val title = dialog.findViewById<TextView>(R.id.title)
        val imgBack = dialog.findViewById<ImageView>(R.id.imgBack)
        val rvEmoji = dialog.findViewById<RecyclerView>(R.id.rvEmoji)

        val emojiList = mutableListOf<Int>(0x1F64F, 0x1F44D, 0x1F633, 0x1F339)
        // Character.toChars turns each code point into the UTF-16 chars for it, two chars for
        // these values above 0xFFFF. The result is appended to the current text by rebuilding the
        // whole string.
        rvEmoji.adapter = EmojiAdapter(emojiList) { e -> inputMessage.setText("${inputMessage.text}${String(Character.toChars(e))}") }

        // The count comes from the list passed in, so an empty list shows "(0)".
        title.text = getString(R.string.comments_poi) + " (" + commentList?.size + ")"

        if (commentList.isNullOrEmpty()) {
            txtNoData.visibility = View.VISIBLE
            rvData.visibility = View.GONE
        } else {
            txtNoData.visibility = View.GONE
            rvData.visibility = View.VISIBLE
            // The adapter reports a comment with an action code. "D" asks before deleting and "S"
            // asks before reporting, and any other code does nothing.
            val adapter = CivilProjectCommentAdapter(commentList) { c, w ->
                if (w == "D") {
                    QuestionDialog.show(
                            requireContext(), getString(R.string.delete_poi_comment_question), getString(R.string.delete), getString(R.string.cancel),
                            R.color.red, R.color.grey, R.drawable.ic_delete, R.drawable.ic_cancel, {
                                // After a successful delete, this dialog is closed and the
                                // comments are fetched again, which opens a new dialog with the
                                // updated list.
                                deleteComment(c) {
                                    dialog.dismiss()
                                    getComments(data)
                                }
                            }, {}
                    )
                } else if (w == "S") {
                    QuestionDialog.show(
                            requireContext(), getString(R.string.report_poi_comment_question), getString(R.string.report), getString(R.string.cancel),
                            R.color.red, R.color.grey, R.drawable.ic_delete, R.drawable.ic_cancel, { reportComment(c) { dialog.dismiss() } }, {}
                    )
                }
            }
            rvData.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            rvData.adapter = adapter
        }

        // Empty input is ignored. The field is cleared right after the request is queued, not when
        // it succeeds. On success the dialog is only dismissed, and the comments are not fetched
        // again.
        imgSend.setOnClickListener {
            val txt = inputMessage.text
            if (!txt.isNullOrEmpty()) {
                sendComment(txt.toString(), data.iCivilProjects!!) { dialog.dismiss() }
                inputMessage.setText("")
            }
        }

        imgBack.setOnClickListener { dialog.dismiss() }

        // A failure to show the dialog is logged rather than allowed to crash the fragment.
        try {
            dialog.show()
        } catch (e: Exception) {
            LogHelper.logger("OPEN DIALOG ==> $e")
        }
    }

    /**
     * Reports one comment, identified by its iCivilProjects_LikeComment id in the fifth model
     * slot. Here a null, empty or "[]" body all count as an error toast. callBack runs only
     * through the first stringResponse callback.
     */
    internal fun reportComment(data: CivilProjectCommentModel, callBack: () -> Unit) {
        LoadingDialog.show(requireContext())
        val model = CivilProjectNewModel(Constant.user.iUserManager_User, Constant.user.strSession, null, null, data.iCivilProjects_LikeComment, null)
        ApiInstance.api.reportCivilProjectsComment(model).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                LoadingDialog.hideLoading()
                if (!isAdded) return
                if (response.body().isNullOrEmpty() || response.body() == "[]") {
                    App().errorToast(requireContext())
                } else {
                    ErrorHandler(requireActivity(), requireContext()).stringResponse(response.body()!!, { callBack() }, {})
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
     * Same request shape and response handling as reportComment, sent to the delete endpoint;
     * callBack is how the caller closes and reloads the comment dialog.
     */
    internal fun deleteComment(data: CivilProjectCommentModel, callBack: () -> Unit) {
        LoadingDialog.show(requireContext())
        val model = CivilProjectNewModel(Constant.user.iUserManager_User, Constant.user.strSession, null, null, data.iCivilProjects_LikeComment, null)
        ApiInstance.api.deleteCommentCivilProject(model).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                LoadingDialog.hideLoading()
                if (!isAdded) return
                if (response.body().isNullOrEmpty() || response.body() == "[]") {
                    App().errorToast(requireContext())
                } else {
                    ErrorHandler(requireActivity(), requireContext()).stringResponse(response.body()!!, { callBack() }, {})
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
     * Posts a new comment, putting the message and project id into the model. On the same success
     * path as reportComment it passes the project id back to callBack, which the caller here
     * ignores.
     */
    private fun sendComment(message: String, id: Int, callBack: (Int) -> Unit) {
        LoadingDialog.show(requireContext())
        val model = CivilProjectNewModel(Constant.user.iUserManager_User, Constant.user.strSession, message, id, null, null)
        ApiInstance.api.submitCommentCivilProject(model).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                LoadingDialog.hideLoading()
                if (!isAdded) return
                if (response.body().isNullOrEmpty() || response.body() == "[]") {
                    App().errorToast(requireContext())
                } else {
                    ErrorHandler(requireActivity(), requireContext()).stringResponse(response.body()!!, { callBack(id) }, {})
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
     * Loads the gallery of one project without a loading dialog, because the detail dialog shows
     * its own progress bar. A null, empty or "[]" body and a network failure all end in
     * emptyCallBack. The caller therefore shows "no data" for errors as well as for an empty
     * gallery.
     */
    private fun getGallery(id: Int, callBack: (List<CivilProjectGalleryModel>) -> Unit, emptyCallBack: () -> Unit) {
        val model = GeneralInfoModel(Constant.user.iUserManager_User, Constant.user.strSession, null, null, id)
        ApiInstance.api.getCivilProjectGallery(model).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                if (response.body().isNullOrEmpty() || response.body() == "[]") {
                    emptyCallBack()
                } else {
                    callBack(Gson().fromJson(response.body(), object : TypeToken<List<CivilProjectGalleryModel>>() {}.type))
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                emptyCallBack()
            }
        })
    }

    /**
     * Shows one gallery image full screen, with its date, then three spaces and the time, and the
     * image comment on the next line. The image comes from the strImage string through
     * StringHelper.b64ToImage.
     */
    internal fun imageDetailDialog(data: CivilProjectGalleryModel) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_image_detail)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.window!!.setWindowAnimations(R.style.dialogAnimation)
        dialog.setCancelable(true)
        val imgBack = dialog.findViewById<ImageView>(R.id.imgBack)
        val img = dialog.findViewById<ImageView>(R.id.img)
        val txtContent = dialog.findViewById<TextView>(R.id.txtContent)

        imgBack.setOnClickListener { dialog.dismiss() }

        img.setImageBitmap(StringHelper.b64ToImage(data.strImage!!))
        txtContent.text = (data.strDate + "   " + data.strTime) + "\n" + data.strComment

        dialog.setOnCancelListener { dialog.dismiss() }

        try {
            dialog.show()
        } catch (e: Exception) {
            LogHelper.logger("OPEN DIALOG ==> $e")
        }
    }

    /**
     * Opens the detail sheet for one project. It hides optional rows whose values are missing and
     * fills the text fields. It shows physical and financial progress both as text and as
     * read-only indicators, and loads the gallery into a paged slider. The dialog is shown
     * straight away, and the gallery fills in when getGallery calls back.
     */
    private fun openDetailDialog(data: CivilProjectModel) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_civil_project_detail)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.window!!.setWindowAnimations(R.style.dialogAnimation)
        dialog.setCancelable(true)
        val bar = dialog.findViewById<ProgressBar>(R.id.loadingGallery)
        val txtNoData = dialog.findViewById<TextView>(R.id.txtNoData)
        val button = dialog.findViewById<MaterialButton>(R.id.btnDirection)
        val pager = dialog.findViewById<ViewPager2>(R.id.bannerSlider)
        val layout = dialog.findViewById<TabLayout>(R.id.tab_layout)
        val imgBack = dialog.findViewById<ImageView>(R.id.imgBack)
        val txtTitle = dialog.findViewById<TextView>(R.id.txtTitle)
        val inputSDate = dialog.findViewById<TextInputEditText>(R.id.inputSDate)
        val inputEDate = dialog.findViewById<TextInputEditText>(R.id.inputEDate)
        val inputEmployer = dialog.findViewById<TextInputEditText>(R.id.inputEmployer)
        val inputConsultant = dialog.findViewById<TextInputEditText>(R.id.inputConsultant)
        val inputContractor = dialog.findViewById<TextInputEditText>(R.id.inputContractor)
        val inputBudget = dialog.findViewById<TextInputEditText>(R.id.inputBudget)
        val inputBudgetSupplier = dialog.findViewById<TextInputEditText>(R.id.inputBudgetSupplier)
        val inputComment = dialog.findViewById<TextInputEditText>(R.id.inputComment)
        val inputAddress = dialog.findViewById<TextInputEditText>(R.id.inputAddress)
        val txtPhysical = dialog.findViewById<TextView>(R.id.txtPhysical)
        val txtFinancial = dialog.findViewById<TextView>(R.id.txtFinancial)
        val progressPhysical = dialog.findViewById<LinearProgressIndicator>(R.id.progressPhysical)
        val progressFinancial = dialog.findViewById<LinearProgressIndicator>(R.id.progressFinancial)
        val loFinancial = dialog.findViewById<RelativeLayout>(R.id.loFinancial)
        val loConsultant = dialog.findViewById<TextInputLayout>(R.id.loConsultant)
        val loBudgetSupplier = dialog.findViewById<TextInputLayout>(R.id.loBudgetSupplier)
        val loComment = dialog.findViewById<TextInputLayout>(R.id.loComment)

        // A financial progress of exactly 0 is treated like a missing one and hides the whole
        // financial block.
        if (data.fFinancialProgress == null || data.fFinancialProgress == 0f) loFinancial.visibility = View.GONE
        if (data.strConsultant.isNullOrEmpty()) loConsultant.visibility = View.GONE
        if (data.strBudgetSupplier.isNullOrEmpty()) loBudgetSupplier.visibility = View.GONE
        if (data.strComment.isNullOrEmpty()) loComment.visibility = View.GONE

        // The direction button is hidden when either coordinate is null.
        if (data.fLat == null || data.fLon == null) button.visibility = View.GONE

        // The non-null assertions on the coordinates are reached only by a click, and the button
        // is hidden whenever either coordinate is null. The callback MapDialog returns is ignored.
        button.setOnClickListener { MapDialog.show(requireContext(), false, data.strTitle!!, getString(R.string.back), R.drawable.ic_back, LatLng(data.fLat!!, data.fLon!!)) { _, _ -> } }

        imgBack.setOnClickListener { dialog.dismiss() }

        txtTitle.text = data.strTitle ?: ""
        inputSDate.setText(data.strSDate ?: "")
        inputEDate.setText(data.strEDate ?: "")
        inputEmployer.setText(data.strEmployer ?: "")
        inputConsultant.setText(data.strConsultant ?: "")
        inputContractor.setText(data.strContractor ?: "")
        inputBudget.setText(StringHelper.separate(data.iBudget!!))
        inputBudgetSupplier.setText(data.strBudgetSupplier ?: "")
        inputComment.setText(data.strComment ?: "")
        inputAddress.setText(data.strAddress ?: "")

        // A null progress value is shown as 0 in the text, and the same fallback is used for the
        // indicator below.
        txtPhysical.text = getString(R.string.physical_progress) + ": " + (data.fPhysicalProgress ?: 0) + " %"
        txtFinancial.text = getString(R.string.financial_progress) + ": " + (data.fFinancialProgress ?: 0) + " %"

        progressPhysical.progress = data.fPhysicalProgress?.toInt() ?: 0
        // Returning true consumes every touch, so the indicator cannot be dragged or clicked and
        // only displays the value.
        progressPhysical.setOnTouchListener { _, _ -> true }

        progressFinancial.progress = data.fFinancialProgress?.toInt() ?: 0
        progressFinancial.setOnTouchListener { _, _ -> true }

        // The progress bar stays visible until one of the two callbacks runs. The gallery callback
        // hides both the bar and the no-data text and fills the slider.
        getGallery(data.iCivilProjects!!, { l ->
            // show the gallery slider with its page indicator
            bar.visibility = View.GONE
            txtNoData.visibility = View.GONE
            pager.adapter = CivilProjectGalleryAdapter(l) { g -> imageDetailDialog(g) }
            // The mediator has an empty configurator, so each page gets a blank tab that acts only
            // as a position indicator under the slider.
            TabLayoutMediator(layout, pager) { _, _ -> }.attach()
        }, {
            bar.visibility = View.GONE
            txtNoData.visibility = View.VISIBLE
        })

        dialog.setOnCancelListener { dialog.dismiss() }

        try {
            dialog.show()
        } catch (e: Exception) {
            LogHelper.logger("OPEN DIALOG ==> $e")
        }
    }

    //=============================================================    Get Data
    private fun getData() {
        // Shows only the loading view until the observer swaps in the list or the no-data text.
        binding.loData.visibility = View.GONE
        binding.loading.visibility = View.VISIBLE
        binding.txtNoData.visibility = View.GONE

        // The -1 in the fourth slot is passed as it stands. The result does not come back here but
        // through the LiveData observer set up in initialViewModel.
        val model = GeneralInfoModel(Constant.user.iUserManager_User, Constant.user.strSession, null, -1, null)
        viewModel.loadData(requireContext(), model)
    }

    //=============================================================    Event
    private fun event() {
        // Back presses navigate up while the view lifecycle is active, the same action as the
        // toolbar's back callback.
        BackHelper().event(requireActivity(), viewLifecycleOwner, { findNavController().navigateUp() })
        binding.lyFilter.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Filters on every edit, with no delay, against the full `list`.
                search(s.toString())
            }
        })
        binding.refresh.setOnRefreshListener {
            getData()
            // The swipe spinner is cleared at once because getData shows the fragment's own
            // loading view while the reload runs.
            binding.refresh.isRefreshing = false
        }
    }

    //=============================================================    Search
    private fun search(text: String) {
        // A case-insensitive substring match on strTitle. For example, "road" matches "Ring Road".
        // An empty query matches every title, so the whole list is shown again.
        val list = mutableListOf<CivilProjectModel>()
        for (i in this.list) {
            if (i.strTitle!!.lowercase().contains(text.lowercase())) {
                list.add(i)
            }
        }
        // When nothing matches, the adapter keeps its previous items and only the list view is
        // hidden in favour of the no-data text. The next matching query shows the list again.
        if (list.isNotEmpty()) {
            adapter.filterList(list)
            binding.rvData.visibility = View.VISIBLE
            binding.txtNoData.visibility = View.GONE
        } else {
            binding.rvData.visibility = View.GONE
            binding.txtNoData.visibility = View.VISIBLE
        }
    }

    //=============================================================    SetUp Toolbar
    private fun setToolbar() {
        // Sets the toolbar title. The first callback navigates up and the second opens help with
        // id 35, passed as given; the third callback is empty.
        ToolbarHelper(requireActivity(), requireContext()).setUp(
            true,
            false,
            getString(R.string.projects),
            null,
            { findNavController().navigateUp() },
            { UrlHelper.getHelp(requireContext(), 35) },
            {},
        )
    }

}
