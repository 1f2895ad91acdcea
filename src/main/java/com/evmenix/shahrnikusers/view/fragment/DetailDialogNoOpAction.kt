/*
 * Coordinate-taking action for the detail dialog that ignores both latitude and longitude.
 */
package com.evmenix.shahrnikusers.view.fragment

object DetailDialogNoOpAction : (Double, Double) -> Unit {
    override fun invoke(lat: Double, lng: Double) = Unit
}
