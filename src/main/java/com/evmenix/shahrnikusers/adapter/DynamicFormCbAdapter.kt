/*
 * Shows a list of string options as checkboxes for a multi-select form field. The selected labels
 * are kept in finalList, and finalList is passed to callBack after every tap. Binding reads
 * finalList, so a recycled row shows the right check state.
 */
package com.evmenix.shahrnikusers.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evmenix.shahrnikusers.R

class DynamicFormCbAdapter(private val context : Context, private val list : List<String>,private val default : String, private val callBack : (list : MutableList<String>) -> Unit) : RecyclerView.Adapter<DynamicFormCbAdapter.VH>() {
    /**
     * The selection starts empty and holds labels, not positions. Rows with equal labels therefore
     * share one checked state.
     */
    private val finalList : MutableList<String> = mutableListOf()
    class VH(view: View) : RecyclerView.ViewHolder(view) {
        val cb : CheckBox = view.findViewById(R.id.cb)
        val title : TextView = view.findViewById(R.id.txtTitle)
    }
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(LayoutInflater.from(context).inflate(R.layout.item_form_cb , parent , false))
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val model = list[position]
        holder.title.text = model
        // Restores the check state from the selection, because a recycled holder may still show a
        // previous row's state.
        holder.cb.isChecked = finalList.contains(model)

        holder.cb.setOnClickListener {
            // By the time this listener runs, the click has already toggled the checkbox. An
            // unchecked box therefore means the label was just deselected.
            if (!holder.cb.isChecked){
                holder.cb.isChecked
                finalList.remove(model)
            }else{
                holder.cb.isChecked
                finalList.add(model)
            }
            // Passes the adapter's own mutable list rather than a snapshot, so later taps change
            // what the receiver holds.
            callBack(finalList)
        }
    }
}
