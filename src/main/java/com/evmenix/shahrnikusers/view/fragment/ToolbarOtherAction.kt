/*
 * Does nothing when called. It can fill any place that needs a no-argument callback.
 */
package com.evmenix.shahrnikusers.view.fragment

private object ToolbarOtherAction : () -> Unit {
    override fun invoke() = Unit
}
