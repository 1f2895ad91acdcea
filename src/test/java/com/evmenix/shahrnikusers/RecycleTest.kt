/*
 * Exercises the recycling section against the test server: today's prices, a pickup request that
 * is saved, edited and deleted, the checks a new request makes, and a sold request that can no
 * longer be changed. Tests reach screens through Screens, weigh a cart row through weigh, and
 * compare what the app shows with the records AppHost.server keeps in its zistyar list. Screens is
 * also used by other test files. It taps home buttons, answers yes to confirmations, fakes the
 * device location and waits for lists to fill, and most of its steps idle at the end so the UI
 * settles before the next action.
 */
package com.evmenix.shahrnikusers

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.DialogInterface
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evmenix.shahrnikusers.view.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** J28–J30: waste prices, pickup requests of recyclables (new, edit, delete) and sold ones. */
@RunWith(RobolectricTestRunner::class)
class RecycleTest {

    @Test
    fun hubShowsTodaysPriceOfEveryWasteType() {
        val app = AppHost.home("09127000001")
        Screens.section(app, R.string.recycle)
        assertEquals(R.id.recycleFragment, AppHost.destination(app))
        app.findViewById<View>(R.id.cvPrice).performClick()
        // The price list is read once it holds five rows, one per waste type.
        val list = Screens.list(app, R.id.rvData, 5)
        val texts = AppHost.texts(list)
        // The texts are passed as the failure message, so a missing name or price prints what was
        // actually shown; the price is expected with a thousands comma and the Rials unit.
        assertTrue(texts.toString(), texts.containsAll(listOf("بطری پلاستیکی", "14,000 Rials")))
    }

    @Test
    fun pickupOfTwoWastesIsOfferedThenEditedThenDeleted() {
        val app = AppHost.home("09127000002")
        val user = AppHost.server.user("09127000002")!!["iUserManager_User"].asInt
        // This is a lambda, so each call reads the server's current zistyar records for this user
        // rather than a snapshot.
        val mine = { AppHost.server.list("zistyar").filter { it["iUserManager_User"].asInt == user } }
        Screens.section(app, R.string.recycle)
        app.findViewById<View>(R.id.cvActive).performClick()
        // A new user has no active request, so the empty view shows before a new one is added.
        AppHost.waitFor { app.findViewById<View>(R.id.txtNoData)?.visibility == View.VISIBLE }
        app.findViewById<View>(R.id.btnAddNew).performClick()
        // Cart positions 0 and 2 get 3 and 1.5 kg; the saved list checked below records them as
        // waste types 1 and 3.
        weigh(Screens.list(app, R.id.rvCart, 5), 0, "3")
        weigh(Screens.list(app, R.id.rvCart, 5), 2, "1.5")
        // The device location must be in place before btnLocation is tapped.
        Screens.here(app, 35.7, 51.4)
        app.findViewById<View>(R.id.btnLocation).performClick()
        AppHost.waitFor { AppHost.dialog()?.findViewById<View>(R.id.btnOk) != null }
        AppHost.idle()
        AppHost.dialog()!!.findViewById<View>(R.id.btnOk).performClick()
        // The address field is filled from the chosen point, and the wait ends once its text
        // starts with the expected Persian city name.
        AppHost.waitFor { app.findViewById<EditText>(R.id.inputAddress).text.startsWith("تهران") }
        app.findViewById<EditText>(R.id.inputAllWeight).setText("5")
        app.findViewById<View>(R.id.btnSave).performClick()
        Screens.yes()
        // Waits for both the saved record and the return to the active list before reading the
        // record.
        AppHost.waitFor { mine().isNotEmpty() && AppHost.destination(app) == R.id.recycleActiveFragment }
        // Only the two weighed rows are sent, in cart order, with weights as doubles and empty
        // amount and comment strings.
        assertEquals("[{\"iWasteType\":1,\"fWeight\":3.0,\"strAmount\":\"\",\"strComment\":\"\"}," +
            "{\"iWasteType\":3,\"fWeight\":1.5,\"strAmount\":\"\",\"strComment\":\"\"}]", mine()[0]["lstWasteType"].toString())

        // Tapping the single active row reopens the request, whose cart again has five rows
        // showing the saved weights.
        Screens.list(app, R.id.rvData, 1).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val cart = Screens.list(app, R.id.rvCart, 5)
        assertTrue(AppHost.texts(cart).contains("Weight: 1.5 kg"))
        weigh(cart, 2, "2.5")
        app.findViewById<View>(R.id.btnEdit).performClick()
        Screens.yes()
        // Index 1 of lstWasteType is the type 3 entry, whose weight moves from 1.5 to 2.5.
        AppHost.waitFor { mine()[0]["lstWasteType"].asJsonArray[1].asJsonObject["fWeight"].asDouble == 2.5 }

        // The edit returns to the active list, where the row is opened again to reach btnDelete.
        AppHost.waitFor { AppHost.destination(app) == R.id.recycleActiveFragment }
        Screens.list(app, R.id.rvData, 1).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppHost.waitFor { app.findViewById<View>(R.id.btnDelete)?.isShown == true }
        app.findViewById<View>(R.id.btnDelete).performClick()
        Screens.yes()
        AppHost.waitFor { mine().isEmpty() }
        AppHost.waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.success_delete_request) }
    }

    @Test
    fun newPickupNeedsAWeighedWasteAndALocation() {
        val app = AppHost.home("09127000004")
        Screens.section(app, R.string.recycle)
        app.findViewById<View>(R.id.cvActive).performClick()
        AppHost.waitFor { app.findViewById<View>(R.id.btnAddNew) != null }
        app.findViewById<View>(R.id.btnAddNew).performClick()
        val cart = Screens.list(app, R.id.rvCart, 5)
        // Saving with nothing weighed is stopped with the choose_any_option toast.
        app.findViewById<View>(R.id.btnSave).performClick()
        assertEquals(app.getString(R.string.choose_any_option), ShadowToast.getTextOfLatestToast())
        // An empty weight keeps the weight dialog open and shows its error text; btnNegative
        // closes it.
        weigh(cart, 1, "")
        assertEquals(app.getString(R.string.weight_empty), AppHost.dialog()!!.findViewById<TextView>(R.id.txtError).text)
        AppHost.dialog()!!.findViewById<View>(R.id.btnNegative).performClick()
        weigh(cart, 1, "2")
        // With a weight but no location, saving ends in the location toast and no confirmation
        // dialog appears.
        app.findViewById<View>(R.id.btnSave).performClick()
        assertEquals(app.getString(R.string.error_location), ShadowToast.getTextOfLatestToast())
        assertEquals(null, AppHost.dialog())
    }

    @Test
    fun soldRequestShowsItsPriceAndItsWastesUnchangeable() {
        val app = AppHost.home("09127000003")
        val session = AppHost.server.user("09127000003")!!["strSession"].asString
        // The request is posted straight to ZistYar_Save with this user's session, skipping the
        // screens, and holds one entry of waste type 2 at 4 kg.
        AppHost.post("ZistYar_Save", "{\"strSession\":\"$session\",\"strAddress\":\"Valiasr St.\",\"fLat\":35.7,\"Flon\":51.4," +
            "\"fEstimatesWeight\":4,\"lstWasteType\":[{\"iWasteType\":2,\"fWeight\":4}]}")
        // The buyer weighs and pays at pickup.
        AppHost.server.list("zistyar").last().apply { addProperty("tiWasteStatus", 2); addProperty("fWeight", 3.8); addProperty("iPrice", 53200) }
        Screens.section(app, R.string.recycle)
        app.findViewById<View>(R.id.cvLast).performClick()
        val sold = Screens.list(app, R.id.rvData, 1)
        // The sold row shows the price and the 3.8 kg weighed at pickup.
        assertTrue(AppHost.texts(sold).containsAll(listOf("Sold for: 53200", "Weight: 3.8")))
        sold.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val cart = Screens.list(app, R.id.rvCart, 1)
        // Opening it shows only the one requested entry with the weight that was asked for, 4
        // shown as 4.0 kg, not the 3.8 that was weighed.
        assertEquals(listOf("بطری پلاستیکی", "Weight: 4.0 kg"), AppHost.texts(cart))
        // The save, edit and location buttons are all hidden for a sold request.
        assertEquals(listOf(false, false, false), listOf(R.id.btnSave, R.id.btnEdit, R.id.btnLocation).map { app.findViewById<View>(it).isShown })
    }

    /** Puts that weight on the waste type at that place of the cart. */
    private fun weigh(cart: RecyclerView, at: Int, kg: String) {
        // The tap is expected to open the weight dialog at once, because the !! below throws if no
        // dialog has appeared.
        cart.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        val dialog = AppHost.dialog()!!
        dialog.findViewById<EditText>(R.id.inputWeight).setText(kg)
        dialog.findViewById<View>(R.id.btnPositive).performClick()
        // Idles so the cart reflects the new weight before the caller reads it.
        AppHost.idle()
    }
}

