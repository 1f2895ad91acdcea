/*
 * Tests the city services hub and the citizens' request flow against the test server. Hub opens
 * screens and taps through them, while newRequest, chooseType, list and open bring a test to a new
 * request form, a chosen type, a list seeded with requests of a given type and status, or one
 * request's details. Results are checked on screen, mostly through the title of the info dialog
 * that holds btn, and in the server's requests records. Each test signs in with its own mobile,
 * and the checks pick out records by that user or by request number.
 */
package com.evmenix.shahrnikusers

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.evmenix.shahrnikusers.Hub.click
import com.evmenix.shahrnikusers.Hub.clickIn
import com.evmenix.shahrnikusers.Hub.dialogWith
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import saman.zamani.persiandate.PersianDate

/** J13–J17: the municipal services hub, the meeting link and citizens' requests to 137. */
@RunWith(RobolectricTestRunner::class)
class RequestTest {

    @Test
    fun hubShowsEverySectionOfTheCityAndOpensTheMeetingWithTheMobile() {
        val app = Hub.open("09125000001")
        // All six hub cards must be visible.
        for (id in listOf(R.id.cvRequestList, R.id.cvManagerChatList, R.id.cvMeeting, R.id.cvAutomation, R.id.cvMunicipalMessages, R.id.cvAuction))
            assertEquals(View.VISIBLE, app.findViewById<View>(id).visibility)
        click(app, R.id.cvAuction)
        // The auction card only answers with the coming-soon toast.
        assertEquals(app.getString(R.string.comming_soon), Hub.toast())

        click(app, R.id.cvMeeting)
        // The meeting card starts a VIEW intent for an outside page, and that page's link carries
        // the user's mobile as strMobile.
        val meeting = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, meeting.action)
        assertEquals("https://app.didarba.ir/dashboard?strMobile=09125000001", meeting.dataString)
    }

    /** From the hub to a new request, with the request types loaded. */
    private fun newRequest(mobile: String): com.evmenix.shahrnikusers.view.activity.MainActivity {
        val app = Hub.open(mobile)
        Hub.device(app)
        click(app, R.id.cvRequestList)
        // A new user's request list is empty, and the empty view showing is the sign that loading
        // has finished.
        AppHost.waitFor { app.findViewById<View>(R.id.txtNoData)?.isShown == true }
        click(app, R.id.btnNewRequest)
        // The form is ready once the type field is enabled and an importance is already filled in.
        AppHost.waitFor { app.findViewById<View>(R.id.inputRequestType)?.isEnabled == true && app.findViewById<TextView>(R.id.inputImportance).text.isNotEmpty() }
        return app
    }

    private fun chooseType(app: com.evmenix.shahrnikusers.view.activity.MainActivity, name: String) {
        click(app, R.id.inputRequestType)
        // The type picker is a searchable dialog; the test waits for the wanted name to appear in
        // it and then taps it.
        AppHost.waitFor { Hub.find(dialogWith(R.id.searchInput).window!!.decorView, name) != null }
        Hub.tap(Hub.find(dialogWith(R.id.searchInput).window!!.decorView, name)!!)
    }

    /**
     * Reads the message of the info dialog that carries btn.
     */
    private fun infoText() = dialogWith(R.id.btn).findViewById<TextView>(R.id.txtTitle).text.toString()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun requestWithPhotoVoiceAndPlaceIsSentWithAllOfThem() {
        val app = newRequest("09125000002")
        chooseType(app, "خاموشی چراغ معابر")

        click(app, R.id.cvImage)
        clickIn(R.id.cvCamera)
        Hub.shoot(app)
        assertEquals(View.VISIBLE, app.findViewById<View>(R.id.loImage).visibility)

        click(app, R.id.cvVoice)
        // Eight known bytes are recorded so the upload can be compared byte for byte.
        val voice = byteArrayOf(1, 2, 3, 4, 5, 6, 7, 8)
        Hub.record(voice)
        assertEquals(View.VISIBLE, app.findViewById<View>(R.id.loPlayer).visibility)

        click(app, R.id.btnHere)
        AppHost.waitFor { app.findViewById<View>(R.id.loAddress).isShown }
        // btnHere fills the address from the device's point.
        assertTrue(app.findViewById<TextView>(R.id.inputAddress).text.startsWith("تهران"))

        click(app, R.id.btnSubmit)
        clickIn(R.id.btnYes)
        AppHost.waitFor { AppHost.dialog()?.findViewById<View>(R.id.btn) != null }
        assertEquals(app.getString(R.string.submit_request_successful), infoText())
        val saved = AppHost.server.list("requests").last()
        // The chosen type is stored as defect type 12, the preset importance as 1 and the latitude
        // as 35.7.
        assertEquals(12, saved.get("iDefectType").asInt)
        assertEquals(1, saved.get("tiRequestImportance").asInt)
        assertEquals(35.7, saved.get("fLat").asDouble, 1e-9)
        assertTrue(saved.get("strImage").asString.isNotEmpty())
        // strWave holds the recording Base64-encoded, and decoding it gives the same eight bytes
        // back.
        assertEquals(voice.toList(), android.util.Base64.decode(saved.get("strWave").asString, android.util.Base64.DEFAULT).toList())

        clickIn(R.id.btn)
        // Closing the success dialog leads to the full list, where the new type name shows.
        Hub.waitText(app, R.id.allRequestListFragment, "خاموشی چراغ معابر")
        // Dated as the seed's records are: today in the Persian calendar.
        val today = PersianDate().run { "$shYear/%02d/%02d".format(shMonth, shDay) }
        // Month and day are padded to two digits, so month 2 and day 5 read 02 and 05.
        assertTrue(Hub.find(app.findViewById(R.id.rvData), today) != null)
    }

    @Test
    fun requestWithoutTypeOrPlaceIsRefusedWithItsMessage() {
        val app = newRequest("09125000003")
        // Submitting with nothing chosen is refused first because the type is missing.
        click(app, R.id.btnSubmit)
        assertEquals(app.getString(R.string.request_type_empty), infoText())
        clickIn(R.id.btn)

        chooseType(app, "انباشت زباله")
        // With a type but no place, the location message follows, so the type is checked before
        // the place.
        click(app, R.id.btnSubmit)
        assertEquals(app.getString(R.string.request_latlng_empty), infoText())
        clickIn(R.id.btn)
        // Neither refusal saved a request for this user.
        assertTrue(AppHost.server.list("requests").none { it.get("iUserManager_User") == AppHost.server.user("09125000003")!!.get("iUserManager_User") })
    }

    private fun list(mobile: String, vararg requests: Pair<Int, Int>): com.evmenix.shahrnikusers.view.activity.MainActivity {
        val app = Hub.open(mobile)
        // Each pair is a request type and a status, saved on the server for this mobile before the
        // list opens.
        requests.forEach { Hub.sent(mobile, it.first, it.second, "AQID") }
        click(app, R.id.cvRequestList)
        // Waits until as many rows are shown as requests were seeded.
        AppHost.waitFor { app.findViewById<View>(R.id.rvData)?.isShown == true && Hub.rows(app.findViewById(R.id.rvData)).size == requests.size }
        return app
    }

    private fun open(app: com.evmenix.shahrnikusers.view.activity.MainActivity, number: Int) {
        // A row is found by its request number shown as text, and loData shows once the details
        // are on screen.
        Hub.tap(Hub.find(app.findViewById(R.id.rvData), "$number")!!)
        AppHost.waitFor { app.findViewById<View>(R.id.loData)?.isShown == true }
    }

    @Test
    fun myRequestsAreListedNewestFirstWithStatusAndTurn() {
        // Type 11 with status 0 is seeded first and type 13 with status 1 second, and the second
        // one shows on top.
        val app = list("09125000004", 11 to 0, 13 to 1)
        val rows = Hub.rows(app.findViewById(R.id.rvData)).map { AppHost.texts(it) }
        assertTrue(rows[0].toString(), rows[0].containsAll(listOf("انباشت زباله", "status 1")))
        assertTrue(rows[1].toString(), rows[1].containsAll(listOf("چاله و خرابی آسفالت", "status 0")))
        val turns = Hub.rows(app.findViewById(R.id.rvData)).map { it.findViewById<TextView>(R.id.txtTurn).text.toString().toInt() }
        // Turn numbers fall going down the list and stay above zero.
        assertTrue(turns.toString(), turns[0] > turns[1] && turns[1] > 0)
    }

    @Test
    fun requestShowsItsVoiceAndIsDeleted() {
        val app = list("09125000005", 12 to 0)
        // The last saved request is the one just seeded for this user.
        val number = AppHost.server.list("requests").last().get("iUserReqest").asInt
        open(app, number)
        assertTrue(Hub.find(app.window.decorView, "خاموشی چراغ معابر") != null)
        click(app, R.id.btnPlayer)
        // The voice opens a player dialog, which btnClose shuts.
        clickIn(R.id.btnClose)

        click(app, R.id.btnDelete)
        clickIn(R.id.btnYes)
        AppHost.waitFor { AppHost.dialog()?.findViewById<View>(R.id.btn) != null }
        assertEquals(app.getString(R.string.success_delete_request), infoText())
        assertTrue(AppHost.server.list("requests").none { it.get("iUserReqest").asInt == number })
        clickIn(R.id.btn)
        // With its only request gone, the list shows the empty view.
        AppHost.waitFor { app.findViewById<View>(R.id.txtNoData)?.isShown == true }
    }

    @Test
    fun onlyADoneRequestTakesFeedbackAndOnlyOpenOrReturnedOnesAreDeleted() {
        val app = list("09125000006", 11 to 4, 12 to 5, 13 to 6)
        // Statuses 4, 5 and 6 were seeded in that order, so the last three records are the done,
        // closed and rejected requests.
        val (done, closed, rejected) = AppHost.server.list("requests").takeLast(3).map { it.get("iUserReqest").asInt }

        open(app, closed)
        // On a closed request btnDelete reads cancel, and tapping it opens no dialog.
        assertEquals(app.getString(R.string.cancel), app.findViewById<TextView>(R.id.btnDelete).text.toString())
        click(app, R.id.btnDelete)
        assertTrue(ShadowDialogs.none())
        app.onBackPressedDispatcher.onBackPressed()
        AppHost.idle()

        open(app, rejected)
        click(app, R.id.btnDelete)
        // A rejected request can be deleted: the question dialog appears, and it is declined with
        // btnNo.
        assertEquals(app.getString(R.string.question_delete_request), dialogWith(R.id.btnYes).findViewById<TextView>(R.id.txtTitle).text.toString())
        clickIn(R.id.btnNo)
        app.onBackPressedDispatcher.onBackPressed()
        AppHost.idle()

        open(app, done)
        // On a done request the same button offers feedback, and confirming it moves the request
        // to status 5 with bConfirmation true.
        assertEquals(app.getString(R.string.submit_feedback), app.findViewById<TextView>(R.id.btnDelete).text.toString())
        click(app, R.id.btnDelete)
        clickIn(R.id.btnFeedBack)
        AppHost.waitFor { AppHost.dialog()?.findViewById<View>(R.id.btn) != null }
        assertEquals(app.getString(R.string.submit_feedback_successful), infoText())
        val req = AppHost.server.list("requests").first { it.get("iUserReqest").asInt == done }
        assertEquals(5, req.get("tiReqestStatus").asInt)
        assertTrue(req.get("bConfirmation").asBoolean)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aDoneRequestNotConfirmedGoesBackWithThePhotoTaken() {
        val app = list("09125000007", 11 to 4)
        val done = AppHost.server.list("requests").last().get("iUserReqest").asInt
        open(app, done)
        click(app, R.id.btnDelete)
        // Refusing to confirm, with a photo attached, sends the request back to status 1 and
        // stores that photo.
        clickIn(R.id.notConfirm)
        clickIn(R.id.cvImage)
        Hub.shoot(app)
        clickIn(R.id.btnFeedBack)
        AppHost.waitFor { AppHost.dialog()?.findViewById<View>(R.id.btn) != null }
        assertEquals(app.getString(R.string.submit_feedback_successful), infoText())
        val req = AppHost.server.list("requests").first { it.get("iUserReqest").asInt == done }
        assertEquals(1, req.get("tiReqestStatus").asInt)
        assertTrue(req.get("strFeedbackImage").asString.isNotEmpty())
        clickIn(R.id.btn)
        // The list then shows the status comment held on the record.
        Hub.waitText(app, R.id.allRequestListFragment, req.get("strReqestStatusComment").asString)
    }
}

/** No dialog is showing. */
private object ShadowDialogs {
    /**
     * getShownDialogs keeps dialogs even after they close, so only those still showing count.
     */
    fun none() = org.robolectric.shadows.ShadowDialog.getShownDialogs().none { it.isShowing }
}
