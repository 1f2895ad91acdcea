/*
 * Loads the list of report types from getBusLiveReportTypes and exposes it through one LiveData.
 * The request body is the whole Constant.user object as it stands when loadData is called. No
 * loading dialog is shown, and a null body or a network failure goes to
 * RequestFailedHelper.whatHappened rather than changing the list.
 */
package com.evmenix.shahrnikusers.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.model.RequestTypeModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReportTypesViewModel : ViewModel() {
    private val liveData = MutableLiveData<List<RequestTypeModel>>()

    fun loadData(context: Context) {
        getData(context)
    }

    private fun getData(context: Context) {
        ApiInstance.api.getBusLiveReportTypes(Constant.user)
            .enqueue(object : Callback<List<RequestTypeModel>> {
                override fun onResponse(
                    call: Call<List<RequestTypeModel>>,
                    response: Response<List<RequestTypeModel>>
                ) {
                    // A successful empty list is still non-null, so it is published and observers
                    // receive an empty list rather than the failure path.
                    if (response.body() != null) liveData.value = response.body()
                    else RequestFailedHelper.whatHappened(context)
                }

                override fun onFailure(call: Call<List<RequestTypeModel>>, t: Throwable) {
                    RequestFailedHelper.whatHappened(context)
                }
            })
    }

    fun observeLiveData(): LiveData<List<RequestTypeModel>> = liveData
}
