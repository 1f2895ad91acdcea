/*
 * Exercises official letters from end to end: making one from a template, signing, sending,
 * editing and following it, plus deleting one and the length check. Helpers open the letters list,
 * open a letter by its title and read the title of the result dialog. They also fetch the
 * citizen's letters straight from the test server, so each step compares the screen with the
 * stored record. Dialog buttons are pressed with clickIn, and ShadowShown finds text in any open
 * dialog, such as the template picker or the follow-up history.
 */
package com.evmenix.shahrnikusers

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.evmenix.shahrnikusers.Hub.click
import com.evmenix.shahrnikusers.Hub.clickIn
import com.evmenix.shahrnikusers.Hub.dialogWith
import com.evmenix.shahrnikusers.view.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J21: official letters to the municipality. */
@RunWith(RobolectricTestRunner::class)
class LetterTest {

    /**
     * A null shows means the list is expected to be empty, so it waits for the no-data view;
     * otherwise it waits until that title appears in the list fragment.
     */
    private fun letters(app: MainActivity, shows: String?) {
        click(app, R.id.cvAutomation)
        if (shows == null) AppHost.waitFor { app.findViewById<View>(R.id.txtNoData)?.isShown == true }
        else Hub.waitText(app, R.id.automationListFragment, shows)
    }

    private fun openLetter(app: MainActivity, title: String) {
        // Hub.find gives null when no row holds the title, and the !! then fails the test at this
        // point.
        Hub.tap(Hub.find(app.findViewById(R.id.rvData), title)!!)
        AppHost.waitFor { AppHost.destination(app) == R.id.detailAutomationFragment }
    }

    /**
     * Reads the title of the dialog that has the single R.id.btn button, which is where the app
     * reports both results and errors.
     */
    private fun info() = dialogWith(R.id.btn).findViewById<TextView>(R.id.txtTitle).text.toString()

    /**
     * Finds the user id of mobile and keeps the letters whose owner field equals it; the !! fails
     * the test if the server has no such user.
     */
    private fun mine(mobile: String) = AppHost.server.user(mobile)!!.get("iUserManager_User").let { id ->
        AppHost.server.list("letters").filter { it.get("iUserManager_User") == id }
    }

    /**
     * The idle lets the back-stack pop finish before the next step looks at the screen.
     */
    private fun back(app: MainActivity) {
        app.onBackPressedDispatcher.onBackPressed()
        AppHost.idle()
    }

