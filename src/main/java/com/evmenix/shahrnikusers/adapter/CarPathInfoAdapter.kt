/*
 * Supplies the contents of a Google Maps info window for one CarPathHistoryModel point, showing
 * its date, time and speed. Because getInfoWindow returns null, the map keeps its default window
 * frame and asks getInfoContents for the inner view. That method inflates car_info_window each
 * time it is called. The same data object is shown for every marker this adapter is attached to.
 */
package com.evmenix.shahrnikusers.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.model.CarPathHistoryModel

class CarPathInfoAdapter(private val context: Context, private val data: CarPathHistoryModel) :
    GoogleMap.InfoWindowAdapter {
    override fun getInfoWindow(marker: Marker): View? {
        return null
    }

    // This defines the contents within the info window based on the marker
    override fun getInfoContents(marker: Marker): View {
        val mWindow = LayoutInflater.from(context).inflate(R.layout.car_info_window, null)
        val txtDate: TextView = mWindow.findViewById(R.id.txtDate)
        val txtTime: TextView = mWindow.findViewById(R.id.txtTime)
        val txtSpeed: TextView = mWindow.findViewById(R.id.txtSpeed)

        // A null date or time shows as empty text.
        txtDate.text = data.strDate ?: ""
        txtTime.text = data.strTime ?: ""

        // A speed of 45 shows "45" in green. A speed of 0 shows the car_stopped text in red. A
        // null speed also takes the green branch.
        if (data.iSpeed == null || data.iSpeed != 0) {
            txtSpeed.text = "${data.iSpeed}"
            txtSpeed.setTextColor(ContextCompat.getColor(txtSpeed.context, R.color.green))
        } else {
            txtSpeed.text = txtSpeed.context.getString(R.string.car_stopped)
            txtSpeed.setTextColor(ContextCompat.getColor(txtSpeed.context, R.color.red))
        }

        // Returning the view containing InfoWindow contents
        return mWindow
    }

}
