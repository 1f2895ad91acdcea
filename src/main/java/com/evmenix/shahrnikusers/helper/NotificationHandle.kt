/*
 * Navigates for a notification type as soon as it is constructed. Cartable and News open their
 * screens through callback at once. ManagerChat and Requests open a list screen when no target id
 * is stored in Constant, or else fetch the user's data, look up the stored id and open the
 * matching detail. Fetches show the loading dialog until a response or failure arrives, and every
 * handled type clears Constant.notificationFor, while an unknown type does nothing. callback takes
 * a destination id, and callBack2 takes a destination id plus a Bundle.
 */
package com.evmenix.shahrnikusers.helper

import android.content.Context
import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.model.ManagerChatListModel
import com.evmenix.shahrnikusers.model.RequestModel
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * opens the screen that a notification points to
 */
class NotificationHandle(
    notif: String,
    context: Context,
    callback: (Int) -> Unit,
    callBack2: (Int, Bundle) -> Unit,
) {
    init {
        when (notif) {
            "Cartable" -> {
                callback.invoke(R.id.cartableFragment)
                Constant.notificationFor = ""
            }
            "News" -> {
                callback.invoke(R.id.newsFragment)
                Constant.notificationFor = ""
            }
            "ManagerChat" -> {
                // -1 means no particular room is stored, so only the list opens.
                if (Constant.roomId == -1) {
                    callback.invoke(R.id.managerChatListFragment)
                } else {
                    LoadingDialog.show(context)
                    ApiInstance.api.getManagerChatList(Constant.user)
                        .enqueue(object : Callback<String> {
                            override fun onResponse(call: Call<String>, response: Response<String>) {
                                if (response.body() != null) {
                                    // An empty JSON array is skipped without parsing, and the
                                    // dialog is just hidden.
                                    if (response.body() != "[]") {

                                        val chatListModel: List<ManagerChatListModel> =
                                            Gson().fromJson(
                                                response.body(),
                                                object :
                                                    TypeToken<List<ManagerChatListModel>>() {}.type
                                            )
                                        //we check all chats to find this chat to open
                                        chatListModel.forEach {
                                            // The notification's room is matched against each
                                            // chat's iMC_ActiveManager.
                                            if (it.iMC_ActiveManager == Constant.roomId) {
                                                // Reset to -1 so a later ManagerChat notification
                                                // with no room opens the list.
                                                Constant.roomId = -1
                                                val myBundle = Bundle()
                                                // The matched chat goes to the next screen as JSON
                                                // under the key data.
                                                myBundle.putString("data", Gson().toJson(it))
                                                LoadingDialog.hideLoading()
                                                callBack2.invoke(
                                                    R.id.managerChatFragment,
                                                    myBundle
                                                )
                                                // Leaves onResponse, so the loop stops at the first
                                                // match and the hide call after the loop does not
                                                // run.
                                                return
                                            }
                                        }
                                        // No chat matched: nothing opens, but the dialog goes.
                                        LoadingDialog.hideLoading()
                                    } else {
                                        LoadingDialog.hideLoading()
                                    }
                                } else {
                                    LoadingDialog.hideLoading()
                                }
                            }

                            // On network failure the dialog is hidden and nothing opens, and
                            // roomId stays set.
                            override fun onFailure(call: Call<String>, t: Throwable) {
                                LoadingDialog.hideLoading()
                            }

                        })
                }
                // Runs right after the request is queued, before any response, so the notification
                // is marked handled even if the lookup later fails or finds nothing.
                Constant.notificationFor = ""
            }
            "Requests" -> {
                if (Constant.iUserRequestNotif == -1) {
                    callback.invoke(R.id.allRequestListFragment)
                } else {
                    LoadingDialog.show(context)
                    // Here the converter yields a typed list, unlike the chat fetch, which parses
                    // a raw String with Gson.
                    ApiInstance.api.getUserAllRequest(Constant.user)
                        .enqueue(object: Callback<List<RequestModel>> {
                            override fun onResponse(
                                call: Call<List<RequestModel>>,
                                response: Response<List<RequestModel>>
                            ) {
                                if (response.body() != null){
                                    response.body()!!.forEach {
                                        // Unlike the chat branch, the loop keeps going after a
                                        // match, and the dialog is hidden again after the loop
                                        // whether or not one matched.
                                        if (it.iUserReqest == Constant.iUserRequestNotif){
                                            // The matched request reaches the detail screen
                                            // through Constant.requestDetail rather than a Bundle,
                                            // so it is set before navigating.
                                            Constant.requestDetail = it
                                            Constant.iUserRequestNotif = -1
                                            LoadingDialog.hideLoading()
                                            callback.invoke(R.id.requestDetailFragment)
                                        }
                                    }
                                    LoadingDialog.hideLoading()
                                } else {
                                    LoadingDialog.hideLoading()
                                }
                            }

                            override fun onFailure(
                                call: Call<List<RequestModel>>,
                                t: Throwable
                            ) {
                                LoadingDialog.hideLoading()
                            }

                        })
                }
                Constant.notificationFor = ""
            }
        }
    }
}
