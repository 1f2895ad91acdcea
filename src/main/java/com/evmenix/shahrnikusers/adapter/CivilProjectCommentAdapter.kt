/*
 * Shows a list of comments on a civil project, with the date, author name and text on each row,
 * and reports row actions through the callBack lambda as the row's model plus a one-letter action
 * code. A row whose author id equals the id in Constant.user shows a delete icon and sends "D".
 * Every other row shows a report link and sends "S".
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
import com.evmenix.shahrnikusers.model.CivilProjectCommentModel

class CivilProjectCommentAdapter(private var list : List<CivilProjectCommentModel> , var callBack : (model : CivilProjectCommentModel , type : String) -> Unit) : RecyclerView.Adapter<CivilProjectCommentAdapter.VH>() {
    class VH(item : View) : RecyclerView.ViewHolder(item) {
        val txtDate : TextView = item.findViewById(R.id.txtDate)
        val txtName : TextView = item.findViewById(R.id.txtName)
        val txtComment : TextView = item.findViewById(R.id.txtComment)
        val txtReport : TextView = item.findViewById(R.id.txtReport)
        val imgDelete : ImageView = item.findViewById(R.id.imgDelete)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            LayoutInflater.from(parent.context).inflate(R.layout.item_civil_comment , parent , false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val model = list[position]

        // Splits the stored full date on single spaces so its first two parts can be shown in
        // reverse order.
        val date = model.strFullDate?.split(" ")

        // Shows the second part before the first, separated by three spaces, so "A B" is displayed
        // as "B   A".
        holder.txtDate.text = "${date?.get(1)}   ${date?.get(0)}"
        holder.txtName.text = model.strFullName ?: ""
        holder.txtComment.text = model.strComment ?: ""

        // The report link sends code "S" for this row's model. The delete icon below sends "D".
        holder.txtReport.setOnClickListener {
            callBack(model ,"S")
        }


        // Both views get an explicit visibility in each branch because recycled holders keep
        // whatever state the previous row set.
        if (model.iUserManager_User == Constant.user.iUserManager_User){
            holder.imgDelete.visibility = View.VISIBLE
            holder.txtReport.visibility = View.GONE
        }else{
            holder.imgDelete.visibility = View.GONE
            holder.txtReport.visibility = View.VISIBLE
        }

        // This listener is attached on every bind, but a tap can only reach it when the icon is
        // visible, which happens only for the current user's own comments.
        holder.imgDelete.setOnClickListener {
            callBack(model ,"D")
        }
    }
}
