/*
 * Builds a full-screen date range dialog and passes the picked start and end strings to a caller's
 * callback once both are set. The dialog and both strings live in a singleton object, so they
 * outlive each call. show builds and wires the dialog, and hideDialog dismisses and clears it so
 * the next show builds anew.
 */
package com.evmenix.shahrnikusers.view.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.button.MaterialButton
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.data.App
import com.evmenix.shahrnikusers.helper.MyDatePicker

object DateRangeDialog {
    @SuppressLint("StaticFieldLeak")
    var dialog: Dialog? = null

    /**
     * These are kept on the object rather than on the dialog, so they survive hideDialog and
     * change only when a picker returns a date.
     */
    var start = ""
    var end = ""

    fun show(fragmentManager: FragmentManager, context: Context?, callBack: (start: String, end: String) -> Unit) {
        // A dialog left from a screen that has gone is dropped, so a new one is built.
        if (dialog?.isHostGone() == true) dialog = null
        // While a dialog is still held, show does nothing, so a second call's fragmentManager and
        // callBack are ignored.
        if (dialog == null) {
            dialog = Dialog(context!!)
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog!!.setContentView(R.layout.dialog_date_range)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            dialog!!.window!!.setWindowAnimations(R.style.dialogAnimation)
            // Because the dialog is not cancelable, a back press or an outside tap does not close
            // it, and only the two buttons do.
            dialog!!.setCancelable(false)
            val txtFromDate = dialog!!.findViewById<TextView>(R.id.txtFromDate)
            val txtEndDate = dialog!!.findViewById<TextView>(R.id.txtEndDate)
            val btnConfirm = dialog!!.findViewById<MaterialButton>(R.id.btnConfirm)
            val btnCancel = dialog!!.findViewById<MaterialButton>(R.id.btnCancel)

            txtFromDate.setOnClickListener {
                MyDatePicker(fragmentManager, context) {
                    start = it
                    txtFromDate.text = it
                }
            }

            txtEndDate.setOnClickListener {
                MyDatePicker(fragmentManager, context) {
                    end = it
                    txtEndDate.text = end
                }
            }

            btnConfirm.setOnClickListener {
                // If either date is still empty, an error toast shows and the dialog stays open.
                if (start != "" && end != "") {
                    // The dialog is cleared before callBack runs, so a callBack that calls show
                    // again gets a fresh dialog.
                    hideDialog()
                    callBack(start, end)
                } else App().errorToast(context, context.getString(R.string.date_error))
            }
            btnCancel.setOnClickListener { hideDialog() }

            // Any exception from show is swallowed; the dialog is cleared so the next show builds a fresh one.
            try {
                dialog!!.show()
            } catch (e: Exception) {
                dialog = null
            }
        }
    }

    /**
     * If dismiss throws, or dialog is already null, the exception is swallowed and dialog is left
     * as it was.
     */
    private fun hideDialog() {
        try {
            dialog!!.dismiss()
            dialog = null
        } catch (e: Exception) {
        }
    }

}
