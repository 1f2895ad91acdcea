/*
 * Holds a no-op action with no arguments, for use as an empty () -> Unit callback.
 */
package com.evmenix.shahrnikusers.view.dialog

internal object ServiceMapDetailDialogSetUpAction : () -> Unit {
    override fun invoke() = Unit
}
