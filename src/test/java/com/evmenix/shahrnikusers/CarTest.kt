/*
 * Drives the car screens of a citizen's account in Robolectric against the server that AppHost
 * holds. Each test signs in with its own mobile number, taps and fills views, then checks both the
 * screen and the car records the server keeps. The private helpers open the add form, type into
 * fields, pick dialog rows and return a gallery photo as an activity result. The Cars object seeds
 * cars straight through the server endpoint, reads them back by mobile, and drives the details
 * screen, info dialogs and date picker, which CarTrackTest also uses. Most steps end in
 * AppHost.waitFor or AppHost.idle so that the next view lookup sees the screen the previous tap
 * produced.
 */
package com.evmenix.shahrnikusers

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.MaterialDatePicker
import com.evmenix.shahrnikusers.view.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date

/** J31–J33: my cars, registering and editing one, its details and deleting it. */
@RunWith(RobolectricTestRunner::class)
class CarTest {

    @Test
    fun carIsRegisteredWithPlateTrackerDateAndPhoto() {
        val app = AppHost.home("09127000011")
        openForm(app)
        // The car kind is ticked first. Without it the form is refused before the plate is
        // checked, as the next test shows.
        app.findViewById<View>(R.id.cbCar).performClick()
        fill(app, R.id.inputName to "Pride", R.id.inputNum1 to "12", R.id.inputNum2 to "345", R.id.inputNum3 to "67",
            R.id.inputVIN to "NAS411100K1234567", R.id.inputIMEI to "350000000000011")
        // Row 0 of the letter dialog becomes the second part of strPlak, between the first two
        // number fields.
        choose(app, R.id.txtLetter, 0)
        // Row 1 of the tracker-type dialog is stored as iGPSType 2 below, so the stored code is
        // not the row index.
        choose(app, R.id.inputGpsType, 1)
        app.findViewById<View>(R.id.inputBirthDay).performClick()
        Cars.pickToday(app)
        photo(app)
        // Nothing is sent until Screens.yes confirms the question that the submit button raises.
        app.findViewById<View>(R.id.btnSubmit).performClick()
        Screens.yes()
        assertEquals(app.getString(R.string.response_ok), Cars.info())
        assertTrue(AppHost.texts(Screens.list(app, R.id.rvData, 1)).contains("Pride"))
        val car = Cars.of("09127000011").single()
        // The stored plate joins the first number field, the letter, and the second and third
        // number fields with commas. tiType is 0 for the kind ticked above, and the insurance date
        // comes back as today in dd/MM/yyyy.
        assertEquals(listOf("12,ب,345,67", "0", "2", "ردیاب OBD", SimpleDateFormat("dd/MM/yyyy").format(Date())),
            listOf("strPlak", "tiType", "iGPSType", "strGPS_strComment", "strInsExpireDate").map { car[it].asString })
        assertTrue(car["strImage"].asString.isNotEmpty())
    }

    @Test
    fun carWithoutKindPlateOrPhotoIsRefused() {
        val app = AppHost.home("09127000012")
        openForm(app)
        // The checks run in a fixed order: kind, then plate, then photo. Each refusal appears in
        // an info dialog, which Cars.info reads and closes.
        app.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals(app.getString(R.string.car_ti_type_error), Cars.info())
        app.findViewById<View>(R.id.cbCar).performClick()
        // Only the first plate field is filled, so the plate check fails even though the name and
        // VIN are present.
        fill(app, R.id.inputName to "Pride", R.id.inputVIN to "NAS411100K1234567", R.id.inputNum1 to "12")
        app.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals(app.getString(R.string.car_pelak_error), Cars.info())
        fill(app, R.id.inputNum2 to "345", R.id.inputNum3 to "67")
        choose(app, R.id.txtLetter, 3)
        app.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals(app.getString(R.string.car_image_error), Cars.info())
        // After three refusals the server still holds no car for this citizen.
        assertEquals(listOf<Any>(), Cars.of("09127000012"))
    }

