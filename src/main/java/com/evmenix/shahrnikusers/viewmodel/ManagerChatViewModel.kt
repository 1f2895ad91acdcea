/*
 * Drives a chat with a manager: it loads the message history, sends a message, turns a location
 * into an address and fetches a welcome message. Each operation is a public load method that
 * forwards to a private one and enqueues its Retrofit call. A non-null body goes into that
 * operation's own LiveData, while null bodies and failures are reported through
 * RequestFailedHelper. No loading dialog is shown, so the screen stays usable while requests run.
 * The four requests share no state and can be issued in any order; if the same one is issued again
 * before the first answers, observers see whichever response arrives last.
 */
package com.evmenix.shahrnikusers.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.model.CitizenMessageModel
import com.evmenix.shahrnikusers.model.GeoCodingModel
import com.evmenix.shahrnikusers.model.ManagerChatSendMessageModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ManagerChatViewModel: ViewModel() {

    /*global variables*/
    private var liveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Holds the server's reply to the most recent send; equal consecutive replies are still
     * delivered, because setting value notifies observers each time.
     */
    private var liveDataSend: MutableLiveData<String> = MutableLiveData()
    /**
     * The same GeoCodingModel type carries both the query sent and the address returned.
     */
    private var liveDataAddress: MutableLiveData<GeoCodingModel> = MutableLiveData()
    private var liveDataWelcome: MutableLiveData<String> = MutableLiveData()

    /*methods*/
    fun loadData(context: Context, model: CitizenMessageModel) {
        getData(context, model)
    }

    private fun getData(
        context: Context,
        citizenMessageModel: CitizenMessageModel
    ) {
        // Callbacks run after the request finishes, so the context passed in is still used at that
        // later point for the error report.
        ApiInstance.api.getManagerChatHistory(citizenMessageModel)
            .enqueue(object : Callback<String> {

            override fun onResponse(call: Call<String>, response: Response<String>) {
                // A non-2xx status gives a null body in Retrofit, so server errors and empty
                // replies both end up in RequestFailedHelper, with liveData left unchanged.
                if (response.body() != null) {
                    liveData.value = response.body()
                } else {
                    RequestFailedHelper.whatHappened(context)
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                RequestFailedHelper.whatHappened(context)
            }
        })
    }

    fun observeLiveData(): LiveData<String> {
        return liveData
    }

    fun loadDataSend(context: Context, model: ManagerChatSendMessageModel) {
        getDataSend(context, model)
    }

    private fun getDataSend(
        context: Context,
        managerChatSendMessageModel: ManagerChatSendMessageModel
    ) {
        ApiInstance.api.sendManagerChatMessage(managerChatSendMessageModel)
            .enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    if (response.body() != null) {
                        liveDataSend.value = response.body()
                    } else {
                        RequestFailedHelper.whatHappened(context)
                    }
                }

                override fun onFailure(call: Call<String>, t: Throwable) {
                    RequestFailedHelper.whatHappened(context)
                }
            })
    }

    fun observeLiveDataSend(): LiveData<String> {
        return liveDataSend
    }

    fun loadDataAddress(context: Context, model: GeoCodingModel) {
        getDataAddress(context, model)
    }

    private fun getDataAddress(context: Context, geoCodingModel: GeoCodingModel) {
        ApiInstance.api.getAddress(geoCodingModel)
            .enqueue(object : Callback<GeoCodingModel> {
                override fun onResponse(call: Call<GeoCodingModel>, response: Response<GeoCodingModel>) {
                    if (response.body() != null) {
                        liveDataAddress.value = response.body()
                    } else {
                        RequestFailedHelper.whatHappened(context)
                    }
                }

                override fun onFailure(call: Call<GeoCodingModel>, t: Throwable) {
                    RequestFailedHelper.whatHappened(context)
                }
            })
    }

    fun observeLiveDataAddress(): LiveData<GeoCodingModel> {
        return liveDataAddress
    }

    fun loadDataWelcome(context: Context, model: CitizenMessageModel) {
        getDataWelcome(context, model)
    }

    private fun getDataWelcome(
        context: Context,
        citizenMessageModel: CitizenMessageModel
    ) {
        // Uses the same CitizenMessageModel type as the history request, so one model built by the
        // caller can serve both calls.
        ApiInstance.api.getWelcomeMessage(citizenMessageModel)
            .enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    if (response.body() != null) {
                        liveDataWelcome.value = response.body()
                    } else {
                        RequestFailedHelper.whatHappened(context)
                    }
                }

                override fun onFailure(call: Call<String>, t: Throwable) {
                    RequestFailedHelper.whatHappened(context)
                }
            })
    }

    fun observeLiveDataWelcome(): LiveData<String> {
        return liveDataWelcome
    }

}
