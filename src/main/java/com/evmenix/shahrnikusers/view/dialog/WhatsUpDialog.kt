/*
 * check runs at most once per process: it sets asked before sending, so later calls from the home
 * screen do nothing. It sends a copy of the current user carrying the installed version name
 * through Retrofit and hands a body with iResult 1 to show. show stores the Bazaar and Play links
 * in Constant's shared fields, then builds a non-cancelable dialog whose link buttons all come
 * from one list of button and link pairs.
 */
package com.evmenix.shahrnikusers.view.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.databinding.DialogWhatsupBinding
import com.evmenix.shahrnikusers.helper.RequestFailedHelper
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.WhatsUpModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The news the city's staff left for this version of the app, asked for once while the app runs and
 * shown when the answer has some (iResult 1). An update (iType 2) offers Bazaar, Google Play and the
 * direct download; other news offers its link. Each button shows only with its link.
 */
object WhatsUpDialog {
    /**
     * Stays true even when the request fails, so the news isn't asked for again until the process
     * starts anew.
     */
    var asked = false

    fun check(activity: Activity) {
        if (asked) return
        asked = true
        val version = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
        // copy leaves the shared Constant.user unchanged; only this request carries the version.
        ApiInstance.api.getWhatsUp(Constant.user.copy(strAppVersion = version)).enqueue(object : Callback<WhatsUpModel> {
            override fun onResponse(call: Call<WhatsUpModel>, response: Response<WhatsUpModel>) {
                // A missing body, from an HTTP error or an empty answer, is reported; any iResult
                // other than 1 just shows nothing.
                if (response.body() == null) RequestFailedHelper.whatHappened(activity)
                else if (response.body()!!.iResult == 1) show(activity, response.body()!!)
            }

            override fun onFailure(call: Call<WhatsUpModel>, t: Throwable) {
                RequestFailedHelper.whatHappened(activity)
            }
        })
    }

    private fun show(activity: Activity, data: WhatsUpModel) {
        Constant.bazaar_link = data.strCafebazarURL ?: ""
        Constant.playStore_link = data.strGooglePlayURL ?: ""
        // Only iType 2 counts as an update; any other value is treated as plain news.
        val update = data.iType == 2
        val dialog = Dialog(activity)
        val binding = DialogWhatsupBinding.inflate(LayoutInflater.from(activity))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setCancelable(false)

        binding.txtTitle.text = data.strCaption ?: ""
        binding.txtCaption.text = data.strComment ?: ""
        binding.loUpdate.visibility = if (update) View.VISIBLE else View.GONE
        // Both the direct download and the plain link use strURL, but takeIf turns the plain link
        // into null for an update, so for an update that button stays hidden.
        val links = listOf(binding.btnBazaar to Constant.bazaar_link, binding.btnStore to Constant.playStore_link,
            binding.btnDirect to data.strURL, binding.btnUrl to data.strURL.takeIf { !update })
        for ((button, url) in links) {
            // The !! in the listener holds because a button whose link is null or empty is hidden
            // and can't be tapped.
            button.visibility = if (url.isNullOrEmpty()) View.GONE else View.VISIBLE
            button.setOnClickListener { UrlHelper.goToUrl(activity, url!!) }
        }
        binding.btnOk.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
