/*
 * Shows the news categories as icon tiles. A tap passes the category's group number and title to
 * callBack, not the model itself.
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
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.model.NewsCategoryModel

/**
 * The news categories in a row; a tap hands the category's group number and title to callBack.
 */
class NewsCategoryAdapter(
    private val context: Context,
    private val list: List<NewsCategoryModel>,
    private val callBack: (Int, String) -> Unit
) : RecyclerView.Adapter<NewsCategoryAdapter.VH>() {

    class VH(view: View) : RecyclerView.ViewHolder(view) {
        val img: ImageView = view.findViewById(R.id.img)
        val txtTitle: TextView = view.findViewById(R.id.txtTitle)
    }

    /**
     * Rows are inflated with the context passed in, not the parent's.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VH(LayoutInflater.from(context).inflate(R.layout.item_news_categoty_list, parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val model = list[position]
        holder.txtTitle.text = model.strTitle
        // A missing icon clears the image, so a recycled tile can't show another category's icon.
        if (!model.strIcon.isNullOrEmpty()) holder.img.setImageBitmap(StringHelper.b64ToImage(model.strIcon)) else holder.img.setImageDrawable(null)
        // A null group becomes 0 and a null title becomes "", so callBack always gets non-null
        // values.
        holder.itemView.setOnClickListener { callBack(model.iJournalGroup ?: 0, model.strTitle ?: "") }
    }
}
