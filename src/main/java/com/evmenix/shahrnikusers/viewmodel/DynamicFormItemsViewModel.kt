/*
 * Loads a form's items and submits a filled-in form, each through its own LiveData of raw response
 * strings. The items path first tries to read the body as an ErrorModel. If bError is true, it
 * shows an InfoDialog with strError and publishes the literal "error" only from the dialog's
 * callback. Otherwise it publishes the body itself. Submit wraps its request in the loading dialog
 * and rejects "[]" bodies the way the list screens do. Observers of observeLiveData must treat
 * "error" as a failure marker, not as data.
 */
package com.evmenix.shahrnikusers.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.model.DynamicFormBodyModel
import com.evmenix.shahrnikusers.model.DynamicFormSubmitModel
import com.evmenix.shahrnikusers.model.ErrorModel
import com.evmenix.shahrnikusers.view.dialog.InfoDialog
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DynamicFormItemsViewModel : ViewModel() {
    /**
     * Receives either a raw items body or the literal "error" after a server-reported error has
     * been shown.
     */
    private val liveData = MutableLiveData<String>()


    fun loadData(context: Context, model: DynamicFormBodyModel) {
        getData(context, model)
    }

    private fun getData(context: Context, model: DynamicFormBodyModel) {
        ApiInstance.api.getDynamicFormItems(model).enqueue(object : Callback<String?> {
            override fun onResponse(call: Call<String?>, response: Response<String?>) {
                if (response.body() != null && response.body() != "[]") {
                    // A body that parses as an error object is a server-side failure;
                    // anything else is published as data.
                    try {
                        // The TypeToken here serves only as the Type argument to fromJson;
                        // ErrorModel is not generic.
                        val listType = object : TypeToken<ErrorModel>() {}.type
                        // A body that is a JSON array, such as "[{...}]", cannot map to this
                        // object and throws, and the catch below turns that into a normal publish.
                        val errorData = Gson().fromJson<ErrorModel>(response.body(), listType)
                        // The comparison with == true means a missing or null bError counts as
                        // success, so the body is published.
                        if (errorData.bError == true) {
                            InfoDialog.show(
                                context,
                                errorData.strError ?: "",
                                context.getString(R.string.got_it),
                                R.color.primary,
                                R.drawable.ic_confirm
                            ) {
                                // This runs from the lambda passed to InfoDialog.show rather than
                                // at once, so the "error" value depends on that callback being
                                // invoked.
                                liveData.value = "error"
                            }
                        } else {
                            liveData.value = response.body()
                        }
                    } catch (e: Exception) {
                        liveData.value = response.body()
                    }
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


    private val liveDataSubmit = MutableLiveData<String>()
    fun loadDataSubmit(context: Context, model: DynamicFormSubmitModel) {
        getDataSubmit(context, model)
    }

    private fun getDataSubmit(context: Context, model: DynamicFormSubmitModel) {
        LoadingDialog.show(context)
        ApiInstance.api.submitDynamicForm(model).enqueue(object : Callback<String?> {
            override fun onResponse(call: Call<String?>, response: Response<String?>) {
                // The dialog is hidden before the body check, so it closes on accepted and
                // rejected responses alike.
                LoadingDialog.hideLoading()
                if (response.body() != null && response.body() != "[]") {
                    liveDataSubmit.value = response.body()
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

    fun observeLiveDataSubmit(): LiveData<String> {
        return liveDataSubmit
    }
}
