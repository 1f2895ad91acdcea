/*
 * Requests an OTP and sends an OTP for the current user. Both calls read the shared Constant.user
 * at call time instead of taking it as a parameter, so whatever it holds then is what gets sent.
 * Each method shows LoadingDialog, enqueues a Retrofit call, and hides the dialog first in both
 * callbacks. A non-null UserModel body goes to that method's own LiveData. A null body or a
 * failure goes to RequestFailedHelper.whatHappened and leaves the LiveData unchanged.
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

class OtpViewModel: ViewModel() {
    /**
     * Result of otp(). It is kept apart from the sendOtp result, so observers of one are never
     * triggered by the other.
     */
    private val otpLiveData = MutableLiveData<UserModel>()
    private val liveDataSendOtp = MutableLiveData<UserModel>()

    fun otp(context: Context) {
        LoadingDialog.show(context)
        ApiInstance.api.otp(Constant.user)
            .enqueue(object : Callback<UserModel> {
                override fun onResponse(call: Call<UserModel>, response: Response<UserModel>) {
                    LoadingDialog.hideLoading()
                    // A non-2xx status gives a null body and takes the else branch.
                    if (response.body() != null) otpLiveData.value = response.body()
                    else
                        RequestFailedHelper.whatHappened(context)
                }

                override fun onFailure(call: Call<UserModel>, t: Throwable) {
                    LoadingDialog.hideLoading()
                    RequestFailedHelper.whatHappened(context)
                }
            })
    }

    fun observeOtpLiveData(): LiveData<UserModel> {
        return otpLiveData
    }

    /**
     * Same flow as otp(), but calls the sendOtp endpoint and publishes to liveDataSendOtp.
     */
    fun sendOtp(context: Context) {
        LoadingDialog.show(context)
        ApiInstance.api.sendOtp(Constant.user)
            .enqueue(object : Callback<UserModel> {
                override fun onResponse(call: Call<UserModel>, response: Response<UserModel>) {
                    LoadingDialog.hideLoading()
                    if (response.body() != null) liveDataSendOtp.value = response.body()
                    else
                        RequestFailedHelper.whatHappened(context)
                }

                override fun onFailure(call: Call<UserModel>, t: Throwable) {
                    LoadingDialog.hideLoading()
                    RequestFailedHelper.whatHappened(context)
                }
            })
    }

    fun observeLiveDataSendOtp(): LiveData<UserModel> {
        return liveDataSendOtp
    }
}
