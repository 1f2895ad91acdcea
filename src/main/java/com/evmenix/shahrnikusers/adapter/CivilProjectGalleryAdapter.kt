/*
 * Binds civil project gallery pages, each with a caption and a Base64 picture, into a slider. A
 * tap on a page passes its model to callBack.
 */
package com.evmenix.shahrnikusers.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evmenix.shahrnikusers.databinding.ItemCivilSliderBinding
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.model.CivilProjectGalleryModel

/**
 * Pages of a civil project's gallery: the picture and its caption; a tap hands the page to callBack.
 */
class CivilProjectGalleryAdapter(
    private val list: List<CivilProjectGalleryModel>,
    private val callBack: (CivilProjectGalleryModel) -> Unit
) : RecyclerView.Adapter<CivilProjectGalleryAdapter.VH>() {

    class VH(val item: ItemCivilSliderBinding) : RecyclerView.ViewHolder(item.root)

    /**
     * No context is passed to this adapter, so the inflater comes from the parent view's context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VH(ItemCivilSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val model = list[position]
        holder.item.txtContent.text = model.strComment
        // A missing image clears the view instead of leaving the picture of a recycled page.
        if (!model.strImage.isNullOrEmpty()) holder.item.imgSlider.setImageBitmap(StringHelper.b64ToImage(model.strImage!!)) else holder.item.imgSlider.setImageDrawable(null)
        holder.item.root.setOnClickListener { callBack(model) }
    }
}
