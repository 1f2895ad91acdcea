/*
 * A no-argument callback that does nothing when it is invoked.
 */
package com.evmenix.shahrnikusers.view.fragment

private object SaveDoneNoopAction : () -> Unit {
    override fun invoke() = Unit
}
