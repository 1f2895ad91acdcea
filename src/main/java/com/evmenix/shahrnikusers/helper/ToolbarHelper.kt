/*
 * Configures the activity's MaterialToolbar for the screen being shown. setUp stores the title in
 * Constant.liveFragment and shows or hides the optional second menu action. It also sets toolbar
 * visibility and the title, and chooses between a menu icon that opens the drawer and a back icon
 * that runs backClicked. The back, help and second callbacks are attached as click listeners, and
 * each call replaces the listeners set by the previous one.
 */
package com.evmenix.shahrnikusers.helper

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.appbar.MaterialToolbar
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.data.Constant

class ToolbarHelper(var activity: Activity, var context: Context) {

    fun setUp(
        showToolbar: Boolean, showMenu: Boolean, title: String, secondIcon: Int?,
        backClicked: () -> Unit, helpClicked: () -> Unit, secondClicked: () -> Unit
    ) {
        val toolbar = activity.findViewById<MaterialToolbar>(R.id.toolbar)
        // The navigation click listener is attached to the toolbar's child at index 1 instead of
        // through setNavigationOnClickListener.
        val leftIcon = toolbar.getChildAt(1)
        Constant.liveFragment = title
        if (secondIcon != null) {
            toolbar.menu.findItem(R.id.second).isVisible = true
            // A non-null secondIcon is a drawable resource id, loaded and tinted white so it
            // matches the toolbar.
            toolbar.menu.findItem(R.id.second).icon = ContextCompat.getDrawable(context, secondIcon)
            toolbar.menu.findItem(R.id.second).icon?.setTint(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
        } else {
            toolbar.menu.findItem(R.id.second).isVisible = false
        }
        if (showToolbar) {
            toolbar.visibility = View.VISIBLE
            toolbar.title = title
        } else toolbar.visibility = View.GONE
        if (showMenu) {
            toolbar.setNavigationIcon(R.drawable.ic_menu)
            leftIcon.setOnClickListener { activity.findViewById<DrawerLayout>(R.id.loDrawer).open() }
        } else {
            toolbar.setNavigationIcon(R.drawable.ic_back)
            leftIcon.setOnClickListener { backClicked() }
        }

        // Every menu click is reported as handled by returning true, and item ids other than help
        // and second do nothing.
        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.help -> {
                    helpClicked()
                }
                R.id.second -> {
                    secondClicked()
                }
            }
            return@setOnMenuItemClickListener true
        }
    }

}
