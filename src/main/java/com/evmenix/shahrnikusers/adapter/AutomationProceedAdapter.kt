/*
 * Binds a list of AutomationProceedModel entries to RecyclerView rows. Each row inflates
 * item_proceed_automation, and VH caches its three TextViews. onBindViewHolder then fills them
 * with the date, status comment and action description of the entry at that position.
 */
package com.evmenix.shahrnikusers.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.model.AutomationProceedModel

class AutomationProceedAdapter(var list:List<AutomationProceedModel>):RecyclerView.Adapter<AutomationProceedAdapter.VH>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // Passing parent with attachToRoot false lets the row take its layout params while
        // RecyclerView attaches it itself.
        val item=LayoutInflater.from(parent.context).inflate(R.layout.item_proceed_automation,parent,false)
        return AutomationProceedAdapter.VH(item)
    }
    override fun getItemCount(): Int {
        return list.size
    }
    override fun onBindViewHolder(holder: VH, position: Int) {
        val model=list[position]

        holder.txtDate.text=model.strFullDate
        holder.txtStatus.text=model.strOfficialLetter_Status_strComment
        holder.txtComment.text=model.strActionDescription
    }
    /**
     * Looks up the views once per row, so rebinding skips findViewById.
     */
    class VH(item: View):RecyclerView.ViewHolder(item){
        val txtDate: TextView =item.findViewById(R.id.txtDate)
        val txtStatus: TextView =item.findViewById(R.id.txtStatus)
        val txtComment: TextView =item.findViewById(R.id.txtComment)
    }


}
