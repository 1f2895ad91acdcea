/*
 * Toggles an item's saved state in place. It flips the model's bSaved flag and adjusts its iSaved
 * count, then redraws the bookmark icon and count label so the view matches the model.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.model.OtherPoiListModel

internal class BookmarkToggleAction(
    private val model: OtherPoiListModel,
    private val imgBookmark: ImageView,
    private val fragment: PoiMapFragment,
    private val txtBookmark: TextView
) : () -> Unit {
    override fun invoke() {
        // Only an explicit 0 counts as unsaved; a null bSaved goes to the unsave branch and ends
        // as 0.
        if (model.bSaved != null && model.bSaved == 0) {
            model.bSaved = 1
            imgBookmark.setImageDrawable(
                ContextCompat.getDrawable(
                    fragment.requireContext(),
                    R.drawable.ic_poi_bookmark_fill
                )
            )
            // A null count is treated as 0, so the first save shows 1.
            model.iSaved = (model.iSaved ?: 0) + 1
            txtBookmark.text = model.iSaved.toString()
        } else {
            model.bSaved = 0
            imgBookmark.setImageDrawable(
                ContextCompat.getDrawable(
                    fragment.requireContext(),
                    R.drawable.ic_poi_bookmark
                )
            )
            // A null count becomes 0 after unsaving. The count never drops below 0.
            model.iSaved = ((model.iSaved ?: 1) - 1).coerceAtLeast(0)
            txtBookmark.text = model.iSaved.toString()
        }
    }
}
