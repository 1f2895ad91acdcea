/*
 * Keeps at most one image-source picker open and reports the user's choice to a callback as the
 * string "gallery" or "camera". Cancel closes the picker without calling the callback. Every close
 * path clears the stored dialog so a later show call can build a new one.
 */
package com.evmenix.shahrnikusers.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.evmenix.shahrnikusers.R

object ImagePickerDialog {
    /**
     * This reference also acts as the open flag. While it is non-null, show does nothing, and the
     * new callback is dropped.
     */
    private var dialog: Dialog? = null

    fun show(context: Context?, galleryAllow: Boolean, clickCallback: (type: String) -> Unit) {
        if (dialog == null) {
            dialog = Dialog(context!!)
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog!!.setContentView(R.layout.dialog_image_picker)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog!!.window!!.setWindowAnimations(R.style.dialogAnimation)
            dialog!!.setCancelable(false)

            val cvGallery: MaterialCardView = dialog!!.findViewById(R.id.cvGallery)
            val cvCamera: MaterialCardView = dialog!!.findViewById(R.id.cvCamera)
            val btnCancel: MaterialButton = dialog!!.findViewById(R.id.btnCancel)

            // When galleryAllow is false, only the camera card and the cancel button remain.
            if (galleryAllow) cvGallery.visibility = View.VISIBLE
            else cvGallery.visibility = View.GONE

            btnCancel.setOnClickListener {
                hideDialog()
            }
            cvGallery.setOnClickListener {
                // The picker is dismissed and cleared before the callback runs, so the callback
                // can call show again.
                hideDialog()
                clickCallback("gallery")
            }

            cvCamera.setOnClickListener {
                hideDialog()
                clickCallback("camera")
            }

            try {
                dialog!!.show()
            } catch (e: Exception) {
                // If show fails, the reference is reset so the next show call tries again.
                Log.d("DEVTAG", e.toString())
                dialog = null
            }
        }
    }

    private fun hideDialog() {
        try {
            dialog!!.dismiss()
            dialog = null
        } catch (_: Exception) {
        }
    }
}
