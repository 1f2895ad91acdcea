/*
 * Fetches the service center type list and publishes it through LiveData, with no loading dialog
 * around the request. loadData delegates to getData, which enqueues the Retrofit call. A non-null
 * list, even an empty one, becomes the value. A null body or a network failure goes to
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

class TourismListViewModel : ViewModel() {

    private val liveData = MutableLiveData<List<ServiceTypeModel>>()

    fun loadData(context: Context) {
        getData(context)
    }

    private fun getData(context: Context) {
        // Sends no arguments, so repeated calls ask for the same list again.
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
