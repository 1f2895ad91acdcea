/*
 * Once images arrive, fills the banner ViewPager2 with a gallery adapter and hides the loading and
 * empty-state views. It also links a TabLayout as a page indicator. Tapping an image opens the
 * fragment's image detail dialog with the tapped item.
 */
package com.evmenix.shahrnikusers.view.fragment

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evmenix.shahrnikusers.adapter.CivilProjectGalleryAdapter
import com.evmenix.shahrnikusers.model.CivilProjectGalleryModel

class GalleryLoadedAction(
    private val bannerSlider: ViewPager2,
    private val loadingGallery: ProgressBar,
    private val txtNoData: TextView,
    private val tabLayout: TabLayout,
    private val fragment: CivilProjectsFragment
) : (List<CivilProjectGalleryModel>) -> Unit {
    override fun invoke(list: List<CivilProjectGalleryModel>) {
        bannerSlider.setCurrentItem(1)
        bannerSlider.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        // Hides the progress bar and the no-data text.
        loadingGallery.visibility = View.GONE
        txtNoData.visibility = View.GONE

        val adapter = CivilProjectGalleryAdapter(list) {
            fragment.imageDetailDialog(it)
        }

        // The adapter must be set before the attach below, because TabLayoutMediator requires the
        // ViewPager2 to already have an adapter.
        bannerSlider.adapter = adapter


        // The empty configure lambda gives each page one tab with no text or icon.
        TabLayoutMediator(tabLayout, bannerSlider) { tab, position -> }.attach()

    }
}
