/*
 * Sends a GeoCodingModel request and publishes the GeoCodingModel parsed from the reply to
 * observers of observeLiveData. The same model type serves as both request and response. A null
 * body or a transport failure goes to RequestFailedHelper.whatHappened, and observers keep
 * whatever value they had before.
 */
package com.evmenix.shahrnikusers.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.model.GeoCodingModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetAddressViewModel : ViewModel() {
    /**
     * Holds the last parsed reply, which a new observer receives at once on attaching.
     */
    private val liveData = MutableLiveData<GeoCodingModel>()
    fun loadData(context: Context, model: GeoCodingModel) {
        getData(context, model)
    }

    private fun getData(context: Context, model: GeoCodingModel) {
        ApiInstance.api.getAddress(model)
            .enqueue(object : Callback<GeoCodingModel?> {
                override fun onResponse(
                    call: Call<GeoCodingModel?>,
                    response: Response<GeoCodingModel?>
                ) {
                    // Retrofit returns a null body for non-2xx replies, so only successful
                    // responses update observers.
                    if (response.body() != null) {
                        liveData.value = response.body()
                    } else {
                        RequestFailedHelper.whatHappened(context)
                    }
                }

                override fun onFailure(call: Call<GeoCodingModel?>, t: Throwable) {
                    RequestFailedHelper.whatHappened(context)
                }
            })
    }

    fun observeLiveData(): LiveData<GeoCodingModel> {
        return liveData
    }
}
