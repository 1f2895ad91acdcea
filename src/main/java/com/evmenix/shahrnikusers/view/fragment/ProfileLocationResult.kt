/*
 * Handles a location lookup result for the profile screen: on status "OK" it stores the
 * coordinates on the fragment and asks its view model for the city name, and otherwise it shows a
 * retry dialog whose action does nothing.
 */
package com.evmenix.shahrnikusers.view.fragment

import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.helper.LogHelper
import com.evmenix.shahrnikusers.view.dialog.InfoDialog
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog

@Suppress("UNUSED")
class ProfileLocationResult(
    private val fragment: ProfileFragment
) : (Double, Double, String) -> Unit {
    override fun invoke(lat: Double, lng: Double, status: String) {
        if (status == "OK") {
            fragment.userLng = lng
            fragment.userLat = lat
            // Reads the fields set just above, so they must be assigned first.
            fragment.viewModel.getCityName(fragment.requireContext(), fragment.userLat, fragment.userLng)
            LogHelper.logger("LAT ==> ${fragment.userLat} ... LNG ==> ${fragment.userLng}")
        } else {
            InfoDialog.show(
                fragment.requireContext(),
                fragment.getString(R.string.server_down),
                fragment.getString(R.string.try_again),
                R.color.primary,
                R.drawable.ic_refresh,
                ProfileLocationRetryNoop
            )
        }
        // Runs on both paths, so the loading dialog closes whether or not the lookup succeeded.
        LoadingDialog.hideLoading()
    }
}
