/*
 * Walks through the news screen: the default list, reading an item, switching category and opening
 * an archived article. Row clicks are checked against the activity the app starts and against the
 * test server's store, which keeps the visit counts. Every step waits for the list or the store to
 * change before it asserts anything.
 */
package com.evmenix.shahrnikusers

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J66: city news by category, a news item's visit, the archive and an archived article. */
@RunWith(RobolectricTestRunner::class)
class NewsTest {

    @Test
    fun newsByCategoryAndAnArchivedArticle() {
        val app = Sections.open("09131000021", R.string.general_info, R.id.generalInformationFragment)
        Sections.tap(app, R.id.cvNews, R.id.newsFragment)
        val news = app.findViewById<RecyclerView>(R.id.rvNews)
        AppHost.waitFor { news.adapter != null }
        assertEquals(listOf("آغاز طرح زمستانه", "افتتاح بوستان"), Sections.rowTexts(news).map { it[0] })

        // Reading a news item counts its visit and opens its link.
        Sections.rows(news)[0].performClick()
        // A click on a live news item starts an activity whose data is the item's link; the test
        // reads it from the shadow's queue of started intents.
        assertEquals("https://news.example/1", shadowOf(app).nextStartedActivity.dataString)
        // Waits until the stored visit count of journal n-1 reaches 4, which shows the click was
        // reported to the server.
        AppHost.waitFor { AppHost.server.store.find("journals", "GUID", "n-1").get("iNumVisited").asInt == 4 }

        val categories = Sections.rows(app.findViewById(R.id.rvCategory))
        // The category rows come in a fixed order. Index 2 filters the list to one article and
        // shows that category's title; index 1 below is the archive.
        categories[2].performClick()
        AppHost.waitFor { Sections.rowTexts(news).map { it.firstOrNull() } == listOf("بارش برف در استان") }
        assertEquals("اخبار استان", app.findViewById<TextView>(R.id.txtCategory).text.toString())

        // The archive holds the articles of the citizen's city; the first visit counts once.
        categories[1].performClick()
        AppHost.waitFor { Sections.rowTexts(news).map { it.firstOrNull() } == listOf("بازگشایی خیابان پس از مرمت") }
        Sections.rows(news)[0].performClick()
        AppHost.waitFor { AppHost.destination(app) == R.id.oldNewsFragment }
        // Opening an archived article stores exactly one journalVisits row, after which journal
        // 101 must show 8 stored visits.
        AppHost.waitFor { AppHost.server.list("journalVisits").size == 1 }
        AppHost.idle()
        assertEquals("بازگشایی خیابان پس از مرمت", app.findViewById<TextView>(R.id.txtTitle).text.toString())
        assertEquals("خیابان پس از شش ماه مرمت بازگشایی شد.", app.findViewById<TextView>(R.id.txtContent).text.toString().trim())
        assertEquals(8, AppHost.server.store.find("oldJournals", "iJournal", "101").get("iNumVisited").asInt)
    }
}
