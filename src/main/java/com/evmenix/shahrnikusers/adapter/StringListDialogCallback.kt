/*
 * Forwards the chosen string to the wrapped callback before dismissing the dialog.
 */
package com.evmenix.shahrnikusers.adapter

import android.app.Dialog

internal class StringListDialogCallback(
    private val callBack: (String) -> Unit,
    private val dialog: Dialog
) : (String) -> Unit {
    override fun invoke(it: String) {
        callBack.invoke(it)
        dialog.dismiss()
    }

}
