/*
 * Lists plain strings in rows of the item_filter_spinner layout and hands the tapped string to
 * callBack, so the caller acts as a picker while the adapter keeps no selection of its own.
 */
package com.evmenix.shahrnikusers.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evmenix.shahrnikusers.R

class FormStringListAdapter(
    private val list: List<String>,
    private val callBack: (String) -> Unit): RecyclerView.Adapter<FormStringListAdapter.VH>() {

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val title: TextView = itemView.findViewById(R.id.txtTitle)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_filter_spinner,parent,false)
        return VH(view)

    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: VH, position: Int) {

        val item = list[position]

        holder.title.text = item

        // The listener captures this row's string at bind time; setOnClickListener replaces any
        // earlier listener on a reused row, so one tap gives one callback.
        holder.itemView.setOnClickListener {

            callBack(item)

        }

    }


}
