/*
 * Loads the list of normal forms for a DynamicFormBodyModel and lets the view download a form by
 * id or upload a filled NormalFormListModel under a session string. Each loadData* call forwards
 * to a private method that enqueues a Retrofit request. On a non-null body it sets the matching
 * LiveData, which the view reads through its observe* getter. A null body or a failure calls
 * RequestFailedHelper.whatHappened and leaves the LiveData unchanged. Download and upload call the
 * same endpoints as NormalFormHistoryViewModel, but this class keeps its own LiveData, so its
 * results reach only its own observers.
 */
package com.evmenix.shahrnikusers.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.model.DynamicFormBodyModel
import com.evmenix.shahrnikusers.model.NormalFormListModel
import com.evmenix.shahrnikusers.model.NormalFormUploadModel
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NormalFormListViewModel: ViewModel() {
    /**
     * Stays empty until a non-null list arrives. A later failure keeps the last good list.
     */
    private val liveData = MutableLiveData<List<NormalFormListModel>>()
    private val liveDataDownload = MutableLiveData<String>()
    private val liveDataUpload = MutableLiveData<NormalFormUploadModel>()

    fun loadData(context: Context, model: DynamicFormBodyModel) {
        getData(context, model)
    }

    /**
     * No loading dialog is shown here, so the view sees nothing until liveData changes or the
     * failure helper runs.
     */
    private fun getData(context: Context, model: DynamicFormBodyModel) {
        ApiInstance.api.allNormalFormList(model)
            .enqueue(object: Callback<List<NormalFormListModel>> {
                override fun onResponse(
                    call: Call<List<NormalFormListModel>>,
                    response: Response<List<NormalFormListModel>>
                ) {
                    // A non-2xx status also gives a null body, so it goes to the failure helper
                    // rather than setting the list.
                    if (response.body() != null)
                        liveData.value = response.body()
                    else
                        RequestFailedHelper.whatHappened(context)
                }

                override fun onFailure(call: Call<List<NormalFormListModel>>, t: Throwable) {
                    RequestFailedHelper.whatHappened(context)
                }

            })
    }

    fun observeLiveData(): LiveData<List<NormalFormListModel>> {
        return liveData
    }

    fun loadDataDownload(context: Context, id: Int) {
        getDataDownload(context, id)
    }

    private fun getDataDownload(context: Context, id: Int) {
        // show comes before enqueue, and each callback hides the dialog before anything else, so
        // neither outcome leaves it open.
        LoadingDialog.show(context)
        ApiInstance.api.downloadNormalForm(id)
            .enqueue(object: Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    LoadingDialog.hideLoading()
                    if (response.body() != null)
                        // Each successful download overwrites the previous String, and observers
                        // see only the latest one.
                        liveDataDownload.value = response.body()
                    else
                        RequestFailedHelper.whatHappened(context)
                }

                override fun onFailure(call: Call<String>, t: Throwable) {
                    LoadingDialog.hideLoading()
                    RequestFailedHelper.whatHappened(context)
                }
            })
    }

    fun observeLiveDataDownload(): LiveData<String> {
        return liveDataDownload
    }

    fun loadDataUpload(context: Context, session: String, model: NormalFormListModel) {
        getDataUpload(context, session, model)
    }

    /**
     * The same NormalFormListModel type the list returns is sent back here, together with the
     * session string.
     */
    private fun getDataUpload(context: Context, session: String, model: NormalFormListModel) {
        LoadingDialog.show(context)
        ApiInstance.api.uploadNormalForm(session, model)
            .enqueue(object: Callback<NormalFormUploadModel> {
                override fun onResponse(call: Call<NormalFormUploadModel>, response: Response<NormalFormUploadModel>) {
                    LoadingDialog.hideLoading()
                    if (response.body() != null)
                        liveDataUpload.value = response.body()
                    else
                        RequestFailedHelper.whatHappened(context)
                }

                override fun onFailure(call: Call<NormalFormUploadModel>, t: Throwable) {
                    LoadingDialog.hideLoading()
                    RequestFailedHelper.whatHappened(context)
                }
            })
    }

    fun observeLiveDataUpload(): LiveData<NormalFormUploadModel> {
        return liveDataUpload
    }
}
