/*
 * Stores a new latitude and longitude on the fragment's save model, then calls the fragment's
 * getAddress.
 */
package com.evmenix.shahrnikusers.view.fragment

internal class LocationChangedAction(
    private val fragment: RecycleAddEditFragment
) : (Double, Double) -> Unit {
    override fun invoke(lat: Double, lon: Double) {
        fragment.saveModel.fLat = lat
        fragment.saveModel.Flon = lon
        fragment.getAddress()
    }
}
