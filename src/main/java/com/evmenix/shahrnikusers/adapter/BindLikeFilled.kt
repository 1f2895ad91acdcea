/*
 * Shows the liked state on a row with the filled like icon, raises iLike by one and sets bLiked to
 * 1; the Boolean argument is never read.
 */
package com.evmenix.shahrnikusers.adapter

import androidx.core.content.ContextCompat
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.model.OtherPoiListModel

class BindLikeFilled(val vh:OtherPoiAdapter.VH ,val adapter: OtherPoiAdapter,val data:OtherPoiListModel) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        vh.imgLike.setImageDrawable(
            ContextCompat.getDrawable(
                adapter.context!!,
                R.drawable.ic_like_fill
            )
        )
        // A null count is read as 0, so the first like shows 1.
        data.iLike= (data.iLike ?: 0)+1
        vh.txtLike.text = data.iLike.toString()
        data.bLiked= 1
    }
}
