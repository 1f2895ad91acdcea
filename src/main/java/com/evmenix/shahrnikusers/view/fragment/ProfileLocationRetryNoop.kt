/*
 * Zero-argument callback used as a retry action that does nothing.
 */
package com.evmenix.shahrnikusers.view.fragment

@Suppress("UNUSED")
object ProfileLocationRetryNoop : () -> Unit {
    override fun invoke() = Unit
}
