/*
 * Shows each RequestTypeModel's comment text as a tappable row that passes the chosen model to
 * callBack. filterList lets the caller swap in a filtered list.
 */
package com.evmenix.shahrnikusers.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.model.RequestTypeModel

class RequestTypeAdapter(
    var list: List<RequestTypeModel>,
    var callBack: (RequestTypeModel) -> Unit
) : RecyclerView.Adapter<RequestTypeAdapter.VH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(
            LayoutInflater.from(parent.context).inflate(R.layout.item_request_type, parent, false)
        )

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val model = list[position]
        holder.txtTitle.text = model.strComment
        // Each tap reports the model captured at bind time.
        holder.itemView.setOnClickListener {
            callBack(model)
        }
    }

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTitle: TextView = itemView.findViewById(R.id.txtTitle)
    }

    /**
     * Replaces the whole backing list by reference, without copying it, and then redraws every
     * row.
     */
    fun filterList(filterList: List<RequestTypeModel>) {
        list = filterList
        notifyDataSetChanged()
    }
}
