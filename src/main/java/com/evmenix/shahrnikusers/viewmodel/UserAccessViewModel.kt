/*
 * Asks the server for a user's access and exposes the resulting UserAccessModel through LiveData.
 * getUserAccess shows the loading dialog before enqueuing the Retrofit call and hides it in either
 * callback. The dialog therefore closes alike on success, on an error status and on a network
 * failure. A non-null body becomes the value; anything else goes to RequestFailedHelper.
 */
package com.evmenix.shahrnikusers.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.model.UserAccessModel
import com.evmenix.shahrnikusers.model.UserModel
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserAccessViewModel : ViewModel() {

    private val userAccessLiveData = MutableLiveData<UserAccessModel>()

    fun getUserAccess(userModel: UserModel?, context: Context) {
        // A null userModel sends no request, posts nothing and shows no loading dialog.
        if (userModel != null) {
            LoadingDialog.show(context)
            ApiInstance.api.userAccess(userModel).enqueue(object : Callback<UserAccessModel> {

                override fun onResponse(call: Call<UserAccessModel>, response: Response<UserAccessModel>) {
                    LoadingDialog.hideLoading()
                    if (response.body() != null) {
                        // Set directly on the main thread, where Retrofit's Android callbacks run.
                        userAccessLiveData.value = response.body()
                    } else {
                        RequestFailedHelper.whatHappened(context)
                    }
                }

                override fun onFailure(call: Call<UserAccessModel>, t: Throwable) {
                    LoadingDialog.hideLoading()
                    RequestFailedHelper.whatHappened(context)
                }

            })
        }
    }

    /**
     * Returns userAccessLiveData, the only stream this class holds.
     */
    fun observeSignInLiveData(): LiveData<UserAccessModel> {
        return userAccessLiveData
    }
}
