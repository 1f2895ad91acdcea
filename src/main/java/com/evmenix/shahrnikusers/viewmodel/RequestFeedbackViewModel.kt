/*
 * Submits feedback for the request held in Constant.requestDetail and publishes the RequestModel
 * that the server returns. loadData forwards to submit, which shows the loading dialog, enqueues
 * the call and hides the dialog in whichever callback runs. The payload is read from shared state
 * at call time, so Constant.requestDetail must already be filled in before loadData is called.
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

class RequestFeedbackViewModel : ViewModel() {
    private val liveData = MutableLiveData<RequestModel>()

    fun loadData(context: Context) {
        submit(context)
    }

    private fun submit(context: Context) {
        LoadingDialog.show(context)
        ApiInstance.api.submitRequestFeedback(Constant.requestDetail)
            .enqueue(object : Callback<RequestModel> {
                override fun onResponse(
                    call: Call<RequestModel>,
                    response: Response<RequestModel>
                ) {
                    LoadingDialog.hideLoading()
                    // The whole response model is passed on, unlike RequestDeleteViewModel, which
                    // keeps only iResult.
                    if (response.body() != null) liveData.value = response.body()
                    else RequestFailedHelper.whatHappened(context)
                }

                override fun onFailure(call: Call<RequestModel>, t: Throwable) {
                    LoadingDialog.hideLoading()
                    RequestFailedHelper.whatHappened(context)
                }
            })
    }

    fun observeLiveData(): LiveData<RequestModel> = liveData
}
