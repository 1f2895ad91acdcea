/*
 * Fetches two text results for a property, a detailed plan and a renovation debt, by sending the
 * same PropertyModel to two different endpoints. Each load method forwards to a private method
 * that shows the loading dialog, enqueues the call and hides the dialog in whichever callback
 * runs. A non-null body becomes the new value of that request's own LiveData, while a null body or
 * a failure goes to RequestFailedHelper.whatHappened. The two streams are separate, so an observer
 * of one never sees the other's result.
 */
package com.evmenix.shahrnikusers.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.model.PropertyModel
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PropertyViewModel : ViewModel() {
    /**
     * Both streams hold the raw response text as a String; no parsing is done here.
     */
    private val liveDataDetail = MutableLiveData<String>()
    private val liveDataDebt = MutableLiveData<String>()

    fun loadDataDetail(context: Context, model: PropertyModel) {
        getDetail(context, model)
    }

    fun loadDataDebt(context: Context, model: PropertyModel) {
        getDebt(context, model)
    }

    private fun getDebt(context: Context, model: PropertyModel) {
        LoadingDialog.show(context)
        ApiInstance.api.getRenovationDebt(model).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                LoadingDialog.hideLoading()
                if (response.body() != null) liveDataDebt.value = response.body()
                else RequestFailedHelper.whatHappened(context)
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                LoadingDialog.hideLoading()
                RequestFailedHelper.whatHappened(context)
            }

        })
    }

    private fun getDetail(context: Context, model: PropertyModel) {
        LoadingDialog.show(context)
        ApiInstance.api.getDetailedPlan(model).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                LoadingDialog.hideLoading()
                if (response.body() != null) liveDataDetail.value = response.body()
                else RequestFailedHelper.whatHappened(context)

            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                LoadingDialog.hideLoading()
                RequestFailedHelper.whatHappened(context)

            }

        })
    }

    fun observeLiveDataDebt(): LiveData<String> = liveDataDebt

    fun observeLiveDataDetail(): LiveData<String> = liveDataDetail
}
