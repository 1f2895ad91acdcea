package com.evmenix.shahrnikusers.view.fragment

import com.evmenix.shahrnikusers.view.dialog.InfoDialog

/**
 * Clears InfoDialog.dialog each time it is invoked.
 */
internal object ClearInfoDialogThirdAction : () -> Unit {
    override fun invoke() {
        InfoDialog.dialog = null
    }
}
