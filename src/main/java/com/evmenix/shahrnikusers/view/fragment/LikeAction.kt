/*
 * Applies a like to the view and model: fills the like icon, increments iLike and shows it, then
 * sets bLiked to 1. The Boolean argument is ignored.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.model.OtherPoiListModel

internal class LikeAction(
    private val imgLike: ImageView,
    private val fragment: PoiMapFragment,
    private val model: OtherPoiListModel,
    private val txtLike: TextView
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        imgLike.setImageDrawable(
            ContextCompat.getDrawable(
                fragment.requireContext(),
                R.drawable.ic_like_fill
            )
        )
        // A null count is treated as 0, so it becomes 1.
        model.iLike = (model.iLike ?: 0) + 1
        txtLike.text = model.iLike.toString()
        model.bLiked = 1
    }
}
