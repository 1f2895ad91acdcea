/*
 * Does nothing when invoked; an empty zero-argument callback.
 */
package com.evmenix.shahrnikusers.view.fragment

internal object EditPoiResponseNoOp2 : kotlin.Function0<Unit> {
    override fun invoke() {
    }
}
