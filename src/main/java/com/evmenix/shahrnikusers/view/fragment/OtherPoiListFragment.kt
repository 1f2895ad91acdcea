/*
 * Shows a paged list of other users' points of interest, can filter it by the device's location,
 * and opens a comment dialog for any row. onCreateView builds the toolbar and calls getData, which
 * loads the first page and replaces poiList. prepareRV then builds the adapter and a scroll
 * listener, and reaching the bottom calls dataUpdate to append the next page. The fields iPage and
 * hasNew carry the paging state between these calls. Comment sends and deletes change the matching
 * row's iComment in poiList and push the list back to the adapter, so counts change without a
 * reload.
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
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.adapter.EmojiAdapter
import com.evmenix.shahrnikusers.adapter.OtherPoiAdapter
import com.evmenix.shahrnikusers.adapter.PoiCommentAdapter
import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.data.App
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.databinding.FragmentOtherPoiListBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.ErrorHandler
import com.evmenix.shahrnikusers.helper.LogHelper
import com.evmenix.shahrnikusers.helper.PermissionHelper
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.ErrorModel
import com.evmenix.shahrnikusers.model.MyPoiDeleteModel
import com.evmenix.shahrnikusers.model.MyPoiListModel
import com.evmenix.shahrnikusers.model.OtherPoiListModel
import com.evmenix.shahrnikusers.model.PoiCommentsListModel
import com.evmenix.shahrnikusers.model.PoiCommentsModel
import com.evmenix.shahrnikusers.model.PoiSaveCommentModel
import com.evmenix.shahrnikusers.model.PoiSpamModel
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog
import com.evmenix.shahrnikusers.view.dialog.QuestionDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OtherPoiListFragment : Fragment() {

    private lateinit var binding: FragmentOtherPoiListBinding
    /**
     * Passed to the adapter in prepareRV. It becomes true only in nearMe's "OK" branch, and the
     * switch handler resets it to false.
     */
    private var nearMe = false
    /**
     * Sent with every list request together with userLng. Both are 0.0 unless nearMe has stored a
     * location, and the switch handler resets them to 0.0 each time it is tapped.
     */
    private var userLat: Double = 0.0
    private var userLng: Double = 0.0
    /**
     * Page marker for dataUpdate. It stays -1 until a response reports a nonzero iPage; e.g. a
     * first page whose first item has iPage 3 sets it to 3, and the next dataUpdate sends 3.
     * getData always sends -1 itself and does not read or reset this field.
     */
    var iPage = -1
    /**
     * getData replaces this instance with the parsed first page, and dataUpdate appends later
     * pages to it. The toolbar map button serializes it, and the comment callbacks change its
     * iComment values.
     */
    var poiList = mutableListOf<OtherPoiListModel>()
    var adapter: OtherPoiAdapter? = null
    /**
     * True only while the last response said another page exists. The scroll listener reads it
     * before calling dataUpdate, and getData clears it before reloading.
     */
    var hasNew = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The binding must exist before getData runs, because the response callbacks and the
        // loading step both change views through it.
        binding = FragmentOtherPoiListBinding.inflate(inflater, container, false)

        setToolbar()

        getData()

        // Uses the same 48 that the toolbar help callback passes to UrlHelper.getHelp.
        UrlHelper.getFirstHelp(requireContext(),48)

        // Listeners are attached after the first request is queued. The request is asynchronous,
        // so its callback cannot run before they are set.
        event()

        return binding.root
    }

    private fun setToolbar() {
        ToolbarHelper(requireActivity(), requireContext()).setUp(
            true,
            false,
            getString(R.string.other_poi),
            R.drawable.ic_map_poi,
            { findNavController().navigateUp() },
            {
                UrlHelper.getHelp(requireContext(),48)
            },
            {
                // The map action does nothing while poiList is empty, for example during a reload
                // after getData has cleared it. Otherwise it passes every loaded row, including
                // appended pages, as JSON under the key "list".
                if (poiList.size > 0){
                    val bndl = Bundle()
                    bndl.putString("list",Gson().toJson(poiList))
                    findNavController().navigate(R.id.action_otherPoiListFragment_to_poiMapFragment,bndl)
                }
            })
    }

    /**
     * Fetches the next page after the last one and appends it. Its only caller is the scroll
     * listener from prepareRV, which exists only after a first page has loaded.
     */
    private fun dataUpdate() {

        LoadingDialog.show(requireContext())

        val userId = Constant.user.iUserManager_User
        val session = Constant.user.strSession
        // The next page is requested with the iPage taken from the last response, from the same
        // point as the first page.
        ApiInstance.api.getAllPoiList(MyPoiListModel(userId, -1, iPage, session, userLat, userLng))
            .enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {

                    LoadingDialog.hideLoading()
                    // The response can arrive after the fragment is detached, when requireContext
                    // and requireActivity would throw, so the callback stops here.
                    if (!isAdded) return

                    // An empty or "[]" body changes nothing. The scroll listener has already
                    // cleared hasNew, so no further page is requested until a refresh.
                    if (response.body().isNullOrEmpty() || response.body() == "[]") {


                    } else {
                        // The body goes through ErrorHandler.stringResponse, and the page is
                        // parsed and appended only in the second callback passed to it.
                        ErrorHandler(requireActivity(), requireContext()).stringResponse(
                            response.body()!!,
                            {

                            },
                            {

                                val list: MutableList<OtherPoiListModel> = Gson().fromJson(
                                    response.body(),
                                    object : TypeToken<MutableList<OtherPoiListModel>>() {}.type
                                )

                                LogHelper.logger("POI iPage ===> " + list[0].iPage + "  ||  listSize ===> " + list.size + "  ||  poiListSize ===> " + poiList.size)

                                // The first item's iPage decides paging: 0 means no further page,
                                // and any other value, null included, sets hasNew. A null iPage is
                                // stored as -1. If reading the value throws, the catch ends paging
                                // by setting hasNew to false.
                                try {
                                    if (list[0].iPage == 0) {
                                        hasNew = false
                                    } else {
                                        hasNew = true
                                        iPage = list[0].iPage ?: -1
                                    }
                                } catch (ex: Exception) {
                                    hasNew = false
                                }

                                // New rows go after the existing ones, and the adapter receives
                                // the whole list.
                                poiList.addAll(list)
                                adapter!!.updateData(poiList)
                            })

                    }

                }

                override fun onFailure(call: Call<String>, t: Throwable) {

                    LoadingDialog.hideLoading()
                    if (!isAdded) return

                    RequestFailedHelper.whatHappened(requireContext())

                    hasNew = true

                }
            })


    }

    /**
     * Loads the first page from scratch and rebuilds the list. It is called at creation, on
     * pull-to-refresh, when the near-me switch is turned off, and after a location is found.
     */
    private fun getData() {

        LoadingDialog.show(requireContext())

        // Empties the list while the request is pending, so the map button does nothing until the
        // response arrives.
        poiList.clear()

        // Keeps scrolling from calling dataUpdate while the first page is reloading.
        hasNew = false

        // Both views stay hidden until the response chooses one. After a failed request both
        // remain hidden.
        binding.txtNoData.visibility = View.GONE
        binding.rvData.visibility = View.GONE

        val userId = Constant.user.iUserManager_User
        val session = Constant.user.strSession

        // -1 asks for the first page. userLat and userLng are either 0.0 or the location stored by
        // nearMe.
        ApiInstance.api.getAllPoiList(MyPoiListModel(userId, -1, -1, session,userLat,userLng))
            .enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {

                    LoadingDialog.hideLoading()
                    if (!isAdded) return

                    // An empty result shows the no-data text and leaves txtCount unchanged.
                    if (response.body().isNullOrEmpty() || response.body() == "[]") {

                        binding.txtNoData.visibility = View.VISIBLE
                        binding.rvData.visibility = View.GONE

                        //empty

                    } else {
                        ErrorHandler(requireActivity(), requireContext()).stringResponse(
                            response.body()!!,
                            {

                            },
                            {

                                val list: MutableList<OtherPoiListModel> = Gson().fromJson(
                                    response.body(),
                                    object : TypeToken<MutableList<OtherPoiListModel>>() {}.type
                                )

                                LogHelper.logger("POI Get iPage ===> " + list[0].iPage + "  ||  listSize ===> " + list.size + "  ||  poiListSize ===> " + poiList.size)

                                try {
                                    // Same paging rule as in dataUpdate: a first item with iPage 0
                                    // means this is the only page.
                                    if (list[0].iPage == 0) {
                                        hasNew = false
                                    } else {
                                        hasNew = true
                                        iPage = list[0].iPage ?: -1
                                    }
                                } catch (ex: Exception) {
                                    hasNew = false
                                }

                                // Replaces the reference, so later dataUpdate calls append to this
                                // parsed list.
                                poiList = list

                                binding.txtNoData.visibility = View.GONE
                                binding.rvData.visibility = View.VISIBLE
                                // The count comes from the first item's iCount, a total sent by
                                // the server, not from poiList.size. If the server sends iCount
                                // 120 with 20 rows, the text starts with "120".
                                binding.txtCount.text =
                                    "${poiList[0].iCount} " + getString(R.string.found)

                                // A new adapter and scroll listener are built around the new list
                                // each time a first page loads.
                                prepareRV()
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

    private fun prepareRV() {

        // nearMe is read once here, so the adapter keeps the value that was current when getData
        // last succeeded. The only row action handled here is "comment", which loads that row's
        // comments.
        adapter = OtherPoiAdapter(false,nearMe, true,requireActivity(),requireContext(), poiList,
            goToNext = { data, goWhere ->

                if (goWhere == "comment") {
                    getComments(data)
                }

            })
        binding.rvData.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvData.setItemViewCacheSize(100)
        binding.rvData.setHasFixedSize(true)
        binding.rvData.adapter = adapter
        binding.rvData.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) is false once the list cannot move further down. This
                // also happens when all rows fit on the screen.
                if (!recyclerView.canScrollVertically(1)) {

                    if (hasNew) {
                        dataUpdate()
                        // This clears the flag as soon as the request is queued, so repeated
                        // scroll events at the bottom don't start a second page load. The response
                        // sets the flag again only if the server reports a next page, and a failed
                        // request sets it again so the same page can be retried.
                        hasNew = false
                    }

                    LogHelper.logger("iPage ===> $iPage    poiListSize ===> ${poiList.size}")

                }
            }
        })
    }

    /**
     * Loads all comments for one row and opens the comment dialog with them. The dialog shows the
     * row's own comment count, not the size of the response.
     */
    private fun getComments(data: OtherPoiListModel) {

        LoadingDialog.show(requireContext())

        val poiId = data.iMyPOI

        val id = Constant.user.iUserManager_User
        val session = Constant.user.strSession

        ApiInstance.api.getPoiComments(MyPoiDeleteModel(id, poiId, session)).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {

                LoadingDialog.hideLoading()

                // For an empty or "[]" body no dialog opens and nothing is shown to the user.
                if (response.body().isNullOrEmpty() || response.body() == "[]") {


                } else {

                    // The body is one object, not a list, and mdlMyPOI_LikeComment holds the
                    // comments. The non-null assertion on the next call throws if that field is
                    // missing.
                    val poiComments: PoiCommentsModel = Gson().fromJson(
                        response.body(),
                        object : TypeToken<PoiCommentsModel>() {}.type
                    )
                    // A missing POI id or comment count becomes 0.
                    openCommentDialog(
                        poiComments.mdlMyPOI_LikeComment!!, data.iMyPOI ?: 0,
                        data.iComment ?: 0
                    )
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
     * Builds a new full-screen dialog on each call. id is the POI whose comments are shown and
     * which new comments go to, and commentNumbers is used only in the title.
     */
    private fun openCommentDialog(
        list: List<PoiCommentsListModel>,
        id: Int,
        commentNumbers: Int
    ) {

        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_poi_comment)
        // A transparent window background with MATCH_PARENT size lets the layout's own background
        // fill the screen.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog.window!!.setWindowAnimations(R.style.dialogAnimation)
        dialog.setCancelable(true)

        val inputMessage = dialog.findViewById<EditText>(R.id.inputMessage)
        val imgSend = dialog.findViewById<ImageView>(R.id.imgSend)
        val rvData = dialog.findViewById<RecyclerView>(R.id.rvData)
        val txtNoData = dialog.findViewById<TextView>(R.id.txtNoData)
        val title = dialog.findViewById<TextView>(R.id.title)
        val imgBack = dialog.findViewById<ImageView>(R.id.imgBack)
        val rvEmoji = dialog.findViewById<RecyclerView>(R.id.rvEmoji)

        val emojiList = arrayListOf<Int>()
        emojiList.add(128591)
        emojiList.add(128077)
        emojiList.add(128563)
        emojiList.add(127801)

        // Tapping an emoji inserts its converted text at the cursor with a space on each side,
        // without replacing existing text.
        rvEmoji.adapter = EmojiAdapter(emojiList) { code ->

            val cursorPosition = inputMessage.selectionStart
            inputMessage.text.insert(
                cursorPosition,
                " ${StringHelper.unicode2String(code)} "
            )

        }

        // With commentNumbers 5 the title ends in " (5)". It uses the count from the list row, so
        // it can differ from the number of comments shown.
        title.text = getString(R.string.comments_poi) + " (" + commentNumbers + ")"


        // With no comments, rvData gets no adapter and only the no-data text is visible.
        if (list.isEmpty()) {

            txtNoData.visibility = View.VISIBLE
            rvData.visibility = View.GONE

        } else {

            txtNoData.visibility = View.GONE
            rvData.visibility = View.VISIBLE

            // The comment adapter reports its action as a code: "D" asks to delete, "S" asks to
            // report, and any other code is ignored.
            val commentAdapter = PoiCommentAdapter(list, requireContext(),
                callBack = { data, what ->

                    if (what == "D") {
                        QuestionDialog.show(requireContext(), getString(R.string.delete_poi_comment_question),
                            getString(R.string.delete), getString(R.string.cancel),
                            R.color.red, R.color.grey, R.drawable.ic_delete,
                            R.drawable.ic_cancel,
                            onClickSubmit = {

                                deleteComment(data) {

                                    // Runs only after the server accepts the delete. Each row with
                                    // this POI id loses one comment, and a null count is treated
                                    // as 1, so it becomes 0; e.g. 4 becomes 3. Then the dialog
                                    // closes.
                                    for (i in poiList.indices){
                                        if (poiList[i].iMyPOI == id){
                                            poiList[i].iComment = (poiList[i].iComment ?: 1) - 1
                                        }
                                    }

                                    adapter?.updateData(poiList)

                                    dialog.dismiss()

                                }

                            },
                            onClickCancel = {

                            })

                    } else if (what == "S") {

                        // Reporting leaves the dialog open. Only a toast shows the result.
                        QuestionDialog.show(requireContext(), getString(R.string.report_poi_comment_question),getString(R.string.report),
                            getString(R.string.cancel),
                            R.color.red, R.color.grey, R.drawable.ic_delete,
                            R.drawable.ic_cancel,
                            onClickSubmit = {
                                reportComment(data, dialog)
                            },
                            onClickCancel = {

                            })

                    }

                })
            rvData.layoutManager = LinearLayoutManager(requireContext())
            rvData.adapter = commentAdapter

        }


        imgSend.setOnClickListener {


            // Blank input sends nothing. The field is cleared right after the request is queued,
            // so if sending fails the typed text is lost.
            if (!inputMessage.text.isNullOrEmpty()) {

                sendComment(inputMessage.text.toString(), id) {

                    dialog.dismiss()

                    for (i in poiList.indices){

                        // Runs after a successful send. Each row with this POI id gains one
                        // comment, with null counted as 0, and the adapter is refreshed once for
                        // each matching row.
                        if (poiList[i].iMyPOI != null && id == (poiList[i].iMyPOI as Int)){
                            poiList[i].iComment = (poiList[i].iComment ?: 0) + 1
                            adapter!!.updateData(poiList)
                        }

                    }

                }

                inputMessage.setText("")
            }

        }

        imgBack.setOnClickListener {

            dialog.dismiss()

        }

        // If showing the dialog throws, the error is only logged and the user sees no dialog.
        try {
            if (!dialog.isShowing) {
                dialog.show()
            }
        } catch (ex: Exception) {
            LogHelper.logger("Dialog Show EXP ==> $ex")
        }

    }

    /**
     * Reports one comment by its iMyPOI_LikeComment id. The response is parsed here as an
     * ErrorModel instead of going through ErrorHandler: an expired session restarts through
     * App.reStart, bError shows strError or a default message, and anything else shows the OK
     * toast.
     */
    private fun reportComment(data: PoiCommentsListModel, dialog: Dialog) {

        LoadingDialog.show(requireContext())

        val userId = Constant.user.iUserManager_User
        val session = Constant.user.strSession

        val commentId = data.iMyPOI_LikeComment

        ApiInstance.api.reportPoiComment(PoiSpamModel(userId, commentId, session))
            .enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {

                    LoadingDialog.hideLoading()
                    if (!isAdded) return

                    // An empty or "[]" body counts as an error for a report.
                    if (response.body().isNullOrEmpty() || response.body() == "[]") {

                        App().errorToast(requireContext())


                    } else {

                        try {
                            val responseMessage = Gson().fromJson(
                                response.body(),
                                object : TypeToken<ErrorModel>() {}.type
                            ) as ErrorModel

                            if (responseMessage.ISSessionExpired == true) {
                                App.reStart(requireActivity())
                            } else {

                                if (responseMessage.bError == true) {

                                    App().errorToast(
                                        requireContext(),
                                        responseMessage.strError ?: getString(R.string.response_error)
                                    )

                                } else {

                                    Toast.makeText(
                                        requireContext(),
                                        getString(R.string.response_ok),
                                        Toast.LENGTH_SHORT
                                    ).show()

                                }
                            }
                        } catch (ex: Exception) {

                            // A body that cannot be parsed as ErrorModel shows the generic error
                            // toast.
                            App().errorToast(
                                requireContext()
                            )

                        }


                    }

                }

                // A network failure only hides the loading dialog, with no message.
                override fun onFailure(call: Call<String>, t: Throwable) {

                    LoadingDialog.hideLoading()

                }
            })


    }

    /**
     * Deletes one comment by its id. callBack runs only from the first stringResponse callback,
     * after the OK toast, so the caller's count change and dialog close happen only then.
     */
    private fun deleteComment(data: PoiCommentsListModel, callBack: () -> Unit) {

        LoadingDialog.show(requireContext())

        val userId = Constant.user.iUserManager_User
        val session = Constant.user.strSession

        val commentId = data.iMyPOI_LikeComment

        ApiInstance.api.deletePoiComment(PoiSpamModel(userId, commentId, session))
            .enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {

                    LoadingDialog.hideLoading()
                    if (!isAdded) return

                    // An empty or "[]" body shows an error toast, and callBack does not run.
                    if (response.body().isNullOrEmpty() || response.body() == "[]") {

                        App().errorToast(requireContext())

                    } else {
                        ErrorHandler(requireActivity(), requireContext()).stringResponse(
                            response.body()!!,
                            {

                                Toast.makeText(
                                    requireContext(),
                                    getString(R.string.response_ok),
                                    Toast.LENGTH_SHORT
                                ).show()

                                callBack()

                            },
                            {

                            }
                        )
                    }

                }

                // A network failure only hides the loading dialog. callBack does not run, so the
                // comment dialog stays open.
                override fun onFailure(call: Call<String>, t: Throwable) {

                    LoadingDialog.hideLoading()

                }
            })


    }

    /**
     * Posts a comment on POI id. callBack runs only when the parsed ErrorModel does not have
     * bError set to true, and it runs before the toast, so the caller closes the dialog first.
     */
    private fun sendComment(message: String, id: Int, callBack: () -> Unit) {

        LoadingDialog.show(requireContext())

        val userId = Constant.user.iUserManager_User
        val session = Constant.user.strSession

        ApiInstance.api.submitPoiComment(PoiSaveCommentModel(userId, session, message, id))
            .enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {

                    LoadingDialog.hideLoading()
                    if (!isAdded) return

                    // An empty or "[]" body shows nothing and does not run callBack, so the dialog
                    // stays open while its input has already been cleared.
                    if (response.body().isNullOrEmpty() || response.body() == "[]") {


                    } else {

                        val responseData = Gson().fromJson(
                            response.body(),
                            object : TypeToken<ErrorModel>() {}.type
                        ) as ErrorModel

                        if (responseData.bError == true) {

                            Toast.makeText(
                                requireContext(),
                                responseData.strError ?: getString(R.string.errorData),
                                Toast.LENGTH_SHORT
                            ).show()

                        } else {

                            callBack()

                            Toast.makeText(requireContext(), "نظر شما ثبت شد", Toast.LENGTH_SHORT)
                                .show()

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
     * Wires back navigation, pull-to-refresh and the near-me switch. Every path that reloads goes
     * through getData.
     */
    private fun event() {

        BackHelper().event(requireActivity(), viewLifecycleOwner) {

            findNavController().navigateUp()

        }

        binding.loRefresh.setOnRefreshListener {

            // Dropping the adapter leaves it null until the reload succeeds, when prepareRV
            // creates a new one.
            adapter = null

            getData()

            // The swipe spinner stops at once; the LoadingDialog shown by getData covers the wait.
            binding.loRefresh.isRefreshing = false
        }

        binding.swNearMe.setOnClickListener {

            // The click is delivered after the switch has changed its own state, so isChecked
            // being true means the user just turned it on. The switch is unchecked again and only
            // checked in nearMe's "OK" branch, once a location exists.
            if (binding.swNearMe.isChecked){

                userLat = 0.0
                userLng = 0.0
                nearMe = false

                binding.swNearMe.isChecked = false

                nearMe()

            } else {

                // Turning the switch off drops the location and reloads the unfiltered list.
                userLat = 0.0
                userLng = 0.0
                nearMe = false

                getData()

            }

        }

    }

    /**
     * Asks PermissionHelper for the location and acts on the returned status text. Only "OK"
     * stores the coordinates, checks the switch, sets nearMe and reloads. "GRANTED" shows a
     * message and leaves the switch off, so the user must tap again. "DENIED" and "NULL" show
     * messages, and any other status does nothing.
     */
    private fun nearMe() {

        LoadingDialog.show(requireContext())

        PermissionHelper.getLocation(
            requireContext(),
            requireActivity(),
            "",
            true,
            false
        ) { lat, lng, status ->

            LoadingDialog.hideLoading()

            when (status) {
                "GRANTED" -> {
                    //granted

                    Toast.makeText(requireContext(),
                        "دسترسی داده شد. میتوانید این قابلیت را فعال کنید",
                        Toast.LENGTH_SHORT
                    ).show()

                }
                "OK" -> {
                    //ok

                    userLng = lng
                    // Set before getData, because getData reads them when it builds its request.
                    userLat = lat

                    // The switch is checked from code here, and the click handler is a click
                    // listener, so this does not start another near-me request.
                    binding.swNearMe.isChecked = true
                    nearMe = true

                    getData()

                }
                "DENIED" -> {
                    //rejected

                    Toast.makeText(
                        requireContext(),
                        getString(R.string.permission_denied),
                        Toast.LENGTH_SHORT
                    ).show()

                }
                "NULL" -> {
                    //null

                    Toast.makeText(
                        requireContext(),
                        getString(R.string.response_error),
                        Toast.LENGTH_SHORT
                    ).show()

                }
            }


        }

    }

}
