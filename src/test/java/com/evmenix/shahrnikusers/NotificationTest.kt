/*
 * Checks how a push message becomes a notification and then a screen. receive builds a
 * RemoteMessage from key/value pairs and passes it to a newly set-up FcmMessaging service. The
 * service posts notifications, plays sounds and writes pending targets into Constant fields. The
 * app reads those shared static fields on resume or at start, and NotificationHandle reads them
 * too, so forget resets them after every test. blankLaterScreens stops navigation from failing on
 * fragments that cannot be built here.
 */
package com.evmenix.shahrnikusers

import android.app.NotificationManager
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import androidx.test.platform.app.InstrumentationRegistry
import com.evmenix.shahrnikusers.api.FcmMessaging
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.helper.NotificationHandle
import com.evmenix.shahrnikusers.view.activity.MainActivity
import com.evmenix.shahrnikusers.view.dialog.LoadingDialog
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/** J09: a push message shows a notification, and the app opens the screen it names. */
@RunWith(RobolectricTestRunner::class)
class NotificationTest {

    /**
     * A getter, so each use reads the application's NotificationManager again through its shadow.
     */
    private val notifications get() =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))

    /** Screens of later issues are not built yet: they open as blank fragments, so the asked-for destination shows. */
    private fun blankLaterScreens(app: MainActivity) {
        (app.supportFragmentManager.findFragmentById(R.id.navMain) as NavHostFragment).childFragmentManager
            .fragmentFactory = object : FragmentFactory() {
            // A fragment class the factory cannot instantiate becomes an empty Fragment, so
            // navigation still reaches the destination id the test waits for.
            override fun instantiate(loader: ClassLoader, name: String): Fragment =
                try { super.instantiate(loader, name) } catch (e: Fragment.InstantiationException) { Fragment() }
        }
    }

    private fun receive(vararg data: Pair<String, String>) =
        Robolectric.setupService(FcmMessaging::class.java).onMessageReceived(RemoteMessage.Builder("x").setData(mapOf(*data)).build())

    @After
    fun forget() {
        // Without these resets, a target left by one test would be followed by the next test's
        // app.
        Constant.notificationFor = ""
        Constant.notificationForLive = ""
        Constant.roomId = -1
        Constant.iUserRequestNotif = -1
    }

    @Test
    fun messageWhileTheAppRunsOpensTheManagerChatRoomOnReturn() {
        val app = AppHost.home("09124000001")
        blankLaterScreens(app)
        // Type 7 with iMC_ActiveManager 1 aims at a manager chat room. Because the app is running,
        // the target goes into notificationForLive, not notificationFor.
        receive("Type" to "7", "Important" to "3", "Title" to "Mayor's office", "Message" to "New answer", "iMC_Message" to "5", "iMC_ActiveManager" to "1")

        val posted = notifications.getNotification(0)
        assertEquals("shahrnikUser", posted.channelId)
        assertEquals("New answer", shadowOf(posted).contentText)
        assertEquals("ManagerChat", shadowOf(posted.contentIntent).savedIntent.getStringExtra("destination"))
        assertEquals("ManagerChat", Constant.notificationForLive)

        // Resuming the activity makes it read notificationForLive, navigate to the chat and clear
        // the field.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(app)
        AppHost.waitFor { AppHost.destination(app) == R.id.managerChatFragment }
        val nav = (app.supportFragmentManager.findFragmentById(R.id.navMain) as NavHostFragment).navController
        // The chat destination gets the room as JSON in its data argument, which must carry the
        // manager id from the message.
        assertTrue(nav.currentBackStackEntry!!.arguments!!.getString("data")!!.contains("\"iMC_ActiveManager\":1"))
        assertEquals("", Constant.notificationForLive)
    }

    @Test
    fun messageWhileTheAppIsClosedOpensTheRequestAtTheNextStart() {
        val first = AppHost.home("09124000002")
        // Finishing the first activity means the next message arrives with no screen running, so
        // its target goes into notificationFor.
        first.finish()
        // A request the citizen sent earlier, as the request screens of issue 5 store it.
        AppHost.server.list("requests").add(JsonObject().apply {
            addProperty("iUserReqest", 4702)
            addProperty("iUserManager_User", AppHost.server.user("09124000002")!!.get("iUserManager_User").asInt)
            addProperty("strComment", "Broken street light")
            addProperty("strCityCode", "2301")
        })
        receive("Type" to "1", "Important" to "0", "Title" to "137", "Message" to "Your request was answered", "iUserRequest" to "4702")
        assertEquals("Requests", Constant.notificationFor)
        assertEquals("", Constant.notificationForLive)

        // Launching with the notification's own intent does what a tap on it would do. The start
        // reads notificationFor, loads request 4702 into Constant.requestDetail and clears both
        // targets.
        val app = AppHost.launch(shadowOf(notifications.getNotification(0).contentIntent).savedIntent)
        blankLaterScreens(app)
        AppHost.waitFor { AppHost.destination(app) == R.id.requestDetailFragment }
        assertEquals("Broken street light", Constant.requestDetail.strComment)
        assertEquals("", Constant.notificationFor)
        assertEquals(-1, Constant.iUserRequestNotif)
    }

    @Test
    fun typeAndImportanceDecideWhatAMessageDoes() {
        AppHost.home("09124000003")
        val sounds = mutableListOf<ShadowMediaPlayer>()
        // Records every MediaPlayer the app creates, and gives every source media info so the
        // shadow can play it.
        ShadowMediaPlayer.setCreateListener { _, sound -> sounds += sound }
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        // Type 3 posts no notification, while importance 2 picks the raw sound three, which must
        // really be playing.
        receive("Type" to "3", "Title" to "Unknown kind", "Important" to "2")
        assertTrue(notifications.allNotifications.isEmpty())
        assertEquals(listOf(R.raw.three), sounds.map { it.sourceResId })
        assertTrue(sounds[0].isReallyPlaying)
        // Importance 4 creates no new player, so the list still holds one sound.
        receive("Important" to "4")
        assertEquals(1, sounds.size)
        // Type 0 posts a plain notification with its title, no content intent and no screen
        // target.
        receive("Type" to "0", "Title" to "Holiday hours")
        assertEquals("Holiday hours", shadowOf(notifications.getNotification(0)).contentTitle)
        assertEquals(null, notifications.getNotification(0).contentIntent)
        assertEquals("", Constant.notificationForLive)

        // A room id of -1, or type 1 without a request id, leaves the stored targets at -1, while
        // type 6 aims at the cartable.
        receive("Type" to "7", "iMC_Message" to "-1", "iMC_ActiveManager" to "1")
        assertEquals(-1, Constant.roomId)
        receive("Type" to "1")
        assertEquals(-1, Constant.iUserRequestNotif)
        receive("Type" to "6")
        assertEquals("Cartable", Constant.notificationForLive)
    }

    @Test
    fun notificationHandleOpensTheNamedScreenOrNothing() {
        val app = AppHost.home("09124000004")
        var bundle: Bundle? = null
        // Runs NotificationHandle for one target name and collects every destination reached
        // through either callback; the second callback also keeps the bundle. It waits for the
        // loading dialog to close because some targets load data before navigating.
        fun open(notif: String): List<Int> {
            val opened = mutableListOf<Int>()
            NotificationHandle(notif, app, { opened += it }, { id, b -> opened += id; bundle = b })
            AppHost.waitFor { LoadingDialog.dialog?.isShowing != true }
            return opened
        }
        assertEquals(listOf(R.id.cartableFragment), open("Cartable"))
        assertEquals(listOf(R.id.newsFragment), open("News"))
        assertEquals(listOf(R.id.managerChatListFragment), open("ManagerChat"))
        assertEquals(listOf(R.id.allRequestListFragment), open("Requests"))

        // With a room set, ManagerChat opens that room instead of the list and resets roomId to
        // -1.
        Constant.roomId = 2
        assertEquals(listOf(R.id.managerChatFragment), open("ManagerChat"))
        assertTrue(bundle!!.getString("data")!!.contains("\"iMC_ActiveManager\":2"))
        assertEquals(-1, Constant.roomId)
        // A manager of another city is not in this citizen's list: nothing opens and the room is kept.
        Constant.roomId = 3
        assertEquals(listOf<Int>(), open("ManagerChat"))
        assertEquals(3, Constant.roomId)
        // A request id the citizen does not have opens nothing.
        Constant.iUserRequestNotif = 999999
        assertEquals(listOf<Int>(), open("Requests"))

        // An unknown target name opens nothing and leaves notificationFor as it was.
        Constant.notificationFor = "Other"
        assertEquals(listOf<Int>(), open("Other"))
        assertEquals("Other", Constant.notificationFor)
    }
}
