/*
 * Empty no-argument callback that ignores its invocation and returns.
 */
package com.evmenix.shahrnikusers.view.fragment

internal object TypeListNoOpAction : () -> Unit {
    override fun invoke() {}
}
