/*
 * Shows a read-only list of AttractionCommentModel entries as item_attraction_comment rows.
 * onBindViewHolder fills each comment's text, date and author line into views that VH looks up
 * once per inflated row.
 */
package com.evmenix.shahrnikusers.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.model.AttractionCommentModel

class AttractionCommentsAdapter(
    mContext: Context,
    private val list: List<AttractionCommentModel>
) :RecyclerView.Adapter<AttractionCommentsAdapter.VH>(){
    val context=mContext;

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_attraction_comment,parent,false)
        return VH(view)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {

        val model=list[position]
        holder.comment.text=model.strComment
        holder.date.text=model.strDate
        // The author line is the author's name, a space, the localized R.string.said text and a
        // trailing space.
        holder.author.text=model.strUserManager_User_strName+" "+context.getString(R.string.said)+" "
        }

    override fun getItemCount(): Int {
        return list.size
    }

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! asserts that each lookup found its view, so a layout missing one of these ids
         * fails when the holder is created rather than when it is bound.
         */
        val author=itemView.findViewById<TextView>(R.id.txtAuthor)!!
        val date=itemView.findViewById<TextView>(R.id.txtDate)!!
        val comment=itemView.findViewById<TextView>(R.id.txtComment)!!

    }

}
