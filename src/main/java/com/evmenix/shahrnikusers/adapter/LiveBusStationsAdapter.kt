/*
 * Lists bus stations with name and labelled stop code and sends the tapped StationList to
 * callBack. The list is read-only and has no filter method, so the rows shown stay those given to
 * the constructor.
 */
package com.evmenix.shahrnikusers.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.model.StationList

class LiveBusStationsAdapter constructor(
    private val context: Context,
    private val list: List<StationList>,
    private val callBack: (bus: StationList) -> Unit
) : RecyclerView.Adapter<LiveBusStationsAdapter.VH>() {

    class VH constructor(v: View) : RecyclerView.ViewHolder(v) {
        val name: TextView = v.findViewById(R.id.txtStationName)
        val code: TextView = v.findViewById(R.id.txtStationCode)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_live_bus_stations, parent, false)
        )

    override fun onBindViewHolder(holder: VH, position: Int) {
        val station = list[position]

        holder.name.text = station.strBusStopName
        // Builds the label from the localized station_code string and the stop code, for example
        // "label: 4021". A null code would appear as the text null.
        holder.code.text =
            "${context.getString(R.string.station_code)}: ${station.strBusStopCode}"

        // The station is captured at bind time, so a tap reports the station currently shown in
        // that row.
        holder.itemView.setOnClickListener { callBack(station) }
    }

    override fun getItemCount(): Int = list.size
}
