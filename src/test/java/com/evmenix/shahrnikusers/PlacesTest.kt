/*
 * Covers the places hub: service centres on the map and in a list, the citizen's own places, and
 * others' public places with likes, bookmarks and comments. It also covers distance paging and the
 * map of a listed set. hub signs a citizen in at a chosen device position and reaches the hub
 * through the home search. row lays out a RecyclerView so a view holder exists for a position, and
 * map fetches the GoogleMap after the looper idles. place, marks and session talk to the test
 * server directly, so tests can prepare data before a screen opens and check the store after each
 * tap.
 */
package com.evmenix.shahrnikusers

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.evmenix.shahrnikusers.adapter.OtherPoiAdapter
import com.evmenix.shahrnikusers.view.activity.MainActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J38–J42, J58, J63: service centres on the map and in a list, my places, others' places, bookmarks, places on a map. */
@RunWith(RobolectricTestRunner::class)
class PlacesTest {

    /** Home → "Map services" → the places hub, with the device at (lat, lon). */
    private fun hub(mobile: String, lat: Double = 35.7000, lon: Double = 51.4000): MainActivity {
        val app = AppHost.home(mobile)
        // The position is set before any screen reads it, so map centring and nearest-first order
        // both use lat and lon.
        Screens.here(app, lat, lon)
        // Typing the hub's name into the home search filters the button list, so the wanted button
        // sits at position 0.
        app.findViewById<EditText>(R.id.searchInput).setText(app.getString(R.string.map_services))
        row(app, R.id.rvButtons, 0).performClick()
        AppHost.idle()
        assertEquals(R.id.favoriteLocationFragment, AppHost.destination(app))
        return app
    }

    private fun row(app: MainActivity, list: Int, position: Int): View {
        val rv = app.findViewById<RecyclerView>(list)
        // Scrolling, then measuring and laying out at 720 by at most 5000 pixels, makes the list
        // bind the row without a drawing pass. An unbound row gives a null holder, and the !! then
        // fails the test.
        rv.scrollToPosition(position)
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 720, 5000)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Counts adapter items, not laid-out rows. A missing list or adapter counts as 0, so waits can
     * poll before the screen is built.
     */
    private fun rows(app: MainActivity, list: Int): Int = app.findViewById<RecyclerView?>(list)?.adapter?.itemCount ?: 0

    private fun map(app: MainActivity): GoogleMap {
        var map: GoogleMap? = null
        // The callback runs only once the main looper idles, so the map is read after idle; the !!
        // fails if the map never became ready.
        app.findViewById<MapView>(R.id.mapView).getMapAsync { map = it }
        AppHost.idle()
        return map!!
    }

    private fun at(app: MainActivity, destination: Int) {
        AppHost.waitFor { AppHost.destination(app) == destination }
        AppHost.idle()
    }

    /** Taps the screen's view [id], which no dialog covers. */
    private fun click(app: MainActivity, id: Int) {
        // Asserting that no dialog is open catches a dialog that would take this tap on a real
        // device.
        assertNull(AppHost.dialog())
        app.findViewById<View>(id).performClick()
        AppHost.idle()
    }

    /**
     * Presses yes in the confirmation dialog that submit and delete open.
     */
    private fun yes() = AppHost.dialog()!!.findViewById<View>(R.id.btnYes).performClick()

    private fun session(mobile: String) = AppHost.server.user(mobile)!!.get("strSession").asString

    /** A place saved through the server by the citizen [mobile]; its id. */
    private fun place(mobile: String, title: String, public: Boolean, lat: Double, lon: Double): Int {
        // citizen is called before the session lookup, which fails through !! when the server has
        // no such user.
        AppHost.citizen(mobile)
        AppHost.post("MyPOI_Save", """{"strSession":"${session(mobile)}","iMyPOIType":2,"strTitle":"$title","strAddress":"Tehran","fLat":$lat,"fLon":$lon,"bPublic":$public}""")
        // The id comes from the last stored place, which relies on each save being appended to the
        // pois list.
        return pois().last().get("iMyPOI").asInt
    }

    private fun pois() = AppHost.server.list("pois")

