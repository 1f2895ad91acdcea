/*
 * Shows a single full-screen message with one button, and keeps at most one such dialog open at a
 * time. The button's colour and icon come from resource ids resolved through ContextCompat.
 * Pressing the button closes the dialog and then runs the optional callback. Calling hideDialog
 * from outside closes it without the callback.
 */
package com.evmenix.shahrnikusers.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.evmenix.shahrnikusers.R

object InfoDialog {
    /**
     * This is public and non-null while a dialog is up. Repeated show calls are ignored until it
     * is cleared.
     */
    var dialog: Dialog? = null

    /**
     * buttonColor is a colour resource id and buttonIcon is a drawable resource id. Neither is a
     * raw colour value.
     */
    fun show(context: Context?, message: String, btnTitle: String, buttonColor: Int, buttonIcon: Int, callBack: (() -> Unit)? = null) {
        if (dialog == null) {
            dialog = Dialog(context!!)
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog!!.setContentView(R.layout.dialog_info)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog!!.window!!.setWindowAnimations(R.style.dialogAnimation)
            dialog!!.setCancelable(false)
            val btn: MaterialButton = dialog!!.findViewById(R.id.btn)
            val txtTitle: TextView = dialog!!.findViewById(R.id.txtTitle)

            txtTitle.text = message
            btn.text = btnTitle
            // context is smart-cast to non-null here because context!! was already evaluated when
            // the Dialog was created.
            btn.setBackgroundColor(ContextCompat.getColor(context, buttonColor))
            btn.icon = ContextCompat.getDrawable(context, buttonIcon)

            btn.setOnClickListener {
                dialog!!.dismiss()
                // The reference is cleared before the callback so the callback can open another
                // InfoDialog.
                dialog = null
                callBack?.invoke()
            }

            try {
                dialog!!.show()
            } catch (_: Exception) {
                dialog = null
            }
        }
    }

    /**
     * When no dialog exists, the NullPointerException from dialog!! is caught, so the call does
     * nothing.
     */
    fun hideDialog() {
        try {
            dialog!!.dismiss()
            dialog = null
        } catch (_: Exception) {
        }
    }
}
