/*
 * Marks a place as liked when invoked, ignoring its Boolean argument: it fills the like icon, adds
 * one to the model's like count, shows the new count and sets bLiked to 1.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.model.OtherPoiListModel

@Suppress("UNUSED")
class PoiMapLikeAdded(
    private val imgLike: ImageView,
    private val fragment: PoiMapFragment,
    private val data: OtherPoiListModel,
    private val txtLike: TextView
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        imgLike.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_like_fill))
        // A null count is treated as zero, so it becomes 1, while 4 becomes 5.
        data.iLike = if (data.iLike == null) {
            1
        } else {
            data.iLike!! + 1
        }
        txtLike.text = data.iLike.toString()
        data.bLiked = 1
    }
}
