/*
 * Holds a no-op action taking two Doubles, for use as an empty callback.
 */
package com.evmenix.shahrnikusers.view.dialog

internal object ServiceMapDetailDialogSetUpCoordinateAction : (Double, Double) -> Unit {
    override fun invoke(p1: Double, p2: Double) = Unit
}
