package com.evmenix.shahrnikusers.adapter

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evmenix.shahrnikusers.model.ManagerChatModel

/**
 * A manager chat, drawn like the operator chat (ChatVH). A long press on one of the citizen's own
 * messages passes it to callBack (delete).
 */
class ManagerChatAdapter(
    val list: List<ManagerChatModel>,
    val context: Context,
    val activity: Activity,
    val callBack: (ManagerChatModel) -> Unit
) : RecyclerView.Adapter<ChatVH>() {

    override fun getItemViewType(position: Int) = if (list[position].bSendByCitizen == true) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ChatVH.create(parent, viewType == 0)

    override fun onBindViewHolder(holder: ChatVH, position: Int) {
        val m = list[position]
        holder.bind(context, m.iMesType, m.strMessage, "${m.strDate} ${m.strTime}", m.strMessageImage, m.fLat, m.fLon, m.strWave,
            if (m.bViewByAdience == true) 2 else if (m.bReached_2Adience == true) 1 else 0)
        holder.itemView.setOnLongClickListener {
            if (m.bSendByCitizen == true) callBack(m)
            true
        }
    }

    override fun getItemCount() = list.size
}
