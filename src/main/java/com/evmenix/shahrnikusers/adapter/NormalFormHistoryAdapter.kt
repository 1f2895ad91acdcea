/*
 * Lists the user's uploaded forms with their comment and full date. Two callbacks split the row's
 * taps: the bin icon reports deleteCallBack and the rest of the row reports openCallBack.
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
import com.evmenix.shahrnikusers.model.NormalFormHistoryResponseModel

/**
 * The PDF forms the user has uploaded: comment and date. The bin reports deleteCallBack (shown
 * only when bDelete is not false), a tap on the row openCallBack.
 */
class NormalFormHistoryAdapter(
    private val list: List<NormalFormHistoryResponseModel>,
    private val context: Context,
    private val deleteCallBack: (NormalFormHistoryResponseModel) -> Unit,
    private val openCallBack: (NormalFormHistoryResponseModel) -> Unit
) : RecyclerView.Adapter<NormalFormHistoryAdapter.VH>() {

    /**
     * Views are looked up once per holder; the bin is kept so its visibility can be set on every
     * bind.
     */
    class VH(view: View) : RecyclerView.ViewHolder(view) {
        val comment: TextView = view.findViewById(R.id.txtComment)
        val date: TextView = view.findViewById(R.id.txtDate)
        val delete: ImageView = view.findViewById(R.id.imgDelete)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // The inflater uses the context passed in, not the parent's.
        return VH(LayoutInflater.from(context).inflate(R.layout.item_normal_form_history, parent, false))
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = list[position]
        holder.comment.text = item.strComment
        holder.date.text = item.strFullDate
        // Visibility is set on every bind, so a recycled row can't keep the bin state of another
        // form; a null bDelete shows the bin.
        holder.delete.visibility = if (item.bDelete == false) View.GONE else View.VISIBLE
        // The listener is attached even when the bin is hidden; a view that is GONE gets no taps.
        holder.delete.setOnClickListener { deleteCallBack(item) }
        holder.itemView.setOnClickListener { openCallBack(item) }
    }
}
