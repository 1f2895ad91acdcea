/*
 * Drives the transportation screens end to end under Robolectric. Each test signs in through
 * AppHost.home, grants location permissions and plants a last-known GPS fix on the LocationManager
 * shadow, then opens the hub and goes on to live buses, the bus report, live taxis or the
 * assistance form. Results are checked on screen (views, map markers and polylines, dialogs,
 * toasts, started intents) and in the lists AppHost.server keeps per request. Map markers are told
 * apart by the prefix of their tag, which is how tags() counts stations, buses and taxis.
 */
package com.evmenix.shahrnikusers

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.model.CarAssistanceHistoryModel
import com.evmenix.shahrnikusers.model.PropertyModel
import com.evmenix.shahrnikusers.view.activity.MainActivity
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog
import com.evmenix.shahrnikusers.viewmodel.TransportationViewModel
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** J43–J47: the transportation hub, live buses, the bus report, live taxis and roadside assistance. */
@RunWith(RobolectricTestRunner::class)
class TransportTest {

    /** The next start is a new process: the points these screens keep in Constant start afresh. */
    @After
    fun forgetPoints() {
        Constant.currentLat = 0.0
        Constant.currentLng = 0.0
        Constant.mapServicesLatLng = LatLng(0.0, 0.0)
    }

