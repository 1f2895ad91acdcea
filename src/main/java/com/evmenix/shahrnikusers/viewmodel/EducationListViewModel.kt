/*
 * Fetches the education list for the user held in Constant.user and publishes the
 * List<EducationModel> that Retrofit converts from the reply. A null body or a network failure
 * goes to RequestFailedHelper.whatHappened, and an empty list is published like any other.
 */
package com.evmenix.shahrnikusers.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.model.EducationModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EducationListViewModel : ViewModel() {

    private val liveData = MutableLiveData<List<EducationModel>>()
    fun loadData(context: Context) {
        getData(context)
    }

    private fun getData(context: Context) {
        // The !! on strSession makes a stored session a precondition: if it is null, a
        // NullPointerException is thrown on the caller's thread before any request is queued. The
        // whole user object is also sent as the first argument.
        ApiInstance.api.getEducationsList(Constant.user, Constant.user.strSession!!)
            .enqueue(object : Callback<List<EducationModel>?> {
                override fun onResponse(
                    call: Call<List<EducationModel>?>,
                    response: Response<List<EducationModel>?>
                ) {
                    if (response.body() != null) {
                        // Unlike the string-based view models, this one does not reject an empty
                        // list.
                        liveData.value = response.body()
                    } else {
                        RequestFailedHelper.whatHappened(context)
                    }
                }

                override fun onFailure(call: Call<List<EducationModel>?>, t: Throwable) {
                    RequestFailedHelper.whatHappened(context)
                }
            })
    }

    fun observeLiveData(): LiveData<List<EducationModel>> {
        return liveData
    }
}
