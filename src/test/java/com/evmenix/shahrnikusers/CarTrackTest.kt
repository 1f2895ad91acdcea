/*
 * Checks a car's tracking screens by writing tracker reports straight into the server's gpsPoints
 * list, then reading what the app draws. It reads map markers and polylines from a Robolectric
 * GoogleMap, the texts of the usage report, and the entries of the speed chart. The car helper
 * signs a citizen in, seeds one car whose IMEI is "35" followed by the mobile, adds today's
 * reports with speeds 0, 30, 0 and 40 in turn, and opens its details. The three fixed points lie
 * 0.05 degrees apart: a to b runs east along one latitude, and b to c runs north along one
 * longitude.
 */
package com.evmenix.shahrnikusers

import android.view.View
import com.github.mikephil.charting.charts.LineChart
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.gson.JsonObject
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.data.PR
import com.evmenix.shahrnikusers.view.activity.MainActivity
import com.evmenix.shahrnikusers.view.activity.SpeedChartActivity
import com.evmenix.shahrnikusers.view.dialog.DateRangeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import saman.zamani.persiandate.PersianDate
import java.text.SimpleDateFormat

/** J34–J37: a car's live position, its route of a day, its usage and its speed, from its tracker's reports. */
@RunWith(RobolectricTestRunner::class)
class CarTrackTest {
    /**
     * a to b is about 4.5 km (0.05° of longitude at latitude 35.7), and b to c is about 5.56 km
     * (0.05° of latitude). The distances asserted below are sums of these legs: 4.5 + 5.56 ≈
     * 10.07.
     */
    private val a = LatLng(35.70, 51.40)
    private val b = LatLng(35.70, 51.45)
    private val c = LatLng(35.75, 51.45)

    @Test
    fun liveCarMovesToEachPositionItsTrackerReportsAndAddsUpTheDistance() {
        val app = car("09127000021", "08:00:00" to a)
        app.findViewById<View>(R.id.cvLive).performClick()
        val map = map(app)
        // The live screen first shows one marker, for the only report so far.
        AppHost.waitFor { map.markers.size == 1 }
        assertEquals(a, map.markers[0].position)
        // These two reports reach the server while the live screen is open, so the screen has to
        // pick them up by itself.
        report("3509127000021", "08:00:20", b, 30)
        report("3509127000021", "08:00:30", c, 40)
        AppHost.waitFor { map.markers.size == 2 }
        AppHost.idle(3)
        AppHost.waitFor { true }
        // The last marker sits at c and the line runs from a to c. The distance text still counts
        // both legs, a to b and b to c, about 10.07 km, and the speed is that of the last report.
        assertEquals(c, map.markers[1].position)
        assertEquals(listOf(a, c), map.polylines.single().points)
        assertTrue(AppHost.texts(app.findViewById(R.id.navMain)).containsAll(listOf("Speed: 40 km", "Distance: 10.07 km")))
        app.onBackPressedDispatcher.onBackPressed()
    }

    @Test
    fun routeOfTheDayIsDrawnAndReplayed() {
        // Four reports: a at 08:00, b at 08:10 and again at 08:20, and c at 08:30.
        val app = car("09127000022", "08:00:00" to a, "08:10:00" to b, "08:20:00" to b, "08:30:00" to c)
        // A report at c on another day, which must stay out of today's route.
        report("3509127000022", "07:00:00", c, 0, "2020-01-01")
        app.findViewById<View>(R.id.cvPathHistory).performClick()
        Cars.pickToday(app)
        AppHost.waitFor { AppHost.destination(app) == R.id.carPathHistoryFragment }
        val map = map(app)
        AppHost.waitFor { map.polylines.isNotEmpty() }
        assertEquals(listOf(a, b), map.polylines[0].points)
        // Only the start and end pins are visible before the replay, at the first and last points
        // of the day.
        assertEquals(listOf(a, c), map.markers.filter { it.isVisible }.map { it.position })
        // The start pin holds no point of the route; a tap on it leaves the route as it is.
        map.clickMarker(map.markers.first { it.isVisible })
        assertEquals(R.id.carPathHistoryFragment, AppHost.destination(app))
        val shown = { listOf(R.id.btnSimulation, R.id.btnBack, R.id.btnStop).map { app.findViewById<View>(it).isShown } }
        assertEquals(listOf(true, false, false), shown())
        // Starting the replay hides its own button and shows stop, while back stays hidden.
        app.findViewById<View>(R.id.btnSimulation).performClick()
        assertEquals(listOf(false, false, true), shown())
        AppHost.waitFor { map.markers.any { it.zIndex == 1000f && it.position == c } }
        // By the time the moving marker (zIndex 1000) reaches c, the route is drawn as one
        // polyline per leg, including the standing leg from b to b.
        assertEquals(listOf(listOf(a, b), listOf(b, b), listOf(b, c)), map.polylines.map { it.points })
        AppHost.waitFor { ShadowToast.getTextOfLatestToast() == "پایان شبیه سازی" }
    }

