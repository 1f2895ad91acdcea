/*
 * Robolectric tests for the account flows against AppHost's stub server: signing in at start or by
 * mobile, signing up with a city, the one-time code, switching language and signing out.
 * signInScreen starts from a signed-out state and dismisses the first-visit tip. signIn,
 * enterCode, drawer and pick then act on the screen as a user would, and each test waits for the
 * destination the server's answer leads to. Every test uses its own mobile, so earlier
 * registrations on the shared server do not interfere.
 */
package com.evmenix.shahrnikusers

import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.data.PR
import com.evmenix.shahrnikusers.view.activity.MainActivity
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** J01–J06: signing in at start or by mobile, signing up, the one-time code, language, signing out. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    private fun signInScreen(): MainActivity {
        PR.set("LANG", "en")
        // With LOGIN false the start goes to sign-in, and the wait also requires the tip dialog to
        // be showing.
        PR.set("LOGIN", false)
        val app = AppHost.launch()
        AppHost.waitFor { AppHost.destination(app) == R.id.signinFragment && AppHost.dialog() != null }
        shownMessage() // the screen's first-visit tip
        return app
    }

    private fun signIn(app: MainActivity, mobile: String) {
        app.findViewById<EditText>(R.id.inputPhone).setText(mobile)
        // The rules box is ticked before the login tap.
        app.findViewById<TextView>(R.id.cbRules).performClick()
        app.findViewById<TextView>(R.id.btnLogin).performClick()
    }

    /**
     * Reads the top dialog's text, then closes it with its button so the next dialog becomes the
     * top one.
     */
    private fun shownMessage(): String {
        val dialog = AppHost.dialog()!!
        val text = dialog.findViewById<TextView>(R.id.txtTitle).text.toString()
        dialog.findViewById<TextView>(R.id.btn).performClick()
        return text
    }

    private fun enterCode(app: MainActivity, code: String) {
        // One digit per box, so code must have at least four characters.
        listOf(R.id.et1, R.id.et2, R.id.et3, R.id.et4).forEachIndexed { i, id ->
            app.findViewById<EditText>(id).setText(code[i].toString())
        }
        app.findViewById<TextView>(R.id.btnLogin).performClick()
    }

    private fun drawer(app: MainActivity, item: Int) {
        // The menu item runs without the drawer being opened, and idle lets its result take
        // effect.
        app.findViewById<NavigationView>(R.id.drawer).menu.performIdentifierAction(item, 0)
        AppHost.idle()
    }

    @Test
    fun knownMobileIsSignedInAtStartWithoutTyping() {
        val app = AppHost.home("09120000001")
        assertEquals(R.id.homeFragment, AppHost.destination(app))
        assertEquals("09120000001", Constant.user.strMobile)
        // AppHost.home signed in through the stored MOBILE, and the access flags came back with
        // it.
        assertTrue(Constant.userAccess.bZistyar)
    }

    @Test
    fun mobileSignsInAndReachesHome() {
        AppHost.citizen("09120000003")
        val app = signInScreen()
        signIn(app, "09120000003")
        AppHost.waitFor { AppHost.destination(app) == R.id.homeFragment }
        assertTrue(PR.preferences.getBoolean("LOGIN", false))
        assertTrue(PR.preferences.getBoolean("OTP", false))
    }

    @Test
    fun signInRefusesEmptyOrShortMobilesAndRoutesByResultCode() {
        val app = signInScreen()
        signIn(app, "")
        // An empty field is refused before any call to the server.
        assertEquals(app.getString(R.string.phone_empty), shownMessage())
        app.findViewById<EditText>(R.id.inputPhone).setText("0912")
        app.findViewById<TextView>(R.id.btnLogin).performClick()
        assertEquals(app.getString(R.string.error_phone), shownMessage())

        // refused by the server: its message once, and no second move when a right number follows
        app.findViewById<EditText>(R.id.inputPhone).setText("12345678901")
        app.findViewById<TextView>(R.id.btnLogin).performClick()
        // The server's refusal appears as a toast, not as a dialog.
        AppHost.waitFor { ShadowToast.shownToastCount() == 1 }

        // registered but never verified: the code screen
        AppHost.post("Register", """{"strMobile":"09120000005","strFamily":"Karimi","strStaticCityCode":"2301"}""")
        app.findViewById<EditText>(R.id.inputPhone).setText("09120000005")
        app.findViewById<TextView>(R.id.btnLogin).performClick()
        AppHost.waitFor { AppHost.destination(app) == R.id.otpFragment }
        // A registered but unverified mobile lands on the code screen with OTP stored as false.
        assertFalse(PR.preferences.getBoolean("OTP", true))
        // The toast count is still one, so the earlier refusal caused no second message or move.
        assertEquals(1, ShadowToast.shownToastCount())

        // unknown: sign-up, with the mobile kept
        val other = signInScreen()
        // A fresh sign-in screen, so the sign-up route is not affected by the moves above.
        signIn(other, "09120000006")
        AppHost.waitFor { AppHost.destination(other) == R.id.signupFragment }
        assertEquals("09120000006", other.findViewById<EditText>(R.id.inputPhone).text.toString())
    }

    @Test
    fun newMobileSignsUpWithItsCityAndGetsItsCode() {
        val app = signInScreen()
        signIn(app, "09120000004")
        AppHost.waitFor { AppHost.destination(app) == R.id.signupFragment && AppHost.dialog() != null }
        shownMessage() // the screen's tip, sent to every visitor not signed in
        app.findViewById<EditText>(R.id.inputName).setText("Reza")
        app.findViewById<EditText>(R.id.inputFamily).setText("Tehrani")
        app.findViewById<TextView>(R.id.btnMale).performClick()
        app.findViewById<TextView>(R.id.btnState).performClick()
        // The state dialog's fields are built after it is shown, so the wait lasts until
        // inputState exists.
        AppHost.waitFor { AppHost.dialog()?.findViewById<TextView>(R.id.inputState) != null }
        val dialog = AppHost.dialog()!!
        pick(dialog.findViewById(R.id.inputState), "تهران")
        // The city list is enabled only after a state is chosen.
        AppHost.waitFor { dialog.findViewById<TextView>(R.id.inputCity).isEnabled }
        pick(dialog.findViewById(R.id.inputCity), "تهران")
        dialog.findViewById<TextView>(R.id.btnConfirm).performClick()
        app.findViewById<TextView>(R.id.cbRules).performClick()
        app.findViewById<TextView>(R.id.btnRegister).performClick()

        AppHost.waitFor { AppHost.destination(app) == R.id.otpFragment }
        val user = AppHost.server.user("09120000004")!!
        assertEquals("Tehrani", user.get("strFamily").asString)
        assertEquals("2301", user.get("strCityCode").asString)
        // The code is created by a call that may finish after the move to the code screen.
        AppHost.waitFor { AppHost.server.lastOtp("09120000004") != null }
        // Back from the code screen stays on sign-up: its answer is not taken a second time.
        app.onBackPressedDispatcher.onBackPressed()
        AppHost.waitFor { AppHost.destination(app) == R.id.signupFragment }
        // A second of looper time shows that no late answer moves the app on again.
        AppHost.idle(1)
        assertEquals(R.id.signupFragment, AppHost.destination(app))
    }

    /** Chooses [name] in an auto-complete list as a tap on that row would. */
    private fun pick(input: com.google.android.material.textfield.MaterialAutoCompleteTextView, name: String) {
        val list = ListView(input.context).apply { adapter = input.adapter }
        // Items are compared with == as they stand, not through toString.
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it) == name }
        input.onItemClickListener.onItemClick(list, null, position, 0)
    }

    @Test
    fun oneTimeCodeIsCheckedBeforeHome() {
        AppHost.post("Register", """{"strMobile":"09120000007","strFamily":"Rahimi","strStaticCityCode":"2301"}""")
        val app = signInScreen()
        signIn(app, "09120000007")
        AppHost.waitFor { AppHost.destination(app) == R.id.otpFragment && AppHost.server.lastOtp("09120000007") != null }
        val code = AppHost.server.lastOtp("09120000007")
        // A wrong code is always different from the real one: 1111 when the real code is 0000,
        // otherwise 0000.
        enterCode(app, if (code == "0000") "1111" else "0000")
        // A refused code gives a toast and leaves the code screen in place.
        AppHost.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(R.id.otpFragment, AppHost.destination(app))

        enterCode(app, code)
        AppHost.waitFor { AppHost.destination(app) == R.id.homeFragment }
        assertTrue(PR.preferences.getBoolean("OTP", false))
    }

    @Test
    fun languageSwitchRestartsInTheOtherLanguage() {
        val app = AppHost.home("09120000008")
        drawer(app, R.id.setting)
        // The Persian button stores LANG as fa and asks for a restart, which relaunch requires.
        AppHost.dialog()!!.findViewById<View>(R.id.btnPersian).performClick()
        assertEquals("fa", PR.preferences.getString("LANG", ""))
        val again = AppHost.relaunch(app)
        AppHost.waitFor { AppHost.destination(again) == R.id.homeFragment }
        // The restarted activity resolves its resources in Persian, and the screen itself shows
        // the same word.
        assertEquals("خانه", again.getString(R.string.home))
        assertTrue(AppHost.texts(again.window.decorView).contains("خانه"))
    }

    @Test
    fun signOutReturnsToSignIn() {
        val app = AppHost.home("09120000009")
        drawer(app, R.id.exit)
        // Signing out only takes effect after the confirmation's yes, which also restarts the app.
        AppHost.dialog()!!.findViewById<TextView>(R.id.btnYes).performClick()
        val again = AppHost.relaunch(app)
        AppHost.waitFor { AppHost.destination(again) == R.id.signinFragment }
        assertFalse(PR.preferences.getBoolean("LOGIN", true))
    }
}
