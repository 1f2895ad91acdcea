/*
 * Checks the first start of the app. The language dialog stores the choice in preferences. After
 * the relaunch, the splash shows the app name and a text ending in 7.3, then moves on to sign-in.
 * The idle counts decide how far the splash has run when each check is made.
 */
package com.evmenix.shahrnikusers

import android.view.View
import com.evmenix.shahrnikusers.data.PR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun firstStartAsksTheLanguageThenRestartsIntoSplashAndSignIn() {
        val first = AppHost.launch()
        AppHost.idle()
        val dialog = AppHost.dialog()!!
        dialog.findViewById<View>(R.id.btnPersian).performClick()
        assertEquals("fa", PR.preferences.getString("LANG", ""))

        val app = AppHost.relaunch(first)
        AppHost.idle(2)
        val splash = AppHost.texts(app.window.decorView)
        assertTrue(splash.toString(), splash.contains(app.getString(R.string.app_name)))
        assertTrue(splash.toString(), splash.any { it.endsWith("7.3") })
        assertEquals(R.id.splashFragment, AppHost.destination(app))

        AppHost.idle(5)
        assertEquals(R.id.signinFragment, AppHost.destination(app))
    }
}
