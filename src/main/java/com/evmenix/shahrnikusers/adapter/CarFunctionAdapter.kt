/*
 * Shows a fixed list of CarFunctionModel records as labelled cards, one card per list entry. Each
 * holder inflates item_car_function and looks up its eight TextViews once. onBindViewHolder then
 * fills them from the record at that position, putting a localized label from the given context
 * before each value.
 */
package com.evmenix.shahrnikusers.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.model.CarFunctionModel

class CarFunctionAdapter(private val context: Context, private val list: List<CarFunctionModel>) :
    RecyclerView.Adapter<CarFunctionAdapter.VH>() {


    /**
     * Holds the row's eight TextViews, so binding a recycled row sets their text without looking
     * the views up again.
     */
    class VH(item: View) : RecyclerView.ViewHolder(item) {
        val txtDate: TextView = item.findViewById(R.id.txtDate)
        val txtStartTime: TextView = item.findViewById(R.id.txtStartTime)
        val txtEndTime: TextView = item.findViewById(R.id.txtEndTime)
        val txtWholeTime: TextView = item.findViewById(R.id.txtWholeTime)
        val txtMoveTime: TextView = item.findViewById(R.id.txtMoveTime)
        val txtStopTime: TextView = item.findViewById(R.id.txtStopTime)
        val txtFuel: TextView = item.findViewById(R.id.txtFuel)
        val txtNavigation: TextView = item.findViewById(R.id.txtNavigation)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_car_function, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val data = list[position]

        // Date, start time and end time go on one line as "label: value".
        holder.txtDate.text = context.getString(R.string.date) + ": " + data.strDate
        holder.txtStartTime.text = context.getString(R.string.start_time) + ": " + data.strSTime
        holder.txtEndTime.text = context.getString(R.string.end_time) + ": " + data.strETime

        // The three duration values go on a new line under their labels, so those cards show two
        // lines of text.
        holder.txtWholeTime.text =
            context.getString(R.string.whole_time) + "\n" + data.strFunction
        holder.txtMoveTime.text =
            context.getString(R.string.move_time) + "\n" + data.strAbsoulatFunction
        holder.txtStopTime.text =
            context.getString(R.string.park_time) + "\n" + data.strParkTime

        // fGasPer100 and Distance are added as they are, with no formatting or units. The distance
        // label is followed by a space and no colon.
        holder.txtFuel.text = context.getString(R.string.fuel_take) + ": " + data.fGasPer100
        holder.txtNavigation.text =
            context.getString(R.string.navigation_value) + " " + data.Distance

    }
}
