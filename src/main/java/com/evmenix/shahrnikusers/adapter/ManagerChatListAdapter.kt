/*
 * Lists the managers available for chat, with name, position, date, time, meeting count, online
 * state and a Base64 profile photo. A tap on a row passes the manager to callBack.
 */
package com.evmenix.shahrnikusers.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.databinding.ItemManagerChatListBinding
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.model.ManagerChatListModel

/**
 * The managers open to chat. A tap passes the manager to callBack.
 */
class ManagerChatListAdapter(
    val list: List<ManagerChatListModel>,
    val context: Context,
    val callBack: (ManagerChatListModel) -> Unit
) : RecyclerView.Adapter<ManagerChatListAdapter.VH>() {

    class VH(val binding: ItemManagerChatListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VH(ItemManagerChatListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        val m = list[position]
        holder.binding.apply {
            txtManagerName.text = m.strFullName
            txtManagerPosition.text = m.strManager_strComment
            txtDate.text = m.strDate
            txtTime.text = m.strSTime
            // A null meeting count shows as "0".
            txtNumber.text = (m.iMeeting ?: 0).toString()
            // Only bActive == true shows the online icon; both null and false show offline.
            imgOnline.setImageResource(if (m.bActive == true) R.drawable.ic_online else R.drawable.ic_offline)
            // Both branches set the image, so a recycled row never keeps another manager's photo.
            if (!m.strProfileImage.isNullOrEmpty()) imgProfile.setImageBitmap(StringHelper.b64ToImage(m.strProfileImage!!))
            else imgProfile.setImageDrawable(null)
            root.setOnClickListener { callBack(m) }
        }
    }

    override fun getItemCount() = list.size
}
