/*
 * Runs three independent taxi requests, each returning a String body into its own LiveData:
 * sending a message, sending a location and fetching a live taxi list. Every public load method
 * delegates to a private getter, which shows the loading dialog, enqueues the Retrofit call and
 * hides the dialog in whichever callback runs. The message and location requests take a TaxiModel,
 * while the list request takes a TaxiSendModel. The Strings are not parsed here, so observers
 * receive them exactly as the API call delivers them.
 */
package com.evmenix.shahrnikusers.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.model.TaxiModel
import com.evmenix.shahrnikusers.model.TaxiSendModel
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TaxiLiveViewModel : ViewModel() {

    /**
     * Holds the String from the live taxi list request; only getData writes it.
     */
    private val liveData = MutableLiveData<String>()
    /**
     * Set only by the message request, so a message result never appears in the location or list
     * streams.
     */
    private val liveDataMessage = MutableLiveData<String>()
    /**
     * Set only by the location request.
     */
    private val liveDataLocation = MutableLiveData<String>()

    fun loadDataMessage(context: Context, model: TaxiModel) {
        getDataMessage(context, model)
    }

    private fun getDataMessage(context: Context, model: TaxiModel) {
        LoadingDialog.show(context)
        ApiInstance.api.taxiSendMessage(model).enqueue(object : Callback<String> {

            override fun onResponse(call: Call<String>, response: Response<String>) {
                LoadingDialog.hideLoading()
                if (response.body() != null) {
                    // A null body, including one from an error status, leaves liveDataMessage
                    // unchanged and goes to RequestFailedHelper instead.
                    liveDataMessage.value = response.body()
                } else {
                    RequestFailedHelper.whatHappened(context)
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                LoadingDialog.hideLoading()
                RequestFailedHelper.whatHappened(context)
            }

        })
    }

    fun observeLiveDataMessage(): LiveData<String> {
        return liveDataMessage
    }

    fun loadDataLocation(context: Context, model: TaxiModel) {
        getDataLocation(context, model)
    }

    private fun getDataLocation(context: Context, model: TaxiModel) {
        LoadingDialog.show(context)
        // Sends the same TaxiModel type as the message request but writes only liveDataLocation.
        ApiInstance.api.taxiSendLocation(model).enqueue(object : Callback<String> {

            override fun onResponse(call: Call<String>, response: Response<String>) {
                LoadingDialog.hideLoading()
                if (response.body() != null) {
                    liveDataLocation.value = response.body()
                } else {
                    RequestFailedHelper.whatHappened(context)
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                LoadingDialog.hideLoading()
                RequestFailedHelper.whatHappened(context)
            }

        })
    }

    fun observeLiveDataLocation(): LiveData<String> {
        return liveDataLocation
    }

    /**
     * Each call enqueues a fresh request, so when several overlap, liveData ends with whichever
     * response arrives last.
     */
    fun loadData(context: Context, model: TaxiSendModel) {
        getData(context, model)
    }

    private fun getData(context: Context, model: TaxiSendModel) {
        LoadingDialog.show(context)
        ApiInstance.api.getLiveTaxiList(model).enqueue(object : Callback<String> {

            override fun onResponse(call: Call<String>, response: Response<String>) {
                LoadingDialog.hideLoading()
                if (response.body() != null) {
                    liveData.value = response.body()
                } else {
                    RequestFailedHelper.whatHappened(context)
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                LoadingDialog.hideLoading()
                RequestFailedHelper.whatHappened(context)
            }

        })
    }

    fun observeLiveData(): LiveData<String> {
        return liveData
    }
}
