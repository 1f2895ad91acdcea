/*
 * Fetches two string payloads for the current user, the biorhythm data and the biorhythm chart,
 * and exposes each one through its own read-only LiveData. Each public load method only hands off
 * to a private request method, which sends Constant.user and publishes the body on success. A null
 * body or a failure is passed to RequestFailedHelper instead. Only the chart request shows the
 * loading dialog; the data request runs without one.
 */
package com.evmenix.shahrnikusers.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BiorhythmViewModel : ViewModel() {
    /**
     * Stores the response string exactly as it arrived; no parsing happens in this class.
     */
    private var liveData = MutableLiveData<String>()

    fun loadData(context: Context) {
        getData(context)
    }

    private fun getData(context: Context) {
        ApiInstance.api.getBiorhythmData(Constant.user)
            .enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    if (response.body() != null) {
                        liveData.value = response.body()
                    } else {
                        RequestFailedHelper.whatHappened(context)
                    }
                }

                override fun onFailure(
                    call: Call<String>,
                    t: Throwable
                ) {
                    RequestFailedHelper.whatHappened(context)
                }
            })
    }

    fun observeLiveData(): LiveData<String> {
        return liveData
    }

    private var liveDataChart = MutableLiveData<String>()

    fun loadDataChart(context: Context) {
        getDataChart(context)
    }

    private fun getDataChart(context: Context) {
        // Both callbacks hide the dialog first, so it does not stay open after an empty body or a
        // failure.
        LoadingDialog.show(context)
        ApiInstance.api.getBiorhythmChart(Constant.user)
            .enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    LoadingDialog.hideLoading()
                    if (response.body() != null) {
                        liveDataChart.value = response.body()
                    } else {
                        RequestFailedHelper.whatHappened(context)
                    }
                }

                override fun onFailure(
                    call: Call<String>,
                    t: Throwable
                ) {
                    LoadingDialog.hideLoading()
                    RequestFailedHelper.whatHappened(context)
                }
            })
    }

    /**
     * Kept separate from observeLiveData, so a chart response never replaces the data string and
     * the data response never replaces the chart.
     */
    fun observeLiveDataChart(): LiveData<String> {
        return liveDataChart
    }

}