    /**
     * Counts rows of a like, bookmark or comment list that tie place poi to the user of mobile.
     */
    private fun marks(list: String, poi: Int, mobile: String) = AppHost.server.list(list).count {
        it.get("iMyPOI").asInt == poi && it.get("iUserManager_User").asInt == AppHost.server.user(mobile)!!.get("iUserManager_User").asInt
    }

    @Test
    fun serviceCentresOfATypeShowOnTheMapAndOpenTheirCard() { // J38
        val app = hub("09128000001")
        click(app, R.id.cvMapService)
        // Seven service types are listed, and the search then narrows them to one row.
        AppHost.waitFor { rows(app, R.id.rvData) == 7 }
        app.findViewById<EditText>(R.id.searchInput).setText("بیمار")
        assertEquals(1, rows(app, R.id.rvData))
        row(app, R.id.rvData, 0).performClick()
        AppHost.idle()
        assertEquals(R.id.serviceMapFragment, AppHost.destination(app))

        val map = map(app)
        // The MyLocation marker shows once the position is applied. Three service markers of the
        // chosen type are expected, with the camera centred on the device latitude 35.7.
        AppHost.waitFor { map.markers.any { it.tag == "MyLocation" } }
        assertEquals(3, map.markers.count { it.tag == "Service" })
        assertEquals(35.7000, map.cameraPosition.target.latitude, 1e-6)
        // A finger lands on the centre's icon, a little above its point.
        val at = map.projection.toScreenLocation(map.markers.first { it.tag == "Service" && it.position.latitude == 35.8036 }.position)
        // Only ACTION_UP is sent, 10 pixels above the marker's projected point where its icon is
        // drawn; the card dialog must then show the centre's name.
        app.findViewById<MapView>(R.id.mapView).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at.x.toFloat(), at.y - 10f, 0))
        assertTrue(AppHost.texts(AppHost.dialog()!!.window!!.decorView).contains("بیمارستان شهدای تجریش"))
    }

    @Test
    fun nearbyHospitalsAreListedNearestFirstAndFoundByName() { // J63, J58
        val app = hub("09128000002", 35.8000, 51.4300)
        // The general-information screen that leads here is another section's: the test enters
        // the urgent screen directly.
        (app.supportFragmentManager.findFragmentById(R.id.navMain) as NavHostFragment).navController.navigate(R.id.urgentFragment)
        AppHost.waitFor { app.findViewById<View>(R.id.loData)?.isShown == true }
        click(app, R.id.loHospitals)
        AppHost.waitFor { rows(app, R.id.rvData) == 3 }
        assertEquals(R.id.serviceMapListFragment, AppHost.destination(app))
        // With the device at 35.80, 51.43, the three hospitals must come sorted by distance from
        // that point.
        assertEquals(listOf("بیمارستان شهدای تجریش", "بیمارستان امام خمینی", "بیمارستان سینا"),
            (0..2).map { row(app, R.id.rvData, it).findViewById<TextView>(R.id.txtTitle).text.toString() })

        app.findViewById<EditText>(R.id.searchInput).setText("سینا")
        AppHost.waitFor { rows(app, R.id.rvData) == 1 }
        row(app, R.id.rvData, 0).performClick()
        // The phone row of the centre's card starts a dial intent with the centre's number.
        AppHost.dialog()!!.findViewById<View>(R.id.loPhone).performClick()
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:02166348500", dial.dataString)
    }

    @Test
    fun myPlacesAreAddedAtThePointPickedOnTheMap() { // J39
        val app = hub("09128000003")
        click(app, R.id.cvMyPoi)
        AppHost.waitFor { app.findViewById<View?>(R.id.txtNoData)?.isShown == true }
        // Two passes add two places. n counts the places already saved, so after each addition the
        // list must hold n + 1 rows.
        for ((n, title) in listOf("Cafe Naderi", "Book garden").withIndex()) {
            click(app, R.id.btnAddPoi)
            // OK accepts the offered point, which is the device position, so the address starts
            // with the city name and the stored latitude is 35.7.
            AppHost.dialog()!!.findViewById<View>(R.id.btnOk).performClick()
            at(app, R.id.addPoiFragment)
            assertTrue(app.findViewById<EditText>(R.id.inputAddress).text.startsWith("تهران"))

            app.findViewById<EditText>(R.id.inputTitle).setText(title)
            AppHost.waitFor { (app.findViewById<AutoCompleteTextView>(R.id.inputType).adapter?.count ?: 0) == 4 }
            val type = app.findViewById<AutoCompleteTextView>(R.id.inputType)
            // Picks the first type entry through the dropdown's listener, because no popup is
            // shown in the test; that entry is stored as type 1.
            type.onItemClickListener.onItemClick(null, null, 0, 0)
            // Ticking the checkbox makes the place public, so the stored bPublic is true.
            click(app, R.id.cbPublic)
            click(app, R.id.btnSubmit)
            yes()
            AppHost.waitFor { AppHost.dialog()?.findViewById<View>(R.id.btn) != null }
            val saved = pois().last()
            assertEquals(title, saved.get("strTitle").asString)
            assertEquals(1, saved.get("iMyPOIType").asInt)
            assertTrue(saved.get("bPublic").asBoolean)
            assertEquals(35.7000, saved.get("fLat").asDouble, 1e-6)

            AppHost.dialog()!!.findViewById<View>(R.id.btn).performClick()
            AppHost.waitFor { AppHost.destination(app) == R.id.myPoiFragment && rows(app, R.id.rvData) == n + 1 }
        }
        assertTrue(AppHost.texts(row(app, R.id.rvData, 0)).contains("Cafe Naderi"))
    }

    @Test
    fun aPlaceWithoutTitleOrTypeIsRefused() {
        val app = hub("09128000004")
        click(app, R.id.cvMyPoi)
        click(app, R.id.btnAddPoi)
        AppHost.idle()
        AppHost.dialog()!!.findViewById<View>(R.id.btnOk).performClick()
        at(app, R.id.addPoiFragment)
        // The count before submitting; neither refused submit may add a place.
        val count = pois().size
        click(app, R.id.btnSubmit)
        // The title is checked first. With no title only its error shows; once a title is given,
        // that error clears and the type error shows instead.
        assertEquals(app.getString(R.string.title_poi_empty), app.findViewById<TextInputLayout>(R.id.loTitle).error)
        app.findViewById<EditText>(R.id.inputTitle).setText("Park")
        click(app, R.id.btnSubmit)
        assertNull(app.findViewById<TextInputLayout>(R.id.loTitle).error)
        assertEquals(app.getString(R.string.type_poi_empty), app.findViewById<TextInputLayout>(R.id.loType).error)
        assertEquals(count, pois().size)
        // The server refuses a place without its title as well.
        assertTrue(AppHost.post("MyPOI_Save", """{"strSession":"${session("09128000004")}","iMyPOIType":2,"fLat":35.7,"fLon":51.4}""").contains("The place needs a title"))
    }

    @Test
    fun myPlaceIsEditedThenDeleted() { // J39
        val id = place("09128000005", "Old bakery", false, 35.70, 51.40)
        val app = hub("09128000005")
        click(app, R.id.cvMyPoi)
        AppHost.waitFor { rows(app, R.id.rvData) == 1 }
        row(app, R.id.rvData, 0).performClick()
        at(app, R.id.addPoiFragment)
        assertEquals("Old bakery", app.findViewById<EditText>(R.id.inputTitle).text.toString())
        app.findViewById<EditText>(R.id.inputTitle).setText("New bakery")
        click(app, R.id.btnSubmit)
        yes()
        // Editing keeps the same id, so the stored record is found by it and its title must
        // change.
        AppHost.waitFor { AppHost.server.store.find("pois", "iMyPOI", "$id")!!.get("strTitle").asString == "New bakery" }
        AppHost.waitFor { AppHost.dialog()?.findViewById<View>(R.id.btn) != null }
        AppHost.dialog()!!.findViewById<View>(R.id.btn).performClick()
        AppHost.waitFor { AppHost.destination(app) == R.id.myPoiFragment && rows(app, R.id.rvData) == 1 }

        row(app, R.id.rvData, 0).performClick()
        at(app, R.id.addPoiFragment)
        click(app, R.id.btnDelete2)
        yes()
        // Deleting removes the record, so find returns null.
        AppHost.waitFor { AppHost.server.store.find("pois", "iMyPOI", "$id") == null }
    }

    /**
     * Native graphics draws real pixels, which the colour checks on the like and bookmark icons
     * need.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun othersSeePublicPlacesNearestFirstAndLikeBookmarkAndCommentOnThem() { // J40
        // The first two places are public and belong to another citizen. near is about 0.001
        // degrees from the device and far is several kilometres away. The private third place must
        // never be listed.
        val far = place("09128000006", "Milad view", true, 35.7448, 51.3753)
        val near = place("09128000006", "Shop by the square", true, 35.8010, 51.4310)
        place("09128000006", "My secret garden", false, 35.8001, 51.4301)
        val app = hub("09128000007", 35.8000, 51.4300)
        click(app, R.id.cvOtherPoi)
        AppHost.waitFor { rows(app, R.id.rvData) > 0 }
        // The near-me switch reorders the list by distance. Waiting for isNormalMode makes sure
        // the new page is applied before rows are read.
        click(app, R.id.swNearMe)
        AppHost.waitFor { (app.findViewById<RecyclerView>(R.id.rvData).adapter as OtherPoiAdapter).isNormalMode }
        val titles = (0 until rows(app, R.id.rvData)).map { row(app, R.id.rvData, it).findViewById<TextView>(R.id.txtTitle).text.toString() }
        assertEquals("Shop by the square", titles[0])
        assertTrue(titles.indexOf("Milad view") > 0)
        assertTrue("My secret garden" !in titles)

        val item = row(app, R.id.rvData, 0)
        val marked = { listOf(R.id.imgLike, R.id.imgBookmark).map { Hub.centre(item, it) } }
        // The centre colour of both icons is 0 before any mark, then red for the like and blue for
        // the bookmark.
        assertEquals(listOf(0, 0), marked())
        item.findViewById<View>(R.id.loLike).performClick()
        item.findViewById<View>(R.id.loBookmark).performClick()
        // Waits first for the server rows, then for the row's counters, because the counters
        // update only after the server answers.
        AppHost.waitFor { marks("poiLikes", near, "09128000007") == 1 && marks("poiSaves", near, "09128000007") == 1 }
        AppHost.waitFor { item.findViewById<TextView>(R.id.txtLike).text == "1" && item.findViewById<TextView>(R.id.txtBookmark).text == "1" }
        assertEquals(listOf(0xFFC62828.toInt(), 0xFF1E63B4.toInt()), marked())
        // Only the tapped place gets the like; the far place has none.
        assertEquals(0, marks("poiLikes", far, "09128000007"))

        item.findViewById<View>(R.id.loComment).performClick()
        AppHost.waitFor { AppHost.dialog()?.findViewById<View>(R.id.inputMessage) != null }
        AppHost.dialog()!!.findViewById<EditText>(R.id.inputMessage).setText("Great shop")
        AppHost.dialog()!!.findViewById<View>(R.id.imgSend).performClick()
        AppHost.waitFor { AppHost.server.list("poiComments").any { it.get("iMyPOI").asInt == near && it.get("strComment").asString == "Great shop" } }
        // After sending, the comment is stored for the near place and the first row's comment
        // counter becomes 1.
        AppHost.waitFor { row(app, R.id.rvData, 0).findViewById<TextView>(R.id.txtComment).text == "1" }
    }

    @Test
    fun theNextPageOfPlacesNearMeKeepsTheirDistanceOrder() {
        // Eleven public places stepped 0.001 degrees north are saved farthest first, so save order
        // is the reverse of distance order and Mashhad 10 is the farthest.
        for (i in 10 downTo 0) place("09128000014", "Mashhad $i", true, 36.30 + i * 0.001, 59.60)
        val app = hub("09128000015", 36.30, 59.60)
        click(app, R.id.cvOtherPoi)
        AppHost.waitFor { rows(app, R.id.rvData) > 0 }
        click(app, R.id.swNearMe)
        AppHost.waitFor { (app.findViewById<RecyclerView>(R.id.rvData).adapter as OtherPoiAdapter).isNormalMode }
        // The first page holds ten places, and binding row 9 brings the end of the list into view.
        assertEquals(10, rows(app, R.id.rvData))
        row(app, R.id.rvData, 9) // the end of the list is in sight: the next page is asked for
        AppHost.waitFor { rows(app, R.id.rvData) > 10 }
        // The eleventh row comes from the second page and must be the farthest place, so paging
        // keeps distance order rather than save order.
        assertEquals("Mashhad 10", row(app, R.id.rvData, 10).findViewById<TextView>(R.id.txtTitle).text.toString())
    }

    @Test
    fun aCommentCanBeReportedOnceAndDeletedOnlyByItsWriter() {
        val id = place("09128000008", "Book shop", true, 35.70, 51.40)
        AppHost.post("MyPOI_SaveComment", """{"strSession":"${session("09128000008")}","iMyPOI":$id,"strComment":"Open late"}""")
        val comment = AppHost.server.list("poiComments").last().get("iMyPOI_LikeComment").asInt
        AppHost.citizen("09128000009")
        val other = """{"strSession":"${session("09128000009")}","iMyPOI_LikeComment":$comment}"""
        // The reply carries escaped quotes, so the match includes them. A second report by the
        // same citizen must answer with a message containing already.
        assertTrue(AppHost.post("MyPOI_Spam", other).contains("\\\"bError\\\":false"))
        assertTrue(AppHost.post("MyPOI_Spam", other).contains("already"))
        // The second citizen did not write the comment, so deleting it answers Comment not found;
        // only the writer's request removes it.
        assertTrue(AppHost.post("MyPOI_DeleteComment", other).contains("Comment not found"))
        AppHost.post("MyPOI_DeleteComment", """{"strSession":"${session("09128000008")}","iMyPOI_LikeComment":$comment}""")
        assertTrue(AppHost.server.list("poiComments").none { it.get("iMyPOI_LikeComment").asInt == comment })
    }

    @Test
    fun bookmarkedPlacesAreListed() { // J41
        val id = place("09128000010", "Tea house", true, 35.70, 51.40)
        // The second place is not bookmarked, so the list must hold one row and the count text
        // must start with 1.
        place("09128000010", "Not bookmarked", true, 35.70, 51.40)
        AppHost.citizen("09128000011")
        AppHost.post("MyPOI_Save4Me", """{"strSession":"${session("09128000011")}","iMyPOI":$id}""")
        val app = hub("09128000011")
        click(app, R.id.cvSavePoi)
        AppHost.waitFor { rows(app, R.id.rvData) == 1 }
        assertTrue(AppHost.texts(row(app, R.id.rvData, 0)).contains("Tea house"))
        assertEquals("1 " + app.getString(R.string.found), app.findViewById<TextView>(R.id.txtCount).text.toString())
    }

    @Test
    fun placesOfAListShowOnTheMapAndALikeThereIsKept() { // J42
        val id = place("09128000012", "Flower market", true, 35.71, 51.41)
        val app = hub("09128000013", 35.71, 51.41)
        click(app, R.id.cvOtherPoi)
        AppHost.waitFor { rows(app, R.id.rvData) > 0 }
        click(app, R.id.swNearMe)
        AppHost.waitFor { (app.findViewById<RecyclerView>(R.id.rvData).adapter as OtherPoiAdapter).isNormalMode }
        val shown = rows(app, R.id.rvData)
        // The toolbar item R.id.second opens the map of the listed places, and the marker count
        // must equal the list's item count.
        app.findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.second, 0)
        at(app, R.id.poiMapFragment)
        val map = map(app)
        assertEquals(shown, map.markers.size)
        // Clicking the marker at the place's latitude opens its card. A like from the card is
        // stored, and the card's counter becomes 1.
        map.clickMarker(map.markers.first { it.position.latitude == 35.71 })
        val card = AppHost.dialog()!!
        assertTrue(AppHost.texts(card.window!!.decorView).contains("Flower market"))
        card.findViewById<View>(R.id.loLike).performClick()
        AppHost.waitFor { marks("poiLikes", id, "09128000013") == 1 }
        AppHost.waitFor { card.findViewById<TextView>(R.id.txtLike).text == "1" }
    }
}
