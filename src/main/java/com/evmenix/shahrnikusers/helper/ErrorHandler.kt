/*
 * Parses a server response as an ErrorModel and routes it: an expired session restarts the app, a
 * flagged error shows a toast, other parsed responses run errorCallBack, and text that fails to
 * parse runs okCallBack.
 */
package com.evmenix.shahrnikusers.helper

import android.app.Activity
import android.content.Context
import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.data.App
import com.evmenix.shahrnikusers.model.ErrorModel

/**
 * handle invalid and wrong input response from server
 */
class ErrorHandler(var activity: Activity, var context: Context) {

    fun stringResponse(data: String, errorCallBack: (() -> Unit), okCallBack: (() -> Unit)) {
        try {
            val errorModel: ErrorModel =
                Gson().fromJson(data, object : TypeToken<ErrorModel>() {}.type)

            // Comparing with true treats a null field as not expired.
            if (errorModel.ISSessionExpired == true) {
                App.reStart(activity)
            } else {
                if (errorModel.bError == true){
                    // Falls back to the generic response_error string when the server sends no
                    // message.
                    val strError: String = errorModel.strError ?: context.getString(
                        R.string.response_error)
                    Toast.makeText(context, strError, Toast.LENGTH_SHORT).show()
                } else {
                    errorCallBack.invoke()
                }
            }
        } catch (e: Exception) {
           okCallBack.invoke()
        }
    }
}
