/*
 * Shows string options as radio-button rows; tapping either the radio button or anywhere on the
 * row passes that option's text to the callback.
 */
package com.evmenix.shahrnikusers.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.radiobutton.MaterialRadioButton
import com.evmenix.shahrnikusers.R

class DynamicFormRbAdapter(
    private val context: Context,
    private val list: List<String>,
    private val callBack: (String) -> Unit
) : RecyclerView.Adapter<DynamicFormRbAdapter.VH>() {

    override fun getItemCount(): Int {
        return list.size
    }

    class VH(view: View) : RecyclerView.ViewHolder(view) {
        val rb: MaterialRadioButton = view.findViewById(R.id.rb)
        val title: TextView = view.findViewById(R.id.txtTitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // Inflates from the constructor context rather than the parent's.
        return VH(
            LayoutInflater.from(context)
                .inflate(R.layout.item_form_rb, parent, false)
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.title.text = list[position]
        // The radio button gets its own listener because it consumes its own clicks, which would
        // otherwise not reach the row listener.
        holder.rb.setOnClickListener {
            callBack.invoke(list[position])
        }
        holder.itemView.setOnClickListener {
            callBack.invoke(list[position])
        }

    }
}
