/*
 * Tests the tourism section against the test server: which cards a city shows, filtering
 * attractions and scoring and commenting on one, and the hotel and resort lists. Sections opens
 * screens and reads list rows. screen gives the view of the destination now shown, and pick
 * selects from a filter field's drop-down without opening a popup. Results are checked on screen
 * and in the server's attractionComments and attractionScores records.
 */
package com.evmenix.shahrnikusers

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListView
import android.widget.RatingBar
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.view.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J56–J58: the tourism hub; attractions filtered by type and state, scored and commented; hotels and resorts. */
@RunWith(RobolectricTestRunner::class)
class TourismTest {

    /**
     * The NavHost's last child fragment is the destination on top, and its view is searched
     * instead of the whole activity.
     */
    private fun screen(app: MainActivity): View =
        (app.supportFragmentManager.findFragmentById(R.id.navMain) as NavHostFragment).childFragmentManager.fragments.last().requireView()

    /** Picks [text] in a filter field as a tap on its drop-down would. */
    private fun pick(input: AutoCompleteTextView, text: String) {
        // A throwaway ListView holding the field's adapter serves as the parent view that the
        // click listener receives.
        val list = ListView(input.context).apply { adapter = input.adapter }
        // Takes the first item whose text equals text; first throws if there is none.
        val at = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == text }
        // The listener is called directly, as the drop-down would call it on a tap.
        input.onItemClickListener.onItemClick(list, null, at, at.toLong())
    }

    @Test
    fun aCityShowsOnlyTheTourismCardsItOffersFromTheFirstVisit() {
        Constant.serviceMapType = listOf() // a new start: no service types loaded yet
        // Tabriz offers attractions and hotels; the conference card has no ability of its own.
        val app = Sections.open("09131000042", R.string.tourism, R.id.tourismListFragment, "0301")
        AppHost.waitFor { app.findViewById<View>(R.id.loData).isShown }
        val cards = listOf(R.id.cvAttraction, R.id.cvHandicrafts, R.id.cvCustoms, R.id.cvConference, R.id.cvAccommodation,
            R.id.cvHotel, R.id.cvDirection, R.id.cvMap)
        // Three of the eight cards show, and the comparison expects them in the order of the list
        // above.
        assertEquals(listOf(R.id.cvAttraction, R.id.cvConference, R.id.cvHotel), cards.filter { app.findViewById<View>(it).isShown })
    }

    @Test
    fun attractionFilteredByTypeAndStateIsScoredAndCommented() {
        val app = Sections.open("09131000041", R.string.tourism, R.id.tourismListFragment)
        AppHost.waitFor { app.findViewById<View>(R.id.loData).isShown }
        Sections.tap(app, R.id.cvAttraction, R.id.attractionFragment)
        val rv = app.findViewById<RecyclerView>(R.id.rvTourism)
        AppHost.waitFor { rv.adapter != null }
        // Three attractions are listed before any filter.
        assertEquals(3, Sections.rows(rv).size)

        screen(app).findViewById<View>(R.id.imgFilter).performClick()
        AppHost.waitFor { AppHost.dialog()?.findViewById<View>(R.id.inputState) != null }
        val filter = AppHost.dialog()!!
        pick(filter.findViewById(R.id.inputType), "طبیعی")
        pick(filter.findViewById(R.id.inputState), "تهران")
        // Choosing a state brings up the city field, which is waited for before confirming.
        AppHost.waitFor { filter.findViewById<View>(R.id.loCity).isShown }
        filter.findViewById<View>(R.id.btnYes).performClick()
        // The third text of each row is compared, and exactly two attractions pass the type and
        // state filter.
        AppHost.waitFor { Sections.rowTexts(rv).map { it.getOrNull(2) } == listOf("دره دربند", "روستای امامزاده داوود") }

        Sections.rows(rv)[0].performClick()
        AppHost.waitFor { AppHost.dialog()?.findViewById<View>(R.id.btnSubmitComment)?.isShown == true }
        AppHost.dialog()!!.findViewById<View>(R.id.btnSubmitComment).performClick()
        AppHost.waitFor { AppHost.dialog()?.findViewById<View>(R.id.inputComment) != null }
        val ask = AppHost.dialog()!!
        val score = ask.findViewById<RatingBar>(R.id.score)
        score.rating = 4f
        val now = SystemClock.uptimeMillis()
        // After the rating is set, a touch release is sent to the bar, as a finger lifting would
        // send.
        score.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, -1f, -1f, 0))
        ask.findViewById<EditText>(R.id.inputComment).setText("منظره زیبا")
        ask.findViewById<View>(R.id.btnYes).performClick()

        // The first filtered row is the attraction with id 2, and the wait ends when its comment
        // reaches the server.
        AppHost.waitFor { AppHost.server.list("attractionComments").any { it.get("iAttraction").asInt == 2 } }
        val comment = AppHost.server.list("attractionComments").first { it.get("iAttraction").asInt == 2 }
        assertEquals("منظره زیبا", comment.get("strComment").asString)
        val scores = AppHost.server.list("attractionScores").filter { it.get("iAttraction").asInt == 2 }
        // Exactly one score, 4, was stored for it.
        assertEquals(listOf(4), scores.map { it.get("tiScore").asInt })
    }

    @Test
    fun hotelsListTheHotelsAndResortsTheResorts() { // J58
        val app = Sections.open("09131000043", R.string.tourism, R.id.tourismListFragment)
        AppHost.waitFor { app.findViewById<View>(R.id.loData).isShown }
        // Each card is opened and its titles are read, then the back press returns to the hub
        // before the next card.
        val shown = listOf(R.id.cvHotel, R.id.cvAccommodation).map { card ->
            Sections.tap(app, card, R.id.serviceMapListFragment)
            AppHost.waitFor { app.findViewById<RecyclerView>(R.id.rvData).adapter != null }
            val names = Sections.rows(app.findViewById(R.id.rvData)).map { it.findViewById<TextView>(R.id.txtTitle).text.toString() }
            app.onBackPressedDispatcher.onBackPressed()
            AppHost.waitFor { AppHost.destination(app) == R.id.tourismListFragment }
            names
        }
        // Each of the two lists holds a single title.
        assertEquals(listOf(listOf("هتل لاله"), listOf("اقامتگاه بوم‌گردی دربند")), shown)
    }
}
