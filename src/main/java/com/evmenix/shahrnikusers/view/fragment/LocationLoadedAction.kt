/*
 * Handles a location lookup result: the loading dialog is always dismissed, and only an "OK"
 * status writes the coordinates into the save model and then calls getAddress.
 */
package com.evmenix.shahrnikusers.view.fragment

import com.evmenix.shahrnikusers.view.dialog.LoadingDialog

internal class LocationLoadedAction(
    private val fragment: RecycleAddEditFragment
) : (Double, Double, String) -> Unit {
    override fun invoke(lat: Double, lon: Double, status: String) {
        // Runs before the status check, so failures also close the dialog.
        LoadingDialog.hideLoading()
        // Only a successful lookup updates the saved location
        if (status == "OK") {
            fragment.saveModel.fLat = lat
            fragment.saveModel.Flon = lon
            fragment.getAddress()
        }
    }
}
