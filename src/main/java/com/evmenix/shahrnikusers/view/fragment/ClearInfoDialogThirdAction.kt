package com.evmenix.shahrnikusers.view.fragment

import com.evmenix.shahrnikusers.view.dialog.InfoDialog

/**
 * Passes null to InfoDialog.setDialog each time it is invoked.
 */
internal object ClearInfoDialogThirdAction : () -> Unit {
    override fun invoke() {
        InfoDialog.setDialog(null)
    }
}
