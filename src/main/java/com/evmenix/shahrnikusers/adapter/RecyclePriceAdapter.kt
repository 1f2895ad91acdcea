/*
 * Binds each waste type's title, price and icon from a fixed list. The price goes through
 * StringHelper.separate and gets the money unit appended, and a null price shows as 0. Each holder
 * captures the icon drawn by its layout when it is made and puts it back whenever an item has no
 * image.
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
import com.evmenix.shahrnikusers.model.RecyclePriceModel

/**
 * Each cell shows a waste type with its icon and its current price per kilogram.
 */
class RecyclePriceAdapter(
    private val list: List<RecyclePriceModel>,
    private val context: Context
) : RecyclerView.Adapter<RecyclePriceAdapter.VH>() {

    class VH(item: View) : RecyclerView.ViewHolder(item) {
        val imgIcon: ImageView = item.findViewById(R.id.imgIcon)
        /**
         * Read once at construction, before any bind changes the icon, so it holds the layout's
         * own drawable.
         */
        val placeholder = imgIcon.drawable
        val txtTitle: TextView = item.findViewById(R.id.txtTitle)
        val txtPrice: TextView = item.findViewById(R.id.txtPrice)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(LayoutInflater.from(parent.context).inflate(R.layout.item_recycle_price, parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val model = list[position]
        holder.txtTitle.text = model.strWasteType_strComment ?: ""
        holder.txtPrice.text = "${StringHelper.separate(model.iPrice ?: 0)} ${context.getString(R.string.money_unit)}"
        // The icon comes as Base64; without one the layout's placeholder is shown.
        if (!model.strImage.isNullOrEmpty())
            // Putting the placeholder back matters for recycled holders, which would otherwise
            // keep an earlier type's icon.
            holder.imgIcon.setImageBitmap(StringHelper.b64ToImage(model.strImage!!))
        else
            holder.imgIcon.setImageDrawable(holder.placeholder)
    }
}
