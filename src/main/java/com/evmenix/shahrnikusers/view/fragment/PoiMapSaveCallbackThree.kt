/*
 * Stateless zero-argument callback; invoking it has no effect whatsoever.
 */
package com.evmenix.shahrnikusers.view.fragment

@Suppress("UNUSED")
object PoiMapSaveCallbackThree : () -> Unit {
    override fun invoke() {
    }
}
