/*
 * Hides the gallery progress bar and shows the no-data text when no images are available.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

class GalleryEmptyAction(
    private val loadingGallery: ProgressBar,
    private val txtNoData: TextView
) : () -> Unit {
    override fun invoke() {

        loadingGallery.visibility = View.GONE
        txtNoData.visibility = View.VISIBLE

    }
}
