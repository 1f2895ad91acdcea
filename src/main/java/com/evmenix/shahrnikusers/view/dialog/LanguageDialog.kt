/*
 * Shows a full-screen language picker with Persian and English cards and an optional cancel
 * button, and stores the choice under the "LANG" key. The single `dialog` field acts as a guard:
 * show builds and displays a dialog only while it is null, and every way of closing clears it
 * again. callBack runs only after the stored language actually changes.
 */
package com.evmenix.shahrnikusers.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.data.PR
import com.evmenix.shahrnikusers.helper.StringHelper

object LanguageDialog {

    /**
     * Non-null only while a picker is built and showing; every close path sets it back to null.
     */
    var dialog: Dialog? = null

    /**
     * cancelable only decides whether btnCancel is visible. The dialog itself is always
     * non-cancelable, so Back and outside touches never close it.
     */
    fun show(context: Context, cancelable : Boolean, callBack: () -> Unit) {
        // A call made while a picker is already held is ignored, including its callBack.
        if (dialog == null) {
            dialog = Dialog(context)
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog!!.setContentView(R.layout.dialog_language)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            dialog!!.window!!.setWindowAnimations(R.style.dialogAnimation)
            dialog!!.setCancelable(false)
            dialog!!.findViewById<TextView>(R.id.txtPersian).typeface =
                StringHelper.setTypeFace(context)
            dialog!!.findViewById<TextView>(R.id.txtEnglish).typeface =
                StringHelper.setTypeFace(context)

            val btnEnglish = dialog!!.findViewById<MaterialCardView>(R.id.btnEnglish)
            val btnPersian = dialog!!.findViewById<MaterialCardView>(R.id.btnPersian)
            val btnCancel = dialog!!.findViewById<MaterialButton>(R.id.btnCancel)

            btnPersian.setOnClickListener {
                val lang = PR.preferences.getString("LANG", "") as String
                // Picking the language already stored just closes the picker, without writing or
                // calling back.
                if (lang == "fa") {
                    dialog!!.dismiss()
                    dialog = null
                } else {
                    PR.set("LANG", "fa")
                    dialog!!.dismiss()
                    // dialog is cleared before callBack runs, so callBack can call show again and
                    // get a fresh picker.
                    dialog = null
                    callBack()
                }
            }
            // The same for English: callBack runs only when LANG changes to "en".
            btnEnglish.setOnClickListener {
                val changed = PR.preferences.getString("LANG", "") != "en"
                PR.set("LANG", "en")
                dialog!!.dismiss()
                dialog = null
                if (changed) callBack()
            }
            if (cancelable) {
                btnCancel.visibility = View.VISIBLE
            } else {
                btnCancel.visibility = View.GONE
            }
            btnCancel.setOnClickListener {
                dialog!!.dismiss()
                dialog = null
            }
            try {
                dialog!!.show()
            } catch (e: Exception) {
                // If show throws, the field is reset so a later call can build a new picker.
                dialog = null
            }
        }
    }
}