/** Moves through the app's screens as a user does. */
object Screens {
    /** Turns the wheels of the Persian date picker that is showing and confirms. */
    fun pickPersianDate(year: Int, month: Int, day: Int) {
        val picker = ShadowAlertDialog.getLatestAlertDialog()
        // The dialog's content view holds the three NumberPicker wheels in year, month and day
        // order.
        val wheels = shadowOf(picker).view as ViewGroup
        listOf(year, month, day).forEachIndexed { i, v -> (wheels.getChildAt(i) as NumberPicker).value = v }
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.idle()
    }

    /** Taps the home button with that title. */
    fun section(app: MainActivity, title: Int) {
        // Typing the title filters the home buttons and the first remaining one is tapped, so the
        // title must bring the wanted button to the top.
        app.findViewById<EditText>(R.id.searchInput).setText(app.getString(title))
        AppHost.idle()
        app.findViewById<RecyclerView>(R.id.rvButtons).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppHost.idle()
    }

    /** Confirms the question the app asks. */
    fun yes() {
        AppHost.dialog()!!.findViewById<View>(R.id.btnYes).performClick()
        AppHost.idle()
    }

    /** Lets the app use the location and puts the device at that point. */
    fun here(app: Activity, lat: Double, lng: Double) {
        // Both location permissions are granted to the application, then GPS is enabled and a fix
        // carrying the current time is pushed.
        shadowOf(app.application).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val manager = shadowOf(app.getSystemService(LocationManager::class.java))
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        manager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; time = System.currentTimeMillis() })
    }

    /** The list of that id once it shows `count` rows, laid out. */
    fun list(app: MainActivity, id: Int, count: Int): RecyclerView {
        // Waits until the adapter reports exactly count items, then idles so their rows are laid
        // out and findViewHolderForAdapterPosition can return them.
        AppHost.waitFor { app.findViewById<RecyclerView>(id)?.adapter?.itemCount == count }
        AppHost.idle()
        return app.findViewById(id)
    }
}
