/*
 * Fetches the requests with Constant.user and publishes them as a mutable list through liveData. A
 * null body, as for non-2xx replies, or a failed call goes to RequestFailedHelper and publishes
 * nothing. Each getList call sends a new request, and a later reply replaces the earlier list.
 */
package com.evmenix.shahrnikusers.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.model.RequestModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The signed-in user's requests. The list is mutable because AllRequestListAdapter takes one.
 */
class RequestListViewModel : ViewModel() {
    private val liveData = MutableLiveData<MutableList<RequestModel>>()

    fun getList(context: Context) {
        ApiInstance.api.getUserAllRequest(Constant.user)
            .enqueue(object : Callback<List<RequestModel>> {
                override fun onResponse(call: Call<List<RequestModel>>, response: Response<List<RequestModel>>) {
                    // toMutableList makes a new list, so changes by the adapter do not touch the
                    // body object.
                    if (response.body() != null) liveData.value = response.body()!!.toMutableList()
                    else RequestFailedHelper.whatHappened(context)
                }

                override fun onFailure(call: Call<List<RequestModel>>, t: Throwable) {
                    RequestFailedHelper.whatHappened(context)
                }
            })
    }

    /**
     * Observers get only the read-only LiveData type.
     */
    fun observeLiveData(): LiveData<MutableList<RequestModel>> = liveData
}
