/*
 * Callback that does nothing, used where cancelling needs no action.
 */
package com.evmenix.shahrnikusers.view.fragment

internal object EditRecycleCancelNoOpAction : () -> Unit {
    override fun invoke() {}
}
