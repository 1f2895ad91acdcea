/*
 * Opens outside views through ACTION_VIEW intents started from an Activity, and fetches help text
 * from the server to show in an InfoDialog. The intent methods parse a URI and start it at once.
 * getHelp and getFirstHelp enqueue Retrofit calls whose callbacks run later, so the Context passed
 * in must still be able to show dialogs when the reply arrives.
 */
package com.evmenix.shahrnikusers.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.model.FirstHelpModel
import com.evmenix.shahrnikusers.view.dialog.InfoDialog
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog
import com.evmenix.shahrnikusers.viewmodel.HelpViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object UrlHelper {

    private lateinit var helpViewModel: HelpViewModel

    fun companyUrl(activity: Activity) {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example/"))
        activity.startActivity(browserIntent)
    }

    fun goToUrl(activity: Activity, url: String) {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        activity.startActivity(browserIntent)
    }

    fun direction(activity: Activity, lat: Double, lng: Double) {
        // With an empty query, lat 35.7 and lng 51.4 give geo:35.7,51.4?q=, which map apps open
        // centred on that point.
        val gmmIntentUri = Uri.parse("geo:$lat,$lng?q=")
        activity.startActivity(Intent(Intent.ACTION_VIEW, gmmIntentUri))
    }

    fun getHelp(context: Context, id: Int) {
        // The loading dialog is shown before the call is enqueued and hidden first in both
        // callbacks, so it closes whether the call succeeds or fails.
        LoadingDialog.show(context)
        ApiInstance.api.getHelp(id).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                LoadingDialog.hideLoading()
                // Retrofit gives a null body for an error status. An empty string means there is
                // no help for this id, so the no_help_yet text is shown instead.
                if (response.body() != null) {
                    if (response.body()!!.isNotEmpty())
                        InfoDialog.show(context, response.body()!!, context.getString(R.string.got_it), R.color.green, R.drawable.ic_confirm)
                    else
                        InfoDialog.show(context, context.getString(R.string.no_help_yet), context.getString(R.string.got_it), R.color.green, R.drawable.ic_confirm)
                } else {
                    RequestFailedHelper.whatHappened(context)
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                LoadingDialog.hideLoading()
                RequestFailedHelper.whatHappened(context)
            }

        })
    }

    fun getFirstHelp(context: Context, id: Int) {
        // The request sends the user id and session from Constant.user with the help id, so
        // Constant.user must be set before this is called.
        val model = FirstHelpModel(Constant.user.iUserManager_User, Constant.user.strSession, id)
        ApiInstance.api.getFirstHelp(model).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                if (response.body() != null) {
                    // Unlike getHelp, an empty body shows nothing, and no loading dialog is shown
                    // while waiting.
                    if (response.body()!!.isNotEmpty())
                        InfoDialog.show(context, response.body()!!, context.getString(R.string.got_it), R.color.green, R.drawable.ic_confirm)
                } else {
                    RequestFailedHelper.whatHappened(context)
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                RequestFailedHelper.whatHappened(context)
            }

        })
    }

}
