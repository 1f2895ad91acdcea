/*
 * Binds each PoiCommentsListModel to a row showing its date, name and comment text. Report and
 * delete taps go back to the caller through callBack, along with the tapped model and a one-letter
 * action code. A row shows only the delete icon when its iUserManager_User equals the one in
 * Constant.user, and only the report text otherwise.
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
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.model.PoiCommentsListModel

class PoiCommentAdapter(
    private var list: List<PoiCommentsListModel>,
    private var context: Context,
    private var callBack: (PoiCommentsListModel, String) -> Unit
) : RecyclerView.Adapter<PoiCommentAdapter.VH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(
            LayoutInflater.from(parent.context).inflate(R.layout.item_poi_comment, parent, false)
        )

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val model = list[position]
        // The stored date is split on spaces, and its first two parts are shown in swapped order
        // with three spaces between them, so "A B" is shown as "B   A".
        val date = model.strFullDate?.split(" ")
        holder.txtDate.text = "${date?.get(1)}   ${date?.get(0)}"

        holder.txtName.text = model.strFullName ?: ""
        holder.txtComment.text = model.strComment ?: ""
        // Report taps pass the bound model with code "S" and delete taps pass it with "D", so one
        // callback serves both actions.
        holder.txtReport.setOnClickListener {
            callBack(model, "S")
        }

        // Both visibilities are set in each branch because a recycled holder keeps the previous
        // row's state.
        if (model.iUserManager_User == Constant.user.iUserManager_User) {
            holder.imgDelete.visibility = View.VISIBLE
            holder.txtReport.visibility = View.GONE
        } else {
            holder.imgDelete.visibility = View.GONE
            holder.txtReport.visibility = View.VISIBLE
        }

        holder.imgDelete.setOnClickListener {
            callBack(model, "D")
        }
    }

    class VH(item: View) : RecyclerView.ViewHolder(item) {
        val txtDate: TextView = item.findViewById(R.id.txtDate)
        val txtName: TextView = item.findViewById(R.id.txtName)
        val txtComment: TextView = item.findViewById(R.id.txtComment)
        val txtReport: TextView = item.findViewById(R.id.txtReport)
        val imgDelete: ImageView = item.findViewById(R.id.imgDelete)
    }

}
