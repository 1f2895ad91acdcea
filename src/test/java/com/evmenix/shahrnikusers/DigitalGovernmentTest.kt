/*
 * Runs the digital-government part of the app in Robolectric against lists on AppHost's server
 * such as formValues and userApplicationForms. That part covers online forms with fields, fees and
 * status steps, PDF forms, and the city's websites. Each test signs in with its own mobile and
 * enters through hub, which taps the home button whose id is "DigitalGovernment". Lists are
 * reached through row, which forces a RecyclerView layout so that rows off the real screen get
 * view holders. Forms are either filled on screen through newForm, field and submit, or filed
 * straight at the server through submitted. Checks read the stored records through userForms, as
 * well as chips, dialogs and started intents.
 */
package com.evmenix.shahrnikusers

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evmenix.shahrnikusers.adapter.HomeButtonsAdapter
import com.evmenix.shahrnikusers.view.activity.MainActivity
import com.kyanogen.signatureview.SignatureView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import java.net.URL
import java.util.Base64
import org.robolectric.shadows.ShadowAlertDialog

/** J48-J52: digital government: online forms and their fees, PDF forms, the city's websites. */
@RunWith(RobolectricTestRunner::class)
class DigitalGovernmentTest {

    /** Home → the digital-government button → the hub, as [mobile]. */
    private fun hub(mobile: String): MainActivity {
        val app = AppHost.home(mobile)
        val rv = app.findViewById<RecyclerView>(R.id.rvButtons)
        // indexOfFirst gives -1 when no button has this id, and the click then fails on the !! in
        // click.
        click(rv, (rv.adapter as HomeButtonsAdapter).list.indexOfFirst { it.id == "DigitalGovernment" })
        assertEquals(R.id.digitalGovernmentFragment, AppHost.destination(app))
        return app
    }

    /** Waits for row [position] of the list [id] (in [root], else the screen) and taps it. */
    private fun row(app: MainActivity, id: Int, position: Int, root: View? = null): View {
        var view: View? = null
        // The wait returns false until the list exists and the row has a view holder.
        AppHost.waitFor {
            val rv = (root ?: app.window.decorView).findViewById<RecyclerView>(id) ?: return@waitFor false
            // Measuring with 0 (UNSPECIFIED) and laying out at 720 by 4000 makes RecyclerView bind
            // rows without a real window.
            rv.measure(0, 0); rv.layout(0, 0, 720, 4000)
            view = rv.findViewHolderForAdapterPosition(position)?.itemView
            view != null
        }
        // Returns the item view without clicking it; callers tap it themselves when needed.
        return view!!
    }

    private fun click(rv: RecyclerView, position: Int) {
        rv.measure(0, 0); rv.layout(0, 0, 720, 4000)
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        AppHost.idle()
    }

    private fun tap(app: MainActivity, id: Int) {
        app.findViewById<View>(id).performClick()
        AppHost.idle()
    }

    /**
     * User ids are compared as strings, and the user record is looked up again for each form.
     */
    private fun userForms(mobile: String) =
        AppHost.server.list("formValues").filter { it.get("iUserManager_User").asString == AppHost.server.user(mobile)!!.get("iUserManager_User").asString }

    /** Opens form [position] of group [group] from the history screen and waits for its fields. */
    private fun newForm(app: MainActivity, group: Int, position: Int) {
        tap(app, R.id.loDynamic)
        // The history must finish loading before btnNewForm is tapped.
        AppHost.waitFor { app.findViewById<View>(R.id.loading)?.visibility == View.GONE }
        tap(app, R.id.btnNewForm)
        row(app, R.id.rvGroup, group).performClick()
        row(app, R.id.rvList, position).performClick()
        AppHost.waitFor { app.findViewById<View>(R.id.btnSubmit)?.visibility == View.VISIBLE }
    }

    /** Lets the screen's requests answer and its delayed drawing run. */
    private fun settle() = repeat(10) { Thread.sleep(30); AppHost.idle(1) }

    private fun field(app: MainActivity, position: Int) = row(app, R.id.rvItems, position)

    private fun submit(app: MainActivity) {
        tap(app, R.id.btnSubmit)
        // Submitting asks for confirmation, and only btnYes sends the form.
        AppHost.dialog()!!.findViewById<View>(R.id.btnYes).performClick()
    }

