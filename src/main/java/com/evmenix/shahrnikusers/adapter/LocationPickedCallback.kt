/*
 * Receives the result of a location pick for one dynamic form item. Only status OK changes
 * anything: it stores the coordinates in the shared Constant fields and sends them as one
 * latitude,longitude string to the adapter's callBack. It also shows them in the row with a cancel
 * icon and turns the importance label green. Both branches hide the loading dialog.
 */
package com.evmenix.shahrnikusers.adapter

import android.view.View

import androidx.core.content.ContextCompat

import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.model.DynamicFormItemsModel
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog

import java.util.Locale

class LocationPickedCallback(
    private val adapter: DynamicFormItemsAdapter,
    private val data: DynamicFormItemsModel,
    private val vh: DynamicFormItemsAdapter.VH
) : Function3<Double, Double, String, Unit> {
    override fun invoke(lat: Double, lng: Double, status: String) {
        if (status == "OK") {
            Constant.currentLat = lat
            Constant.currentLng = lng
            // The English locale keeps the decimal mark a dot, so the comma stays the only
            // separator, and six places turn 35.7 into 35.700000.
            val txtLat = String.format(Locale("en"), "%.6f", lat)
            val txtLng = String.format(Locale("en"), "%.6f", lng)
            adapter.callBack(
                txtLat + "," + txtLng, data
            )
            vh.txtLocation.visibility = View.VISIBLE
            vh.imgCancelLocation.visibility = View.VISIBLE
            vh.txtLocation.text = adapter.context.getString(R.string.your_choose) + ":\n" + txtLat + "\n" + txtLng
            vh.importance.setTextColor(
                ContextCompat.getColor(
                    adapter.context, R.color.green
                )
            )
            LoadingDialog.hideLoading()
        } else {
            LoadingDialog.hideLoading()
        }
    }
}
