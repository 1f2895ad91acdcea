package com.evmenix.shahrnikusers

import android.app.AlertDialog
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
import org.robolectric.shadows.ShadowAlertDialog

/** J48-J52: digital government: online forms and their fees, PDF forms, the city's websites. */
@RunWith(RobolectricTestRunner::class)
class DigitalGovernmentTest {

    /** Home → the digital-government button → the hub, as [mobile]. */
    private fun hub(mobile: String): MainActivity {
        val app = AppHost.home(mobile)
        val rv = app.findViewById<RecyclerView>(R.id.rvButtons)
        click(rv, (rv.adapter as HomeButtonsAdapter).list.indexOfFirst { it.id == "DigitalGovernment" })
        assertEquals(R.id.digitalGovernmentFragment, AppHost.destination(app))
        return app
    }

    /** Waits for row [position] of the list [id] (in [root], else the screen) and taps it. */
    private fun row(app: MainActivity, id: Int, position: Int, root: View? = null): View {
        var view: View? = null
        AppHost.waitFor {
            val rv = (root ?: app.window.decorView).findViewById<RecyclerView>(id) ?: return@waitFor false
            rv.measure(0, 0); rv.layout(0, 0, 720, 4000)
            view = rv.findViewHolderForAdapterPosition(position)?.itemView
            view != null
        }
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

    private fun userForms(mobile: String) =
        AppHost.server.list("formValues").filter { it.get("iUserManager_User").asString == AppHost.server.user(mobile)!!.get("iUserManager_User").asString }

    /** Opens form [position] of group [group] from the history screen and waits for its fields. */
    private fun newForm(app: MainActivity, group: Int, position: Int) {
        tap(app, R.id.loDynamic)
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
        AppHost.dialog()!!.findViewById<View>(R.id.btnYes).performClick()
    }

    @Test
    fun hubOpensOnlineFormsPdfFormsAndWebsites() {
        val app = hub("09130000001")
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
        field(app, 1).findViewById<EditText>(R.id.txtString).setText("Reza Karimi")
        field(app, 2).findViewById<View>(R.id.loStringList).performClick()
        row(app, R.id.rvData, 1, AppHost.dialog()!!.window!!.decorView).performClick()
        field(app, 3).findViewById<View>(R.id.loDatePicker).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppHost.idle()
        field(app, 5).findViewById<View>(R.id.loSignature).performClick()
        val pad = AppHost.dialog()!!.findViewById<SignatureView>(R.id.signatureView)
        pad.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        pad.layout(0, 0, 400, 200)
        val t = SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 20f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_UP to 380f))
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 100f, 0))
        AppHost.dialog()!!.findViewById<View>(R.id.btnConfirm).performClick()
        submit(app)
        AppHost.waitFor { AppHost.dialog()?.findViewById<TextView>(R.id.txtTitle)?.text == app.getString(R.string.response_ok) }

        val form = userForms("09130000002").single()
        val values = form.getAsJsonArray("items").associate { it.asJsonObject.get("iFormItem").asInt to it.asJsonObject.get("strValue").asString }
        assertEquals("Reza Karimi", values[112])
        assertEquals("District 2", values[113])
        assertTrue(values[114]!!.matches(Regex("\\d{4}/\\d{2}/\\d{2}")))
        assertEquals("", values[115])
        assertTrue(values[116]!!.length > 100)

        // Back to the history, where the form is listed, and into it: its answers are shown again.
        AppHost.dialog()!!.findViewById<View>(R.id.btn).performClick()
        AppHost.idle()
        repeat(2) { settle(); app.onBackPressedDispatcher.onBackPressed() }
        row(app, R.id.rvHistory, 0).performClick()
        assertEquals(R.id.dynamicFormDetailFragment, AppHost.destination(app))
        AppHost.waitFor { app.findViewById<View>(R.id.rvData)?.visibility == View.VISIBLE }
        val shown = (0 until 6).map { row(app, R.id.rvData, it) }
        assertEquals(listOf("Reza Karimi", "District 2", values[114]), (1..3).map { shown[it].findViewById<EditText>(R.id.inputText).text.toString() })
        assertEquals(View.VISIBLE, shown[5].findViewById<View>(R.id.loImage).visibility)
    }
}
