/*
 * Zero-argument callback for the toolbar that does nothing when invoked.
 */
package com.evmenix.shahrnikusers.view.fragment

@Suppress("UNUSED")
object ProfileToolbarNoop : () -> Unit {
    override fun invoke() = Unit
}
