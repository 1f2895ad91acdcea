/*
 * Callback that does nothing, for slots needing a no-argument action.
 */
package com.evmenix.shahrnikusers.view.fragment

internal object DeleteRecycleConfirmNoOpAction : () -> Unit {
    override fun invoke() {}
}
