/*
 * Empty no-argument callback that ignores its invocation and returns.
 */
package com.evmenix.shahrnikusers.view.fragment

internal object DeleteRecycleNoOpAction : () -> Unit {
    override fun invoke() {}
}
