/*
 * Wraps a string callback so that the dialog is dismissed first and the string is then passed on
 * unchanged.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.app.Dialog

internal class LetterDialogCallback(private val dialog: Dialog, private val callBack: (String) -> Unit) : (String) -> Unit {
    override fun invoke(p: String) {
        dialog.dismiss()
        callBack(p)
    }
}
