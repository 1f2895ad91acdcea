/*
 * Takes a geocoding result and hides the loading dialog. Only when the status is "OK" does it ask
 * the fragment for the address at those coordinates.
 */
package com.evmenix.shahrnikusers.view.fragment

import com.evmenix.shahrnikusers.view.dialog.LoadingDialog

internal class GeocodeResultListener(private val fragment: AddPoiFragment) :
    Function3<Double, Double, String, Unit> {

    override fun invoke(latitude: Double, longitude: Double, status: String) {
        LoadingDialog.hideLoading()
        if (status == "OK") {
            fragment.getAddress(latitude, longitude)
        }
    }
}
