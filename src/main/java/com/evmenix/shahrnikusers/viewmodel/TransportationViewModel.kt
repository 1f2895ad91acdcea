/*
 * Loads the car assistance history for a PropertyModel and exposes it as a LiveData list. loadData
 * hands off to getData, which shows the loading dialog, enqueues the Retrofit call and hides the
 * dialog in whichever callback Retrofit invokes. A returned list, including an empty one, replaces
 * the previous value. A null body from an error status, or a transport failure, goes to
 * RequestFailedHelper and leaves the old list in place.
 */
package com.evmenix.shahrnikusers.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.model.CarAssistanceHistoryModel
import com.evmenix.shahrnikusers.model.PropertyModel
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TransportationViewModel : ViewModel() {

    /**
     * Observers attached after a load still get the last list received.
     */
    private val liveData = MutableLiveData<List<CarAssistanceHistoryModel>>()

    fun loadData(context: Context, model: PropertyModel) {
        getData(context, model)
    }

    private fun getData(context: Context, model: PropertyModel) {
        LoadingDialog.show(context)
        ApiInstance.api.getCarAssistanceHistory(model).enqueue(object : Callback<List<CarAssistanceHistoryModel>> {

            override fun onResponse(call: Call<List<CarAssistanceHistoryModel>>, response: Response<List<CarAssistanceHistoryModel>>) {
                LoadingDialog.hideLoading()
                if (response.body() != null) {
                    liveData.value = response.body()
                } else {
                    RequestFailedHelper.whatHappened(context)
                }
            }

            override fun onFailure(call: Call<List<CarAssistanceHistoryModel>>, t: Throwable) {
                LoadingDialog.hideLoading()
                RequestFailedHelper.whatHappened(context)
            }

        })
    }

    fun observeLiveData(): LiveData<List<CarAssistanceHistoryModel>> {
        return liveData
    }
}
