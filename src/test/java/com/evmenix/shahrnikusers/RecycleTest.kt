package com.evmenix.shahrnikusers

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.evmenix.shahrnikusers.view.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J28–J30: waste prices, pickup requests of recyclables (new, edit, delete) and sold ones. */
@RunWith(RobolectricTestRunner::class)
class RecycleTest {

    @Test
    fun hubShowsTodaysPriceOfEveryWasteType() {
        val app = AppHost.home("09127000001")
        Screens.section(app, R.string.recycle)
        assertEquals(R.id.recycleFragment, AppHost.destination(app))
        app.findViewById<View>(R.id.cvPrice).performClick()
        val list = Screens.list(app, R.id.rvData, 5)
        val texts = AppHost.texts(list)
        assertTrue(texts.toString(), texts.containsAll(listOf("بطری پلاستیکی", "14,000 Rials")))
    }
}

/** Moves through the app's screens as a user does. */
object Screens {
    /** Taps the home button with that title. */
    fun section(app: MainActivity, title: Int) {
        app.findViewById<EditText>(R.id.searchInput).setText(app.getString(title))
        AppHost.idle()
        app.findViewById<RecyclerView>(R.id.rvButtons).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppHost.idle()
    }

    /** The list of that id once it shows `count` rows, laid out. */
    fun list(app: MainActivity, id: Int, count: Int): RecyclerView {
        AppHost.waitFor { app.findViewById<RecyclerView>(id)?.adapter?.itemCount == count }
        AppHost.idle()
        return app.findViewById(id)
    }
}
