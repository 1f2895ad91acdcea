/*
 * Handles the reply to a comment submission. The loading dialog is hidden first, then a success
 * info dialog or the failure helper is shown depending on the body.
 */
package com.evmenix.shahrnikusers.view.dialog

import android.content.Context
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.model.AttractionSubmitCommentModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SendCommentCallback(private val context: Context) :
    Callback<AttractionSubmitCommentModel> {
    override fun onResponse(
        call: Call<AttractionSubmitCommentModel>,
        response: Response<AttractionSubmitCommentModel>
    ) {
        LoadingDialog.hideLoading()
        if (response.body() != null) {
            // Only an explicit 0 in iAttractionBalog counts as failure; null or any other value,
            // such as 3, shows the submitted message.
            if (response.body()!!.iAttractionBalog == null || response.body()!!.iAttractionBalog != 0) {
                InfoDialog.show(
                    context,
                    context.getString(R.string.comment_submitted),
                    context.getString(R.string.ok),
                    R.color.green,
                    R.drawable.ic_confirm,
                    null
                )
            } else {
                RequestFailedHelper.whatHappened(context)
            }
        } else {
            // A null body, as Retrofit gives for non-2xx statuses, is handled the same as a failed
            // call.
            RequestFailedHelper.whatHappened(context)
        }
    }

    override fun onFailure(call: Call<AttractionSubmitCommentModel>, t: Throwable) {
        LoadingDialog.hideLoading()
        RequestFailedHelper.whatHappened(context)
    }

}