    @Test
    fun letterFromATemplateIsSignedSentEditedAndFollowed() {
        val app = Hub.open("09125000031")
        letters(app, null)
        click(app, R.id.btnAdd)
        click(app, R.id.btnTemplate)
        AppHost.waitFor { ShadowShown.text("شکایت از سد معبر") != null }
        Hub.tap(ShadowShown.text("شکایت از سد معبر")!!)
        val template = AppHost.server.list("letterTemplates")[1].get("strContent").asString
        assertEquals(template, app.findViewById<EditText>(R.id.inputContent).text.toString())
        app.findViewById<EditText>(R.id.inputAudience).setText("شهردار منطقه ۶")

        // The first submit has no signature, so after the confirmation the app reports the
        // empty-signature error, and its button then leads to the signature pad.
        click(app, R.id.btnSubmit)
        clickIn(R.id.btnYes)
        assertEquals(app.getString(R.string.signature_empty_error), info())
        clickIn(R.id.btn)
        val pad = dialogWith(R.id.signatureView).findViewById<View>(R.id.signatureView)
        // A press, a drag and a lift along y = 40 draw one stroke from x 20 to x 200, which gives
        // the pad a non-empty signature for the confirm step.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 20f, MotionEvent.ACTION_MOVE to 120f, MotionEvent.ACTION_UP to 200f))
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 40f, 0))
        clickIn(R.id.btnConfirm)
        AppHost.waitFor { AppHost.dialog()?.findViewById<View>(R.id.btn) != null }
        assertEquals(app.getString(R.string.response_ok), info())
        // single fails unless exactly one letter was stored for this citizen, so a duplicate save
        // would also fail here.
        val letter = mine("09125000031").single()
        assertEquals("شهردار منطقه ۶", letter.get("strAudience").asString)
        assertTrue(letter.get("strSignature").asString.isNotEmpty())
        clickIn(R.id.btn)

        Hub.waitText(app, R.id.automationListFragment, "شکایت از سد معبر")
        openLetter(app, "شکایت از سد معبر")
        app.findViewById<EditText>(R.id.inputContent).setText("$template با تشکر")
        click(app, R.id.btnEdit)
        clickIn(R.id.btnYes)
        AppHost.waitFor { AppHost.dialog()?.findViewById<View>(R.id.btn) != null }
        assertEquals(app.getString(R.string.response_ok), info())
        // letter is the stored JSON object itself, so after the edit it already holds the new
        // content without another lookup.
        assertEquals("$template با تشکر", letter.get("strContent").asString)
        clickIn(R.id.btn)

        // Sets status 2 on the stored letter. After going back and reopening it, the screen must
        // hide the button row and still offer the follow-up history.
        letter.addProperty("tiOfficialLetter_Status", 2)
        back(app)
        letters(app, "شکایت از سد معبر")
        openLetter(app, "شکایت از سد معبر")
        assertEquals(View.GONE, app.findViewById<View>(R.id.loButton).visibility)
        click(app, R.id.btnProceed)
        // The history dialog must list both the save entry and the edit entry.
        AppHost.waitFor { ShadowShown.text("Edited by the citizen") != null }
        assertTrue(ShadowShown.text("Saved by the citizen") != null)
    }

    @Test
    fun shortLetterIsRefusedAndAnUnreferredOneIsDeleted() {
        val app = Hub.open("09125000032")
        val session = AppHost.server.user("09125000032")!!.get("strSession").asString
        // Saves a letter straight through the API. Its content repeats one sentence five times, so
        // it is long enough to be stored, unlike the short text that is refused below.
        AppHost.post("OfficialLetter_Save", """{"strSession":"$session","strTitle":"درخواست روشنایی","strAudience":"منطقه ۲",
            "strContent":"${"روشنایی کوچه کافی نیست. ".repeat(5)}","strSignature":"AQID"}""")
        letters(app, "درخواست روشنایی")
        openLetter(app, "درخواست روشنایی")
        // Deleting removes the record on the server; this is checked by the citizen's letter count
        // falling to zero.
        click(app, R.id.btnDelete)
        clickIn(R.id.btnYes)
        AppHost.waitFor { AppHost.dialog()?.findViewById<View>(R.id.btn) != null }
        assertEquals(app.getString(R.string.success_delete), info())
        assertEquals(0, mine("09125000032").size)
        clickIn(R.id.btn)

        AppHost.waitFor { AppHost.destination(app) == R.id.automationListFragment }
        click(app, R.id.btnAdd)
        app.findViewById<EditText>(R.id.inputTitle).setText("کوتاه")
        app.findViewById<EditText>(R.id.inputAudience).setText("منطقه ۲")
        app.findViewById<EditText>(R.id.inputContent).setText("متن کوتاه")
        // The short content is refused on the device: the length error shows and no letter reaches
        // the server.
        click(app, R.id.btnSubmit)
        assertEquals(app.getString(R.string.automation_content_length_error), info())
        assertEquals(0, mine("09125000032").size)
    }
}

/**
 * Looks through every dialog Robolectric has recorded that is still showing and returns the first
 * view holding the text, or null if none does.
 */
private object ShadowShown {
    /** A text shown in any open dialog. */
    fun text(text: String) = org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }
        .firstNotNullOfOrNull { Hub.find(it.window!!.decorView, text) }
}
