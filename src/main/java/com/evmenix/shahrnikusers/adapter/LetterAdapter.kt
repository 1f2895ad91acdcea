/*
 * Lists the strings of a fixed array, one text row each, and hands the tapped string to callBack;
 * the array is never replaced, so the row count stays constant.
 */
package com.evmenix.shahrnikusers.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evmenix.shahrnikusers.R

class LetterAdapter constructor(
    private val list: Array<String>,
    val callBack: (data: String) -> Unit
) : RecyclerView.Adapter<LetterAdapter.VH>() {

    class VH(item: View) : RecyclerView.ViewHolder(item) {
        val txt: TextView = item.findViewById(R.id.txt)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(LayoutInflater.from(parent.context).inflate(R.layout.item_letter, parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.txt.text = list[position]
        holder.itemView.setOnClickListener {
            // Reads the element at the position captured when the row was bound.
            callBack(list[position])
        }
    }
}
