/*
 * Calls UrlHelper.direction with the model's coordinates when the received latitude is nonzero;
 * the received values only gate the call and are not forwarded.
 */
package com.evmenix.shahrnikusers.view.fragment

import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.OtherPoiListModel

internal class DirectionAction(
    private val fragment: PoiMapFragment,
    private val model: OtherPoiListModel
) : (Double, Double) -> Unit {
    override fun invoke(Lat: Double, Lon: Double) {
        if (Lat != 0.0)
            // Null model coordinates fall back to 50.0 and 31.0.
            UrlHelper.direction(fragment.requireActivity(), model.fLat ?: 50.toDouble(), model.fLon ?: 31.toDouble())
    }
}
