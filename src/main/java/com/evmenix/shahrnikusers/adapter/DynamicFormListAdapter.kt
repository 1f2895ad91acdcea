/*
 * Lists form groups by title and reports a tapped group's id and title through the callback.
 */
package com.evmenix.shahrnikusers.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.model.DynamicFormBodyModel

class DynamicFormListAdapter(
    private val context: Context,
    private var list: List<DynamicFormBodyModel>,
    private var callBack: (Int, String) -> Unit
) :
    RecyclerView.Adapter<DynamicFormListAdapter.VH>() {

    class VH(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.txtTitle)
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_dynamic_group, parent, false)
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // A null title shows as empty text here.
        holder.title.text = list[position].strTitle
        holder.itemView.setOnClickListener {
            // Both fields are read at click time with !!, so a row whose iForm or strTitle is null
            // throws instead of invoking the callback.
            val id = list[position].iForm!!
            val title = list[position].strTitle!!
            callBack.invoke(id, title)

        }

    }

    override fun getItemCount(): Int {
        return list.size
    }
}
