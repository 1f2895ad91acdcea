/*
 * Fetches live bus data for four views (busses per station, busses per line, the initial data and
 * station info), publishing each raw string body into its own LiveData. Each public load method
 * forwards to a private method that enqueues an asynchronous Retrofit call, and the screen
 * receives the result through the matching observe method. A null body or a transport failure
 * never touches the LiveData and instead hands the context to RequestFailedHelper. Only the
 * initial-data and station-info requests show the shared LoadingDialog, and both hide it on every
 * outcome.
 */
package com.evmenix.shahrnikusers.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.model.BusLiveSendModel
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BusLiveViewModel : ViewModel() {

    /**
     * Each field is written only from its own request callback, so the four results never
     * overwrite one another, and a failed call leaves the last published value in place.
     */
    private val liveDataAllData = MutableLiveData<String>()
    private val liveDataBussesForLine = MutableLiveData<String>()
    private val liveDataBussesForStation = MutableLiveData<String>()
    private val liveDataStationInfo = MutableLiveData<String>()

    fun loadDataBussesForStation(context: Context, model: BusLiveSendModel) {
        getDataBussesForStation(context, model)
    }


    /**
     * Runs without a loading dialog, so the screen shows no progress while this request is in
     * flight.
     */
    private fun getDataBussesForStation(context: Context, model: BusLiveSendModel) {
        ApiInstance.api.getBussesForStation(model).enqueue(object : Callback<String?> {

            override fun onResponse(call: Call<String?>, response: Response<String?>) {
                // Retrofit returns a null body for non-2xx responses, so an HTTP error such as 404
                // reaches the else branch instead of publishing anything.
                if (response.body() != null) {
                    liveDataBussesForStation.value = response.body()
                } else {
                    RequestFailedHelper.whatHappened(context)
                }
            }

            override fun onFailure(call: Call<String?>, t: Throwable) {
                RequestFailedHelper.whatHappened(context)
            }
        })

    }

    fun observeLiveDataBussesForStation(): LiveData<String> = liveDataBussesForStation
    fun loadDataBussesForLine(context: Context, model: BusLiveSendModel) {
        getDataBussesForLine(context, model)
    }


    private fun getDataBussesForLine(context: Context, model: BusLiveSendModel) {
        ApiInstance.api.getBussesForLine(model).enqueue(object : Callback<String?> {

            override fun onResponse(call: Call<String?>, response: Response<String?>) {
                if (response.body() != null) {
                    liveDataBussesForLine.value = response.body()
                } else {
                    RequestFailedHelper.whatHappened(context)
                }
            }

            override fun onFailure(call: Call<String?>, t: Throwable) {
                RequestFailedHelper.whatHappened(context)
            }
        })

    }

    fun observeLiveDataBussesForLine(): LiveData<String> = liveDataBussesForLine

    fun loadData(context: Context, model: BusLiveSendModel) {
        getData(context, model)
    }


    /**
     * The dialog is shown before the call is enqueued so it covers the whole request, and both
     * callbacks hide it first so neither success nor failure leaves it on screen.
     */
    private fun getData(context: Context, model: BusLiveSendModel) {
        LoadingDialog.show(context)
        ApiInstance.api.getFirstData(model).enqueue(object : Callback<String?> {
            override fun onResponse(call: Call<String?>, response: Response<String?>) {
                LoadingDialog.hideLoading()
                if (response.body() != null) {
                    liveDataAllData.value = response.body()
                } else {
                    RequestFailedHelper.whatHappened(context)
                }
            }

            override fun onFailure(call: Call<String?>, t: Throwable) {
                LoadingDialog.hideLoading()
                RequestFailedHelper.whatHappened(context)
            }
        })

    }

    fun observeLiveDataAllData(): LiveData<String> = liveDataAllData

    fun loadDataStationInfo(context: Context, model: BusLiveSendModel) {
        getDataStationInfo(context, model)
    }


    private fun getDataStationInfo(context: Context, model: BusLiveSendModel) {
        LoadingDialog.show(context)
        // Uses the getFirstData endpoint, as getData does, but the result is published only to
        // liveDataStationInfo, so observers of getData never see it.
        ApiInstance.api.getFirstData(model).enqueue(object : Callback<String?> {
            override fun onResponse(call: Call<String?>, response: Response<String?>) {
                LoadingDialog.hideLoading()
                if (response.body() != null) {
                    liveDataStationInfo.value = response.body()
                } else {
                    RequestFailedHelper.whatHappened(context)
                }
            }

            override fun onFailure(call: Call<String?>, t: Throwable) {
                LoadingDialog.hideLoading()
                RequestFailedHelper.whatHappened(context)
            }
        })

    }

    fun observeLiveDataStationInfo(): LiveData<String> = liveDataStationInfo
}
