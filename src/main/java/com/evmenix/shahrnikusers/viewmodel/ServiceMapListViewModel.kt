/*
 * Requests a list of service entries for a map view by passing the user id and session, along with
 * a service id, a name, the map coordinates and a zoom level, straight through to
 * getServiceMapList. The result is published to one LiveData, and a loading dialog covers each
 * request and is hidden in whichever callback runs. clearLiveData empties the held list object
 * itself instead of posting a new value, so it only affects the list last delivered by a response.
 */
package com.evmenix.shahrnikusers.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.model.ServiceTypeResponseModel
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ServiceMapListViewModel : ViewModel() {
    private val liveData = MutableLiveData<List<ServiceTypeResponseModel>>()

    /**
     * All seven query values are passed on unchanged; no check of coordinates or zoom happens
     * here.
     */
    fun loadData(context: Context, idUser: Int, session: String, id: Int, name: String, lat: Double, lng: Double, zoomLevel: Int) {
        getData(context, idUser, session, id, name, lat, lng, zoomLevel)
    }

    private fun getData(context: Context, idUser: Int, session: String, id: Int, name: String, lat: Double, lng: Double, zoomLevel: Int) {
        LoadingDialog.show(context)
        ApiInstance.api.getServiceMapList(idUser, session, id, name, lat, lng, zoomLevel)
            .enqueue(object : Callback<List<ServiceTypeResponseModel>> {
                override fun onResponse(call: Call<List<ServiceTypeResponseModel>>, response: Response<List<ServiceTypeResponseModel>>) {
                    LoadingDialog.hideLoading()
                    if (response.body() != null) liveData.value = response.body()
                    else RequestFailedHelper.whatHappened(context)
                }

                override fun onFailure(call: Call<List<ServiceTypeResponseModel>>, t: Throwable) {
                    LoadingDialog.hideLoading()
                    RequestFailedHelper.whatHappened(context)
                }
            })
    }

    fun observeLiveData(): LiveData<List<ServiceTypeResponseModel>> = liveData

    /**
     * Does nothing when no response has arrived yet, since the value is then null; otherwise every
     * holder of that same list object sees it empty.
     */
    fun clearLiveData() {
        // Empties the current list in place without posting a new value
        (liveData.value as MutableList<ServiceTypeResponseModel>?)?.clear()
    }
}
