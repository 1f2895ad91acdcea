/*
 * Fetches the dynamic form list for the given request model and publishes the raw response string
 * to observers of observeLiveData. A null body, an exact "[]" body or a transport failure goes to
 * RequestFailedHelper.whatHappened instead, so an empty list never reaches the screen as data.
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

class DynamicFormListViewModel : ViewModel() {
    private val liveData = MutableLiveData<String>()
    fun loadData(context: Context, model: DynamicFormBodyModel) {
        getData(context, model)
    }

    private fun getData(context: Context, model: DynamicFormBodyModel) {
        ApiInstance.api.getDynamicFormList(model).enqueue(object : Callback<String?> {
            override fun onResponse(call: Call<String?>, response: Response<String?>) {
                // For example, a body of "[]" is sent to whatHappened, while "[{}]" passes and is
                // published unchanged.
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
