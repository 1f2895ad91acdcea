/*
 * Robolectric tests drive MainActivity's navigation drawer, toolbar help and help list, and check
 * what the app starts or shows. They cover browser and chooser intents, navigation destinations,
 * the routing of help items between PlayerActivity and the browser, and InfoDialog tips. The pick
 * helper fires a menu item, and started waits for the next queued activity start and consumes it.
 * The helpText helper reads the expected wording from the fake server's helps store, so the
 * assertions follow the seeded data rather than fixed strings.
 */
package com.evmenix.shahrnikusers

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.data.PR
import com.evmenix.shahrnikusers.helper.UrlHelper
import com.evmenix.shahrnikusers.model.UserModel
import com.evmenix.shahrnikusers.view.activity.MainActivity
import com.evmenix.shahrnikusers.view.activity.PlayerActivity
import com.evmenix.shahrnikusers.view.dialog.InfoDialog
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J10 about / introduce / share, J11 the help list, J12 per-screen help and first-visit tips. */
@RunWith(RobolectricTestRunner::class)
class DrawerHelpTest {

    /**
     * Runs the item's action through performIdentifierAction with flags 0, so the drawer never has
     * to be opened on screen.
     */
    private fun pick(app: MainActivity, item: Int) =
        app.findViewById<NavigationView>(R.id.drawer).menu.performIdentifierAction(item, 0)

