/*
 * Shows each form's title in a row and hands the tapped form to callBack. The list is held in a
 * var so filterList can swap it wholesale and redraw every row. onBindViewHolder always reads from
 * whichever list is current, so a search result replaces the displayed rows without building a new
 * adapter.
 */
package com.evmenix.shahrnikusers.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.model.NormalFormListModel

/**
 * The blank PDF forms of the city by title; a tap reports the form. filterList shows another list
 * (the search result).
 */
class NormalFormListAdapter(
    private var list: List<NormalFormListModel>,
    private val context: Context,
    private val callBack: (NormalFormListModel) -> Unit
) : RecyclerView.Adapter<NormalFormListAdapter.VH>() {

    class VH(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.txtTitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(LayoutInflater.from(context).inflate(R.layout.item_normal_form_list, parent, false))
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = list[position]
        holder.title.text = item.strTitle
        // The listener captures this row's item, so a rebound holder reports its new item rather
        // than the one it first showed.
        holder.itemView.setOnClickListener { callBack(item) }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun filterList(newList: List<NormalFormListModel>) {
        list = newList
        notifyDataSetChanged()
    }
}
