/*
 * Feeds a slider of banner pages from a fixed list of gallery models. Each bound page decodes the
 * model's Base64 image into its ImageView, and a tap on the page passes that model to callBack.
 * The adapter never changes the list, so the page count is whatever the caller passed in.
 */
package com.evmenix.shahrnikusers.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evmenix.shahrnikusers.databinding.ItemBannerSliderBinding
import com.evmenix.shahrnikusers.helper.StringHelper
import com.evmenix.shahrnikusers.model.AttractionGalleryModel

/**
 * Pages of an attraction's gallery; a tap hands the page to callBack.
 */
class AttractionGalleryAdapter(
    private val context: Context,
    private val list: List<AttractionGalleryModel>,
    private val callBack: (AttractionGalleryModel) -> Unit
) : RecyclerView.Adapter<AttractionGalleryAdapter.VH>() {

    class VH(val item: ItemBannerSliderBinding) : RecyclerView.ViewHolder(item.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VH(ItemBannerSliderBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val model = list[position]
        // A null or empty image clears the drawable, so a recycled page can't keep the picture of
        // the page it showed before.
        if (!model.strImage.isNullOrEmpty()) holder.item.imageSlide.setImageBitmap(StringHelper.b64ToImage(model.strImage)) else holder.item.imageSlide.setImageDrawable(null)
        holder.item.root.setOnClickListener { callBack(model) }
    }
}
