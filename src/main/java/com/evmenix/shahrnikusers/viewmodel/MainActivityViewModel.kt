/*
 * Loads a string for a main drawer menu entry chosen by its menu code and exposes it as LiveData.
 * loadData only forwards to getData, which shows the loading dialog and enqueues the request. Both
 * callbacks hide the dialog before either publishing the body or reporting the failure through
 * RequestFailedHelper.
 */
package com.evmenix.shahrnikusers.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainActivityViewModel: ViewModel() {

    /*global variables*/
    private var liveData: MutableLiveData<String> = MutableLiveData()

    /*methods*/
    fun loadData(context: Context, id: Int) {
        // The id is passed on unchanged as the menu code for getMainDrawerUrl.
        getData(context, id)
    }

    private fun getData(context: Context, menuCode: Int) {
        LoadingDialog.show(context)
        ApiInstance.api.getMainDrawerUrl(menuCode)
            .enqueue(object : Callback<String> {

                override fun onResponse(call: Call<String>, response: Response<String>) {
                    LoadingDialog.hideLoading()
                    // A null body, which Retrofit also gives for non-2xx responses, leaves the
                    // previous value in place and only reports the failure.
                    if (response.body() != null) {
                        // Setting value directly assumes the callback is delivered on the main
                        // thread.
                        liveData.value = response.body()
                    } else {
                        RequestFailedHelper.whatHappened(context)
                    }
                }

                override fun onFailure(call: Call<String>, t: Throwable) {
                    LoadingDialog.hideLoading()
                    RequestFailedHelper.whatHappened(context)
                }

            })
    }

    fun observeLiveData(): LiveData<String> {
        return liveData
    }

}
