/*
 * Two-coordinate callback that ignores the location it receives.
 */
package com.evmenix.shahrnikusers.view.fragment

internal object LocationNoOpAction : (Double, Double) -> Unit {
    override fun invoke(lat: Double, lon: Double) {}
}
