/*
 * Shows FaqModel question-and-answer rows in a RecyclerView, with each answer in an
 * ExpandableLayout that a tap on the question opens or closes. filterList swaps in a new list and
 * redraws every row, and onBindViewHolder and getItemCount both read whichever list is current.
 * The open or closed state is held only by each row's layout, never in the models.
 */
package com.evmenix.shahrnikusers.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.model.FaqModel

import net.cachapa.expandablelayout.ExpandableLayout

class FaqAdapter (var list: List<FaqModel>) : RecyclerView.Adapter<FaqAdapter.VH>() {

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every visible row is rebound; no
     * per-item difference is computed.
     */
    fun filterList(filterList: List<FaqModel>) {
        list = filterList
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val vh: VH
        val v: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_faq, parent, false)
        vh = VH(v)
        return vh
    }

    override fun onBindViewHolder(holder: VH, position: Int) {

        val model: FaqModel = list[position]
        holder.title.text = model.strQesation
        holder.comment.text = model.strAnswear
        // The toggle reads the layout's own isExpanded, so the arrow follows it: a closed answer
        // shows ic_arrow_to_right and an open one shows ic_arrow_to_top.
        holder.title.setOnClickListener(View.OnClickListener {

            if (holder.loComment.isExpanded){

                holder.loComment.isExpanded =false
                holder.img.setImageResource(R.drawable.ic_arrow_to_right)

            }else{
                holder.loComment.isExpanded =true
                holder.img.setImageResource(R.drawable.ic_arrow_to_top)
            }

        })

    }

    override fun getItemCount(): Int {
        return list.size
    }

    class VH(mView: View) : RecyclerView.ViewHolder(mView) {

        val comment : TextView = mView.findViewById(R.id.comment)
        val title : TextView = mView.findViewById(R.id.title)
        val loComment : ExpandableLayout = mView.findViewById(R.id.loComment)
        val img : ImageView = mView.findViewById(R.id.img)

    }
}
