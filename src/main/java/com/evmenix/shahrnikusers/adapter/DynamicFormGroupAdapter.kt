/*
 * Shows dynamic form groups as a tappable list of titles, one per DynamicFormBodyModel, using its
 * strComment as the text. A tap sends that group's iFormGroup id and its title to callBack.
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

class DynamicFormGroupAdapter(private val context : Context, private var list : List<DynamicFormBodyModel>, private var callBack : (iFormGroup : Int , IFormName : String) -> Unit) : RecyclerView.Adapter<DynamicFormGroupAdapter.VH>() {

    class VH(view : View) : RecyclerView.ViewHolder(view) {
        val title : TextView = view.findViewById(R.id.txtTitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(LayoutInflater.from(parent.context).inflate(R.layout.item_dynamic_group , parent , false))
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.title.text = list[position].strComment
        holder.itemView.setOnClickListener {
            // Reads the list at the captured position when the tap happens. Both iFormGroup and
            // strComment must be non-null here, or the tap throws a NullPointerException.
            callBack(list[position].iFormGroup!! , list[position].strComment!!)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
