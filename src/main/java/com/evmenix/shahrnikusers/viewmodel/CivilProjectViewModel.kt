/*
 * Requests the list of civil projects for a GeneralInfoModel and publishes the raw string reply to
 * a single LiveData that the screen observes. No loading dialog is shown. A null body, which
 * Retrofit gives for non-2xx replies, or a failed call goes to RequestFailedHelper and leaves any
 * earlier list published. Each loadData call enqueues a new request, and whichever successful
 * reply arrives last is the one kept.
 */
package com.evmenix.shahrnikusers.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.model.GeneralInfoModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CivilProjectViewModel : ViewModel() {

    private val liveData = MutableLiveData<String>()

    fun loadData(context: Context, model: GeneralInfoModel) {
        getData(context, model)
    }


    private fun getData(context: Context, model: GeneralInfoModel) {
        ApiInstance.api.getCivilProjectsList(model).enqueue(object : Callback<String?> {

            override fun onResponse(call: Call<String?>, response: Response<String?>) {
                if (response.body() != null) {
                    liveData.value = response.body()

                } else {
                    RequestFailedHelper.whatHappened(context)
                }
            }

            override fun onFailure(call: Call<String?>, t: Throwable) {
                RequestFailedHelper.whatHappened(context)
            }
        })

    }


    fun observeLiveData(): LiveData<String> = liveData
}
