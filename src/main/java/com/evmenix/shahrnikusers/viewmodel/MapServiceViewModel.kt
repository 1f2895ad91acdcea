/*
 * Fetches the list of map service types for the current user and exposes it as LiveData. getType
 * forwards to getData, which shows the loading dialog and sends Constant.user as the request
 * argument. Both callbacks hide the dialog before either publishing a non-null list or reporting
 * the failure through RequestFailedHelper.
 */
package com.evmenix.shahrnikusers.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.model.MapServiceTypeModel
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MapServiceViewModel: ViewModel() {

    /*global variables*/
    private var liveDataType: MutableLiveData<List<MapServiceTypeModel>> = MutableLiveData()

    /*methods*/
    fun getType(context: Context) {
        getData(context)
    }

    private fun getData(context: Context) {
        LoadingDialog.show(context)
        // Constant.user is read at call time, so the types reflect whichever user is set when
        // getType runs.
        ApiInstance.api.getMapServiceTypes(Constant.user)
            .enqueue(object : Callback<List<MapServiceTypeModel>> {
                override fun onResponse(
                    call: Call<List<MapServiceTypeModel>>,
                    response: Response<List<MapServiceTypeModel>>
                ) {
                    LoadingDialog.hideLoading()
                    if (response.body() != null) {
                        // An empty list is still non-null and is published as-is; only a missing
                        // body counts as a failure.
                        liveDataType.value = response.body()
                    } else {
                        RequestFailedHelper.whatHappened(context)
                    }
                }

                override fun onFailure(call: Call<List<MapServiceTypeModel>>, t: Throwable) {
                    LoadingDialog.hideLoading()
                    RequestFailedHelper.whatHappened(context)
                }
            })
    }

    fun observeLiveDataType(): LiveData<List<MapServiceTypeModel>> {
        return liveDataType
    }

}
