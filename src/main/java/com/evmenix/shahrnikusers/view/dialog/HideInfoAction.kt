/*
 * A no-argument function object that, when invoked, hides InfoDialog.
 */
package com.evmenix.shahrnikusers.view.dialog

object HideInfoAction : () -> Unit {
    override fun invoke() {
        InfoDialog.hideDialog()
    }
}
