/*
 * Sends a user model to the sign-in call and exposes the returned user through read-only LiveData.
 * signIn shows the loading dialog before enqueuing the asynchronous Retrofit call and hides it in
 * whichever callback runs. A non-null body becomes the LiveData value. An empty body, an error
 * status (for which Retrofit gives a null body) or a network failure goes to RequestFailedHelper
 * instead and leaves the old value in place.
 */
package com.evmenix.shahrnikusers.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.model.UserModel
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SignInViewModel : ViewModel() {

    /**
     * Holds only the latest signed-in user, and an observer that attaches later still receives
     * that last value.
     */
    private val signInLiveData = MutableLiveData<UserModel>()

    fun signIn(userModel: UserModel?, context: Context) {
        // A null userModel sends no request, posts nothing and shows no loading dialog.
        if (userModel != null) {
            LoadingDialog.show(context)
            ApiInstance.api.signIn(userModel).enqueue(object : Callback<UserModel> {

                override fun onResponse(call: Call<UserModel>, response: Response<UserModel>) {
                    LoadingDialog.hideLoading()
                    if (response.body() != null) {
                        signInLiveData.value = response.body()
                    } else {
                        RequestFailedHelper.whatHappened(context)
                    }
                }

                override fun onFailure(call: Call<UserModel>, t: Throwable) {
                    LoadingDialog.hideLoading()
                    RequestFailedHelper.whatHappened(context)
                }

            })
        }
    }

    fun observeSignInLiveData(): LiveData<UserModel> {
        return signInLiveData
    }
}
