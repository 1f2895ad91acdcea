/*
 * Opens directions to the row's coordinates through UrlHelper, with fixed fallbacks for a null
 * fLat or fLon; a first argument of exactly 0.0 does nothing.
 */
package com.evmenix.shahrnikusers.adapter

import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.OtherPoiListModel

class BindDirectionClick(val adapter: OtherPoiAdapter, val data: OtherPoiListModel) : (Double, Double) -> Unit {
    override fun invoke(first: Double, second: Double) {
        if (first != 0.0)
        UrlHelper.direction(
            adapter.activity!!,
            data.fLat ?: 50.0,
            data.fLon ?: 31.0
        )
    }
}
