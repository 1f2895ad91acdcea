/*
 * Shows one row per AutomationTemplateModel with its title and passes the whole model to callBack
 * when the row is tapped; the list is set once in the constructor.
 */
package com.evmenix.shahrnikusers.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.model.AutomationTemplateModel

class LetterTemplateAdapter(
    private var list: List<AutomationTemplateModel>,
    private var callBack: (data: AutomationTemplateModel) -> Unit
) : RecyclerView.Adapter<LetterTemplateAdapter.VH>() {

    class VH(item: View) : RecyclerView.ViewHolder(item) {
        val txtTitle: TextView = item.findViewById(R.id.txtTitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(LayoutInflater.from(parent.context).inflate(R.layout.item_letter_template, parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val data = list[position]
        // A null strTitle becomes an empty string, so a recycled row never keeps the previous
        // template's title.
        holder.txtTitle.text = data.strTitle ?: ""
        holder.itemView.setOnClickListener {
            // The model is captured per bind, so the callback receives the template whose title is
            // on screen.
            callBack(data)
        }
    }
}
