/*
 * Dismisses the dialog first, then forwards the chosen string to the wrapped callback.
 */
package com.evmenix.shahrnikusers.adapter

import android.app.Dialog

internal class RbDialogCallback(
    private val dialog: Dialog,
    private val callBack: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(it: String) {
        dialog.dismiss()
        callBack.invoke(it)

    }

}
