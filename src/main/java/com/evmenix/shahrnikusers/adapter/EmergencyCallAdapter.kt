/*
 * Shows essential phone numbers as tiles with a title, a number and a Base64 icon. A tap passes
 * the model to callBack. filterList swaps in a list the caller has already filtered and redraws
 * everything.
 */
package com.evmenix.shahrnikusers.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.model.EmergencyCallModel

/**
 * Essential phone numbers as tiles; a tap hands the number to callBack.
 */
class EmergencyCallAdapter(
    var list: List<EmergencyCallModel>,
    private val callBack: (EmergencyCallModel) -> Unit
) : RecyclerView.Adapter<EmergencyCallAdapter.VH>() {

    /**
     * The views are looked up by id once, when the holder is created, and not on every bind.
     */
    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img: ImageView = itemView.findViewById(R.id.img)
        val txtTitle: TextView = itemView.findViewById(R.id.txtTitle)
        val txtNumber: TextView = itemView.findViewById(R.id.txtNumber)
    }

    /**
     * The given list replaces the current one; no filtering happens here.
     */
    fun filterList(filterList: List<EmergencyCallModel>) {
        list = filterList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VH(LayoutInflater.from(parent.context).inflate(R.layout.item_emergency_call, parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val model = list[position]
        holder.txtTitle.text = model.strTitle
        // A null number gives null text, which a TextView shows as empty.
        holder.txtNumber.text = model.iEssentialPhones?.toString()
        // The icon is cleared when missing, so a recycled tile can't show another number's icon.
        if (!model.strIcon.isNullOrEmpty()) holder.img.setImageBitmap(StringHelper.b64ToImage(model.strIcon)) else holder.img.setImageDrawable(null)
        holder.itemView.setOnClickListener { callBack(model) }
    }
}
