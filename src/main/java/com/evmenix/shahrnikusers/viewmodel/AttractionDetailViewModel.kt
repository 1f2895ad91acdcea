/*
 * Loads an attraction's gallery and submits a user's score through the shared Retrofit API, and
 * puts each successful response body into a LiveData that the screen reads through the paired
 * observe method. Each request sends the user id and session taken from Constant.user, so both
 * must be set first; otherwise the !! assertions throw before anything is sent. A failure or a
 * null body goes to RequestFailedHelper with the caller's context and leaves the stored value
 * unchanged. clear() resets the stored values between attractions.
 */
package com.evmenix.shahrnikusers.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.model.AttractionCommentModel
import com.evmenix.shahrnikusers.model.AttractionGalleryModel
import com.evmenix.shahrnikusers.model.AttractionSubmitCommentModel
import com.evmenix.shahrnikusers.model.AttractionsModel
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AttractionDetailViewModel : ViewModel() {

    /**
     * Holds the last gallery list that arrived. It stays null until the first successful response,
     * and this class only ever assigns it a non-null list.
     */
    var liveData = MutableLiveData<List<AttractionGalleryModel>>()
    fun getGallery(context: Context, model: AttractionsModel) {
        ApiInstance.api.getAttractionGallery(
            model,
            Constant.user.iUserManager_User!!,
            Constant.user.strSession!!
        )
            .enqueue(object :
                Callback<List<AttractionGalleryModel>> {
                override fun onResponse(
                    call: Call<List<AttractionGalleryModel>>,
                    response: Response<List<AttractionGalleryModel>>
                ) {
                    // Retrofit returns a null body both for non-2xx responses and for empty
                    // bodies, so both cases are reported rather than published. On Android,
                    // callbacks arrive on the main thread, which is why value is set directly
                    // instead of through postValue.
                    if (response.body() != null) {
                        liveData.value = response.body()
                    } else {
                        RequestFailedHelper.whatHappened(context)
                    }
                }

                override fun onFailure(call: Call<List<AttractionGalleryModel>>, t: Throwable) {
                    RequestFailedHelper.whatHappened(context)
                }

            })
    }

    fun observeLiveData(): LiveData<List<AttractionGalleryModel>> {
        return liveData
    }

    var liveDataGetComments = MutableLiveData<List<AttractionCommentModel>>()
    fun getAttractionComments(context: Context, model: AttractionsModel) {
        LoadingDialog.show(context)
    }

    fun observeLiveDataGetComments(): LiveData<List<AttractionCommentModel>> {
        return liveDataGetComments
    }


    var liveDataSubmitComment = MutableLiveData<AttractionSubmitCommentModel>()
    fun submitComment(context: Context, attractionSubmitCommentModel: AttractionSubmitCommentModel) {
    }

    fun observeLiveDataSubmitComment(): MutableLiveData<AttractionSubmitCommentModel> {
        return liveDataSubmitComment
    }

    /**
     * Receives the AttractionsModel that the server returns after scoring, not the one that was
     * sent.
     */
    var liveDataSubmitScore = MutableLiveData<AttractionsModel>()
    fun submitScore(context: Context, attractionsModel: AttractionsModel) {
        // Both callbacks hide this dialog before doing anything else, so it closes whether the
        // request succeeds, returns no body or fails.
        LoadingDialog.show(context)
        ApiInstance.api.submitScore(
            attractionsModel, Constant.user.iUserManager_User!!, Constant.user.strSession!!
        ).enqueue(object : Callback<AttractionsModel> {
            override fun onResponse(
                call: Call<AttractionsModel>,
                response: Response<AttractionsModel>
            ) {
                LoadingDialog.hideLoading()
                if (response.body() != null) {
                    liveDataSubmitScore.value = response.body()
                } else {
                    RequestFailedHelper.whatHappened(context)
                }
            }

            override fun onFailure(call: Call<AttractionsModel>, t: Throwable) {
                LoadingDialog.hideLoading()
                RequestFailedHelper.whatHappened(context)
            }

        })
    }

    fun observeLiveDataSubmitScore(): MutableLiveData<AttractionsModel> {
        return liveDataSubmitScore
    }


    /**
     * Resets the stored state. The gallery list is emptied in place and no new value is assigned,
     * so observers are not told about that change. The comments and score holders get fresh
     * values, which does notify active observers. Any holder that is still null is left as it is.
     */
    fun clear() {
        if (liveData.value != null && liveData.value!!.isNotEmpty()) {
            (liveData.value as MutableList<AttractionGalleryModel>?)?.clear()
        }
        if (liveDataGetComments.value != null && liveDataGetComments.value!!.isNotEmpty()) {
            liveDataGetComments.value = ArrayList()
        }
        if (liveDataSubmitScore.value != null) {
            liveDataSubmitScore.value = AttractionsModel()
        }
    }
}
