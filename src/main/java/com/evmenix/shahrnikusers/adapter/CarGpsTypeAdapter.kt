/*
 * Lists GpsTypeModel entries by their strComment text and passes the tapped entry to callBack.
 * Each row is inflated from item_car_gps_type. Its click listener is set at bind time and reads
 * the list when the row is tapped.
 */
package com.evmenix.shahrnikusers.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.model.GpsTypeModel

class CarGpsTypeAdapter(
    private var list: List<GpsTypeModel>,
    private val callBack: (GpsTypeModel) -> Unit
) :
    RecyclerView.Adapter<CarGpsTypeAdapter.VH>() {

    class VH(item: View) : RecyclerView.ViewHolder(item) {
        val txtType: TextView = item.findViewById(R.id.txtType)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            LayoutInflater.from(parent.context).inflate(R.layout.item_car_gps_type, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.txtType.text = list[position].strComment
        // The listener is replaced on every bind, so a recycled row reports the entry it now shows
        // and not one it showed before.
        holder.itemView.setOnClickListener {
            callBack.invoke(list[position]) // Pass the selected type
        }
    }
}
