/*
 * Shows a full-screen SignatureView dialog that the user cannot cancel, optionally prefilled from
 * a Base64 image, and reports through two callbacks. Confirm with a drawing dismisses the dialog
 * and passes the bitmap to callBack. Confirm on an empty canvas, or cancel, dismisses it and calls
 * clearCallBack. The dialog lives in the object field, so show does nothing while one is open, and
 * only hideDialog or a failed show clears it.
 */
package com.evmenix.shahrnikusers.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.Window
import com.google.android.material.button.MaterialButton
import com.kyanogen.signatureview.SignatureView
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.helper.StringHelper
import android.widget.TextView

object SignatureDialog {

    var dialog: Dialog? = null

    fun show(preview: String, context: Context?, callBack: (signature: Bitmap) -> Unit, clearCallBack: () -> Unit) {
        if (dialog == null) {
            dialog = Dialog(context!!)
            dialog!!.apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(R.layout.dialog_signature_form)
                window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                window!!.setWindowAnimations(R.style.dialogAnimation)
                setCancelable(false)
            }

            val signature = dialog!!.findViewById<SignatureView>(R.id.signatureView)
            val btnOk = dialog!!.findViewById<MaterialButton>(R.id.btnConfirm)
            val btnCancel = dialog!!.findViewById<MaterialButton>(R.id.btnCancel)
            val btnClear = dialog!!.findViewById<MaterialButton>(R.id.btnClear)
            val txtSignature = dialog!!.findViewById<TextView>(R.id.txtSignature)
            txtSignature.text = context.getString(R.string.signature)

            // Only a non-empty preview is decoded. The mutable ARGB_8888 copy is what the view
            // receives, and a null decode result throws here.
            if (preview.isNotEmpty()){
                val temp = StringHelper.b64ToImage(preview)!!.copy(Bitmap.Config.ARGB_8888,true)
                signature.setBitmap(temp)
            }

            btnCancel.setOnClickListener {
                clearCallBack.invoke()
                hideDialog()
            }

            btnClear.setOnClickListener {
                signature.clearCanvas()
            }

            // For an empty canvas, this branch dismisses the dialog before clearCallBack, while
            // cancel calls clearCallBack first.
            btnOk.setOnClickListener {
                if (signature.isBitmapEmpty) {
                    hideDialog()
                    clearCallBack.invoke()
                    return@setOnClickListener
                }
                // The bitmap is read before dismissal, and callBack runs after dialog is cleared,
                // so the callback can call show again.
                val toCrop = signature.signatureBitmap
                hideDialog()
                callBack.invoke(toCrop)
            }

            // If showing throws, dialog is cleared so a later show builds a fresh one.
            try {
                dialog!!.show()
            } catch (e: Exception) {
                dialog = null
            }
        }
    }

    /**
     * Clearing dialog after dismiss is what lets show open again. Errors, including a null dialog,
     * are swallowed.
     */
    private fun hideDialog(){
        try {
            dialog!!.dismiss()
            dialog = null
        }catch (e: Exception) {}
    }
}
