/*
 * Binds archived news rows from a fixed list: the title, the date text and a visited marker taken
 * from bVisit. A tap first stores the article in the shared Constant object. It then calls
 * callBack with the article and the holder's current adapter position, so the next screen can read
 * the article from Constant.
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
import com.evmenix.shahrnikusers.model.NewsModel

/**
 * Archived news; a tap keeps the article in Constant.oldNewsDetail for the article screen and
 * hands it and its row to callBack. Visited rows show the visited icon.
 */
class OldNewsAdapter(
    private val context: Context,
    private val list: List<NewsModel>,
    private val callBack: (NewsModel, Int) -> Unit
) : RecyclerView.Adapter<OldNewsAdapter.VH>() {

    class VH(view: View) : RecyclerView.ViewHolder(view) {
        val imgVisit: ImageView = view.findViewById(R.id.imgVisit)
        val txtTitle: TextView = view.findViewById(R.id.txtTitle)
        val txtDate: TextView = view.findViewById(R.id.txtDate)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VH(LayoutInflater.from(context).inflate(R.layout.item_old_news_list, parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val model = list[position]
        holder.txtTitle.text = model.strTitle
        holder.txtDate.text = model.strDateTime
        // INVISIBLE, unlike GONE, keeps the icon's space, so rows lay out the same whether visited
        // or not; a null bVisit counts as not visited.
        holder.imgVisit.visibility = if (model.bVisit == true) View.VISIBLE else View.INVISIBLE
        holder.itemView.setOnClickListener {
            Constant.oldNewsDetail = model
            // bindingAdapterPosition is read at tap time, so it reflects the row's position then,
            // and it can be RecyclerView.NO_POSITION if the row is being removed.
            callBack(model, holder.bindingAdapterPosition)
        }
    }
}
