/*
 * Shows education content rows with a title plus an icon and type label picked from the content
 * type code, and reports a tapped item's model through the callback; filterList swaps the whole
 * list.
 */
package com.evmenix.shahrnikusers.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.model.EducationModel

class EducationListAdapter(
    private val context: Context,
    private var list: List<EducationModel>,
    private val callBack: (EducationModel) -> Unit
) : RecyclerView.Adapter<EducationListAdapter.VH>() {
    class VH(view: View) : RecyclerView.ViewHolder(view) {
        val img: ImageView = view.findViewById(R.id.imgContentType)
        val title: TextView = view.findViewById(R.id.txtContentTitle)
        val type: TextView = view.findViewById(R.id.txtContentType)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_education_list, parent, false)
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val model = list[position]
        holder.title.text = model.strTitle

        // Codes 0, 1 and 2 map to sound, video and document; any other code sets neither icon nor
        // label, so a recycled holder keeps whatever the previous row showed.
        if (model.tiContentType == 0) {
            holder.img.setImageResource(R.drawable.ic_education_sound)
            holder.type.text = context.getString(R.string.education_sound)

        } else if (model.tiContentType == 1) {
            holder.img.setImageResource(R.drawable.ic_education_video)
            holder.type.text = context.getString(R.string.education_video)

        } else if (model.tiContentType == 2) {
            holder.img.setImageResource(R.drawable.ic_education_document)
            holder.type.text = context.getString(R.string.education_document)

        }
        // The model is captured at bind time, so the click reports the item this row was bound to.
        holder.itemView.setOnClickListener {
            callBack.invoke(model)
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Replaces the backing list reference and notifies a full data change; no diffing is done, so
     * all visible rows rebind.
     */
    fun filterList(filterList: List<EducationModel>) {
        list = filterList
        notifyDataSetChanged()
    }
}
