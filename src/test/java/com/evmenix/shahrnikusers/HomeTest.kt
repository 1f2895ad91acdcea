/*
 * Robolectric tests check MainActivity's home dashboard. They cover which service buttons a city
 * gets and search over them, the toast for a button with no screen, the news dialog with its store
 * links, and the SOS countdown and send. The buttons helper reads titles from the adapter's list,
 * so it reflects the filtered data and not which rows are drawn.
 */
package com.evmenix.shahrnikusers

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evmenix.shahrnikusers.adapter.HomeButtonsAdapter
import com.evmenix.shahrnikusers.view.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J07, J08: the home dashboard, the news notice and the SOS alert. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    private fun buttons(app: MainActivity) =
        (app.findViewById<RecyclerView>(R.id.rvButtons).adapter as HomeButtonsAdapter).list.map { it.title }

    @Test
    fun homeShowsTheButtonsTheCitysAbilitiesAllowAndFindsThem() {
        // Marand's staff gave its citizens the 137 service and "everything about me" only.
        val small = AppHost.home("09120000011", "0302")
        // This city has no news notice and no SOS, so nothing pops up and the SOS button is
        // hidden.
        assertNull(AppHost.dialog())
        assertEquals(listOf(small.getString(R.string.buttonRequest), small.getString(R.string.all_about_me)), buttons(small))
        assertFalse(small.findViewById<View>(R.id.btnSos).isShown)

        val app = AppHost.home("09120000012")
        // The default city offers all 14 buttons; the first four characters of the tourism label
        // match that button alone.
        assertEquals(14, buttons(app).size)
        app.findViewById<EditText>(R.id.searchInput).setText(app.getString(R.string.tourism).substring(0, 4))
        assertEquals(listOf(app.getString(R.string.tourism)), buttons(app))

        // The mayor's section has no screen yet.
        app.findViewById<EditText>(R.id.searchInput).setText(app.getString(R.string.mayor))
        val rv = app.findViewById<RecyclerView>(R.id.rvButtons)
        // findViewHolderForAdapterPosition returns null until the list is laid out, so it is
        // measured and laid out by hand at 720 by 1280.
        rv.measure(0, 0); rv.layout(0, 0, 720, 1280)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(app.getString(R.string.comming_soon), ShadowToast.getTextOfLatestToast())
        // Tapping the button only shows the comming_soon toast and leaves the app on home.
        assertEquals(R.id.homeFragment, AppHost.destination(app))
    }

    @Test
    fun theCitysNewsShowsOnceAStartAndItsStoresOpenTheirLinks() {
        // Marvdasht's staff announced version 7.4 to the users of 7.3.
        val app = AppHost.home("09120000014", "0702")
        val dialog = AppHost.dialog()!!
        // The notice lists its title, body, three store buttons and OK, in that order.
        assertEquals(listOf("نسخه ۷.۴ آمد", "پرداخت عوارض و نوبت‌دهی شهرداری مرودشت به برنامه اضافه شد.",
            app.getString(R.string.get_it_from_bazaar), app.getString(R.string.get_it_from_store),
            app.getString(R.string.get_it_from_direct), app.getString(R.string.ok)), AppHost.texts(dialog.window!!.decorView))
        dialog.findViewById<View>(R.id.btnBazaar).performClick()
        assertEquals("https://bazaar.example/app/com.evmenix.shahrnikusers", shadowOf(app).nextStartedActivity.dataString)
        dialog.findViewById<View>(R.id.btnStore).performClick()
        assertEquals("https://play.example/store/apps/details?id=com.evmenix.shahrnikusers", shadowOf(app).nextStartedActivity.dataString)
        dialog.findViewById<View>(R.id.btnOk).performClick()

        // Home again, in the same start: no second notice.
        Sections.rows(app.findViewById(R.id.rvButtons))[0].performClick()
        AppHost.waitFor { AppHost.destination(app) != R.id.homeFragment }
        app.onBackPressedDispatcher.onBackPressed()
        AppHost.waitFor { AppHost.destination(app) == R.id.homeFragment }
        // Returning to home in the same start does not raise the notice again.
        assertNull(AppHost.dialog())
    }

    @Test
    fun sosIsSentAfterItsCountdown() {
        val app = AppHost.home("09120000013")
        assertTrue(app.findViewById<View>(R.id.btnSos).isShown)
        app.findViewById<View>(R.id.btnSos).performClick()
        AppHost.dialog()!!.findViewById<TextView>(R.id.btnYes).performClick()
        AppHost.idle(2)
        // After the first idling the countdown is still running, so the server holds no SOS row
        // for this number yet.
        assertEquals(0, AppHost.server.list("sos").count { it.get("strMobile")?.asString == "09120000013" })
        AppHost.idle(2)
        // Only after more idling does the row arrive, followed by the sos_sent toast.
        AppHost.waitFor { AppHost.server.list("sos").any { it.get("strMobile")?.asString == "09120000013" } }
        AppHost.waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.sos_sent) }
    }
}
