/*
 * Fetches the website list for the city code held on Constant.user and publishes it through
 * LiveData, without a loading dialog. getData reads that code when the call is made, so a change
 * to it takes effect only on the next loadData. A non-null list becomes the value. A null body or
 * a network failure goes to RequestFailedHelper.
 */
package com.evmenix.shahrnikusers.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.model.WebsitesModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WebsitesViewModel : ViewModel() {

    private val liveData = MutableLiveData<List<WebsitesModel>>()

    fun loadData(context: Context) {
        getData(context)
    }

    private fun getData(context: Context) {
        // A null strCityCode is sent as "0" instead of stopping the request.
        ApiInstance.api.getImportantWebsites(Constant.user.strCityCode ?: "0").enqueue(object : Callback<List<WebsitesModel>> {

            override fun onResponse(call: Call<List<WebsitesModel>>, response: Response<List<WebsitesModel>>) {
                if (response.body() != null) {
                    liveData.value = response.body()
                } else {
                    RequestFailedHelper.whatHappened(context)
                }
            }

            override fun onFailure(call: Call<List<WebsitesModel>>, t: Throwable) {
                RequestFailedHelper.whatHappened(context)
            }

        })
    }

    fun observeLiveData(): LiveData<List<WebsitesModel>> {
        return liveData
    }
}
