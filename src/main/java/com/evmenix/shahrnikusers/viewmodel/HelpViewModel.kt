/*
 * Fetches a help text by id from the API and publishes it through LiveData for the UI to observe.
 * getHelp shows a loading dialog and enqueues the request. Either callback hides the dialog first.
 * A non-null body is then stored in the LiveData, while a null body or a transport failure is
 * reported through RequestFailedHelper with the caller's context.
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

class HelpViewModel : ViewModel() {

    /*global variables*/
    private var helpLiveData: MutableLiveData<String> = MutableLiveData()

    /*methodes*/
    fun getHelp(context: Context, id: Int) {
        LoadingDialog.show(context)
        ApiInstance.api.getHelp(id)
            .enqueue(object : Callback<String> {

                override fun onResponse(call: Call<String>, response: Response<String>) {
                    LoadingDialog.hideLoading()
                    // Retrofit leaves body() null for non-2xx responses, so server errors take the
                    // reporting branch and the stored text stays as it was.
                    if (response.body() != null) {
                        helpLiveData.value = response.body()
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

    fun observeHelpLiveData(): LiveData<String> {
        return helpLiveData
    }

}
