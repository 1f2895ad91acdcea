/*
 * Opens a full-screen dialog that the user cannot cancel, showing url in a WebView with the
 * address as the title. Its single button has a caller-chosen label and icon; it closes the dialog
 * and then runs the optional callback. The dialog field also acts as a guard, so a second show
 * call while a dialog is open does nothing, and closing through the button or hideLoading resets
 * it. Links followed inside the page are not loaded in the WebView; instead a confirmation dialog
 * offers to open them in an external activity.
 */
package com.evmenix.shahrnikusers.view.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.evmenix.shahrnikusers.R

object WebDialog {
    /**
     * Non-null while a dialog is open; show ignores calls until it is null again.
     */
    var dialog: Dialog? = null

    fun show(
        context: Context?,
        activity: Activity,
        buttonTitle: String,
        @DrawableRes buttonIcon: Int,
        url: String,
        callBack: (() -> Unit)? = null
    ) {
        if (dialog == null) {
            // context is nullable in the signature but must be non-null here, or the !! throws
            // before anything is built.
            dialog = Dialog(context!!)
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog!!.setContentView(R.layout.dialog_web)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            dialog!!.window!!.setWindowAnimations(R.style.dialogAnimation)
            dialog!!.setCancelable(false)
            val btnOk: MaterialButton = dialog!!.findViewById(R.id.btnOk)
            val webView: WebView = dialog!!.findViewById(R.id.webView)
            val loading: ProgressBar = dialog!!.findViewById(R.id.loading)
            val txtTitle: TextView = dialog!!.findViewById(R.id.txtTitle)
            txtTitle.text = url
            btnOk.text = buttonTitle
            btnOk.icon = ContextCompat.getDrawable(context, buttonIcon)
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Hides the progress bar once a page finishes loading.
                    loading.visibility = View.GONE
                }

                // Navigation inside the page is blocked; the user is asked whether to open the page externally
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    QuestionDialog.show(context,
                        context.getString(R.string.url_out_title),
                        context.getString(R.string.go_to_url),
                        context.getString(R.string.cancel),
                        R.color.red,
                        R.color.green,
                        R.drawable.ic_site,
                        R.drawable.ic_cancel,
                        {
                            // Opens the clicked address, or the dialog's own url if the request is
                            // null, in whatever activity handles ACTION_VIEW. The second action is
                            // empty, so cancelling just leaves the page as it is.
                            activity.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    request?.url ?: Uri.parse(url)
                                )
                            )
                        },
                        {
                        })
                    // Returning true tells the WebView not to load the address itself.
                    return true
                }
            }
            webView.isClickable = false
            webView.loadUrl(url)
            val webSettings = webView.settings
            webSettings.javaScriptEnabled = true
            webSettings.domStorageEnabled = true
            webSettings.databaseEnabled = true
            btnOk.setOnClickListener {
                dialog!!.dismiss()
                // Cleared before the callback runs, so the callback can open a new WebDialog.
                dialog = null
                if (callBack != null)
                    callBack()
            }
            // An exception from show leaves dialog null so that a later call can try again.
            try {
                dialog!!.show()
            } catch (_: Exception) {
                dialog = null
            }
        }
    }

    /**
     * Closes the dialog from outside. Any exception is swallowed, including the one the !! throws
     * when no dialog is open.
     */
    fun hideLoading() {
        try {
            dialog!!.dismiss()
            dialog = null
        } catch (_: Exception) {
        }
    }
}
