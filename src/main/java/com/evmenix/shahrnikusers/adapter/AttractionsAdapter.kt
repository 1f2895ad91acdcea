/*
 * Binds attraction models into list rows that show the name, description, type, score as text and
 * stars, and a Base64 picture. The row and its "more" link both pass the model to callBack. The
 * caller does any filtering and hands the result to filterList, which swaps the list reference and
 * redraws every row.
 */
package com.evmenix.shahrnikusers.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evmenix.shahrnikusers.databinding.ItemAttractionsListBinding
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.model.AttractionsModel

/**
 * Attractions, handicrafts or customs with their type, score and description; a tap hands the
 * item to callBack. The list can be swapped through filterList.
 */
class AttractionsAdapter(
    private val context: Context,
    var list: List<AttractionsModel>,
    private val callBack: (AttractionsModel) -> Unit
) : RecyclerView.Adapter<AttractionsAdapter.VH>() {

    class VH(val item: ItemAttractionsListBinding) : RecyclerView.ViewHolder(item.root)

    /**
     * No filtering happens here: the given list replaces the current one as is, and the whole list
     * is redrawn.
     */
    fun filterList(filterList: List<AttractionsModel>) {
        list = filterList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VH(ItemAttractionsListBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val model = list[position]
        // The full name wins whenever it is non-null, even if empty; the short name is used only
        // when strFullName is null.
        holder.item.txtName.text = model.strFullName ?: model.strName
        holder.item.txtDescription.text = model.strCommment
        holder.item.attractionType.text = model.strAttractionType_strComment
        // A null score shows as "0" and zero stars, so the text and the star bar always agree.
        holder.item.txtScore.text = (model.tiScore ?: 0).toString()
        holder.item.attractionRate.setStar(model.tiScore ?: 0)
        // Both branches set the image, so a recycled row never shows the previous attraction's
        // picture.
        if (!model.strImage.isNullOrEmpty()) holder.item.imgAttraction.setImageBitmap(StringHelper.b64ToImage(model.strImage!!)) else holder.item.imgAttraction.setImageDrawable(null)
        holder.item.root.setOnClickListener { callBack(model) }
        // The "more" link does exactly what a tap on the row does.
        holder.item.txtMore.setOnClickListener { callBack(model) }
    }
}
