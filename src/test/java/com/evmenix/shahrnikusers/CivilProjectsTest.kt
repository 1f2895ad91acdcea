/*
 * Opens the civil projects list from the what's-up section and checks its two titles. It then
 * likes the first project and comments on it, each time waiting for the server's civilProjectLikes
 * or civilProjectComments list to change.
 */
package com.evmenix.shahrnikusers

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J54: the city's civil projects, liked and commented. */
@RunWith(RobolectricTestRunner::class)
class CivilProjectsTest {

    @Test
    fun aProjectIsLikedAndCommented() {
        val app = Sections.open("09131000051", R.string.whats_up, R.id.whatsUpFragment)
        Sections.tap(app, R.id.cvCivil, R.id.civilProjectsFragment)
        val rv = app.findViewById<RecyclerView>(R.id.rvData)
        AppHost.waitFor { rv.adapter != null }
        val rows = Sections.rows(rv)
        assertEquals(listOf("پل عابر پیاده ولیعصر", "بوستان محله نارمک"), rows.map { it.findViewById<TextView>(R.id.title).text.toString() })

        rows[0].findViewById<View>(R.id.imgLike).performClick()
        // The row's like count goes to 1, and exactly one like for project 1 is stored.
        AppHost.waitFor { rows[0].findViewById<TextView>(R.id.txtLike).text.toString() == "1" }
        assertEquals(1, AppHost.server.list("civilProjectLikes").count { it.get("iCivilProjects").asInt == 1 })

        rows[0].findViewById<View>(R.id.imgComment).performClick()
        AppHost.waitFor { AppHost.dialog()?.findViewById<View>(R.id.imgSend) != null }
        // The comment dialog shows four emoji rows next to its text field.
        assertEquals(4, Sections.rows(AppHost.dialog()!!.findViewById(R.id.rvEmoji)).size)
        AppHost.dialog()!!.findViewById<EditText>(R.id.inputMessage).setText("کی تمام می‌شود؟")
        AppHost.dialog()!!.findViewById<View>(R.id.imgSend).performClick()
        // The comment counts as sent once the server holds its text.
        AppHost.waitFor { AppHost.server.list("civilProjectComments").any { it.get("strComment").asString == "کی تمام می‌شود؟" } }
    }
}
