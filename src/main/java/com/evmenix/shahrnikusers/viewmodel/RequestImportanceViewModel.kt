/*
 * Fetches the list of request importance entries for Constant.user and exposes it through one
 * LiveData. No loading dialog is shown. Each call to loadData starts a new request, and the latest
 * successful list replaces the earlier one.
 */
package com.evmenix.shahrnikusers.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.model.RequestImportanceModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RequestImportanceViewModel : ViewModel() {
    private val liveData = MutableLiveData<List<RequestImportanceModel>>()

    fun loadData(context: Context) {
        getImportance(context)
    }

    private fun getImportance(context: Context) {
        ApiInstance.api.getRequestImportance(Constant.user)
            .enqueue(object : Callback<List<RequestImportanceModel>> {
                override fun onResponse(
                    call: Call<List<RequestImportanceModel>>,
                    response: Response<List<RequestImportanceModel>>
                ) {
                    // A null body, which Retrofit returns for a non-2xx status, is reported
                    // instead of clearing the current list, so observers keep the previous value.
                    if (response.body() != null) liveData.value = response.body()
                    else RequestFailedHelper.whatHappened(context)
                }

                override fun onFailure(call: Call<List<RequestImportanceModel>>, t: Throwable) {
                    RequestFailedHelper.whatHappened(context)
                }
            })
    }

    fun observeLiveData(): LiveData<List<RequestImportanceModel>> = liveData
}
