/*
 * Toggles a row's bookmark on each invoke, flipping bSaved on the shared model, swapping the
 * outline and filled icons, and moving iSaved by one so the label matches.
 */
package com.evmenix.shahrnikusers.adapter

import androidx.core.content.ContextCompat
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.model.OtherPoiListModel

class BindBookmarkClick(val data:OtherPoiListModel,val vh:OtherPoiAdapter.VH,val adapter:OtherPoiAdapter) : () -> Unit {
    override fun invoke() {
        // Null or any non-zero bSaved counts as saved, so this branch unsaves; e.g. iSaved 5 drops
        // to 4, and null drops to 0.
        if (data.bSaved == null || data.bSaved != 0) {
            data.bSaved = 0
            vh.imgBookmark.setImageDrawable(
            ContextCompat.getDrawable(
            adapter.context!!,
            R.drawable.ic_poi_bookmark
            )
            )
            data.iSaved= (data.iSaved ?: 1)-1
            vh.txtBookmark.text = data.iSaved.toString()
        } else {
            data.bSaved = 1
            vh.imgBookmark.setImageDrawable(
            ContextCompat.getDrawable(
            adapter.context!!,
            R.drawable.ic_poi_bookmark_fill
            )
            )
            data.iSaved= (data.iSaved ?: 0)+1
            vh.txtBookmark.text = data.iSaved.toString()
        }
    }
}
