/*
 * A callback that returns Unit and has no effect when called.
 */
package com.evmenix.shahrnikusers.view.fragment

private object ToolbarEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