    @Test
    fun hubOpensOnlineFormsPdfFormsAndWebsites() {
        val app = hub("09130000001")
        // Each entry opens its own screen, and back returns to the hub before the next entry.
        for ((entry, screen) in listOf(R.id.loDynamic to R.id.dynamicFormHistoryFragment,
                R.id.loNormal to R.id.normalFormHistoryFragment, R.id.loImportantSites to R.id.importantWebsiteFragment)) {
            tap(app, entry)
            assertEquals(screen, AppHost.destination(app))
            app.onBackPressedDispatcher.onBackPressed()
            AppHost.idle()
        }
    }

    @Test
    fun formWithTextListDateAndSignatureIsSubmittedAndViewedAgain() {
        val app = hub("09130000002")
        newForm(app, 0, 0)
        // Field positions 1 to 5 carry form items 112 to 116, checked below. Position 4 is left
        // untouched.
        field(app, 1).findViewById<EditText>(R.id.txtString).setText("Reza Karimi")
        field(app, 2).findViewById<View>(R.id.loStringList).performClick()
        // Row 1 of the list dialog is the value stored for item 113.
        row(app, R.id.rvData, 1, AppHost.dialog()!!.window!!.decorView).performClick()
        field(app, 3).findViewById<View>(R.id.loDatePicker).performClick()
        // Accepts the date dialog as it opens, so the stored value only has to match yyyy/MM/dd.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppHost.idle()
        field(app, 5).findViewById<View>(R.id.loSignature).performClick()
        val pad = AppHost.dialog()!!.findViewById<SignatureView>(R.id.signatureView)
        // The pad is given an exact 400 by 200 size by hand so that the touches land inside it.
        pad.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        pad.layout(0, 0, 400, 200)
        val t = SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 20f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_UP to 380f))
            // One stroke at height 100 from x 20 to x 380, as down, move and up events that share
            // the same event time.
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 100f, 0))
        AppHost.dialog()!!.findViewById<View>(R.id.btnConfirm).performClick()
        submit(app)
        AppHost.waitFor { AppHost.dialog()?.findViewById<TextView>(R.id.txtTitle)?.text == app.getString(R.string.response_ok) }

        val form = userForms("09130000002").single()
        val values = form.getAsJsonArray("items").associate { it.asJsonObject.get("iFormItem").asInt to it.asJsonObject.get("strValue").asString }
        assertEquals("Reza Karimi", values[112])
        assertEquals("District 2", values[113])
        assertTrue(values[114]!!.matches(Regex("\\d{4}/\\d{2}/\\d{2}")))
        // The untouched item 115 is sent as an empty string. The signature arrives as a string of
        // more than 100 characters.
        assertEquals("", values[115])
        assertTrue(values[116]!!.length > 100)

        // Back to the history, where the form is listed, and into it: its answers are shown again.
        AppHost.dialog()!!.findViewById<View>(R.id.btn).performClick()
        AppHost.idle()
        // settle runs ten rounds of a 30 ms sleep followed by one idle, so posted work gets to
        // run. Two backs, each after settle, lead from the form to the history list.
        repeat(2) { settle(); app.onBackPressedDispatcher.onBackPressed() }
        row(app, R.id.rvHistory, 0).performClick()
        assertEquals(R.id.dynamicFormDetailFragment, AppHost.destination(app))
        AppHost.waitFor { app.findViewById<View>(R.id.rvData)?.visibility == View.VISIBLE }
        val shown = (0 until 6).map { row(app, R.id.rvData, it) }
        // Details rows 1 to 3 show the text, list and date answers, and row 5 shows the signature
        // as an image.
        assertEquals(listOf("Reza Karimi", "District 2", values[114]), (1..3).map { shown[it].findViewById<EditText>(R.id.inputText).text.toString() })
        assertEquals(View.VISIBLE, shown[5].findViewById<View>(R.id.loImage).visibility)
    }

    /** Submits form [iForm] for [mobile] through the server's own endpoint. */
    private fun submitted(mobile: String, iForm: Int, values: String) {
        val session = AppHost.server.user(mobile)!!.get("strSession").asString
        // values goes into the mdlFormItem array as it is, so callers pass ready JSON objects
        // separated by commas.
        AppHost.post("Form_SaveForm", "{\"strSession\":\"$session\",\"iForms\":$iForm,\"mdlFormItem\":[$values]}")
    }

    private fun shown(view: View, id: Int) = view.findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun formWithAFeeMeetsTheUnpaidAnswerShowsItsStepsAndIsDeleted() {
        val app = hub("09130000003")
        // Form 21 carries a fee. It is filed directly so the test starts at the history.
        submitted("09130000003", 21, "{\"iFormItems\":211,\"strValue\":\"Pars Bakery\"}")
        tap(app, R.id.loDynamic)
        // With no tracking code yet, the row shows the needs-payment chip.
        assertTrue(shown(row(app, R.id.rvHistory, 0), R.id.chipNeedPayment))
        row(app, R.id.rvHistory, 0).performClick()
        AppHost.waitFor { app.findViewById<View>(R.id.loButtons)?.visibility == View.VISIBLE }
        assertTrue(app.findViewById<TextView>(R.id.txtAmount).text.startsWith("250,000"))
        tap(app, R.id.btnPayment)
        // The payment attempt ends in a toast starting with "Receipt failed". strTrackingCode
        // stays empty and the chip stays shown.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Receipt failed"))
        assertEquals("", userForms("09130000003").single().get("strTrackingCode").asString)
        assertTrue(shown(app.window.decorView, R.id.chipNeedPayment))

        tap(app, R.id.btnActions)
        val step = row(app, R.id.rvData, 0, AppHost.dialog()!!.window!!.decorView)
        // The first status step of the form, shown in a dialog.
        assertEquals("Received", step.findViewById<EditText>(R.id.inputStatus).text.toString())
        AppHost.dialog()!!.findViewById<View>(R.id.btnCancel).performClick()

        tap(app, R.id.btnDeleteForm)
        AppHost.dialog()!!.findViewById<View>(R.id.btnYes).performClick()
        AppHost.waitFor { AppHost.dialog()?.findViewById<TextView>(R.id.txtTitle)?.text == app.getString(R.string.dynamic_form_delete_success) }
        // Deleting removes the record from formValues.
        assertEquals(0, userForms("09130000003").size)
    }

    @Test
    fun paymentStateComesFromTheAmountAndTheTrackingCodeTheServerHolds() {
        val app = hub("09130000004")
        submitted("09130000004", 21, "{\"iFormItems\":211,\"strValue\":\"Pars Bakery\"}")
        submitted("09130000004", 12, "{\"iFormItems\":121,\"strValue\":\"P-77\"},{\"iFormItems\":122,\"strValue\":\"6 months\"}")
        // A tracking code is set straight on the server's record of form 21, while form 12 has no
        // fee. The chips must follow what the server holds.
        userForms("09130000004").first { it.get("iForm").asInt == 21 }.addProperty("strTrackingCode", "ZP-5521")
        tap(app, R.id.loDynamic)
        val paid = row(app, R.id.rvHistory, 0)
        val free = row(app, R.id.rvHistory, 1)
        // The paid row shows only chipPaid, and the form without a fee shows neither chip.
        assertEquals(listOf(true, false), listOf(shown(paid, R.id.chipPaid), shown(paid, R.id.chipNeedPayment)))
        assertEquals(listOf(false, false), listOf(shown(free, R.id.chipPaid), shown(free, R.id.chipNeedPayment)))
        paid.performClick()
        AppHost.waitFor { app.findViewById<View>(R.id.loButtons)?.visibility == View.VISIBLE }
        // In the details of the paid form the payment button is hidden as well.
        assertEquals(listOf(true, false, false), listOf(R.id.chipPaid, R.id.chipNeedPayment, R.id.btnPayment).map { shown(app.window.decorView, it) })
    }

    @Test
    fun formWithARequiredFieldEmptyIsRefusedWithTheCodesMessage() {
        val app = hub("09130000005")
        newForm(app, 1, 0)
        // Only the integer field at position 1 gets a value, so a required field stays empty.
        field(app, 1).findViewById<EditText>(R.id.txtInteger).setText("40")
        tap(app, R.id.btnSubmit)
        // The refusal names the empty field, Shop name, inside the exact text asserted here,
        // spaces included. Nothing reaches formValues.
        assertEquals(" فیلد Shop name نمی تواند خالی باشد ", AppHost.dialog()!!.findViewById<TextView>(R.id.txtTitle).text)
        assertEquals(0, userForms("09130000005").size)
    }

    @Test
    fun pdfFormIsDownloadedBlankUploadedFilledAndDeleted() {
        val app = hub("09130000006")
        tap(app, R.id.loNormal)
        tap(app, R.id.btnNewForm)
        row(app, R.id.rvData, 0)
        val search = app.findViewById<EditText>(R.id.searchInput)
        // The search filters the list as text is typed. Clearing it brings back all rows before
        // row 0 is opened.
        search.setText("TAX")
        assertEquals(1, app.findViewById<RecyclerView>(R.id.rvData).adapter!!.itemCount)
        search.setText("")
        row(app, R.id.rvData, 0).performClick()
        assertEquals("Fill in every page and sign it.", AppHost.dialog()!!.findViewById<TextView>(R.id.txtComment).text)
        AppHost.dialog()!!.findViewById<View>(R.id.btnDownload).performClick()
        var opened: Intent? = null
        AppHost.waitFor { shadowOf(app).nextStartedActivity?.also { opened = it } != null }
        val blank = opened!!.dataString!!
        // The download opens an intent on a URL served by the test server, and fetching that URL
        // returns a PDF header.
        assertTrue(blank, blank.startsWith(AppHost.server.url()) && URL(blank).readText().startsWith("%PDF"))

        row(app, R.id.rvData, 0).performClick()
        AppHost.dialog()!!.findViewById<View>(R.id.btnUpload).performClick()
        val upload = AppHost.dialog()!!
        upload.findViewById<View>(R.id.btnUpload).performClick()
        // Uploading without a file shows txtError and sends nothing.
        assertTrue(shown(upload.window!!.decorView, R.id.txtError))
        upload.findViewById<View>(R.id.btnFile).performClick()
        // A small PDF file in the cache directory is returned as the file picker's result.
        val pdf = File(app.cacheDir, "filled.pdf").apply { writeText("%PDF-1.4\n%%EOF\n") }
        shadowOf(app).receiveResult(shadowOf(app).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
        upload.findViewById<View>(R.id.btnUpload).performClick()
        // With a file but no comment, the comment layout shows normal_form_comment_error.
        assertEquals(app.getString(R.string.normal_form_comment_error), upload.findViewById<TextInputLayout>(R.id.loComment).error)
        upload.findViewById<EditText>(R.id.inputComment).setText("Signed by the owner")
        upload.findViewById<View>(R.id.btnUpload).performClick()
        AppHost.waitFor { AppHost.dialog()?.findViewById<TextView>(R.id.txtTitle)?.text == app.getString(R.string.response_ok) }
        val stored = AppHost.server.list("userApplicationForms").single { it.get("strComment").asString == "Signed by the owner" }
        // The MIME base64 decoder ignores line breaks, and strFile must decode to exactly the
        // bytes of the file.
        assertEquals("%PDF-1.4\n%%EOF\n", String(Base64.getMimeDecoder().decode(stored.get("strFile").asString)))

        AppHost.dialog()!!.findViewById<View>(R.id.btn).performClick()
        AppHost.idle()
        val listed = row(app, R.id.rvData, 0)
        assertEquals("Signed by the owner", listed.findViewById<TextView>(R.id.txtComment).text)
        listed.findViewById<View>(R.id.imgDelete).performClick()
        AppHost.dialog()!!.findViewById<View>(R.id.btnYes).performClick()
        AppHost.waitFor { AppHost.dialog()?.findViewById<TextView>(R.id.txtTitle)?.text == app.getString(R.string.dynamic_form_delete_success) }
        // The delete removes that record; records are compared by JsonObject equality.
        assertTrue(AppHost.server.list("userApplicationForms").none { it == stored })
    }

    @Test
    fun aPhotoArrivingAfterTheFormScreenWasRebuiltLeavesTheFormOpen() {
        val app = hub("09130000008")
        newForm(app, 0, 1)
        field(app, 3).findViewById<View>(R.id.loImage).performClick()
        AppHost.dialog()!!.findViewById<View>(R.id.cvCamera).performClick()
        // The camera intent is taken before the rebuild so that its request code can be handed to
        // the new activity.
        val camera = shadowOf(app).nextStartedActivityForResult
        val rebuilt = AppHost.rebuild()
        // The result, with null data, goes to the rebuilt activity's registry, and the form screen
        // must survive it.
        rebuilt.activityResultRegistry.dispatchResult(camera.requestCode, Activity.RESULT_OK, null)
        AppHost.idle()
        assertEquals(R.id.dynamicFormNewFragment, AppHost.destination(rebuilt))
    }

    @Test
    fun theCitysWebsitesAreListedAndOpened() {
        val app = hub("09130000007")
        tap(app, R.id.loImportantSites)
        val first = row(app, R.id.rvWebsites, 0)
        // Exactly two websites are listed. The first is checked by name, and tapping it starts an
        // activity on its address.
        assertEquals(2, app.findViewById<RecyclerView>(R.id.rvWebsites).adapter!!.itemCount)
        assertEquals("Municipality portal", first.findViewById<TextView>(R.id.txtName).text)
        first.performClick()
        assertEquals("https://city.example/portal", shadowOf(app).nextStartedActivity.dataString)
    }
}
