/*
 * Opens a section from the home screen by typing its title into the search and tapping the first
 * remaining button, then waits for the given navigation destination and idles. tap does the same
 * for a card on a section screen. rows forces a measure and layout so list rows can be read
 * directly.
 */
package com.evmenix.shahrnikusers

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.evmenix.shahrnikusers.view.activity.MainActivity

/** Helpers of the section tests: open a home section and read or tap a list's rows. */
object Sections {
    fun open(mobile: String, title: Int, screen: Int, city: String = "2301"): MainActivity {
        val app = AppHost.home(mobile, city)
        app.findViewById<EditText>(R.id.searchInput).setText(app.getString(title))
        rows(app.findViewById(R.id.rvButtons))[0].performClick()
        AppHost.waitFor { AppHost.destination(app) == screen }
        AppHost.idle()
        return app
    }

    fun tap(app: MainActivity, id: Int, screen: Int) {
        app.findViewById<View>(id).performClick()
        AppHost.waitFor { AppHost.destination(app) == screen }
        AppHost.idle()
    }

    /** The laid-out rows of [rv]. */
    fun rows(rv: RecyclerView): List<View> {
        // The list is measured 720 px wide and at most 4000 tall; rows beyond that height are
        // never bound, and mapNotNull drops them.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 720, 4000)
        return (0 until (rv.adapter?.itemCount ?: 0)).mapNotNull { rv.findViewHolderForAdapterPosition(it)?.itemView }
    }

    fun rowTexts(rv: RecyclerView) = rows(rv).map { AppHost.texts(it) }
}
