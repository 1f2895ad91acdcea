/*
 * Retrieves the FAQ entries for the current user's city code and publishes them as List<FaqModel>
 * to observers of observeLiveData. A null body, which includes any non-2xx response, or a
 * transport failure goes to RequestFailedHelper.whatHappened instead.
 */
package com.evmenix.shahrnikusers.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.model.FaqModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FaqViewModel : ViewModel() {

    private val liveData = MutableLiveData<List<FaqModel>>()
    fun loadData(context: Context) {
        getData(context)
    }

    private fun getData(context: Context) {
        // The !! on strCityCode makes a stored city code a precondition; if it is null, a
        // NullPointerException is thrown before the request is enqueued.
        ApiInstance.api.getFaqList(Constant.user.strCityCode!!)
            .enqueue(object : Callback<List<FaqModel>?> {
                override fun onResponse(
                    call: Call<List<FaqModel>?>,
                    response: Response<List<FaqModel>?>
                ) {
                    if (response.body() != null) {
                        // An empty list passes the null check and is published as a normal result.
                        liveData.value = response.body()
                    } else {
                        RequestFailedHelper.whatHappened(context)
                    }
                }

                override fun onFailure(call: Call<List<FaqModel>?>, t: Throwable) {
                    RequestFailedHelper.whatHappened(context)
                }
            })
    }

    fun observeLiveData(): LiveData<List<FaqModel>> {
        return liveData
    }
}
