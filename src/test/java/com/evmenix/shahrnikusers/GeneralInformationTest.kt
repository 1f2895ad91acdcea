/*
 * Robolectric tests open the general-information hub and tap its cards to reach the emergency
 * phone, FAQ and education lists. They check search filtering, the dial intent and the player
 * intent for a video. The list helper waits for a RecyclerView's adapter before the Sections
 * helpers read its laid-out rows.
 */
package com.evmenix.shahrnikusers

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evmenix.shahrnikusers.view.activity.MainActivity
import com.evmenix.shahrnikusers.view.activity.PlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J61, J62, J64, J65: the general-information hub, essential phones, FAQ and educational content. */
@RunWith(RobolectricTestRunner::class)
class GeneralInformationTest {

    /**
     * Signs in as mobile and opens the section titled general_info, expecting the
     * generalInformationFragment destination.
     */
    private fun hub(mobile: String) = Sections.open(mobile, R.string.general_info, R.id.generalInformationFragment)

    private fun list(app: MainActivity, id: Int): RecyclerView {
        val rv = app.findViewById<RecyclerView>(id)
        // The adapter is attached only after the view exists, so rows are read once it is set.
        AppHost.waitFor { rv.adapter != null }
        return rv
    }

    @Test
    fun essentialPhonesAreSearchedAndDialled() {
        val app = hub("09131000011")
        Sections.tap(app, R.id.cvEmergency, R.id.emergencyCallFragment)
        val rv = list(app, R.id.rvData)
        assertEquals(4, Sections.rows(rv).size)
        // The rows are read right after the text is set, with no idle, so the filter applies
        // during the text change itself.
        app.findViewById<TextView>(R.id.searchInput).text = "اورژ"
        val rows = Sections.rows(rv)
        assertEquals(listOf(listOf("اورژانس", "115")), rows.map { AppHost.texts(it) })
        rows[0].performClick()
        val dial = shadowOf(app).nextStartedActivity
        // The tap builds ACTION_DIAL with a tel: URI, which opens the dialler and needs no call
        // permission.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:115", dial.dataString)
    }

    @Test
    fun faqOfTheCitizensCityIsSearched() {
        val app = hub("09131000012")
        Sections.tap(app, R.id.cvFaq, R.id.faqFragment)
        val rv = list(app, R.id.rvFaq)
        assertEquals(2, Sections.rows(rv).size)
        app.findViewById<TextView>(R.id.searchInput).text = "نوسازی"
        // Of the two seeded questions only one contains the search word; each row's first text is
        // its question.
        assertEquals(listOf("عوارض نوسازی را چگونه استعلام کنم؟"), Sections.rowTexts(rv).map { it[0] })
    }

    @Test
    fun eachItemShowsItsTypeAndAnAparatVideoOpensInThePlayer() {
        val app = hub("09131000013")
        Sections.tap(app, R.id.cvEducation, R.id.educationFragment)
        val rows = Sections.rows(list(app, R.id.rvEducation))
        // Each row labels its kind with education_video or education_document next to its title.
        assertTrue(AppHost.texts(rows[0]).containsAll(listOf("تفکیک پسماند از مبدا", app.getString(R.string.education_video))))
        assertTrue(AppHost.texts(rows[1]).contains(app.getString(R.string.education_document)))
        rows[0].performClick()
        val play = shadowOf(app).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, play.component?.className)
        assertEquals("recycle1", play.getStringExtra("data"))
        assertEquals("Aparat", play.getStringExtra("type"))
    }
}
