/*
 * Shows emoji code points as text rows and passes a tapped row's integer code back through the
 * callback.
 */
package com.evmenix.shahrnikusers.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.helper.StringHelper

class EmojiAdapter(
    var list: List<Int>,
    var callBack: (Int) -> Unit
) : RecyclerView.Adapter<EmojiAdapter.VH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            LayoutInflater.from(parent.context).inflate(R.layout.item_emoji, parent, false)
        )
    }

    class VH(view: View) : RecyclerView.ViewHolder(view) {
        val emoji: TextView = view.findViewById(R.id.emoji)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Each integer is converted to displayable text by StringHelper.unicode2String; the
        // callback receives the raw integer, not the converted string.
        holder.emoji.text = StringHelper.unicode2String(list[position])
        holder.itemView.setOnClickListener {
            callBack.invoke(list[position])
        }
    }
}
