/*
 * Handles the score request's reply. The loading dialog is hidden either way, a returned score
 * opens the comment dialog, and a missing body or failed call goes to the failure helper.
 */
package com.evmenix.shahrnikusers.view.dialog

import android.content.Context
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ScoreResponseCallback(
    private val context: Context,
    private val detailDialog: AttractionDetailDialog,

    ) :
    Callback<Int> {
    override fun onResponse(call: Call<Int>, response: Response<Int>) {
        LoadingDialog.hideLoading()

        if (response.body() != null) {
            // The Int is passed as a Float. The comment from that dialog is stored on detailDialog
            // before submitScore runs, so it is already set when submitting.
            AttractionCommentDialog.show(
                context,
                response.body()!!.toFloat()
            ) { userComment, myScore ->
                detailDialog.userComment = userComment
                detailDialog.submitScore(myScore, context)
            }
        } else {
            RequestFailedHelper.whatHappened(context)
        }
    }

    override fun onFailure(call: Call<Int>, t: Throwable) {
        LoadingDialog.hideLoading()
        RequestFailedHelper.whatHappened(context)
    }
}
