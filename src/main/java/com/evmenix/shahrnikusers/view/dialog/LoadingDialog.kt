/*
 * Keeps one full-screen, non-cancelable loading dialog in `dialog`. show replaces any earlier one,
 * and only hideLoading closes it.
 */
package com.evmenix.shahrnikusers.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.Window
import com.evmenix.shahrnikusers.R

object LoadingDialog {

    var dialog: Dialog? = null

    /**
     * Each call dismisses the previous dialog before building a new one and storing it in `dialog`.
     * hideLoading reaches only the latest.
     */
    fun show(context: Context?) {
        hideLoading()
        dialog = Dialog(context!!)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setContentView(R.layout.dialog_loading)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        dialog!!.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Back and outside touches are ignored, so only hideLoading can close this dialog.
        dialog!!.setCancelable(false)
        // A failure to show is swallowed and `dialog` keeps its reference, so hideLoading can
        // still dismiss it later.
        try {
            dialog!!.show()
        } catch (e : Exception) {

        }
    }

    /**
     * Does nothing before the first show. `dialog` keeps its reference after dismissing.
     */
    fun hideLoading() {
        try {
            if (dialog != null) {
                dialog!!.dismiss()
            }
        } catch (e: Exception) {

        }
    }
}
