/*
 * Fetches the dynamic form group list for the given request model and publishes the raw response
 * string, which observers read via observeLiveData. A null body, a body that is exactly "[]" or a
 * transport failure is routed to RequestFailedHelper.whatHappened instead, so observers receive
 * only bodies that pass both checks.
 */
package com.evmenix.shahrnikusers.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.model.DynamicFormBodyModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DynamicFormGroupListViewModel : ViewModel() {
    private val liveData = MutableLiveData<String>()
    fun loadData(context: Context, model: DynamicFormBodyModel) {
        getData(context, model)
    }

    private fun getData(context: Context, model: DynamicFormBodyModel) {
        ApiInstance.api.getDynamicFormGroupList(model).enqueue(object : Callback<String?> {
            override fun onResponse(call: Call<String?>, response: Response<String?>) {
                // The comparison is exact text: "[]" is rejected, but "[ ]" or "[]" followed by a
                // newline would be published as data.
                if (response.body() != null && response.body() != "[]") {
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
}
