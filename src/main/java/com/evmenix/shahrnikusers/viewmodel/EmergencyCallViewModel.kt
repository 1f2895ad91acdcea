/*
 * Requests the numbers without any user data and publishes the body text through liveData. A null
 * body, which includes non-2xx replies, or a failed call goes to RequestFailedHelper instead. Each
 * loadData call sends a new request.
 */
package com.evmenix.shahrnikusers.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.helper.RequestFailedHelper

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Loads the essential phone numbers and publishes the JSON text as it arrives.
 */
class EmergencyCallViewModel : ViewModel() {

    private val liveData = MutableLiveData<String>()

    fun loadData(context: Context) {
        ApiInstance.api.getEmergencyNumbers().enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                // Runs on the main thread under Retrofit on Android, so value can be set directly.
                if (response.body() != null) liveData.value = response.body()
                else RequestFailedHelper.whatHappened(context)
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                RequestFailedHelper.whatHappened(context)
            }
        })
    }

    fun observeLiveData(): LiveData<String> = liveData
}
