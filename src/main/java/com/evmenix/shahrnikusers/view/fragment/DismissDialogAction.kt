/*
 * Wraps a Dialog so that dismissing it can be passed around as a () -> Unit.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.app.Dialog

internal class DismissDialogAction(private val dialog: Dialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
