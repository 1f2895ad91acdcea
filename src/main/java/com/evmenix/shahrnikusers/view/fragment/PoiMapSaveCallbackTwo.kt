/*
 * Stateless zero-argument callback that returns immediately without doing anything.
 */
package com.evmenix.shahrnikusers.view.fragment

@Suppress("UNUSED")
object PoiMapSaveCallbackTwo : () -> Unit {
    override fun invoke() {
    }
}
