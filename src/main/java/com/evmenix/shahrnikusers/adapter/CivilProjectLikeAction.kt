/*
 * Toggles the like state of a CivilProjectAdapter row when called as a function with no arguments.
 * If bLiked is 0, it shows the filled like icon, raises iLike by one and sets bLiked to 1.
 * Otherwise it shows the empty icon, lowers the count and resets bLiked to 0. The data object and
 * the holder's views are both changed directly.
 */
package com.evmenix.shahrnikusers.adapter

import androidx.core.content.ContextCompat

import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.model.CivilProjectModel
import com.evmenix.shahrnikusers.model.CivilProjectNewModel

internal class CivilProjectLikeAction(
    private val data: CivilProjectModel,
    private val model: CivilProjectNewModel,
    private val holder: CivilProjectAdapter.VH,
    private val adapter: CivilProjectAdapter
) : () -> Unit {
    override fun invoke() {
        if (data.bLiked == 0) {
            model.bLike = true
            holder.imgLike.setImageDrawable(
                ContextCompat.getDrawable(
                    adapter.context,
                    R.drawable.ic_like_fill
                )
            )
            // A null count is treated as 0, so the first like shows 1.
            data.iLike = (data.iLike ?: 0) + 1
            holder.txtLike.text = "${data.iLike}"
            data.bLiked = 1
        } else {
            holder.imgLike.setImageDrawable(
                ContextCompat.getDrawable(
                    adapter.context,
                    R.drawable.ic_like_poi_empty
                )
            )
            // A null count is treated as 1 and so becomes 0. A count of 5 becomes 4.
            data.iLike = (data.iLike ?: 1) - 1
            holder.txtLike.text = "${data.iLike}"
            data.bLiked = 0
        }
    }
}
