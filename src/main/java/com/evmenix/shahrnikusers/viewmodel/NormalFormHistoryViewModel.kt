/*
 * Runs four separate Retrofit requests for normal-form history: fetching the history list,
 * deleting an entry, downloading a form by id, and uploading a form under a session string. Each
 * public loadData* method only forwards to a private get* method. That method enqueues the call
 * and writes a non-null response body to its own MutableLiveData. The view reads each result
 * through the matching observe* getter. A null body or a failed call goes to
 * RequestFailedHelper.whatHappened instead, and that LiveData keeps its previous value. The
 * delete, download and upload paths call LoadingDialog.show and hideLoading around the request;
 * the history fetch does not.
 */
package com.evmenix.shahrnikusers.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.model.NormalFormDeleteModel
import com.evmenix.shahrnikusers.model.NormalFormHistoryModel
import com.evmenix.shahrnikusers.model.NormalFormHistoryResponseModel
import com.evmenix.shahrnikusers.model.NormalFormListModel
import com.evmenix.shahrnikusers.model.NormalFormUploadModel
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NormalFormHistoryViewModel: ViewModel() {
    /**
     * Latest history list. It stays unset until the first non-null body arrives, and LiveData
     * replays the last value to each new observer.
     */
    private val liveData = MutableLiveData<List<NormalFormHistoryResponseModel>>()
    /**
     * Holds the Boolean the delete endpoint returns, so observers must tell true from false
     * themselves. A failed call never writes here.
     */
    private val liveDataDelete = MutableLiveData<Boolean>()
    private val liveDataDownload = MutableLiveData<String>()
    private val liveDataUpload = MutableLiveData<NormalFormUploadModel>()

    fun loadData(context: Context, model: NormalFormHistoryModel) {
        getData(context, model)
    }

    fun loadDataDelete(context: Context, model: NormalFormDeleteModel) {
        getDataDelete(context, model)
    }

    /**
     * enqueue returns at once. The result arrives later in exactly one of the two callbacks.
     */
    private fun getData(context: Context, model: NormalFormHistoryModel) {
        ApiInstance.api.getNormalFormsHistory(model)
            .enqueue(object: Callback<List<NormalFormHistoryResponseModel>> {
                override fun onResponse(
                    call: Call<List<NormalFormHistoryResponseModel>>,
                    response: Response<List<NormalFormHistoryResponseModel>>
                ) {
                    // Retrofit gives a null body for non-2xx statuses, so a server error lands in
                    // the else branch and leaves the current list in place. Setting value
                    // directly, rather than with postValue, is only allowed on the main thread.
                    if (response.body() != null)
                        liveData.value = response.body()
                    else
                        RequestFailedHelper.whatHappened(context)
                }

                // Network errors, timeouts and body conversion errors arrive here.
                override fun onFailure(call: Call<List<NormalFormHistoryResponseModel>>, t: Throwable) {
                    RequestFailedHelper.whatHappened(context)
                }

            })
    }

    fun observeLiveData(): LiveData<List<NormalFormHistoryResponseModel>> {
        return liveData
    }

    private fun getDataDelete(context: Context, model: NormalFormDeleteModel) {
        // The dialog is shown before enqueuing and hidden first in both callbacks, so it is
        // dismissed whichever way the request ends.
        LoadingDialog.show(context)
        ApiInstance.api.deleteNormalFormHistory(model)
            .enqueue(object: Callback<Boolean> {
                override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
                    LoadingDialog.hideLoading()
                    if (response.body() != null)
                        // A body of false is non-null, so it is published just like true.
                        liveDataDelete.value = response.body()
                    else
                        RequestFailedHelper.whatHappened(context)
                }

                override fun onFailure(call: Call<Boolean>, t: Throwable) {
                    LoadingDialog.hideLoading()
                    RequestFailedHelper.whatHappened(context)
                }

            })
    }

    fun observeLiveDataDelete(): LiveData<Boolean> {
        return liveDataDelete
    }

    fun loadDataDownload(context: Context, id: Int) {
        getDataDownload(context, id)
    }

    /**
     * The raw String body is published as it arrives; any parsing is left to the observer.
     */
    private fun getDataDownload(context: Context, id: Int) {
        LoadingDialog.show(context)
        ApiInstance.api.downloadNormalForm(id)
            .enqueue(object: Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    LoadingDialog.hideLoading()
                    if (response.body() != null)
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
     * session is passed to the endpoint together with the form model.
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
