/*
 * Shows the user's saved points of interest in a list fetched from the server, and lets the user
 * read, post, delete and report comments on each one. onCreateView sets up the toolbar, starts the
 * list request and wires the back and pull-to-refresh handlers. The list response replaces
 * poiList, and prepareRV hands it to an OtherPoiAdapter. Tapping an item's comment action fetches
 * that item's comments and opens a full-screen dialog. A successful delete or send adjusts the
 * matching poiList entry's iComment count and pushes the list back into the adapter. Every request
 * sends Constant.user's id and session through Retrofit enqueue, showing LoadingDialog before the
 * call and hiding it on each response and failure.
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
import com.evmenix.shahrnikusers.databinding.FragmentSavedPoiListBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.ErrorHandler
import com.evmenix.shahrnikusers.helper.LogHelper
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

class SavedPoiListFragment : Fragment() {
    lateinit var binding: FragmentSavedPoiListBinding
    /**
     * Replaced as a whole on each successful load. It is also the list serialized for the map
     * screen and the list whose iComment counts are edited in place after comment actions.
     */
    var poiList: List<OtherPoiListModel> = ArrayList()
    /**
     * Stays null until the first non-empty load builds it in prepareRV. Refresh sets it back to
     * null so the next load builds a fresh adapter.
     */
    var adapter: OtherPoiAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns binding.root and the framework
        // attaches it.
        binding = FragmentSavedPoiListBinding.inflate(inflater, container, false)
        setToolbar()
        getData()
        event()
        // Uses the same value 49 that the toolbar's help action passes to UrlHelper.getHelp.
        UrlHelper.getFirstHelp(requireContext(), 49)
        return binding.root
    }

    private fun setToolbar() {
        // The three lambdas handle, in order, the back action, the help action and the map action.
        ToolbarHelper(
            requireActivity(),
            requireContext()
        ).setUp(true, false, getString(R.string.save_poi),
            R.drawable.ic_map_poi,
            {
                findNavController().navigateUp()
            },
            {
                UrlHelper.getHelp(requireContext(), 49)
            },
            {
                // Sends whatever poiList holds at tap time as JSON under the key "list". Before
                // any data loads, that is the empty list, so the map screen receives "[]".
                val bundle = Bundle()
                bundle.putString("list", Gson().toJson(poiList))
                findNavController().navigate(
                    R.id.action_savedPoiListFragment_to_poiMapFragment,
                    bundle
                )
            })
    }

    private fun getData() {
        LoadingDialog.show(requireContext())
        // Hides both views before the request so stale content is not shown while loading; loData
        // is only set once the response arrives.
        binding.txtNoData.visibility = View.GONE
        binding.rvData.visibility = View.GONE
        val model = MyPoiListModel(
            iUserManager_User = Constant.user.iUserManager_User,
            strSession = Constant.user.strSession
        )
        ApiInstance.api.getSavedPoiList(model).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                LoadingDialog.hideLoading()
                // The fragment may have left the screen before the callback. The loading dialog is
                // still hidden first, and the later requireContext and binding calls are skipped.
                if (!isAdded) return
                // A null or empty body and the literal "[]" both end in the no-data state without
                // parsing.
                if (response.body().isNullOrEmpty()) {
                    binding.txtNoData.visibility = View.VISIBLE
                    binding.rvData.visibility = View.GONE
                    binding.loData.visibility = View.GONE
                } else if (response.body() == "[]") {
                    binding.txtNoData.visibility = View.VISIBLE
                    binding.rvData.visibility = View.GONE
                    binding.loData.visibility = View.GONE
                } else {
                    // The second lambda parses the list. The first does nothing here.
                    ErrorHandler(
                        requireActivity(),
                        requireContext()
                    ).stringResponse(
                        response.body()!!,
                        {},
                        {
                            val json = Gson()
                            // A TypeToken is needed because List<OtherPoiListModel> loses its
                            // element type at runtime, and Gson would otherwise not build
                            // OtherPoiListModel items.
                            val list =
                                json.fromJson<List<OtherPoiListModel>>(
                                    response.body(),
                                    object : TypeToken<List<OtherPoiListModel>>() {}.type
                                )
                            // Logged before poiList is replaced, so the old size is printed beside
                            // the new one.
                            LogHelper.logger(
                                "POI Get iPage ===> ${list.firstOrNull()?.iPage}  ||  listSize ===> ${list.size}  ||  poiListSize ===> ${poiList.size}"
                            )
                            poiList = list
                            // A body that parses to zero items still ends in the no-data state.
                            // With three items, txtCount reads "3 " followed by the found string.
                            if (poiList.size > 0) {
                                binding.txtNoData.visibility = View.GONE
                                binding.loData.visibility = View.VISIBLE
                                binding.txtCount.text =
                                    "${poiList.size} ${getString(R.string.found)}"
                                prepareRV()
                            } else {
                                binding.txtNoData.visibility = View.VISIBLE
                                binding.loData.visibility = View.GONE
                            }

                        }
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
     * Builds a new adapter over the current poiList each time it is called. The item callback
     * reacts only when goWhere equals "comment"; any other action string is ignored here.
     */
    internal fun prepareRV() {
        adapter =
            OtherPoiAdapter(
                false,
                isNormalMode = false,
                isMyAcc = false,
                requireActivity(),
                requireContext(),
                poiList
            ) { data, goWhere ->
                if (goWhere == "comment") getComments(data)
            }
        binding.rvData.also {
            it.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // Keeps up to 100 item views off-screen without rebinding. setHasFixedSize tells
            // RecyclerView that adapter changes do not resize the list view itself.
            it.setItemViewCacheSize(100)
            it.setHasFixedSize(true)
            it.adapter = adapter
            it.visibility = View.VISIBLE
        }
    }

    /**
     * The POI id is sent inside a MyPoiDeleteModel together with the user id and session.
     */
    private fun getComments(data: OtherPoiListModel) {
        LoadingDialog.show(requireContext())
        ApiInstance.api.getPoiComments(
            MyPoiDeleteModel(
                Constant.user.iUserManager_User,
                data.iMyPOI,
                Constant.user.strSession
            )
        ).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                LoadingDialog.hideLoading()
                // For an empty or "[]" body, only the loading dialog is hidden and no dialog
                // opens.
                if (!response.body().isNullOrEmpty() &&
                    response.body() != "[]"
                ) {
                    val json = Gson()
                    val obj = json.fromJson<PoiCommentsModel>(
                        response.body(),
                        object : TypeToken<PoiCommentsModel>() {}.type
                    )

                    // The item's POI id and current comment count are passed on, with null
                    // becoming 0. The count appears only in the dialog title, and the id drives
                    // sending and count updates.
                    openCommentDialog(obj.mdlMyPOI_LikeComment!!, data.iMyPOI ?: 0, data.iComment ?: 0)
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                LoadingDialog.hideLoading()
                if (!isAdded) return
                RequestFailedHelper.whatHappened(requireContext())
            }
        })
    }

    private fun openCommentDialog(
        list: List<PoiCommentsListModel>,
        id: Int,
        commentNumbers: Int
    ) {
        // Builds the comment dialog by hand from a layout rather than as a DialogFragment, so its
        // listeners capture this call's list, id and dialog.
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_poi_comment)
        // The transparent background and MATCH_PARENT layout let the custom layout fill the whole
        // window.
        dialog.window!!.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog.window!!.setWindowAnimations(R.style.dialogAnimation)
        dialog.setCancelable(true)

        val inputMessage = dialog.findViewById<EditText>(R.id.inputMessage)
        val imgSend = dialog.findViewById<ImageView>(R.id.imgSend)
        val rvComments = dialog.findViewById<RecyclerView>(R.id.rvData)
        val txtNoData = dialog.findViewById<TextView>(R.id.txtNoData)
        val title = dialog.findViewById<TextView>(R.id.title)
        val imgBack = dialog.findViewById<ImageView>(R.id.imgBack)
        // EMOJI
        val rvEmoji = dialog.findViewById<RecyclerView>(R.id.rvEmoji)
        // Four Unicode code points. EmojiAdapter hands the tapped one back, and
        // StringHelper.unicode2String turns it into text inserted at the cursor position,
        // selectionStart.
        val emojis = ArrayList<Int>()
        emojis.apply {
            add(0x1F64F)
            add(0x1F44D)
            add(0x1F633)
            add(0x1F339)
        }

        rvEmoji.adapter = EmojiAdapter(emojis) {
            inputMessage.text.insert(
                inputMessage.selectionStart,
                StringHelper.unicode2String(it)
            )
        }

        // SET DATA
        title.text = "${getString(R.string.comments_poi)} (${commentNumbers})"
        // With no comments, the placeholder text is shown and no comment adapter is created.
        if (list.isEmpty()) {
            txtNoData.visibility = View.VISIBLE
            rvComments.visibility = View.GONE
        } else {
            txtNoData.visibility = View.GONE
            rvComments.visibility = View.VISIBLE
            val adapter = PoiCommentAdapter(
                list,
                requireContext()
            ) { data, s ->
                if (s == "D") {
                    // Handles the "D" action: asks for confirmation, then deletes the comment.
                    // After a successful delete it lowers the matching POI's count and closes the
                    // dialog.
                    QuestionDialog.show(
                        requireContext(),
                        getString(R.string.delete_poi_comment_question),
                        getString(R.string.delete),
                        getString(R.string.cancel),
                        R.color.red,
                        R.color.grey,
                        R.drawable.ic_delete,
                        R.drawable.ic_cancel,
                        {
                            deleteComment(data) {
                                for (i in poiList.indices)
                                    if (id == poiList[i].iMyPOI) {
                                        // A count of 5 becomes 4; a null count is treated as 1 and
                                        // becomes 0. Every entry whose iMyPOI equals id is
                                        // changed.
                                        poiList[i].iComment = (poiList[i].iComment ?: 1) - 1
                                    }
                                // The this@ label reaches the fragment's adapter field, because
                                // the local val adapter declared above shadows it inside this
                                // lambda.
                                this@SavedPoiListFragment.adapter?.updateData(poiList)
                                dialog.dismiss()
                            }
                        },
                        {}
                    )
                } else if (s == "S") {
                    // Handles the "S" action: after confirmation it reports the comment, and the
                    // dialog stays open.
                    QuestionDialog.show(
                        requireContext(),
                        getString(R.string.report_poi_comment_question),
                        getString(R.string.report),
                        getString(R.string.cancel),
                        R.color.red,
                        R.color.grey,
                        R.drawable.ic_delete,
                        R.drawable.ic_cancel,
                        { reportComment(data, dialog) },
                        {}
                    )
                }
            }
            rvComments.also {
                it.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                it.adapter = adapter
            }
        }

        // CALL BACK
        imgSend.setOnClickListener {
            // An empty input does nothing, so no request is sent.
            if (inputMessage.text.isNotEmpty()) {
                // On success the dialog closes and each matching POI's count goes up by one; for
                // example 2 becomes 3, and null becomes 1. The adapter is refreshed inside the
                // loop, once per match.
                sendComment(inputMessage.text.toString(), id) {
                    dialog.dismiss()
                    for (i in poiList.indices)
                        if (id == poiList[i].iMyPOI) {
                            poiList[i].iComment = (poiList[i].iComment ?: 0) + 1
                            adapter!!.updateData(poiList)
                        }
                }
                // The input is cleared as soon as the request starts, without waiting for the
                // server's answer.
                inputMessage.setText("")
            }
        }
        imgBack.setOnClickListener {
            dialog.dismiss()
        }
        // Checks isShowing before showing, and any exception from show is logged instead of
        // crashing.
        try {
            if (!dialog.isShowing) dialog.show()
        } catch (ex: Exception) {
            LogHelper.logger("Dialog Show EXP ==> $ex")
        }
    }

    /**
     * Parses the body as an ErrorModel. Session expiry restarts the app, bError shows the server
     * message or a generic one, and anything else shows the success toast.
     */
    internal fun reportComment(data: PoiCommentsListModel, dialog: Dialog) {
        LoadingDialog.show(requireContext())
        ApiInstance.api.reportPoiComment(
            PoiSpamModel(
                Constant.user.iUserManager_User,
                data.iMyPOI_LikeComment,
                Constant.user.strSession
            )
        ).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                LoadingDialog.hideLoading()
                if (!isAdded) return
                if (response.body().isNullOrEmpty()) App().errorToast(requireContext())
                else if (response.body() == "[]") App().errorToast(requireContext())
                else {
                    try {
                        val json = Gson()
                        val obj = json.fromJson<ErrorModel>(
                            response.body(),
                            object : TypeToken<ErrorModel>() {}.type
                        )
                        // Session expiry is checked first, so a body that is both expired and in
                        // error only restarts the app.
                        if (obj.ISSessionExpired == true) App.reStart(requireActivity())
                        else {
                            if (obj.bError == true) App().errorToast(
                                requireContext(),
                                obj.strError ?: getString(R.string.response_error)
                            )
                            else {
                                Toast.makeText(
                                    requireContext(),
                                    getString(R.string.response_ok),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    } catch (ex: Exception) {
                        // A body that is not valid ErrorModel JSON ends here with a generic error
                        // toast.
                        App().errorToast(requireContext())
                    }
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                // A network failure only hides the loading dialog; no message is shown.
                LoadingDialog.hideLoading()
            }
        })
    }

    /**
     * Reuses PoiSpamModel with the comment's id. callBack runs only from the first ErrorHandler
     * lambda, after the success toast, so the count change in openCommentDialog needs that path.
     */
    internal fun deleteComment(data: PoiCommentsListModel, callBack: () -> Unit) {
        LoadingDialog.show(requireContext())
        ApiInstance.api.deletePoiComment(
            PoiSpamModel(
                Constant.user.iUserManager_User,
                data.iMyPOI_LikeComment,
                Constant.user.strSession
            )
        ).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                LoadingDialog.hideLoading()
                if (!isAdded) return
                if (response.body().isNullOrEmpty()) App().errorToast(requireContext())
                else if (response.body() == "[]") App().errorToast(requireContext())
                else {
                    ErrorHandler(
                        requireActivity(),
                        requireContext()
                    ).stringResponse(
                        response.body()!!,
                        {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.response_ok),
                                Toast.LENGTH_SHORT
                            ).show()
                            callBack()
                        },
                        {}
                    )
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                LoadingDialog.hideLoading()
            }
        })
    }

    /**
     * Posts the message for the POI with the given id. The callBack is run only when the parsed
     * ErrorModel has bError not equal to true.
     */
    private fun sendComment(message: String, id: Int, callBack: () -> Unit) {
        LoadingDialog.show(requireContext())
        ApiInstance.api.submitPoiComment(
            PoiSaveCommentModel(
                Constant.user.iUserManager_User,
                Constant.user.strSession,
                message,
                id,
            )
        ).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                LoadingDialog.hideLoading()
                if (!isAdded) return
                // An empty or "[]" body is ignored: callBack is not run, so the dialog stays open
                // and the count is unchanged, though the input has already been cleared.
                if (!response.body().isNullOrEmpty() && response.body() != "[]") {
                    val json = Gson()
                    val obj = json.fromJson<ErrorModel>(
                        response.body(),
                        object : TypeToken<ErrorModel>() {}.type
                    )
                    if (obj.bError == true) {
                        Toast.makeText(
                            requireContext(),
                            obj.strError ?: getString(R.string.errorData),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // callBack runs before the toast, so the dialog closes and the list
                        // updates first.
                        callBack()
                        Toast.makeText(
                            requireContext(),
                            "نظر شما ثبت شد",
                            Toast.LENGTH_SHORT
                        ).show()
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

    private fun event() {
        // Back presses are routed through BackHelper with the view's lifecycle owner and lead to
        // navigateUp, the same action as the toolbar's back lambda.
        BackHelper().event(requireActivity(), viewLifecycleOwner) {
            findNavController().navigateUp()
        }
        binding.loRefresh.setOnRefreshListener {
            // Dropping the adapter makes the next load build a new one. The pull spinner is
            // stopped at once, and the progress shown during the reload is LoadingDialog instead.
            adapter = null
            getData()
            binding.loRefresh.isRefreshing = false
        }
    }
}
