/*
 * Lists bus lines with name, labelled code and a tinted colour swatch, and sends the tapped
 * AllLinesListModel to callBack. filterList swaps the list and rebinds all rows, and getItemCount
 * and binding read the same field.
 */
package com.evmenix.shahrnikusers.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.model.AllLinesListModel

class LiveBusLinesAdapter constructor(
    private val context: Context,
    private var list: List<AllLinesListModel>,
    private val callBack: (bus: AllLinesListModel) -> Unit
) : RecyclerView.Adapter<LiveBusLinesAdapter.VH>() {

    class VH constructor(v: View) : RecyclerView.ViewHolder(v) {
        val name: TextView = v.findViewById(R.id.txtLineName)
        val code: TextView = v.findViewById(R.id.txtLineCode)
        val color: ImageView = v.findViewById(R.id.imgColor)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_live_bus_line, parent, false)
        )

    /** Filter Data */
    fun filterList(filterList: List<AllLinesListModel>) {
        // Replaces the list the adapter reads from, so later positions index the filtered list.
        list = filterList
        // Rebinds all visible rows, since no per-item change is reported.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val bus = list[position]

        holder.name.text = bus.strBusLineName
        // Prefixes the code with the localized bus_line_code label, giving for example "label:
        // 12". A null strBusLineCode would show as the text null.
        holder.code.text = "${context.getString(R.string.bus_line_code)}: ${bus.strBusLineCode}"
        // A null strColor falls back to black. Any other value must be a form Color.parseColor
        // accepts, such as #RRGGBB or #AARRGGBB, or the call throws IllegalArgumentException.
        holder.color.setColorFilter(Color.parseColor(bus.strColor ?: "#000000"))
        holder.itemView.setOnClickListener { callBack(bus) }
    }

    override fun getItemCount(): Int = list.size
}
