/*
 * Runs three independent server requests for a profile screen (the education list, a city lookup
 * by coordinates, and a profile update) and publishes each successful body to its own LiveData.
 * Each public load method only forwards to a private method that enqueues a Retrofit call. The
 * result arrives later in a callback, so callers must watch the matching observe stream rather
 * than expect a return value. A null body, which Retrofit gives for a non-2xx status, and a
 * transport failure both go to RequestFailedHelper.whatHappened with the caller's context and
 * leave the LiveData untouched.
 */
package com.evmenix.shahrnikusers.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.model.LocationCityModel
import com.evmenix.shahrnikusers.model.ProfileEducationModel
import com.evmenix.shahrnikusers.model.UserModel
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileViewModel : ViewModel() {
    /**
     * Each of these three streams holds only the last successful body; a failed call leaves the
     * previous value in place.
     */
    private val liveDataEducation = MutableLiveData<List<ProfileEducationModel>>()
    private val liveDataCity = MutableLiveData<LocationCityModel>()
    private val liveDataUpdate = MutableLiveData<UserModel>()

    fun loadEducationData(context: Context) {
        getEducationData(context)
    }

    fun getCityName(context: Context, lat: Double, lng: Double) {
        getCityNameByLocation(context, lat, lng)
    }

    fun loadUpdateData(context: Context, model: UserModel) {
        updateProfile(context, model)
    }

    /**
     * Needs Constant.user.strSession to be set first: if it is null, the !! throws
     * NullPointerException before the call is enqueued, so neither callback runs.
     */
    private fun updateProfile(context: Context, model: UserModel) {
        LoadingDialog.show(context)
        ApiInstance.api.updateProfile(model, Constant.user.strSession!!)
            .enqueue(object : Callback<UserModel> {
                override fun onResponse(call: Call<UserModel>, response: Response<UserModel>) {
                    // The dialog is hidden first in both callbacks, so the dialog shown above is
                    // closed on every outcome.
                    LoadingDialog.hideLoading()
                    if (response.body() != null) {
                        // Assigning value must happen on the main thread, so this relies on the
                        // callback being delivered there.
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

    fun observeUpdateLiveData(): LiveData<UserModel> = liveDataUpdate

    /**
     * Unlike the other two requests this one shows no loading dialog, so neither of its callbacks
     * hides one.
     */
    private fun getCityNameByLocation(context: Context, lat: Double, lng: Double) {
        ApiInstance.api.getLocationCity(lat, lng).enqueue(object : Callback<LocationCityModel> {
            override fun onResponse(
                call: Call<LocationCityModel>,
                response: Response<LocationCityModel>
            ) {
                if (response.body() != null) {
                    liveDataCity.value = response.body()
                } else RequestFailedHelper.whatHappened(context)
            }

            override fun onFailure(call: Call<LocationCityModel>, t: Throwable) {
                RequestFailedHelper.whatHappened(context)
            }

        })
    }

    private fun getEducationData(context: Context) {
        LoadingDialog.show(context)
        ApiInstance.api.getProfileEducation()
            .enqueue(object : Callback<List<ProfileEducationModel>> {
                override fun onResponse(
                    call: Call<List<ProfileEducationModel>>,
                    response: Response<List<ProfileEducationModel>>
                ) {
                    LoadingDialog.hideLoading()
                    if (response.body() != null) liveDataEducation.value = response.body()
                    else RequestFailedHelper.whatHappened(context)
                }

                override fun onFailure(call: Call<List<ProfileEducationModel>>, t: Throwable) {
                    LoadingDialog.hideLoading()
                    RequestFailedHelper.whatHappened(context)
                }
            })
    }

    fun observeEducationLiveData(): LiveData<List<ProfileEducationModel>> = liveDataEducation

    fun observeCityLiveData(): LiveData<LocationCityModel> = liveDataCity
}
