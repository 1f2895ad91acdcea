/*
 * Requests the service center types through the same getServiceCenterType call and publishes the
 * result as LiveData, without a loading dialog. loadData only forwards to getData. The enqueued
 * callback sets the list when the body is non-null. Otherwise, or on a network failure, it calls
 * RequestFailedHelper.
 */
package com.evmenix.shahrnikusers.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.model.ServiceTypeModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UrgentViewModel : ViewModel() {

    /**
     * Keeps the last list received and has no value until the first successful response.
     */
    private val liveData = MutableLiveData<List<ServiceTypeModel>>()

    fun loadData(context: Context) {
        getData(context)
    }

    private fun getData(context: Context) {
        ApiInstance.api.getServiceCenterType().enqueue(object : Callback<List<ServiceTypeModel>> {

            override fun onResponse(call: Call<List<ServiceTypeModel>>, response: Response<List<ServiceTypeModel>>) {
                if (response.body() != null) {
                    liveData.value = response.body()
                } else {
                    RequestFailedHelper.whatHappened(context)
                }
            }

            override fun onFailure(call: Call<List<ServiceTypeModel>>, t: Throwable) {
                RequestFailedHelper.whatHappened(context)
            }

        })
    }

    fun observeLiveData(): LiveData<List<ServiceTypeModel>> {
        return liveData
    }
}
