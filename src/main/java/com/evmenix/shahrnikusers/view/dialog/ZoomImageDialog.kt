/*
 * Shows one full-screen dialog at a time with a base64-decoded image that can be pinch-zoomed. The
 * shared dialog field is both the instance and the "is open" flag: show builds a dialog only while
 * it is null. The back image, any dismiss, a failed show and hideLoading all set the field back to
 * null, so the next show builds a fresh dialog.
 */
package com.evmenix.shahrnikusers.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import com.bogdwellers.pinchtozoom.ImageMatrixTouchHandler
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.helper.StringHelper

object ZoomImageDialog {

    private var dialog: Dialog? = null

    fun show(context: Context?, b64: String) {
        // While a dialog is held, a new call ignores its b64 and keeps showing the earlier image.
        if (dialog == null) {
            dialog = Dialog(context!!)
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog!!.setContentView(R.layout.dialog_image_zoom)
            dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog!!.window!!.setWindowAnimations(R.style.dialogAnimation)
            dialog!!.setCancelable(true)

            val imgBack: ImageView = dialog!!.findViewById(R.id.imgBack)
            val img: ImageView = dialog!!.findViewById(R.id.img)

            imgBack.setOnClickListener {
                dialog!!.dismiss()
                dialog = null
            }

            img.setImageBitmap(StringHelper.b64ToImage(b64))
            img.setOnTouchListener(ImageMatrixTouchHandler(img.context))

            try {
                dialog!!.show()
            } catch (e: Exception) {
                // Clearing the field on failure lets a later call build again instead of reusing a
                // dialog that never appeared.
                dialog = null
                return
            }
        }

        // Because of the early return above, this runs only when a dialog is held. It is set again
        // on every call.
        dialog!!.setOnDismissListener {
            dialog = null
        }

    }

    fun hideLoading() {
        try {
            // With no dialog held, dialog!! throws and the empty catch turns the call into a
            // no-op.
            dialog!!.dismiss()
            dialog = null
        } catch (e: Exception) {
        }
    }

}
