/*
 * Shows news items with a title, a summary, a date and time cut from one string, and an optional
 * image loaded by Glide. The image card is shown only when bHasImage is true. Tapping a row hands
 * its NewsModel to callBack.
 */
package com.evmenix.shahrnikusers.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.model.NewsModel

/**
 * context is handed to Glide.with for each image load.
 */
class NewsAdapter(
    private val context: Context,
    private val list: List<NewsModel>,
    private val callBack: (NewsModel) -> Unit
) : RecyclerView.Adapter<NewsAdapter.VH>() {

    class VH(view: View) : RecyclerView.ViewHolder(view) {

        val title: TextView = view.findViewById(R.id.txtTitle)
        val caption: TextView = view.findViewById(R.id.txtCaption)
        val time: TextView = view.findViewById(R.id.txtTime)
        val date: TextView = view.findViewById(R.id.txtCalendar)
        val image: ImageView = view.findViewById(R.id.image)
        val loImage: MaterialCardView = view.findViewById(R.id.loImage)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_news_list, parent, false)
        return VH(view)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val model = list[position]

        holder.title.text = model.Title
        holder.caption.text = model.Summery

        // strFullDate is split on "-". The first part goes to the calendar text and the second to
        // the time text, so "a-b" gives date "a" and time "b".
        val dt = model.strFullDate!!.split("-")
        holder.date.text = dt[0]
        holder.time.text = dt[1]

        // Only true shows the card; false and null both hide it. When shown, Glide loads Img into
        // the image view.
        if (model.bHasImage == true) {
            holder.loImage.visibility = View.VISIBLE
            Glide.with(context)
                .load(model.Img)
                .into(holder.image)
        } else holder.loImage.visibility = View.GONE

        holder.itemView.setOnClickListener {
            callBack(model)
        }
    }

    override fun getItemCount() = list.size

}
