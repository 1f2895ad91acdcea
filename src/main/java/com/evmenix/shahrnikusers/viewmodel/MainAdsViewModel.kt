/*
 * Backs a screen with three independent requests: the ad slider list, an SOS submission and a
 * profile update. Each request has its own LiveData, which observers read through the observe
 * methods. Each request is enqueued asynchronously; a non-null body replaces the matching
 * LiveData, and otherwise RequestFailedHelper reports the problem with the caller's context. The
 * SOS and update requests are wrapped in a loading dialog that both callbacks hide, while the ad
 * list loads without one. The update reads the session from Constant.user, so the user must be
 * signed in with a session first.
 */
package com.evmenix.shahrnikusers.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.model.SliderModel
import com.evmenix.shahrnikusers.model.SosModel
import com.evmenix.shahrnikusers.model.UserModel
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainAdsViewModel: ViewModel() {

    /*global variables*/
    private var liveData: MutableLiveData<List<SliderModel>> = MutableLiveData()
    /**
     * Unlike the other fields, this one is public and mutable, so the UI can read or assign it
     * directly as well as through observeLiveDataSos.
     */
    var liveDataSos: MutableLiveData<String> = MutableLiveData()
    private var liveDataUpdate: MutableLiveData<UserModel> = MutableLiveData()

    /*methods*/
    fun loadData(context: Context) {
        getData(context)
    }

    /**
     * No loading dialog is shown here, so the ad list loads in the background; the whole
     * Constant.user object is sent as the request argument.
     */
    private fun getData(context: Context) {
        ApiInstance.api.getAdsList(Constant.user)
            .enqueue(object : Callback<List<SliderModel>> {
                override fun onResponse(
                    call: Call<List<SliderModel>>,
                    response: Response<List<SliderModel>>
                ) {
                    if (response.body() != null) {
                        liveData.value = response.body()
                    } else {
                        RequestFailedHelper.whatHappened(context)
                    }
                }

                override fun onFailure(call: Call<List<SliderModel>>, t: Throwable) {
                    RequestFailedHelper.whatHappened(context)
                }

            })
    }

    fun observeLiveData(): LiveData<List<SliderModel>> {
        return liveData
    }

    /**
     * The dialog is shown before enqueuing, and both callbacks hide it, since no other path here
     * closes it.
     */
    fun sos(context: Context, sosModel: SosModel) {
        LoadingDialog.show(context)
        ApiInstance.api.sos(sosModel)
            .enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    LoadingDialog.hideLoading()
                    if (response.body() != null) {
                        liveDataSos.value = response.body()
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

    fun observeLiveDataSos(): LiveData<String> {
        return liveDataSos
    }

    fun loadUpdateData(context: Context, model: UserModel) {
        updateProfile(context, model)
    }

    /**
     * Requires Constant.user.strSession to be non-null, since the !! on the call throws otherwise.
     */
    private fun updateProfile(context: Context, userModel: UserModel) {
        LoadingDialog.show(context)
        // the session comes from the signed-in user, not from the edited model
        ApiInstance.api.updateProfile(userModel, Constant.user.strSession!!)
            .enqueue(object : Callback<UserModel> {
                override fun onResponse(call: Call<UserModel>, response: Response<UserModel>) {
                    LoadingDialog.hideLoading()
                    // A null body, which Retrofit also returns for non-2xx responses, keeps the
                    // last profile in liveDataUpdate and only reports the failure.
                    if (response.body() != null) {
                        liveDataUpdate.value = response.body()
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

    fun observeUpdateLiveData(): LiveData<UserModel> {
        return liveDataUpdate
    }

}
