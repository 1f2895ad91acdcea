/*
 * Fetches operator chat history, sends chat messages and resolves an address for a GeoCodingModel,
 * each through an asynchronous Retrofit call. Every request follows the same path: a public
 * loadData* method forwards to a private get* method. A non-null body is written to that request's
 * LiveData, and a null body or a failure calls RequestFailedHelper.whatHappened. None of the three
 * requests shows a loading dialog. History and send results are plain Strings, so the observer
 * does all parsing.
 */
package com.evmenix.shahrnikusers.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.model.GeoCodingModel
import com.evmenix.shahrnikusers.model.OperatorChatModel
import com.evmenix.shahrnikusers.model.OperatorChatSendModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OperatorChatViewModel: ViewModel() {
    /**
     * Whole chat history as one String. Each reload replaces it rather than appending to it.
     */
    private val liveData = MutableLiveData<String>()
    /**
     * Server reply to the last message sent. It is written only when the body is non-null.
     */
    private val liveDataSend = MutableLiveData<String>()
    private val liveDataAddress = MutableLiveData<GeoCodingModel>()

    fun loadData(context: Context, model: OperatorChatModel) {
        getData(context, model)
    }

    private fun getData(context: Context, model: OperatorChatModel) {
        ApiInstance.api.getOperatorChatHistory(model)
            .enqueue(object: Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    // Retrofit gives a null body for non-2xx statuses, which routes them to the
                    // failure helper.
                    if (response.body() != null)
                        liveData.value = response.body()
                    else
                        RequestFailedHelper.whatHappened(context)
                }

                override fun onFailure(call: Call<String>, t: Throwable) {
                    RequestFailedHelper.whatHappened(context)
                }
            })
    }

    fun observeLiveData(): LiveData<String> {
        return liveData
    }

    fun loadDataSend(context: Context, model: OperatorChatSendModel) {
        getDataSend(context, model)
    }

    private fun getDataSend(context: Context, model: OperatorChatSendModel) {
        // Sending does not refresh liveData. Showing the new message depends on the observer or on
        // another loadData call.
        ApiInstance.api.sendOperatorChatMessage(model)
            .enqueue(object: Callback<String>{
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    if (response.body() != null)
                        liveDataSend.value = response.body()
                    else
                        RequestFailedHelper.whatHappened(context)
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

    private fun getDataAddress(context: Context, model: GeoCodingModel) {
        // GeoCodingModel is both the request and the reply. The reply object, not the argument, is
        // what gets published.
        ApiInstance.api.getAddress(model)
            .enqueue(object: Callback<GeoCodingModel>{
                override fun onResponse(call: Call<GeoCodingModel>, response: Response<GeoCodingModel>) {
                    if (response.body() != null)
                        liveDataAddress.value = response.body()
                    else
                        RequestFailedHelper.whatHappened(context)
                }

                override fun onFailure(call: Call<GeoCodingModel>, t: Throwable) {
                    RequestFailedHelper.whatHappened(context)
                }
            })
    }

    fun observeLiveDataAddress(): LiveData<GeoCodingModel> {
        return liveDataAddress
    }
}