    @Test
    fun usageReportSumsTheDaysDrivingAndStops() {
        val app = car("09127000023", "08:00:00" to a, "08:10:00" to b, "08:20:00" to b, "08:30:00" to c)
        app.findViewById<View>(R.id.cvWorkReport).performClick()
        // DateRangeDialog.dialog is read from a static field; the !! requires the work-report card
        // to have shown it.
        val range = DateRangeDialog.dialog!!
        range.findViewById<View>(R.id.txtFromDate).performClick()
        Cars.pickToday(app)
        range.findViewById<View>(R.id.txtEndDate).performClick()
        Cars.pickToday(app)
        range.findViewById<View>(R.id.btnConfirm).performClick()
        AppHost.waitFor { AppHost.destination(app) == R.id.carFunctionFragment }
        val shown = AppHost.texts(Screens.list(app, R.id.rvData, 1).rootView)
        // From 08:00 to 08:30 the total is 30 minutes. The legs a to b and b to c count as 20
        // minutes of moving, and the ten minutes at b count as stopped. The distance appears both
        // rounded, as 10 km, and as 10.07.
        assertTrue(shown.toString(), shown.containsAll(listOf("Total time: 00:30:00", "Moving time: 00:20:00",
            "Stop time: 00:10:00", "Distance traveled 10 km", "Distance traveled 10.07", "Fuel used: 0.81")))
    }

    @Test
    fun speedChartShowsEachReportedSpeedOfTheDay() {
        val app = car("09127000024", "08:00:00" to a, "08:10:00" to b, "08:20:00" to b, "08:30:00" to c)
        app.findViewById<View>(R.id.cvSpeedChart).performClick()
        Cars.pickToday(app)
        // The chart runs in an activity of its own, so the started intent is taken and that
        // activity is built separately with it.
        AppHost.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(SpeedChartActivity::class.java.name, intent.component!!.className)
        val chart = Robolectric.buildActivity(SpeedChartActivity::class.java, intent).setup().get().findViewById<LineChart>(R.id.speedChart)
        // There is one entry per report of the day, with the speeds the car helper gave. Index 3
        // on the x axis formats as the time of the fourth report.
        assertEquals(listOf(0f, 30f, 0f, 40f), chart.data.dataSets[0].entries.map { it.y })
        assertEquals("08:30", chart.xAxis.valueFormatter.getFormattedValue(3f))
    }

