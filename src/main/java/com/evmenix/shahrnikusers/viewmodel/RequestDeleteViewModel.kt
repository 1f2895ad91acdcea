/*
 * Sends Constant.requestDetail to the delete endpoint and publishes only the iResult field of the
 * returned RequestModel as an Int. The request to delete is whatever Constant.requestDetail holds
 * when deleteRequest runs, so callers must set it first. A loading dialog covers the call and is
 * hidden in both callbacks.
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
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RequestDeleteViewModel : ViewModel() {
    private val liveData = MutableLiveData<Int>()

    fun deleteRequest(context: Context) {
        LoadingDialog.show(context)
        ApiInstance.api.deleteRequest(Constant.requestDetail)
            .enqueue(object : Callback<RequestModel> {
                override fun onResponse(
                    call: Call<RequestModel>,
                    response: Response<RequestModel>
                ) {
                    LoadingDialog.hideLoading()
                    // Only the integer result is kept and the rest of the returned model is
                    // dropped, so observers get this number alone.
                    if (response.body() != null) liveData.value = response.body()!!.iResult
                    else RequestFailedHelper.whatHappened(context)
                }

                override fun onFailure(call: Call<RequestModel>, t: Throwable) {
                    LoadingDialog.hideLoading()
                    RequestFailedHelper.whatHappened(context)
                }
            })
    }

    fun observeLiveData(): LiveData<Int> = liveData
}
