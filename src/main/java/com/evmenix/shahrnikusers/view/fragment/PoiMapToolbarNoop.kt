/*
 * Zero-argument callback returning Unit, for places that need no action.
 */
package com.evmenix.shahrnikusers.view.fragment

@Suppress("UNUSED")
object PoiMapToolbarNoop : () -> Unit {
    override fun invoke() = Unit
}
