/*
 * Displays a list of AutomationListModel letters as item_automation_list rows and hands the tapped
 * model to callBack. VH caches the row's text views and the RelativeLayout wrappers around the
 * letter number, status and mail room. onBindViewHolder fills each of these and hides any whose
 * source field is missing, so a row shows only the data its model carries.
 */
package com.evmenix.shahrnikusers.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evmenix.shahrnikusers.R

class AutomationListAdapter(
    val context: Context,
    var list: List<AutomationListModel>,
    var callBack:(letter: AutomationListModel)->Unit
                            ) :RecyclerView.Adapter<AutomationListAdapter.VH>() {
    class VH(item: View) : RecyclerView.ViewHolder(item) {
        val txtDateTime = item.findViewById<TextView>(R.id.txtDateTime)
        val txtTitle = item.findViewById<TextView>(R.id.txtTitle)
        val txtLetterNumber = item.findViewById<TextView>(R.id.txtLetterNumber)
        val txtStatus = item.findViewById<TextView>(R.id.txtStatus)
        val txtMailRoom = item.findViewById<TextView>(R.id.txtMailRoom)
        val loLetterNo = item.findViewById<RelativeLayout>(R.id.loLetterNo)
        val loStatus = item.findViewById<RelativeLayout>(R.id.loStatus)
        val loMailRoom = item.findViewById<RelativeLayout>(R.id.loMailRoom)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val item = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_automation_list,parent,false)
        return VH(item)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val m = list[position]
        // Each field sets visibility in both branches because holders are reused; without the
        // VISIBLE branch, a holder that once hid its date would stay hidden for later rows that
        // have one.
        if (m.strSaveFullDate.isNullOrEmpty()) {
            holder.txtDateTime.visibility = View.GONE
        } else {
            holder.txtDateTime.visibility = View.VISIBLE
            holder.txtDateTime.text = m.strSaveFullDate
        }

        if (m.strTitle.isNullOrEmpty()) {
            holder.txtTitle.visibility = View.GONE
        } else {
            holder.txtTitle.visibility = View.VISIBLE
            holder.txtTitle.text = m.strTitle
        }

        // For mail room, status and letter number the whole wrapper layout is hidden, not just the
        // text view, so the wrapper and everything inside it disappear together.
        if (m.strMailroomNo.isNullOrEmpty()) {
            holder.loMailRoom.visibility = View.GONE
        } else {
            holder.loMailRoom.visibility = View.VISIBLE
            holder.txtMailRoom.text = m.strMailroomNo
        }


        if (m.strOfficialLetter_Status_strComment.isNullOrEmpty()) {
            holder.loStatus.visibility = View.GONE
        } else {
            holder.loStatus.visibility = View.VISIBLE
            holder.txtStatus.text = m.strOfficialLetter_Status_strComment
        }

        // Only null hides the letter number; an iOfficialLetter of 0 is still shown as "0".
        if (m.iOfficialLetter == null) {
            holder.loLetterNo.visibility = View.GONE
        } else {
            holder.loLetterNo.visibility = View.VISIBLE
            holder.txtLetterNumber.text = m.iOfficialLetter.toString()
        }
        // The whole model is passed on, so the receiver gets every field of the tapped letter,
        // including fields that are hidden in the row.
        holder.itemView.setOnClickListener {
           callBack(m)
        }


    }

    override fun getItemCount(): Int {
        return list.size
    }


}
