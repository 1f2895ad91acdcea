/*
 * Lists the comments on a municipal message, showing a date, the author's name and the comment
 * text in each item_poi_comment row. Each row offers either delete or report, depending on whether
 * the comment's iUserManager_User equals that of Constant.user. Both actions go through the single
 * callBack and are told apart by its second argument: "S" comes from the report link and "D" from
 * the delete icon.
 */
package com.evmenix.shahrnikusers.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.model.MunicipalMessageCommentModel

class MunicipalMessageCommentAdapter(
    private var list: List<MunicipalMessageCommentModel>,
    private var callBack: (MunicipalMessageCommentModel, String) -> (Unit)
) : RecyclerView.Adapter<MunicipalMessageCommentAdapter.VH>() {

    class VH(item: View) : RecyclerView.ViewHolder(item) {

        val txtDate = item.findViewById<TextView>(R.id.txtDate)
        val txtName = item.findViewById<TextView>(R.id.txtName)
        val txtComment = item.findViewById<TextView>(R.id.txtComment)
        val txtReport = item.findViewById<TextView>(R.id.txtReport)
        val imgDelete = item.findViewById<ImageView>(R.id.imgDelete)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_poi_comment, parent, false)
        return VH(view)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: VH, position: Int) {

        val model = list[position]

        // The full date is split on spaces, and the first two parts are swapped with three spaces
        // between them, so "x y" shows as "y   x".
        val dateTime = model.strFullDate?.split(" ")

        val strDate = "" + dateTime?.get(1) + "   " + dateTime?.get(0)
        holder.txtDate.text = strDate

        // A null name or comment becomes empty text, so a recycled row never keeps the previous
        // entry's text.
        holder.txtName.text = model.strFullName ?: ""
        holder.txtComment.text = model.strComment ?: ""
        holder.txtReport.setOnClickListener {
            callBack(
                model,
                "S"
            )
        }

        // Exactly one of delete and report is visible in each row. Both branches set both views
        // because holders are reused.
        if (model.iUserManager_User == Constant.user.iUserManager_User) {
            holder.imgDelete.visibility = View.VISIBLE
            holder.txtReport.visibility = View.GONE
        } else {
            holder.imgDelete.visibility = View.GONE
            holder.txtReport.visibility = View.VISIBLE
        }

        holder.imgDelete.setOnClickListener {
            callBack(
                model,
                "D"
            )
        }

    }

}
