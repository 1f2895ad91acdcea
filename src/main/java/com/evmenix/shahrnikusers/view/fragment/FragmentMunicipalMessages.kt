/*
 * Loads a list of messages for Constant.user from the API and lets the user like or dislike each
 * one, read and manage its comments, and play, share or save its audio. onCreateView sets up the
 * toolbar, calls getDate to fetch and parse the list, and prepareRV builds a
 * MunicipalMessagesAdapter whose callback sends each action code to handleLike, getComments or
 * getVoice. Every request shows LoadingDialog before it is queued and hides it first in its
 * callbacks; most callbacks then stop if the fragment is no longer added. The list field is shared
 * state: like and comment responses change its items in place and hand them back to the adapter,
 * so counts change without a reload.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.adapter.EmojiAdapter
import com.evmenix.shahrnikusers.adapter.MunicipalMessageCommentAdapter
import com.evmenix.shahrnikusers.adapter.MunicipalMessagesAdapter
import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.data.App
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.databinding.FragmentMunicipalMessagesBinding
import com.evmenix.shahrnikusers.helper.BackHelper
import com.evmenix.shahrnikusers.helper.ErrorHandler
import com.evmenix.shahrnikusers.helper.LogHelper
import com.evmenix.shahrnikusers.helper.PermissionHelper
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.helper.ToolbarHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.ErrorModel
import com.evmenix.shahrnikusers.model.LikeDislikeModel
import com.evmenix.shahrnikusers.model.MunicipalMessageCommentModel
import com.evmenix.shahrnikusers.model.MunicipalMessagesModel
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog
import com.evmenix.shahrnikusers.view.dialog.PlayerDialog
import com.evmenix.shahrnikusers.view.dialog.QuestionDialog
import kotlin.random.Random
import java.io.File
import java.io.FileOutputStream
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Screen fragment that keeps the parsed messages and the adapter showing them, so later network
 * callbacks can update single rows.
 */
class FragmentMunicipalMessages : Fragment() {

    /**
     * Assigned in onCreateView; as a lateinit it throws if read before the view is inflated.
     */
    lateinit var binding: FragmentMunicipalMessagesBinding

    /**
     * Replaced on each successful load in getDate and given to the adapter by prepareRV; the like
     * and comment handlers change its items in place, so the list and the adapter's rows stay the
     * same objects.
     */
    var list: List<MunicipalMessagesModel> = ArrayList()
    /**
     * Null until the first non-empty load reaches prepareRV; later handlers reach it with ?. in
     * some places and !! in others.
     */
    var adapter: MunicipalMessagesAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment returns the root itself and the framework
        // attaches it.
        binding = FragmentMunicipalMessagesBinding.inflate(inflater, container, false)

        setToolbar()
        // Passes UrlHelper.getFirstHelp the same value, 87, that the toolbar's help action passes
        // to UrlHelper.getHelp.
        UrlHelper.getFirstHelp(requireContext(), 87)
        getDate()
        // Registers back handling and pull-to-refresh only after the first load has been started.
        event()

