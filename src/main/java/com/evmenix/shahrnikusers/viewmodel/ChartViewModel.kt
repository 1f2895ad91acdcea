/*
 * Fetches a biorhythm chart for the global Constant.user and publishes the server's raw string to
 * liveDataChart for the screen to observe. The LoadingDialog is shown before the request and
 * hidden in both callbacks, so it closes whether the call succeeds, returns a null body or fails.
 * The last two outcomes also go to RequestFailedHelper and leave the previous chart in place.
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

class ChartViewModel : ViewModel() {

    private val liveDataChart = MutableLiveData<String>()

    fun loadDataChart(context: Context) {
        getDataChart(context)
    }

    private fun getDataChart(context: Context) {
        LoadingDialog.show(context)
        ApiInstance.api.getBiorhythmChart(Constant.user).enqueue(object : Callback<String?> {

            override fun onResponse(call: Call<String?>, response: Response<String?>) {
                LoadingDialog.hideLoading()
                if (response.body() != null) {
                    liveDataChart.value = response.body()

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

    fun observeLiveDataChart(): LiveData<String> = liveDataChart
}