    @Test
    fun hubOffersParkingOnlyWhereTheCityDoes() {
        // With the extra argument given to AppHost.home, the hub hides the parking card, and the
        // taxes card only answers with a coming-soon toast.
        val app = AppHost.home("09127000013", "2302")
        Screens.section(app, R.string.my_cars)
        assertEquals(R.id.myCarFragment, AppHost.destination(app))
        assertFalse(app.findViewById<View>(R.id.cvParking).isShown)
        app.findViewById<View>(R.id.cvTaxes).performClick()
        assertEquals(app.getString(R.string.comming_soon), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun oneOfTwoCarsIsEdited() {
        val app = AppHost.home("09127000014")
        // Two cars are seeded: the second has a plate of only two comma parts and kind 1. Only the
        // first is opened and edited.
        Cars.add("09127000014", "Pride", "11,ج,222,33", 0, "")
        Cars.add("09127000014", "Honda", "4444,55", 1, "")
        Cars.open(app, 0)
        app.findViewById<View>(R.id.cvEdit).performClick()
        AppHost.waitFor { app.findViewById<View>(R.id.btnEdit)?.isShown == true }
        // The edit form splits the stored plate back on its commas into the three number fields
        // and the letter, in that order.
        assertEquals(listOf("11", "ج", "222", "33"), listOf(R.id.inputNum1, R.id.txtLetter, R.id.inputNum2, R.id.inputNum3).map { app.findViewById<TextView>(it).text.toString() })
        fill(app, R.id.inputName to "Pride 131")
        app.findViewById<View>(R.id.btnEdit).performClick()
        Screens.yes()
        AppHost.waitFor { AppHost.destination(app) == R.id.myCarDetailFragment }
        // Going back from the details returns to the list. It must still show both cars in their
        // first order, with only the first renamed.
        app.onBackPressedDispatcher.onBackPressed()
        assertEquals(listOf("Pride 131", "Honda"), AppHost.texts(Screens.list(app, R.id.rvData, 2)))
        // On the server, only the first car's name changed, and both plates are kept exactly as
        // stored.
        assertEquals(listOf("Pride 131:11,ج,222,33", "Honda:4444,55"), Cars.of("09127000014").map { "${it["strName"].asString}:${it["strPlak"].asString}" })
    }

    @Test
    fun carDetailsShowItsPlateAndTheCarIsDeleted() {
        val app = AppHost.home("09127000015")
        Cars.add("09127000015", "Pride", "11,ج,222,33", 0, "")
        Cars.open(app, 0)
        val shown = AppHost.texts(app.findViewById(R.id.navMain))
        // shown.toString() is the failure message, so a miss prints every text found on the
        // screen.
        assertTrue(shown.toString(), shown.containsAll(listOf("11", "ج", "222", "33", "NAS411100K1234567", "ردیاب سیم‌کارت‌دار")))
        // For this four-part plate inputNum1 is shown while inputNumM1 stays hidden. txtImei is
        // hidden for the empty IMEI passed to Cars.add.
        assertEquals(listOf(true, false, false), listOf(R.id.inputNum1, R.id.inputNumM1, R.id.txtImei).map { app.findViewById<View>(it).isShown })
        app.findViewById<View>(R.id.cvDelete).performClick()
        Screens.yes()
        // After the delete is confirmed, the app returns to the list and reports success with a
        // toast rather than a dialog.
        AppHost.waitFor { AppHost.destination(app) == R.id.myCarListFragment }
        assertEquals(app.getString(R.string.response_ok), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf<Any>(), Cars.of("09127000015"))
    }

    /**
     * Goes from the my-cars section through the list to an empty add form. Each tap waits for the
     * view it needs next, because the fragments appear only after the main looper runs.
     */
    private fun openForm(app: MainActivity) {
        Screens.section(app, R.string.my_cars)
        app.findViewById<View>(R.id.cvSubmitCar).performClick()
        AppHost.waitFor { app.findViewById<View>(R.id.btnAddNew) != null }
        app.findViewById<View>(R.id.btnAddNew).performClick()
        AppHost.waitFor { app.findViewById<View>(R.id.btnSubmit) != null }
        AppHost.idle()
    }

    /**
     * Types each text into the EditText with that id, in the order given. An id that is not on
     * screen fails the test.
     */
    private fun fill(app: MainActivity, vararg fields: Pair<Int, String>) =
        fields.forEach { (id, text) -> app.findViewById<EditText>(id).setText(text) }

    /** Opens the list dialog of that field and takes the row at that place. */
    private fun choose(app: MainActivity, field: Int, at: Int) {
        app.findViewById<View>(field).performClick()
        AppHost.idle()
        // The row must already be laid out. Otherwise findViewHolderForAdapterPosition returns
        // null and the !! stops the test.
        AppHost.dialog()!!.findViewById<RecyclerView>(R.id.rvData).findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        AppHost.idle()
    }

    /** Picks a photo from the gallery. */
    private fun photo(app: MainActivity) {
        app.findViewById<View>(R.id.btnImage).performClick()
        AppHost.dialog()!!.findViewById<View>(R.id.cvGallery).performClick()
        val uri = Uri.parse("content://media/external/images/media/7")
        // The PNG bytes of a 40 by 30 bitmap are registered with the shadow content resolver for
        // this URI before the result is delivered. This way the app can open the URI when it
        // handles the picked image.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(app.contentResolver).registerInputStream(uri, ByteArrayInputStream(png.toByteArray()))
        // Answers the intent the gallery card started with RESULT_OK and the URI as its data.
        shadowOf(app).receiveResult(shadowOf(app).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        AppHost.idle()
    }
}

/** What the car screens share. */
object Cars {
    /** A car of the citizen with that mobile, kept by the server as the app sends it. */
    fun add(mobile: String, name: String, plate: String, kind: Int, imei: String) {
        // The session comes from the server's user record, so the citizen must have signed in
        // through AppHost.home first; the !! fails otherwise.
        val session = AppHost.server.user(mobile)!!["strSession"].asString
        // Values go into the JSON text as they are. Every seeded car gets the same VIN, iGPSType 1
        // and the same base64 image string.
        AppHost.post("MyCar_Save", "{\"strSession\":\"$session\",\"strName\":\"$name\",\"strPlak\":\"$plate\",\"tiType\":$kind," +
            "\"strVIN\":\"NAS411100K1234567\",\"strIMEI\":\"$imei\",\"iGPSType\":1,\"strImage\":\"iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNoaGgAAAMEAYFL09IQAAAAAElFTkSuQmCC\"}")
    }

    /** The cars the server keeps for the citizen with that mobile. */
    fun of(mobile: String) = AppHost.server.user(mobile)!!["iUserManager_User"].let { id ->
        AppHost.server.list("cars").filter { it["iUserManager_User"] == id }
    }

    /** Opens the details of the car at that place of my cars. */
    fun open(app: MainActivity, at: Int) {
        Screens.section(app, R.string.my_cars)
        app.findViewById<View>(R.id.cvSubmitCar).performClick()
        // Waits until the list holds more than [at] rows, so the position exists before it is
        // tapped.
        AppHost.waitFor { (app.findViewById<RecyclerView>(R.id.rvData)?.adapter?.itemCount ?: 0) > at }
        AppHost.idle()
        app.findViewById<RecyclerView>(R.id.rvData).findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        AppHost.waitFor { AppHost.destination(app) == R.id.myCarDetailFragment }
        AppHost.idle()
    }

    /** The text of the info dialog showing, which is then closed. */
    fun info(): String {
        // The info dialog counts as open only once its button exists. The title is read before the
        // click that closes it.
        AppHost.waitFor { AppHost.dialog()?.findViewById<View>(R.id.btn) != null }
        val dialog = AppHost.dialog()!!
        val text = dialog.findViewById<TextView>(R.id.txtTitle).text.toString()
        dialog.findViewById<View>(R.id.btn).performClick()
        AppHost.idle()
        return text
    }

    /** Confirms the date picker the app opened, on today. */
    fun pickToday(app: MainActivity) {
        AppHost.idle()
        // last() takes the newest MaterialDatePicker when earlier ones are still held by the
        // fragment manager, and throws if none was shown. The confirm button accepts whatever day
        // the picker holds.
        val picker = app.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().last()
        picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        AppHost.idle()
    }
}
