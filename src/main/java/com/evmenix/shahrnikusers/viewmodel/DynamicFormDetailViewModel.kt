/*
 * Wraps three independent asynchronous form requests: fetching detail, deleting, and fetching
 * actions. Each one publishes the raw string body to its own LiveData, which a screen reads
 * through the matching observe method. Every call takes the same path: it is enqueued on the
 * shared ApiInstance.api, then a non-null body is published, while a null body or a transport
 * failure hands the context to RequestFailedHelper.whatHappened. Only the delete path shows the
 * loading dialog. The three streams share no state, so the calls may run in any order or overlap.
 */
package com.evmenix.shahrnikusers.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.model.DynamicFormBodyModel
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DynamicFormDetailViewModel : ViewModel() {

    /**
     * Holds only the latest detail body, so a repeat call replaces it and a newly attached
     * observer receives just that last value.
     */
    private val liveData = MutableLiveData<String>()
    fun loadData(context: Context, model: DynamicFormBodyModel) {
        getData(context, model)
    }

    private fun getData(context: Context, model: DynamicFormBodyModel) {
        ApiInstance.api.getFormDetail(model).enqueue(object : Callback<String?> {
            override fun onResponse(call: Call<String?>, response: Response<String?>) {
                // Retrofit leaves body() null for non-2xx responses, so an HTTP error status lands
                // in the else branch and is never published.
                if (response.body() != null) {
                    // Setting value directly relies on Retrofit delivering callbacks on the
                    // Android main thread.
                    liveData.value = response.body()
                } else {
                    RequestFailedHelper.whatHappened(context)
                }
            }

            override fun onFailure(call: Call<String?>, t: Throwable) {
                RequestFailedHelper.whatHappened(context)
            }
        })
    }

    fun observeLiveData(): LiveData<String> {
        return liveData
    }


    private val liveDataDelete = MutableLiveData<String>()
    fun loadDataDelete(context: Context, model: DynamicFormBodyModel) {
        getDataDelete(context, model)
    }

    private fun getDataDelete(context: Context, model: DynamicFormBodyModel) {
        // The dialog is shown before enqueueing and hidden first in both callbacks, so it is
        // dismissed whatever the outcome.
        LoadingDialog.show(context)
        ApiInstance.api.deleteDynamicForm(model).enqueue(object : Callback<String?> {
            override fun onResponse(call: Call<String?>, response: Response<String?>) {
                LoadingDialog.hideLoading()
                if (response.body() != null) {
                    liveDataDelete.value = response.body()
                } else {
                    RequestFailedHelper.whatHappened(context)
                }
            }

            override fun onFailure(call: Call<String?>, t: Throwable) {
                LoadingDialog.hideLoading()
                RequestFailedHelper.whatHappened(context)
            }
        })
    }

    fun observeLiveDataDelete(): LiveData<String> {
        return liveDataDelete
    }


    private val liveDataActions = MutableLiveData<String>()
    /**
     * This request is public with no load wrapper and no loading dialog, unlike the other two.
     */
    fun getDataActions(context: Context, model: DynamicFormBodyModel) {
        ApiInstance.api.getDynamicFormActions(model).enqueue(object : Callback<String?> {
            override fun onResponse(call: Call<String?>, response: Response<String?>) {
                if (response.body() != null) {
                    liveDataActions.value = response.body()
                } else {
                    RequestFailedHelper.whatHappened(context)
                }
            }

            override fun onFailure(call: Call<String?>, t: Throwable) {
                RequestFailedHelper.whatHappened(context)
            }
        })
    }

    fun observeLiveDataActions(): LiveData<String> {
        return liveDataActions
    }
}
