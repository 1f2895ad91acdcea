/*
 * Shows CartableModel messages as expandable cards with a title, content, date, time, a "new"
 * badge and optional link and delete buttons. Pressing the more button opens or closes the
 * content. The first time an unvisited message is opened, the adapter reports "Read" through
 * callBack and marks the model visited, so the badge stays hidden on later binds. The delete
 * button only reports "Delete" through callBack and does not remove the item itself. The link
 * button opens the message URL through the activity.
 */
package com.evmenix.shahrnikusers.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.model.CartableModel

import net.cachapa.expandablelayout.ExpandableLayout

class CartableAdapter(
    private val context: Context,
    private val activity: Activity,
    private val list: List<CartableModel>,
    private val callBack: (action: String, model: CartableModel) -> Unit
) :
    RecyclerView.Adapter<CartableAdapter.VH>() {

    class VH(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.txtTitle)
        val comment: TextView = view.findViewById(R.id.txtComment)
        val date: TextView = view.findViewById(R.id.txtDate)
        val time: TextView = view.findViewById(R.id.txtTime)
        val more: TextView = view.findViewById(R.id.btnMore)
        val loComment: ExpandableLayout = view.findViewById(R.id.loComment)
        val btnUrl: MaterialButton = view.findViewById(R.id.btnUrl)
        val btnDelete: MaterialButton = view.findViewById(R.id.btnDelete)

        val imgNew: ImageView = view.findViewById(R.id.imgNew)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            LayoutInflater.from(parent.context).inflate(R.layout.item_cartable_list, parent, false)
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val model = list[position]

        // strDateTime must be non-null and contain a space. The text before the first space
        // becomes the date and the next piece becomes the time. Without a space, reading index 1
        // throws.
        val dateTime = model.strDateTime!!.split(" ")
        holder.date.text = dateTime[0]
        holder.time.text = dateTime[1]

        holder.title.text = model.strTitle
        holder.comment.text = model.strContent

        // bVisited must be non-null here and in the click handler.
        if (!model.bVisited!!)
            holder.imgNew.setImageResource(R.drawable.ic_new_cartable)
        // Visibility is set in both cases, so a recycled holder never keeps a badge state from
        // another message.
        holder.imgNew.visibility = if (model.bVisited!!) View.GONE else View.VISIBLE

        // The link button is hidden when the URL is null or empty.
        holder.btnUrl.visibility =
            if (model.strURL.isNullOrEmpty()) View.GONE else View.VISIBLE


        // Whether the card is open is read from the holder's ExpandableLayout and is not stored in
        // the model.
        holder.more.setOnClickListener {
            if (!holder.loComment.isExpanded) {
                holder.loComment.isExpanded = true
                holder.more.text = context.getString(R.string.end_show)

                // bVisited is set to true right after the callback, so "Read" is sent at most once
                // for each model object.
                if (!model.bVisited!!) {
                    callBack.invoke("Read", model)
                    model.bVisited = true
                    holder.imgNew.visibility = View.GONE
                }
            } else if (holder.loComment.isExpanded) {
                holder.loComment.isExpanded = false
                holder.more.text = context.getString(R.string.read_more)
            }
        }

        // The fallback address is used only when strURL is null.
        holder.btnUrl.setOnClickListener {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW,
                    Uri.parse(model.strURL ?: "https://vendor.example/"))
            )
        }

        holder.btnDelete.setOnClickListener {
            callBack.invoke("Delete", model)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
