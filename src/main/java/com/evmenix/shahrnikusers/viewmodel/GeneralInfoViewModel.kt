/*
 * Posts a GeneralInfoModel request and publishes the raw string reply to observers of
 * observeLiveData. A null body or a transport failure goes to RequestFailedHelper.whatHappened.
 * Unlike the dynamic-form list screens, a "[]" body is published here.
 */
package com.evmenix.shahrnikusers.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.model.GeneralInfoModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GeneralInfoViewModel : ViewModel() {
    /**
     * Keeps only the most recent reply, so a repeated load overwrites the earlier value.
     */
    private val liveData = MutableLiveData<String>()
    fun loadData(context: Context, model: GeneralInfoModel) {
        getData(context, model)
    }

    private fun getData(context: Context, model: GeneralInfoModel) {
        ApiInstance.api.getGeneralInfoList(model).enqueue(object : Callback<String?> {
            override fun onResponse(call: Call<String?>, response: Response<String?>) {
                // A null body, which covers any non-2xx status, is reported as a failure rather
                // than published.
                if (response.body() != null) {
                    liveData.value = response.body()
                } else {
                    RequestFailedHelper.whatHappened(context)
                }
            }

            override fun onFailure(call: Call<String?>, t: Throwable) {
                RequestFailedHelper.whatHappened(context)
            }
        })
    }

    fun observeLiveData(): LiveData<String> {
        return liveData
    }

    fun clearLiveData() {
    }
}
