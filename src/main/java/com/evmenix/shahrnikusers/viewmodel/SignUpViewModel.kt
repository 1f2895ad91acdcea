/*
 * Registers a user and, separately, looks up a place name for a coordinate pair, each through an
 * asynchronous Retrofit call whose result lands in its own LiveData. The two flows share no state.
 * signUp wraps its call in the loading dialog, while getName shows no dialog at all. In both flows
 * a null body, which Retrofit returns for error statuses, goes to RequestFailedHelper and leaves
 * the previous LiveData value untouched.
 */
package com.evmenix.shahrnikusers.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.model.CityVillageNameCode
import com.evmenix.shahrnikusers.model.UserModel
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SignUpViewModel : ViewModel() {

    private val signUpLiveData = MutableLiveData<UserModel>()
    private val nameLiveData = MutableLiveData<CityVillageNameCode>()

    fun signUp(userModel: UserModel?, context: Context) {
        // A null userModel sends no request, posts nothing and shows no loading dialog.
        if (userModel != null) {
            LoadingDialog.show(context)
            ApiInstance.api.signUp(userModel).enqueue(object : Callback<UserModel> {

                override fun onResponse(call: Call<UserModel>, response: Response<UserModel>) {
                    LoadingDialog.hideLoading()
                    if (response.body() != null) {
                        // Retrofit runs these callbacks on the Android main thread, so the value
                        // is set directly.
                        signUpLiveData.value = response.body()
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

    fun observeSignUpLiveData(): LiveData<UserModel> {
        return signUpLiveData
    }

    /**
     * Passes flat and fLng to the lookup unchanged and in that order. Each call enqueues a new
     * request, and only the last response to arrive stays in nameLiveData.
     */
    fun getName(flat: Double, fLng: Double, context: Context) {
        ApiInstance.api.getCityVillageNameBasedOnLocation(flat, fLng).enqueue(object : Callback<CityVillageNameCode> {

            override fun onResponse(call: Call<CityVillageNameCode>, response: Response<CityVillageNameCode>) {
                if (response.body() != null) {
                    nameLiveData.value = response.body()
                } else {
                    RequestFailedHelper.whatHappened(context)
                }
            }

            override fun onFailure(call: Call<CityVillageNameCode>, t: Throwable) {
                RequestFailedHelper.whatHappened(context)
            }

        })
    }

    fun observeNameLiveData(): LiveData<CityVillageNameCode> {
        return nameLiveData
    }
}
