/*
 * Submits a request model to the server and publishes the RequestModel the server returns through
 * LiveData. loadData is the public entry and only delegates to the private getData. getData shows
 * the loading dialog, enqueues the call and hides the dialog in whichever of the success or
 * failure callbacks Retrofit invokes.
 */
package com.evmenix.shahrnikusers.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.model.RequestModel
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SubmitRequestViewModel : ViewModel() {

    private val liveData = MutableLiveData<RequestModel>()

    fun loadData(context: Context, model: RequestModel) {
        getData(context, model)
    }

    private fun getData(context: Context, model: RequestModel) {
        LoadingDialog.show(context)
        ApiInstance.api.submitRequest(model).enqueue(object : Callback<RequestModel> {

            override fun onResponse(call: Call<RequestModel>, response: Response<RequestModel>) {
                LoadingDialog.hideLoading()
                if (response.body() != null) {
                    // A null body covers error statuses and empty replies; those go to
                    // RequestFailedHelper and keep the previous value.
                    liveData.value = response.body()
                } else {
                    RequestFailedHelper.whatHappened(context)
                }
            }

            override fun onFailure(call: Call<RequestModel>, t: Throwable) {
                LoadingDialog.hideLoading()
                RequestFailedHelper.whatHappened(context)
            }

        })
    }

    fun observeLiveData(): LiveData<RequestModel> {
        return liveData
    }
}