        return binding.root
    }

    private fun setToolbar() {
        // The first lambda navigates up, the second opens help through UrlHelper.getHelp, and the
        // third does nothing.
        ToolbarHelper(requireActivity(), requireContext()).setUp(
            showToolbar = true,
            showMenu = false,
            title = getString(R.string.municipal_messages),
            secondIcon = null,
            {
                findNavController().navigateUp()
            },
            {
                UrlHelper.getHelp(requireContext(), 87)
            },
            {

            }
        )
    }

    /**
     * Both views are hidden before the request, so old rows never show while loading. An empty or
     * null body gives a generic error toast, a body of exactly "[]" gives a no_data toast with
     * both views left hidden, and any other body goes through ErrorHandler.stringResponse, whose
     * okCallBack parses the JSON into list.
     */
    private fun getDate() {
        binding.txtNoData.visibility = View.GONE
        binding.rvData.visibility = View.GONE

        LoadingDialog.show(requireContext())
        ApiInstance.api.getMunicipalMessages(Constant.user).enqueue(object :
            Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                LoadingDialog.hideLoading()
                // The loading dialog is hidden before this check so it is not left on screen;
                // after that, requireContext would throw once the fragment is detached.
                if (!isAdded) return

                if (response.body().isNullOrEmpty()) {
                    App().errorToast(requireContext())
                } else if (response.body() == "[]") {
                    App().errorToast(requireContext(), getString(R.string.no_data))
                } else {
                    ErrorHandler(requireActivity(), requireContext()).stringResponse(
                        response.body()!!,
                        errorCallBack = {

                        },
                        okCallBack = {
                            list = Gson().fromJson(
                                response.body()!!,
                                object : TypeToken<List<MunicipalMessagesModel>>() {}.type
                            )

                            if (list.isEmpty()) {
                                // Reached when the body was not the literal "[]" but the parsed
                                // list still has no items; this is the only path that shows
                                // txtNoData after a load.
                                binding.txtNoData.visibility = View.VISIBLE
                                binding.rvData.visibility = View.GONE
                            } else {
                                // Builds a new adapter on each successful load instead of updating
                                // the old one.
                                prepareRV(list)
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
     * Maps the adapter's action codes: "L" and "DL" go to handleLike, "C" opens comments, and "P",
     * "D" and "S" fetch the audio and then play, save or share it.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun prepareRV(list: List<MunicipalMessagesModel>) {
        // The adapter gets the same list object as the field, so later in-place changes to items
        // are seen by it.
        adapter = MunicipalMessagesAdapter(requireContext(), list,

            callBack = { data: MunicipalMessagesModel, doWhat: String ->
                when (doWhat) {
                    "L" -> {
                        //like
                        handleLike(data, "L")
                    }

                    "DL" -> {
                        //dislike
                        handleLike(data, "DL")
                    }

                    "C" -> {
                        //show comments
                        getComments(data)
                    }

                    "P" -> {
                        //play voice
                        getVoice(data, "P")

                    }

                    "D" -> {
                        //save voice
                        getVoice(data, "D")
                    }

                    "S" -> {
                        //Share voice
                        getVoice(data, "S")
                    }
                }
            }
        )

        binding.txtNoData.visibility = View.GONE
        binding.rvData.visibility = View.VISIBLE
        binding.rvData.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )

        // Keeps up to 100 off-screen item views bound, so scrolling back does not rebind them.
        binding.rvData.setItemViewCacheSize(100)
        // Tells RecyclerView that content changes do not change its own size, so it can skip
        // relayout on updates.
        binding.rvData.setHasFixedSize(true)
        binding.rvData.adapter = adapter

    }

    /**
     * Requests the comments for one message, using the message id and the user's id and session. A
     * body of "[]" still opens the dialog with an empty list, so the first comment can be posted;
     * an empty or null body shows a toast and opens no dialog.
     */
    private fun getComments(data: MunicipalMessagesModel) {
        LoadingDialog.show(requireContext())

        ApiInstance.api.getMunicipalMessageCommentList(
            MunicipalMessagesModel(
                iORGVoiceMessages = data.iORGVoiceMessages,
                iUserManager_User = Constant.user.iUserManager_User,
                strSession = Constant.user.strSession
            )
        ).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                LoadingDialog.hideLoading()
                if (!isAdded) return
                if (response.body().isNullOrEmpty()) App().errorToast(requireContext())
                else if (response.body() == "[]") openDialogComment(ArrayList(), data)
                else {

                    // Only a response that ErrorHandler accepts is parsed into comments and shown;
                    // its errorCallBack does nothing here.
                    ErrorHandler(requireActivity(), requireContext()).stringResponse(
                        response.body()!!,
                        errorCallBack = {
                        },
                        okCallBack = {
                            val comments: List<MunicipalMessageCommentModel> = Gson().fromJson(
                                response.body()!!,
                                object : TypeToken<List<MunicipalMessageCommentModel>>() {}.type
                            )

                            openDialogComment(comments, data)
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
     * Builds a new full-screen comment dialog on each call. data is the message the comments
     * belong to; it is used when posting and when updating that message's comment count in list.
     */
    fun openDialogComment(
        commentList: List<MunicipalMessageCommentModel>,
        data: MunicipalMessagesModel
    ) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_poi_comment)
        // A transparent background plus MATCH_PARENT on both sides makes the layout fill the
        // window with no dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.window!!.setWindowAnimations(R.style.dialogAnimation)
        dialog.setCancelable(true)
        val inputMessage = dialog.findViewById<EditText>(R.id.inputMessage)
        val imgSend = dialog.findViewById<ImageView>(R.id.imgSend)
        val rvData = dialog.findViewById<RecyclerView>(R.id.rvData)
        val txtNoData = dialog.findViewById<TextView>(R.id.txtNoData)
        val title = dialog.findViewById<TextView>(R.id.title)
        val imgBack = dialog.findViewById<ImageView>(R.id.imgBack)
        val rvEmoji = dialog.findViewById<RecyclerView>(R.id.rvEmoji)
        // Four integer values go to EmojiAdapter; the picked value is turned into text by
        // StringHelper.unicode2String and inserted at the cursor with a space on each side.
        val emojiList = ArrayList<Int>()
        emojiList.add(0x1F64F)
        emojiList.add(0x1F44D)
        emojiList.add(0x1F633)
        emojiList.add(0x1F339)
        rvEmoji.adapter = EmojiAdapter(emojiList, callBack = {
            val cursorPosition = inputMessage.selectionStart
            inputMessage.text.insert(cursorPosition, " " + StringHelper.unicode2String(it) + " ")
        })

        // Shows the count of loaded comments in the title, e.g. three comments give the title text
        // followed by " (3)".
        title.text = "${getString(R.string.comments_poi)} (${commentList.size})"
        if (commentList.isEmpty()) {
            txtNoData.visibility = View.VISIBLE
            rvData.visibility = View.GONE
        } else {
            txtNoData.visibility = View.GONE
            rvData.visibility = View.VISIBLE
            // In this callback the lambda parameter data is the comment and hides the outer
            // message data; "D" asks before deleting and "S" asks before reporting.
            val commentAdapter = MunicipalMessageCommentAdapter(commentList,
                callBack = { data: MunicipalMessageCommentModel, doWhat: String ->
                    if (doWhat == "D") {
                        // After the user confirms, deleteComment runs; its callback lowers the
                        // count of the matching message and closes the whole comment dialog.
                        QuestionDialog.show(
                            requireContext(),
                            getString(R.string.delete_poi_comment_question),
                            getString(R.string.delete),
                            getString(R.string.cancel),
                            R.color.red,
                            R.color.grey,
                            R.drawable.ic_delete,
                            R.drawable.ic_cancel,
                            onClickSubmit = {
                                deleteComment(data, callBack = {
                                    // decrease the comment count of the related message
                                    for (item in list.indices) {
                                        // Matches by the comment's own iORGVoiceMessages, because
                                        // data here refers to the comment, not the message.
                                        if (list[item].iORGVoiceMessages == data.iORGVoiceMessages) {
                                            // A count of 5 becomes 4; a null count is treated as
                                            // 1, so it becomes 0.
                                            list[item].iComment = (list[item].iComment ?: 1) - 1
                                        }
                                    }
                                    adapter?.updateData(list)
                                    dialog.dismiss()
                                })
                            },
                            onClickCancel = {

                            }
                        )
                    } else if (doWhat == "S") {
                        // Reporting uses the same red and delete-icon styling as deleting; on
                        // confirm only reportComment runs, and the comment dialog stays open.
                        QuestionDialog.show(
                            requireContext(),
                            getString(R.string.report_poi_comment_question),
                            getString(R.string.report),
                            getString(R.string.cancel),
                            R.color.red,
                            R.color.grey,
                            R.drawable.ic_delete,
                            R.drawable.ic_cancel,
                            onClickSubmit = {
                                reportComment(data)
                            },
                            onClickCancel = {

                            }
                        )
                    }
                })
            // The layout manager and adapter are set only when comments exist; with no comments
            // the list view stays hidden.
            rvData.layoutManager = LinearLayoutManager(
                requireContext(), LinearLayoutManager.VERTICAL, false
            )
            rvData.adapter = commentAdapter
        }

        // Empty input is ignored. A message with no id is posted with id 0. On success the dialog
        // closes and the matching message's comment count goes up.
        imgSend.setOnClickListener {
            if (inputMessage.text.isNullOrEmpty()) return@setOnClickListener
            sendComment(inputMessage.text.toString(), data.iORGVoiceMessages ?: 0, callBack = {
                dialog.dismiss()
                for (item in list.indices) {
                    if (data.iORGVoiceMessages == list[item].iORGVoiceMessages) {
                        // A null count becomes 1 and 7 becomes 8; updateData runs once for each
                        // matching item.
                        list[item].iComment = list[item].iComment.let { if (it == null) 0 + 1 else it + 1 }
                        adapter!!.updateData(list)
                    }
                }
            })

            // The input is cleared as soon as the request is queued, not after the server accepts
            // it.
            inputMessage.setText("")
        }

        imgBack.setOnClickListener {
            dialog.dismiss()
        }

        // Showing can throw, for example once the host window is gone; the exception is only
        // logged through LogHelper.
        try {
            if (!dialog.isShowing) dialog.show()
        } catch (e: Exception) {
            LogHelper.logger("Dialog Show EXP ==> $e")
        }
    }

    /**
     * Reports a comment by its iLikeDisLikeComment id. The body is parsed straight into ErrorModel
     * rather than through ErrorHandler: an expired session restarts the app, bError shows strError
     * or response_error, anything else shows response_ok, and a parse failure gives a generic
     * error toast.
     */
    fun reportComment(data: MunicipalMessageCommentModel) {
        LoadingDialog.show(requireContext())
        ApiInstance.api.municipalMessageCommentSpam(
            MunicipalMessageCommentModel(
                iUserManager_User = Constant.user.iUserManager_User,
                strSession = Constant.user.strSession,
                iLikeDisLikeComment = data.iLikeDisLikeComment
            )
        ).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                LoadingDialog.hideLoading()
                if (!isAdded) return
                if (response.body().isNullOrEmpty()) App().errorToast(requireContext())
                else if (response.body() == "[]") App().errorToast(requireContext())
                else {
                    try {
                        // The TypeToken is for a single ErrorModel, so a JSON array body makes
                        // Gson throw and lands in the catch below.
                        val error = Gson().fromJson(
                            response.body()!!,
                            object : TypeToken<ErrorModel>() {}.type
                        ) as ErrorModel

                        if (error.ISSessionExpired == true) {
                            App.reStart(requireActivity())
                        } else if (error.bError == true) {
                            App().errorToast(
                                requireContext(),
                                error.strError ?: getString(R.string.response_error)
                            )
                        } else {
                            //report successfully
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.response_ok),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } catch (e: Exception) {
                        App().errorToast(requireContext())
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
     * Deletes a comment by its iLikeDisLikeComment id. The response_ok toast and callBack run from
     * ErrorHandler.stringResponse's errorCallBack; its okCallBack does nothing, and an empty or
     * "[]" body only shows an error toast.
     */
    fun deleteComment(data: MunicipalMessageCommentModel, callBack: () -> Unit) {
        LoadingDialog.show(requireContext())
        ApiInstance.api.municipalMessageCommentDelete(
            MunicipalMessageCommentModel(
                iUserManager_User = Constant.user.iUserManager_User,
                strSession = Constant.user.strSession,
                iLikeDisLikeComment = data.iLikeDisLikeComment
            )
        ).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                LoadingDialog.hideLoading()
                if (!isAdded) return
                if (response.body().isNullOrEmpty()) App().errorToast(requireContext())
                else if (response.body() == "[]") App().errorToast(requireContext())
                else {
                    ErrorHandler(requireActivity(), requireContext()).stringResponse(
                        response.body()!!,
                        errorCallBack = {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.response_ok),
                                Toast.LENGTH_SHORT
                            ).show()
                            callBack.invoke()
                        },
                        okCallBack = {

                        }
                    )
                }

            }

            // On a network failure only the loading dialog is hidden; no message is shown and
            // callBack does not run.
            override fun onFailure(call: Call<String>, t: Throwable) {
                LoadingDialog.hideLoading()

            }
        })
    }

    /**
     * Posts a new comment for message iMessage. An empty or "[]" body does nothing, so callBack
     * does not run and the dialog stays open. Otherwise the body is read as ErrorModel: bError
     * shows strError or errorData, and any other result runs callBack before the fixed
     * confirmation toast.
     */
    private fun sendComment(message: String, iMessage: Int, callBack: () -> Unit) {
        LoadingDialog.show(requireContext())
        ApiInstance.api.municipalMessageCommentSave(
            MunicipalMessageCommentModel(
                iUserManager_User = Constant.user.iUserManager_User,
                strSession = Constant.user.strSession,
                strComment = message,
                iORGVoiceMessages = iMessage
            )
        ).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                LoadingDialog.hideLoading()
                if (!isAdded) return
                if (response.body().isNullOrEmpty()) {
                    //nothing
                } else if (response.body() == "[]") {
                    //nothing
                } else {
                    val result = Gson().fromJson(
                        response.body()!!,
                        object : TypeToken<ErrorModel>() {}.type
                    ) as ErrorModel

                    if (result.bError == true) {
                        Toast.makeText(
                            requireContext(),
                            result.strError ?: getString(R.string.errorData),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        callBack.invoke()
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

    /**
     * L and DL each send a flag that is true only if the user has not already done that action:
     * liking a message with bLiked 0 sends bLike true, and liking one with bLiked 1 sends both
     * flags false. The other flag is always false.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun handleLike(data: MunicipalMessagesModel, doWhat: String) {
        LoadingDialog.show(requireContext())
        var canLike = false
        var canDislike = false

        if (doWhat == "L") {
            //like
            canLike = data.bLiked == 0 //user can like it if bLiked is 0
        } else if (doWhat == "DL") {
            //dislike
            canDislike = data.bDisLiked == 0 //user can dislike if bDisLiked is 0
        }


        // The request holds the message id, the user's credentials and the two computed flags.
        ApiInstance.api.doLikeDislikeMunicipalMessage(
            LikeDislikeModel(
                iUserManager_User = Constant.user.iUserManager_User,
                strSession = Constant.user.strSession,
                iORGVoiceMessages = data.iORGVoiceMessages,
                bDisLike = canDislike,
                bLike = canLike
            )
        ).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                LoadingDialog.hideLoading()
                if (!isAdded) return

                if (response.body().isNullOrEmpty()) {
                    App().errorToast(requireContext())
                } else if (response.body() == "[]") {
                    App().errorToast(requireContext(), getString(R.string.no_data))
                } else {
                    // On success the body is parsed as a list and only its first element is used
                    // as the message's new state.
                    ErrorHandler(requireActivity(), requireContext()).stringResponse(
                        response.body()!!,
                        errorCallBack = {},
                        okCallBack = {
                            val responseModel: MutableList<MunicipalMessagesModel> =
                                Gson().fromJson(
                                    response.body()!!,
                                    object : TypeToken<MutableList<MunicipalMessagesModel>>() {}.type
                                )
                            val model = responseModel[0]

                            for (item in list) {
                                if (item.iORGVoiceMessages == model.iORGVoiceMessages) {
                                    // The server's counts replace the local ones, with a null
                                    // count becoming 0. The local flags come from what was sent,
                                    // so a like also clears bDisLiked.
                                    item.iLike = model.iLike ?: 0
                                    item.iDisLike = model.iDisLike ?: 0
                                    item.bLiked = if (canLike) 1 else 0
                                    item.bDisLiked = if (canDislike) 1 else 0
                                    // Only the first item with a matching id is updated before the
                                    // loop stops.
                                    adapter?.update()
                                    break
                                }
                            }
                        }
                    )

                }

            }

            // A network failure only hides the loading dialog; the row keeps its old state.
            override fun onFailure(call: Call<String>, t: Throwable) {
                LoadingDialog.hideLoading()

            }
        })


    }


    /**
     * Fetches the audio anew on every play, save or share. Unlike the other handlers, a null body
     * gives a generic error toast, while an empty or "[]" body gives no_data. After ErrorHandler
     * accepts the body, it is passed unchanged to the chosen action.
     */
    private fun getVoice(data: MunicipalMessagesModel, doWhat: String) {
        LoadingDialog.show(requireContext())
        ApiInstance.api.getMunicipalMessageVoice(
            MunicipalMessagesModel(
                iORGVoiceMessages = data.iORGVoiceMessages,
                iUserManager_User = Constant.user.iUserManager_User,
                strSession = Constant.user.strSession
            )
        ).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                LoadingDialog.hideLoading()
                if (!isAdded) return

                if (response.body() == null) {
                    App().errorToast(requireContext())
                } else if (response.body()!!.isEmpty() || response.body() == "[]") {
                    App().errorToast(requireContext(), getString(R.string.no_data))
                } else {
                    ErrorHandler(requireActivity(), requireContext()).stringResponse(
                        response.body()!!,
                        errorCallBack = {},
                        okCallBack = {
                            when (doWhat) {
                                "P" -> {
                                    // PlayerDialog gets the response string as it is; shareVoice
                                    // and saveVoice decode the same string as Base64.
                                    PlayerDialog.show(requireContext(), response.body()!!)
                                }

                                "S" -> {
                                    shareVoice(response.body()!!, data)
                                }

                                "D" -> {
                                    // When the message has no id, -100 is passed as id.
                                    saveVoice(response.body()!!, data.iORGVoiceMessages ?: -100)
                                }
                            }
                        }
                    )

                }

            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                LoadingDialog.hideLoading()

            }
        })
    }

    /**
     * Decodes the Base64 audio into the cache directory and shares it through a chooser. The file
     * name is built from strDate and strTime: "Y/M/D" and "H:M" give "Y-M-D-H-M-shahrnik.mp3".
     * strDate must split into at least three parts and strTime into at least two, or the indexing
     * throws.
     */
    fun shareVoice(b64: String, data: MunicipalMessagesModel) {
        val decode = Base64.decode(b64, Base64.DEFAULT)
        val date = if (data.strDate == null) "1500/01/01".split("/")
        else data.strDate!!.split("/")
        val date2 = "${date[0]}-${date[1]}-${date[2]}"
        val time = if (data.strTime == null) "00:00".split(":")
        else data.strTime!!.split(":")
        val time2 = "${time[0]}-${time[1]}"
        // Two messages with the same date and time write to the same cache file, so the later
        // share overwrites the earlier file.
        val filePath = File(requireContext().cacheDir, "${date2}-${time2}-shahrnik" + ".mp3")
        filePath.writeBytes(decode)
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "audio/mp3"
        // The authority string must match a FileProvider declared in the manifest, or
        // getUriForFile throws.
        shareIntent.putExtra(
            Intent.EXTRA_STREAM,
            FileProvider.getUriForFile(
                requireContext(),
                "com.evmenix.shahrnikusers.fileProvider",
                filePath
            )
        )
        // Lets the receiving app read the content URI without storage permission of its own.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        requireContext().getString(R.string.get_it_from_store)
        Constant.playStore_link
        requireContext().getString(R.string.get_it_from_bazaar)
        Constant.bazaar_link

        // A fixed caption is sent along with the audio stream.
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            "بازنشر شده از برنامه شهرنیک\n"
        )
        requireContext().startActivity(
            Intent.createChooser(
                shareIntent,
                "Share audio file"
            )
        )
    }

    /**
     * Runs only after PermissionHelper reports "OK"; any other result shows a denial toast. Writes
     * the decoded audio into Music/ShahrNik in public storage and broadcasts a media scan so media
     * apps can list the file. Any exception while decoding or writing shows a failure toast.
     */
    fun saveVoice(data: String, id: Int) {
        PermissionHelper.getFilePermission(
            requireContext(),
            requireActivity(),
            callBack = {
                if (it == "OK") {
                    try {
                        val decode = Base64.decode(data, Base64.DEFAULT)
                        val dir = File(
                            Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_MUSIC
                            ), "ShahrNik"
                        )
                        // mkdirs also creates any missing parent directories.
                        if (!dir.exists()) {
                            dir.mkdirs()
                        }
                        // The name comes from Random.nextInt, so it can be negative, e.g.
                        // "-42.mp3"; if two names collide, the older file is overwritten.
                        val fileName = "${Random.nextInt()}.mp3"
                        val file = File(dir, fileName)
                        val outPutStream = FileOutputStream(file)
                        // use closes the stream even if the write throws.
                        outPutStream.use { it.write(decode) }

                        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                        val contentUri = Uri.fromFile(file)
                        intent.data = contentUri
                        requireActivity().sendBroadcast(intent)

                        Toast.makeText(context, "با موفقیت ذخیره شد", Toast.LENGTH_SHORT)
                            .show()
                    } catch (e: Exception) {
                        Toast.makeText(
                            context,
                            "فایل ذخیره نشد. مجددا تلاش کنید",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Toast.makeText(
                        requireContext(),
                        "دسترسی را تایید نکردید",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        )
    }

    /**
     * The back handler is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
     */
    private fun event() {
        BackHelper().event(requireActivity(), viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        binding.refresh.setOnRefreshListener {
            // The refresh spinner is stopped at once; while reloading, LoadingDialog shows
            // progress instead.
            binding.refresh.isRefreshing = false
            getDate()
        }

    }
}