    /** Home as [mobile] with the device at [lat],[lng], then the transportation hub. */
    private fun hub(mobile: String, lat: Double = 35.7575, lng: Double = 51.4096, city: String = "2301"): MainActivity {
        // The city code decides which hub entries appear: the first test signs in with "0301" and
        // finds all three live entries hidden, while the default "2301" shows them.
        val app = AppHost.home(mobile, city)
        // Fine and coarse location are both granted before the hub opens, so the screens can read
        // the planted fix without a permission request.
        shadowOf(app.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = shadowOf(app.getSystemService(LocationManager::class.java))
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The time is set to now. The default point 35.7575,51.4096 is what later comes back as
        // the bus report's fLat and inside the taxi location message's geo URI.
        lm.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; time = System.currentTimeMillis()
        })
        // Typing the transportation label into the search field filters the home buttons, so
        // position 0 of rvButtons is the transportation entry that is clicked next.
        app.findViewById<EditText>(R.id.searchInput).setText(app.getString(R.string.transportation))
        click(app.findViewById(R.id.rvButtons), 0)
        at(app, R.id.transportationFragment)
        return app
    }

    /** Waits until [app] shows the destination [id] with its view made. */
    private fun at(app: MainActivity, id: Int) {
        // The destination id is matched first; idle() then runs pending main-thread work so the
        // fragment's views exist before the caller looks them up.
        AppHost.waitFor { AppHost.destination(app) == id }
        AppHost.idle()
    }

    /**
     * The list is measured and laid out at 720×1280 first, because an unlaid RecyclerView has no
     * view holders and findViewHolderForAdapterPosition would return null, failing the !!.
     */
    private fun click(rv: RecyclerView, position: Int) {
        rv.measure(0, 0); rv.layout(0, 0, 720, 1280)
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * getMapAsync hands the map to a callback, and idle() lets that callback run before map!! is
     * read; if it has not run, the !! throws.
     */
    private fun map(app: MainActivity): GoogleMap {
        var map: GoogleMap? = null
        app.findViewById<MapView>(R.id.mapView).getMapAsync { map = it }
        AppHost.idle()
        return map!!
    }

    /**
     * Tags are compared by the start of their text, so "Station===13" counts as a station; a
     * marker with a null tag becomes "null" and matches no kind.
     */
    private fun tags(map: GoogleMap, kind: String) = map.markers.filter { it.tag.toString().startsWith(kind) }

    /**
     * Confirms whatever dialog is open by pressing btnYes; throws if no dialog is up.
     */
    private fun yes() = AppHost.dialog()!!.findViewById<View>(R.id.btnYes).performClick()

    private fun infoText() = AppHost.dialog()!!.findViewById<TextView>(R.id.txtTitle).text.toString()

    /**
     * The NavController comes from the NavHostFragment in navMain, which lets assistanceForm jump
     * to a destination without passing through the hub.
     */
    private fun nav(app: MainActivity) =
        (app.supportFragmentManager.findFragmentById(R.id.navMain) as NavHostFragment).navController

    @Test
    fun hubShowsWhatTheCityOffersAndAssistanceIsNotOpenYet() {
        // This user's point and city code "0301" differ from the default, and the bus, taxi and
        // assistance entries must all be GONE there.
        val tabriz = hub("09129000431", 38.08, 46.29, "0301")
        listOf(R.id.loBusLive, R.id.loTaxiLive, R.id.loCarAssistance).forEach { assertEquals(View.GONE, tabriz.findViewById<View>(it).visibility) }

        val app = hub("09129000432")
        // In the default city the assistance entry is visible, but tapping it only toasts the
        // coming-soon text; the destination check proves nothing was navigated.
        app.findViewById<View>(R.id.loCarAssistance).performClick()
        assertEquals(app.getString(R.string.comming_soon), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.transportationFragment, AppHost.destination(app))
    }

    @Test
    fun liveBusShowsTheCitysLinesThenTheChosenLinesBusesAndAStationsCounts() {
        val app = hub("09129000441")
        // With GPS off the app asks for it and leaves the hub usable; once on, the bus screen opens.
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        app.findViewById<View>(R.id.loBusLive).performClick()
        assertEquals(app.getString(R.string.gps_error), infoText())
        // btn closes the gps_error dialog; the null check confirms it is gone before GPS is
        // switched back on.
        AppHost.dialog()!!.findViewById<View>(R.id.btn).performClick()
        assertNull(AppHost.dialog())
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        app.findViewById<View>(R.id.loBusLive).performClick()
        at(app, R.id.liveBusFragment)
        val map = map(app)
        // Tehran's two lines: 4 + 3 stations (the route's shaping point gets no marker); Tabriz's line is not drawn.
        AppHost.waitFor { map.polylines.size == 2 }
        // Before a line is chosen, every station of both drawn lines has a marker: 4 + 3 = 7.
        assertEquals(7, tags(map, "Station").size)

        // The picker lists the city's two lines; choosing position 0 redraws the map for that line
        // alone.
        app.findViewById<View>(R.id.btnLine).performClick()
        val lines = AppHost.dialog()!!.findViewById<RecyclerView>(R.id.rvLines)
        assertEquals(2, lines.adapter!!.itemCount)
        click(lines, 0)
        // Line 1's buses: one with a trail (its bus icon and an arrow at each earlier position), one standing at the far terminal.
        AppHost.waitFor { tags(map, "Bus").size == 4 }
        // Station markers drop from 7 to the chosen line's 4.
        assertEquals(4, tags(map, "Station").size)

        map.clickMarker(tags(map, "Station===13").single())
        // Clicking station 13's marker opens the counts dialog; the test waits until the dialog
        // with the count fields is up before reading it.
        AppHost.waitFor { AppHost.dialog()?.findViewById<View>(R.id.inputBusNumberOnThrWay) != null }
        val info = AppHost.dialog()!!
        assertEquals("1", info.findViewById<TextView>(R.id.inputBusNumberOnThrWay).text.toString())
        assertEquals("1", info.findViewById<TextView>(R.id.inputBusNumberMoving).text.toString())
        assertEquals("1", info.findViewById<TextView>(R.id.inputBusNumberInDestination).text.toString())
        assertEquals("0", info.findViewById<TextView>(R.id.inputBusNumberInTerminal).text.toString())
        // Directions start an intent whose data is a geo URI built from the station's point,
        // 35.7008,51.391, with an empty query; nextStartedActivity takes it from the shadow.
        info.findViewById<View>(R.id.btnDirection).performClick()
        assertEquals("geo:35.7008,51.391?q=", shadowOf(app).nextStartedActivity.data.toString())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun busReportIsSentWithItsTypePhotoAndPlaceAndRefusedWithoutItsType() {
        val app = hub("09129000451")
        app.findViewById<View>(R.id.loBusLive).performClick()
        at(app, R.id.liveBusFragment)
        // The report screen is reached through the toolbar's menu item R.id.second, invoked
        // directly by its id.
        app.findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.second, 0)
        at(app, R.id.liveBusReportFragment)
        // Text in inputImportance shows that the form has filled in before any submit is tried.
        AppHost.waitFor { app.findViewById<TextView>(R.id.inputImportance).text.isNotEmpty() }

        // With no request type chosen, submitting is refused with request_type_empty.
        app.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals(app.getString(R.string.request_type_empty), infoText())
        AppHost.dialog()!!.findViewById<View>(R.id.btn).performClick()

        app.findViewById<View>(R.id.inputRequestType).performClick()
        // Type position 1 is picked here; the server later records it as iDefectType 52.
        click(AppHost.dialog()!!.findViewById(R.id.rvData), 1)
        app.findViewById<View>(R.id.cvImage).performClick()
        AppHost.dialog()!!.findViewById<View>(R.id.cvCamera).performClick()
        Hub.shoot(app)
        // btnHere takes the device point for the place; its address arrives later, so the test
        // waits for inputAddress to fill.
        app.findViewById<View>(R.id.btnHere).performClick()
        AppHost.waitFor { app.findViewById<TextView>(R.id.inputAddress).text.isNotEmpty() }
        app.findViewById<View>(R.id.btnSubmit).performClick()
        yes()

        val id = AppHost.server.user("09129000451")!!.get("iUserManager_User")
        AppHost.waitFor { AppHost.server.list("requests").any { it.get("iUserManager_User") == id } }
        // The report is found by this user's id; single() also fails if it was stored twice.
        val report = AppHost.server.list("requests").single { it.get("iUserManager_User") == id }
        assertEquals(52, report.get("iDefectType").asInt)
        // fLat equals the planted latitude 35.7575, within 1e-9.
        assertEquals(35.7575, report.get("fLat").asDouble, 1e-9)
        assertTrue(report.get("strImage").asString.isNotEmpty())
        AppHost.waitFor { AppHost.dialog()?.findViewById<TextView>(R.id.txtTitle)?.text == app.getString(R.string.submit_request_successful) }
    }

    @Test
    fun liveTaxiShowsTheTaxisNearbyAndSendsAMessageAndTheLocationToTheDriver() {
        val app = hub("09129000461")
        // The second taxi's unit has no vehicle number on record.
        val unplated = AppHost.server.list("taxis").first { it.get("strUnitID").asString == "T-502" }
        // strVehicleNo is taken off T-502's server record before the taxis load. The finally block
        // puts it back even if the wait fails, so the shared server list stays as it was seeded.
        val plate = unplated.remove("strVehicleNo")
        val map = try {
            app.findViewById<View>(R.id.loTaxiLive).performClick()
            at(app, R.id.liveTaxiFragment)
            map(app).also { map ->
                // Two taxis are within reach of Vanak square; the one at the railway station is not.
                AppHost.waitFor { tags(map, "Taxi").size == 2 }
            }
        } finally {
            unplated.add("strVehicleNo", plate)
        }

        // The taxi at latitude 35.7590 is picked. The first press of btnMessage brings up
        // inputMessage and the second sends its text.
        map.clickMarker(tags(map, "Taxi").first { it.position.latitude == 35.7590 })
        assertEquals("رضا کریمی", AppHost.dialog()!!.findViewById<TextView>(R.id.inputDriverName).text.toString())
        AppHost.dialog()!!.findViewById<View>(R.id.btnMessage).performClick()
        AppHost.dialog()!!.findViewById<EditText>(R.id.inputMessage).setText("Please wait at the gate")
        AppHost.dialog()!!.findViewById<View>(R.id.btnMessage).performClick()
        AppHost.waitFor { AppHost.server.list("taxiMessages").any { it.get("strMessage")?.asString == "Please wait at the gate" } }
        // The result dialog appears once the send completes; its btn closes it before the next
        // marker click.
        AppHost.waitFor { AppHost.dialog()?.findViewById<View>(R.id.btn) != null }
        AppHost.dialog()!!.findViewById<View>(R.id.btn).performClick()

        map.clickMarker(tags(map, "Taxi").first { it.position.latitude == 35.7590 })
        // btnLocation asks for confirmation; the message then stored carries the device point as a
        // geo URI and the sender's mobile.
        AppHost.dialog()!!.findViewById<View>(R.id.btnLocation).performClick()
        yes()
        AppHost.waitFor { AppHost.server.list("taxiMessages").any { it.get("strURL")?.asString == "geo:35.7575,51.4096?q=" && it.get("strMobile").asString == "09129000461" } }

        AppHost.waitFor { AppHost.dialog()?.findViewById<View>(R.id.btn) != null }
        AppHost.dialog()!!.findViewById<View>(R.id.btn).performClick()
        // The taxi at 35.7560 was loaded without strVehicleNo, so txtNum1 shows empty.
        map.clickMarker(tags(map, "Taxi").first { it.position.latitude == 35.7560 })
        assertEquals("مریم احمدی", AppHost.dialog()!!.findViewById<TextView>(R.id.inputDriverName).text.toString())
        assertEquals("", AppHost.dialog()!!.findViewById<TextView>(R.id.txtNum1).text.toString())
    }

    @Test
    fun noTaxiNearbySaysSoAndLeaves() {
        // From 35.80,51.60 no taxi is in reach: the response_error dialog appears, and closing it
        // leaves the user on the hub.
        val app = hub("09129000462", 35.80, 51.60)
        app.findViewById<View>(R.id.loTaxiLive).performClick()
        AppHost.waitFor { AppHost.dialog()?.findViewById<TextView>(R.id.txtTitle)?.text == app.getString(R.string.response_error) }
        AppHost.dialog()!!.findViewById<View>(R.id.btn).performClick()
        at(app, R.id.transportationFragment)
    }

    /** Opens the assistance form at a point picked on the map, with the lists loaded. */
    private fun assistanceForm(mobile: String): MainActivity {
        val app = AppHost.home(mobile)
        // Navigation goes straight to the assistance screen; the wait for the loading dialog to
        // close means its lists are loaded before the map is touched.
        nav(app).navigate(R.id.carAssistanceFragment)
        AppHost.idle()
        AppHost.waitFor { LoadingDialog.dialog?.isShowing != true }
        // Clicking the map at 35.7008,51.3910 picks the point; btnConfirm then opens the form,
        // which is ready once its address text is filled.
        map(app).clickMap(LatLng(35.7008, 51.3910))
        AppHost.idle(1)
        app.findViewById<View>(R.id.btnConfirm).performClick()
        AppHost.waitFor { AppHost.dialog()?.findViewById<TextView>(R.id.inputAddress)?.text?.isNotEmpty() == true }
        return app
    }

    private fun pick(id: Int, position: Int) =
        AppHost.dialog()!!.findViewById<MaterialAutoCompleteTextView>(id).onItemClickListener!!.onItemClick(null, null, position, 0)

    @Test
    fun assistanceRequestIsSentAndListedInItsHistory() {
        val app = assistanceForm("09129000471")
        val form = AppHost.dialog()!!
        form.findViewById<EditText>(R.id.inputCarNo).setText("12B345-67")
        form.findViewById<EditText>(R.id.inputCarColor).setText("white")
        // Car type 0, request type 1 and cause 0; request type 1 is later read back from the
        // history as its comment text.
        pick(R.id.inputCarType, 0); pick(R.id.inputRequestType, 1); pick(R.id.inputRequestCause, 0)
        form.findViewById<View>(R.id.btnConfirm).performClick()
        yes()
        AppHost.waitFor { AppHost.dialog()?.findViewById<TextView>(R.id.txtTitle)?.text == app.getString(R.string.response_ok) }

        // A fresh TransportationViewModel loads the history with the signed-in user's id and
        // session from Constant.user; observeForever collects it without a lifecycle owner.
        val vm = TransportationViewModel()
        vm.loadData(app, PropertyModel(Constant.user.iUserManager_User, Constant.user.strSession))
        var history: List<CarAssistanceHistoryModel>? = null
        vm.observeLiveData().observeForever { history = it }
        AppHost.waitFor { history != null }
        // single() requires exactly one history entry for this new user.
        val relief = history!!.single().ReliefServices!!
        assertEquals("12B345-67", relief.strPlak)
        assertEquals("یدک‌کش", relief.strReliefRequestType_strComment)
        assertTrue(history!!.single().strDestinationAddress!!.isNotEmpty())
    }

    @Test
    fun assistanceFormAsksForTheCarNumberThenTheCarType() {
        val app = assistanceForm("09129000472")
        val form = AppHost.dialog()!!
        // An empty form shows txtError. Once the car number is filled, txtError hides and the car
        // type error moves to loCarType, and nothing reaches the server's "assistance" list.
        form.findViewById<View>(R.id.btnConfirm).performClick()
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.txtError).visibility)
        form.findViewById<EditText>(R.id.inputCarNo).setText("12B345-67")
        form.findViewById<View>(R.id.btnConfirm).performClick()
        assertEquals(View.GONE, form.findViewById<View>(R.id.txtError).visibility)
        assertEquals(app.getString(R.string.car_type_error), form.findViewById<TextInputLayout>(R.id.loCarType).error)
        assertTrue(AppHost.server.list("assistance").none { it.get("strApplicantMobile").asString == "09129000472" })
    }
}
