/*
 * Calls the otp endpoint with the whole Constant.user object while the loading dialog is shown,
 * and publishes the UserModel that comes back through a read-only LiveData. A null body or a
 * network failure goes to RequestFailedHelper and leaves the stored value unchanged.
 */
package com.evmenix.shahrnikusers.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.model.UserModel
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BlankViewModel : ViewModel() {
    /**
     * Stays null until a response with a body arrives. Each successful call replaces it completely
     * rather than merging into it.
     */
    private var liveData = MutableLiveData<UserModel>()

    fun loadData(context: Context) {
        getData(context)
    }

    private fun getData(context: Context) {
        LoadingDialog.show(context)
        ApiInstance.api.otp(Constant.user)
            .enqueue(object : Callback<UserModel> {
                override fun onResponse(call: Call<UserModel>, response: Response<UserModel>) {
                    // Hiding the dialog before the body check covers both outcomes of a completed
                    // response, and onFailure hides it as well, so every path closes the dialog.
                    LoadingDialog.hideLoading()
                    if (response.body() != null) {
                        liveData.value = response.body()
                    } else {
                        RequestFailedHelper.whatHappened(context)
                    }
                }

                override fun onFailure(
                    call: Call<UserModel>,
                    t: Throwable
                ) {
                    LoadingDialog.hideLoading()
                    RequestFailedHelper.whatHappened(context)
                }
            })
    }

    fun observeLiveData(): LiveData<UserModel> {
        return liveData
    }
}
