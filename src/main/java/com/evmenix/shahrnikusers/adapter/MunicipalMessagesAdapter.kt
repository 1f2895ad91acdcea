/*
 * Binds the municipality's voice messages: author avatar, name, role, date, counters and like
 * state. Every button reports to callBack with a short action code. The adapter never changes a
 * message itself. After a like or dislike the caller either changes the items in place and calls
 * update(), or hands a new list to updateData.
 */
package com.evmenix.shahrnikusers.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.databinding.ItemMunicipalMessagesBinding
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.model.MunicipalMessagesModel

/**
 * The municipality's voice messages. callBack gets the message and an action code: "L" like, "DL"
 * dislike, "C" comments, "P" play, "D" save, "S" share.
 */
class MunicipalMessagesAdapter(
    val context: Context,
    var list: List<MunicipalMessagesModel>,
    val callBack: (MunicipalMessagesModel, String) -> Unit
) : RecyclerView.Adapter<MunicipalMessagesAdapter.VH>() {

    class VH(val binding: ItemMunicipalMessagesBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VH(ItemMunicipalMessagesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        val m = list[position]
        holder.binding.apply {
            if (!m.strAvatar.isNullOrEmpty()) imgAvatar.setImageBitmap(StringHelper.b64ToImage(m.strAvatar!!))
            else imgAvatar.setImageDrawable(null)
            txtName.text = m.strFullName
            txtPosition.text = m.strOrganizationalRole_strComment
            // Missing date or time parts become "", so the text never shows "null".
            txtDate.text = "${m.strDate ?: ""} ${m.strTime ?: ""}"
            // Null counters show as "0".
            txtLike.text = (m.iLike ?: 0).toString()
            txtDislike.text = (m.iDisLike ?: 0).toString()
            txtComment.text = (m.iComment ?: 0).toString()
            txtVisit.text = (m.iBeHeard ?: 0).toString()
            // The filled thumb shows only when the flag equals 1; any other value, null included,
            // shows the outline.
            imgLike.setImageResource(if (m.bLiked == 1) R.drawable.ic_like_thumb_filled else R.drawable.ic_like_thumb)
            imgDislike.setImageResource(if (m.bDisLiked == 1) R.drawable.ic_dislike_thumb_filled else R.drawable.ic_dislike_thumb)
            // Each listener sends this row's message with a fixed code, so the caller's branching
            // depends only on these strings.
            loLike.setOnClickListener { callBack(m, "L") }
            loDislike.setOnClickListener { callBack(m, "DL") }
            loComment.setOnClickListener { callBack(m, "C") }
            btnPlay.setOnClickListener { callBack(m, "P") }
            btnDownload.setOnClickListener { callBack(m, "D") }
            loDirection.setOnClickListener { callBack(m, "S") }
        }
    }

    override fun getItemCount() = list.size

    /**
     * updateData replaces the list reference; update() keeps it and only redraws.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(list: List<MunicipalMessagesModel>) {
        this.list = list
        notifyDataSetChanged()
    }

    /** Redraws the rows after their items were changed in place. */
    @SuppressLint("NotifyDataSetChanged")
    fun update() = notifyDataSetChanged()
}