    private fun started(app: MainActivity): Intent {
        // The start may be posted after the click, so this waits on peek first;
        // nextStartedActivity then removes it, and the next call sees the following start.
        AppHost.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    /**
     * Finds the help row whose iHelpID equals id, passed as a string; the !! fails the test at
     * once if the seed lacks that row.
     */
    private fun helpText(id: Int, field: String) = AppHost.server.store.find("helps", "iHelpID", "$id")!!.get(field).asString

    /**
     * Throws if no InfoDialog is showing, because the static dialog field is null then.
     */
    private fun info() = InfoDialog.dialog!!.findViewById<TextView>(R.id.txtTitle).text.toString()

    @Test
    fun drawerOpensAboutAndIntroducePagesAndSharesTheApp() {
        val app = AppHost.home("09124000011")
        pick(app, R.id.about)
        assertEquals("https://city.example/about", started(app).dataString)
        pick(app, R.id.introduce)
        assertEquals("https://city.example/introduce", started(app).dataString)
        pick(app, R.id.share)
        // Share starts a chooser whose title is the app name and whose EXTRA_INTENT wraps the real
        // ACTION_SEND intent.
        val chooser = started(app)
        assertEquals(app.getString(R.string.app_name), chooser.getStringExtra(Intent.EXTRA_TITLE))
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(app.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT))
        // Only the end of the text is fixed: the download label, a newline, then the download
        // link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!
            .endsWith(app.getString(R.string.url_download) + "\nhttps://city.example/download"))
        app.findViewById<View>(R.id.footer).performClick()
        assertEquals("https://vendor.example/", started(app).dataString)
    }

    @Test
    fun otherDrawerItemsOpenTheirScreenOrDialog() {
        val app = AppHost.home("09124000012")
        // The profile screen comes with a later issue: it opens as a blank fragment here.
        (app.supportFragmentManager.findFragmentById(R.id.navMain) as NavHostFragment).childFragmentManager
            .fragmentFactory = object : FragmentFactory() {
            // Only a class that cannot be built falls back to an empty Fragment, so navigation
            // still reaches its destination id. This factory is set on the NavHostFragment's child
            // manager before any navigation, because that manager builds the destinations.
            override fun instantiate(loader: ClassLoader, name: String): Fragment =
                try { super.instantiate(loader, name) } catch (e: Fragment.InstantiationException) { Fragment() }
        }
        app.findViewById<View>(R.id.header).performClick()
        AppHost.idle()
        assertEquals(R.id.profileFragment, AppHost.destination(app))
        pick(app, R.id.test)
        AppHost.idle()
        assertEquals(R.id.otpFragment, AppHost.destination(app))
        // Sign-out asks for confirmation first, and No closes that dialog before the settings item
        // is picked.
        pick(app, R.id.exit)
        assertTrue(AppHost.texts(AppHost.dialog()!!.window!!.decorView).contains(app.getString(R.string.signout_confirm)))
        AppHost.dialog()!!.findViewById<View>(R.id.btnNo).performClick()
        pick(app, R.id.setting)
        AppHost.dialog()!!.findViewById<View>(R.id.btnPersian)
    }

    @Test
    fun helpListPlaysVideosInThePlayerAndOpensOtherLinksInTheBrowser() {
        val app = AppHost.home("09124000013")
        pick(app, R.id.help)
        // The help list fills after a server reply, so the test waits for a dialog that holds
        // rvData.
        AppHost.waitFor { AppHost.dialog()?.findViewById<RecyclerView>(R.id.rvData) != null }
        val list = AppHost.dialog()!!.findViewById<RecyclerView>(R.id.rvData)
        AppHost.idle()
        // childCount covers only laid-out rows, so this equality holds while every appHelps item
        // fits in the dialog, in server order.
        assertEquals(AppHost.server.list("appHelps").map { it.get("strTitle").asString },
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.txtName).text.toString() })

        list.getChildAt(0).performClick()
        val aparat = started(app)
        assertEquals(listOf("intro24", "Aparat"), listOf(aparat.getStringExtra("data"), aparat.getStringExtra("type")))
        // Building PlayerActivity from the captured intent checks that the video id from the data
        // extra ends up in the embed page the WebView loads.
        val player = Robolectric.buildActivity(PlayerActivity::class.java, aparat).setup().get()
        assertEquals("https://www.aparat.com/video/video/embed/videohash/intro24/vt/frame",
            shadowOf(player.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        list.getChildAt(1).performClick()
        assertEquals("YouTube", started(app).getStringExtra("type"))
        // The third item has no video type, so it becomes an ACTION_VIEW intent for the browser.
        list.getChildAt(2).performClick()
        val browser = started(app)
        assertEquals(listOf(Intent.ACTION_VIEW, "https://city.example/help"), listOf(browser.action, browser.dataString))
    }

    @Test
    fun signInShowsItsTipAndToolbarHelpShowsTheScreensHelp() {
        // An empty UserModel makes the launch land on the sign-in screen, and LANG fixes the
        // language of the help text fetched.
        Constant.user = UserModel()
        PR.set("LANG", "en")
        val app = AppHost.launch()
        AppHost.waitFor { AppHost.destination(app) == R.id.signinFragment && InfoDialog.dialog != null }
        // On the first visit the sign-in screen shows the intro of help 30; its toolbar help shows
        // that same help's full text.
        assertEquals(helpText(30, "strIntro"), info())
        InfoDialog.dialog!!.findViewById<View>(R.id.btn).performClick()
        app.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.help, 0)
        AppHost.waitFor { InfoDialog.dialog != null }
        assertEquals(helpText(30, "strText"), info())
    }

    @Test
    fun firstVisitTipShowsOnce() {
        val app = AppHost.home("09124000014")
        // A tip still on its way from an earlier test's screen would take the one dialog's place.
        Thread.sleep(500)
        AppHost.idle()
        // Clears any dialog left from that earlier screen so that the check below waits for this
        // call's own tip.
        InfoDialog.hideDialog()
        UrlHelper.getFirstHelp(app, 0)
        AppHost.waitFor { InfoDialog.dialog != null }
        assertEquals(helpText(0, "strIntro"), info())
        InfoDialog.dialog!!.findViewById<View>(R.id.btn).performClick()
        // A second request for screen 0 must show nothing; the sleep and idle give a late tip time
        // to appear before the null check.
        UrlHelper.getFirstHelp(app, 0)
        Thread.sleep(1000)
        AppHost.idle()
        assertNull(InfoDialog.dialog)
    }
}
