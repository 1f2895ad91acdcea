/*
 * Loads the user's list of points of interest as a raw string and exposes it through LiveData.
 * loadData forwards the request model to getData, which enqueues getMyPoi without a loading
 * dialog. A non-null body is stored, and otherwise the failure is reported through
 * RequestFailedHelper with the caller's context.
 */
package com.evmenix.shahrnikusers.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.model.MyPoiListModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyPoiListViewModel: ViewModel() {

    /*global variables*/
    private var liveData: MutableLiveData<String> = MutableLiveData()

    /*methods*/
    fun loadData(context: Context, model: MyPoiListModel) {
        getData(context, model)
    }

    private fun getData(
        context: Context,
        myPoiListModel: MyPoiListModel
    ) {
        ApiInstance.api.getMyPoi(myPoiListModel)
            .enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    // Non-2xx replies have a null body, so they are reported and the previous list
                    // stays in liveData.
                    if (response.body() != null) {
                        liveData.value = response.body()
                    } else {
                        RequestFailedHelper.whatHappened(context)
                    }
                }

                override fun onFailure(call: Call<String>, t: Throwable) {
                    RequestFailedHelper.whatHappened(context)
                }

            })
    }

    /**
     * Observers registered after a successful load receive the last stored string immediately.
     */
    fun observeLiveData(): LiveData<String> {
        return liveData
    }

}
