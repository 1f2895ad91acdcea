/*
 * Retrofit callback for a gallery request that returns raw JSON text. An empty, null or "[]" body,
 * or a failed call, runs emptyCallBack. Any other body is parsed by Gson into gallery models and
 * handed to callBack.
 */
package com.evmenix.shahrnikusers.view.fragment

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.model.CivilProjectGalleryModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GalleryCallback(
    private val emptyCallBack: () -> Unit,
    private val callBack: (List<CivilProjectGalleryModel>) -> Unit
) : Callback<String> {

    override fun onResponse(call: Call<String>, response: Response<String>) {
        // Retrofit gives a null body for non-success HTTP responses, so those responses also take
        // the empty path.
        if (response.body().isNullOrEmpty()) emptyCallBack()
        else if (response.body().equals("[]")) emptyCallBack()
        else {

            val gson = Gson()
            // The anonymous TypeToken subclass keeps the generic list type available to Gson at
            // runtime.
            val type = object : TypeToken<List<CivilProjectGalleryModel?>?>() {}.type
            val list: List<CivilProjectGalleryModel> = gson.fromJson(response.body(), type)
            callBack(list)

        }

    }

    override fun onFailure(call: Call<String>, t: Throwable) {
        emptyCallBack()
    }
}
