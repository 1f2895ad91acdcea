/*
 * Retrofit callback for a gallery list request. A response with a body goes to the given callBack,
 * and anything else goes to RequestFailedHelper.whatHappened with the stored context.
 */
package com.evmenix.shahrnikusers.view.dialog

import android.content.Context
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.model.AttractionGalleryModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GalleryCallback(
    private val callBack: (List<AttractionGalleryModel>) -> Unit,
    private val context: Context,
) : Callback<List<AttractionGalleryModel>> {
    override fun onResponse(
        call: Call<List<AttractionGalleryModel>>,
        response: Response<List<AttractionGalleryModel>>
    ) {
        // Retrofit gives a null body for non-2xx responses, so those reach the failure helper too,
        // while an empty list still reaches callBack.
        if (response.body() != null) {
            callBack(response.body()!!)
        } else {
            RequestFailedHelper.whatHappened(context)
        }
    }

    override fun onFailure(call: Call<List<AttractionGalleryModel>>, t: Throwable) {
        RequestFailedHelper.whatHappened(context)
    }
}
