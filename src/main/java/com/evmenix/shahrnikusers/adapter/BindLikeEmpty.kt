/*
 * Shows the unliked state on a row with the empty like icon, lowers iLike by one and sets bLiked
 * to 0; the Boolean argument is never read.
 */
package com.evmenix.shahrnikusers.adapter

import androidx.core.content.ContextCompat
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.model.OtherPoiListModel

class BindLikeEmpty(val vh:OtherPoiAdapter.VH ,val adapter: OtherPoiAdapter,val data:OtherPoiListModel) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        vh.imgLike.setImageDrawable(
            ContextCompat.getDrawable(
                adapter.context!!,
                R.drawable.ic_like_poi_empty
            )
        )
        // A null count is read as 1, so it ends at 0.
        data.iLike= (data.iLike ?: 1)-1
        vh.txtLike.text = data.iLike.toString()
        data.bLiked= 0
    }
}
