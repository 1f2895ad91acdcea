/*
 * Zero-argument callback, used as a dialog action that does nothing.
 */
package com.evmenix.shahrnikusers.view.fragment

@Suppress("UNUSED")
object ProfileFamilyRetryNoop : () -> Unit {
    override fun invoke() = Unit
}