    @Test
    fun inPersianTheSpeedRouteAndUsageOfThePickedDaysShow() {
        val app = car("09127000026", "08:00:00" to a, "08:10:00" to b, "08:20:00" to b, "08:30:00" to c)
        // One day in milliseconds.
        val day = 86_400_000L
        val yesterday = SimpleDateFormat("yyyy-MM-dd").format(MaterialDatePicker.todayInUtcMilliseconds() - day)
        // Two reports yesterday, b at 09:00 and c at 09:30: one leg of about 5.56 km over 30
        // minutes.
        report("3509127000026", "09:00:00", b, 0, yesterday)
        report("3509127000026", "09:30:00", c, 50, yesterday)
        // With LANG set to fa, each date is picked through Screens.pickPersianDate instead of
        // MaterialDatePicker.
        PR.set("LANG", "fa")
        app.findViewById<View>(R.id.cvSpeedChart).performClick()
        persian(PersianDate())
        // nextStartedActivity takes the intent off the queue. Only the chart data in
        // Constant.chartModel is checked, and it holds just today's four report times.
        AppHost.waitFor { shadowOf(app).nextStartedActivity != null }
        assertEquals(listOf("08:00", "08:10", "08:20", "08:30"), Constant.chartModel!!.map { it.X })

        app.findViewById<View>(R.id.cvPathHistory).performClick()
        persian(PersianDate())
        AppHost.waitFor { AppHost.destination(app) == R.id.carPathHistoryFragment }
        val map = map(app)
        AppHost.waitFor { map.polylines.isNotEmpty() }
        // The route for today ignores yesterday's reports.
        assertEquals(listOf(a, b), map.polylines[0].points)

        app.onBackPressedDispatcher.onBackPressed()
        AppHost.waitFor { AppHost.destination(app) == R.id.myCarDetailFragment }
        app.findViewById<View>(R.id.cvWorkReport).performClick()
        val range = DateRangeDialog.dialog!!
        range.findViewById<View>(R.id.txtFromDate).performClick()
        // The usage range runs from yesterday to today.
        persian(PersianDate(System.currentTimeMillis() - day))
        range.findViewById<View>(R.id.txtEndDate).performClick()
        persian(PersianDate())
        range.findViewById<View>(R.id.btnConfirm).performClick()
        AppHost.waitFor { AppHost.destination(app) == R.id.carFunctionFragment }
        val shown = AppHost.texts(Screens.list(app, R.id.rvData, 2).rootView)
        // Yesterday's leg from b to c shows as 5.56. The total time adds today's 30 minutes and
        // yesterday's 30 minutes into 01:00:00.
        assertTrue(shown.toString(), shown.containsAll(listOf("Distance traveled 5.56", "Total time: 01:00:00")))
    }

    @Test
    fun carWithTooFewPositionsHasNoLivePositionAndNoRoute() {
        // A car whose tracker has reported nothing.
        val app = car("09127000025")
        app.findViewById<View>(R.id.cvLive).performClick()
        AppHost.waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.no_data) }
        app.onBackPressedDispatcher.onBackPressed()
        AppHost.waitFor { app.findViewById<View>(R.id.cvPathHistory) != null }
        // Two positions are still too few: the route also answers no_data, and the app stays on
        // the details.
        report("3509127000025", "08:00:00", a, 0)
        report("3509127000025", "08:10:00", b, 30)
        // The reset stops the earlier no_data toast from satisfying the wait below.
        ShadowToast.reset()
        app.findViewById<View>(R.id.cvPathHistory).performClick()
        Cars.pickToday(app)
        AppHost.waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.no_data) }
        assertEquals(R.id.myCarDetailFragment, AppHost.destination(app))
    }

    /** A citizen's car whose tracker reported these positions today (speed 0 at the first, then 30, 0, 40…), at its details. */
    private fun car(mobile: String, vararg points: Pair<String, LatLng>): MainActivity {
        val app = AppHost.home(mobile)
        val imei = "35$mobile"
        Cars.add(mobile, "Pride", "11,ج,222,33", 0, imei)
        // Speeds are taken from listOf(0, 30, 0, 40) by index, so more than four points throws
        // IndexOutOfBoundsException.
        points.forEachIndexed { i, (time, at) -> report(imei, time, at, listOf(0, 30, 0, 40)[i]) }
        Cars.open(app, 0)
        return app
    }

    /** What the tracker with that IMEI sends the server. */
    private fun report(imei: String, time: String, at: LatLng, speed: Int,
                       day: String = SimpleDateFormat("yyyy-MM-dd").format(MaterialDatePicker.todayInUtcMilliseconds())) {
        // The point is added straight to the server's list, so the app only sees it on a later
        // request. The angle is always 90.
        AppHost.server.list("gpsPoints").add(JsonObject().apply {
            addProperty("strIMEI", imei); addProperty("strDate", day); addProperty("strTime", time)
            addProperty("dLatitude", at.latitude); addProperty("dLongitude", at.longitude)
            addProperty("siAngle", 90); addProperty("iSpeed", speed)
        })
    }

    private fun persian(day: PersianDate) = Screens.pickPersianDate(day.shYear, day.shMonth, day.shDay)

    private fun map(app: MainActivity): GoogleMap {
        var map: GoogleMap? = null
        AppHost.waitFor { app.findViewById<MapView>(R.id.mapView) != null }
        // getMapAsync hands the map over in a callback that runs later, so map stays null until
        // the wait below lets that callback run.
        app.findViewById<MapView>(R.id.mapView).getMapAsync { map = it }
        AppHost.waitFor { map != null }
        return map!!
    }
}
