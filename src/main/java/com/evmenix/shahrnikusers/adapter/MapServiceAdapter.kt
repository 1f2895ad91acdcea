/*
 * Fills a grid of service centre types, each cell showing a Base64 icon and a name. A tap passes
 * the type to callBack. The cell layout also has address and direction views, which this adapter
 * always hides. filterList swaps the list and redraws all cells.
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
import com.evmenix.shahrnikusers.model.MapServiceTypeModel

/**
 * The grid of service centre types: each cell shows the type's icon and name; a tap hands the
 * type to callBack.
 */
class MapServiceAdapter(
    var list: List<MapServiceTypeModel>,
    var context: Context,
    var callBack: (MapServiceTypeModel) -> Unit
) : RecyclerView.Adapter<MapServiceAdapter.VH>() {

    /**
     * The inflater comes from the parent's context, not from the context property.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(LayoutInflater.from(parent.context).inflate(R.layout.item_service_map_list, parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val model = list[position]
        // A null name shows as an empty title.
        holder.txtTitle.text = model.strComment ?: ""
        // The address and direction views are not used for types, so both are hidden on every
        // bind.
        holder.txtAddress.visibility = View.GONE
        holder.imgDirection.visibility = View.GONE
        // A missing icon clears the view, so a recycled cell never shows another type's icon.
        if (!model.strImage.isNullOrEmpty()) holder.imgIcon.setImageBitmap(StringHelper.b64ToImage(model.strImage!!)) else holder.imgIcon.setImageDrawable(null)
        holder.itemView.setOnClickListener { callBack(model) }
    }

    /** Shows the given list in place of the current one. */
    fun filterList(filterList: List<MapServiceTypeModel>) {
        // The caller does the filtering; the list reference is replaced and every cell is rebound.
        list = filterList
        notifyDataSetChanged()
    }

    /**
     * Each view is found by id once per holder and kept for later binds.
     */
    class VH(item: View) : RecyclerView.ViewHolder(item) {
        val imgIcon: ImageView = item.findViewById(R.id.imgIcon)
        val txtTitle: TextView = item.findViewById(R.id.txtTitle)
        val txtAddress: TextView = item.findViewById(R.id.txtAddress)
        val imgDirection: ImageView = item.findViewById(R.id.imgDirection)
    }
}
