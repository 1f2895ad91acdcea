/*
 * Applies an unlike to the view and model: shows the empty like icon, decrements iLike and shows
 * it, then sets bLiked to 0. The Boolean argument is ignored.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.model.OtherPoiListModel

internal class UnlikeAction(
    private val imgLike: ImageView,
    private val fragment: PoiMapFragment,
    private val model: OtherPoiListModel,
    private val txtLike: TextView
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        imgLike.setImageDrawable(
            ContextCompat.getDrawable(
                fragment.requireContext(),
                R.drawable.ic_like_poi_empty
            )
        )
        // A null count becomes 0; otherwise, for example, 3 becomes 2, with no lower bound
        // applied.
        model.iLike = (model.iLike ?: 1) - 1
        txtLike.text = model.iLike.toString()
        model.bLiked = 0
    }
}
