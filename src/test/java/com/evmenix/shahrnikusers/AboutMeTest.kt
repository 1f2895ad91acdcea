/*
 * Robolectric tests that start at home as a freshly registered citizen, open the "everything about
 * me" page, and drive each of its cards against AppHost's stub server. Each test checks both the
 * screen and the user record stored on that server. Each test uses its own mobile, so records kept
 * on the shared server do not meet. The private helpers cover the repeated steps: reaching the
 * page, waiting for a destination's fragment to be attached, confirming the info dialog, and
 * choosing a drop-down entry. Persian date picks switch PR "LANG" to fa and then back to en, the
 * language home starts in.
 */
package com.evmenix.shahrnikusers

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.evmenix.shahrnikusers.AppHost.destination
import com.evmenix.shahrnikusers.AppHost.server
import com.evmenix.shahrnikusers.AppHost.waitFor
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.data.PR
import com.evmenix.shahrnikusers.view.activity.ChartActivity
import com.evmenix.shahrnikusers.view.activity.MainActivity
import com.evmenix.shahrnikusers.view.dialog.InfoDialog
import com.evmenix.shahrnikusers.view.dialog.StateDialog
import com.evmenix.shahrnikusers.view.fragment.ProfileFragment
import com.github.mikephil.charting.charts.Chart
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlin.math.PI
import kotlin.math.roundToLong
import kotlin.math.sin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import uz.jamshid.library.ExactRatingBar

/** J22–J27: my city, profile, résumé, biorhythm, cartable and credit, from home's "everything about me". */
@RunWith(RobolectricTestRunner::class)
class AboutMeTest {

    @Test
    fun cityChosenFromTheStateListMovesTheCitizenAndRestarts() {
        val app = aboutMe("09126000221")
        app.findViewById<View>(R.id.cvMyLocation).performClick()
        // The location card opens a dialog whose state button shows StateDialog; its static dialog
        // field is polled because it is set only once that dialog is built.
        AppHost.dialog()!!.findViewById<View>(R.id.btnState).performClick()
        waitFor { StateDialog.dialog != null }
        val states = StateDialog.dialog!!
        pick(states.findViewById(R.id.inputState), "فارس")
        // The city list is enabled only after a state has been chosen and its cities loaded, so
        // picking earlier would find no entry.
        waitFor { states.findViewById<View>(R.id.inputCity).isEnabled }
        pick(states.findViewById(R.id.inputCity), "شیراز")
        states.findViewById<View>(R.id.btnConfirm).performClick()
        ok(app.getString(R.string.successful_update_profile))
        // The change is checked on the server's record, not on the screen.
        assertEquals("0701", user("09126000221")["strCityCode"].asString)

        // relaunch fails its check unless the app asked to start MainActivity again, so this also
        // proves the city change restarts the app.
        val again = AppHost.relaunch(app)
        at(again, R.id.homeFragment)
        // launch resets Constant.user, so this name can only come from the sign-in done by the new
        // start.
        assertEquals("شیراز", Constant.user.strCityName)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun profileSavedWithPhotoAndPersianBirthdayIsShownAgainAtTheNextStart() {
        val mobile = "09126000231"
        val app = aboutMe(mobile)
        app.findViewById<View>(R.id.cvProfile).performClick()
        at(app, R.id.profileFragment)
        val page = (current(app)!! as ProfileFragment).binding
        // The education list is filled by an answer from the server, so pick would find nothing
        // before its adapter exists.
        waitFor { page.inputEducation.adapter != null }
        page.inputName.setText("Reza")
        page.inputFamily.setText("Karimi")
        page.inputID.setText("0012345678")
        page.inputJob.setText("Teacher")
        page.btnMale.performClick()
        pick(page.inputEducation, "کارشناسی")
        // With fa, tapping the birthday field opens the Persian picker that
        // Screens.pickPersianDate drives.
        PR.set("LANG", "fa")
        page.inputBirthDay.performClick()
        Screens.pickPersianDate(1370, 3, 7)
        PR.set("LANG", "en")
        page.btnEditImage.performClick()
        AppHost.dialog()!!.findViewById<View>(R.id.cvCamera).performClick()
        Hub.shoot(app)
        page.btnUpdateProfile.performClick()
        ok(app.getString(R.string.successful_update_profile))
        at(app, R.id.aboutMeFragment)

        val saved = user(mobile)
        // tiEducation and tiSex are the codes the server stored for the chosen education and the
        // male button, joined in this field order.
        assertEquals("Reza Karimi 0012345678 Teacher 1370/03/07 4 1",
            listOf("strName", "strFamily", "strNationalCode", "strJop", "strBirthDate", "tiEducation", "tiSex").joinToString(" ") { saved[it].asString })
        assertTrue(saved["strProfileImage"].asString.isNotEmpty())

        // A new start signs in again; the drawer's header opens the profile.
        val again = AppHost.launch()
        // launch rather than relaunch: the new start signs in through the LOGIN and MOBILE
        // preferences that AppHost.home wrote.
        at(again, R.id.homeFragment)
        again.findViewById<View>(R.id.header).performClick()
        at(again, R.id.profileFragment)
        val shown = (current(again)!! as ProfileFragment).binding
        // Education is filled in later than the plain text fields, so the check waits for it.
        waitFor { shown.inputEducation.text.isNotEmpty() }
        assertEquals("Reza Karimi 1370/03/07 کارشناسی",
            listOf(shown.inputName, shown.inputFamily, shown.inputBirthDay, shown.inputEducation).joinToString(" ") { it.text })
        assertTrue(shown.btnMale.isChecked && !shown.btnFemale.isChecked)
        // The delete button is shown only because a photo is now stored.
        assertEquals(View.VISIBLE, shown.btnDeleteImage.visibility)
        assertEquals(saved["strProfileImage"].asString, Constant.user.strProfileImage)
    }

    @Test
    fun profileWithoutFamilyNameIsRefused() {
        val mobile = "09126000232"
        val app = aboutMe(mobile)
        app.findViewById<View>(R.id.cvProfile).performClick()
        at(app, R.id.profileFragment)
        val page = (current(app)!! as ProfileFragment).binding
        page.inputName.setText("Reza")
        // Spaces alone count as no family name.
        page.inputFamily.setText("  ")
        page.btnUpdateProfile.performClick()
        ok(app.getString(R.string.error_family))
        assertEquals(R.id.profileFragment, destination(app))
        // The record still holds the names AppHost.citizen registered, so nothing was sent.
        assertEquals("Sara Ahmadi", user(mobile).let { "${it["strName"].asString} ${it["strFamily"].asString}" })
    }

    @Test
    fun resumeIsSavedForTheNextSignIn() {
        val mobile = "09126000241"
        val app = aboutMe(mobile)
        app.findViewById<View>(R.id.cvResume).performClick()
        val dialog = AppHost.dialog()!!
        // The résumé dialog reuses the inputPhone id for its text box.
        dialog.findViewById<EditText>(R.id.inputPhone).setText("Civil engineer, ten years of site work")
        dialog.findViewById<View>(R.id.btnPositive).performClick()
        ok(app.getString(R.string.response_ok))
        assertFalse(dialog.isShowing)
        // Signing in again through the Login endpoint reads the résumé back from the server rather
        // than from the app's memory.
        val signIn = JsonParser.parseString(AppHost.post("Login", "{\"strMobile\":\"$mobile\"}")).asJsonObject
        assertEquals("Civil engineer, ten years of site work", signIn["strCV"].asString)
    }

    @Test
    fun unchangedResumeClosesWithoutSavingAndAnEmptyOneClearsIt() {
        val mobile = "09126000242"
        val app = aboutMe(mobile)
        // The app's copy and the server's copy are made equal, so the dialog opens with text it
        // treats as unchanged.
        Constant.user.strCV = "Plumber"
        AppHost.post("Citizen_UpdateCV", "{\"strSession\":\"${Constant.user.strSession}\",\"strCV\":\"Plumber\"}")
        app.findViewById<View>(R.id.cvResume).performClick()
        var dialog = AppHost.dialog()!!
        assertEquals("Plumber", dialog.findViewById<EditText>(R.id.inputPhone).text.toString())
        dialog.findViewById<View>(R.id.btnPositive).performClick()
        // A second of looper time would let a save answer arrive; InfoDialog.dialog staying null
        // shows that none was sent.
        AppHost.idle(1)
        assertFalse(dialog.isShowing)
        assertEquals(null, InfoDialog.dialog)

        app.findViewById<View>(R.id.cvResume).performClick()
        dialog = AppHost.dialog()!!
        dialog.findViewById<EditText>(R.id.inputPhone).setText("")
        dialog.findViewById<View>(R.id.btnPositive).performClick()
        ok(app.getString(R.string.response_ok))
        // Clearing stores an empty string rather than dropping the field.
        assertEquals("", user(mobile)["strCV"].asString)
    }

    @Test
    fun biorhythmFollowsTheStoredBirthDate() {
        val mobile = "09126000251"
        val app = aboutMe(mobile)
        app.findViewById<View>(R.id.cvBiorhythm).performClick()
        // No birth date yet: it is asked for first, in the Persian picker.
        val birthday = AppHost.dialog()!!
        PR.set("LANG", "fa")
        birthday.findViewById<View>(R.id.txtBirthDay).performClick()
        Screens.pickPersianDate(1370, 3, 7)
        PR.set("LANG", "en")
        birthday.findViewById<View>(R.id.btnSave).performClick()
        ok(app.getString(R.string.successful_update_profile))
        at(app, R.id.biorhythmFragment)
        val first = bars(app)
        // levels is given the Gregorian equivalent of the Persian date picked above.
        assertEquals(levels(LocalDate.of(1991, 5, 28)), first)

        // Another stored birth date (as the English picker writes it) gives other values.
        AppHost.post("UpdateProfile?strSession=${Constant.user.strSession}", "{\"strBirthDate\":\"15/08/2000\"}")
        // Going back and reopening the card makes the page read the birth date again, now the one
        // posted above.
        app.onBackPressedDispatcher.onBackPressed()
        at(app, R.id.aboutMeFragment)
        app.findViewById<View>(R.id.cvBiorhythm).performClick()
        at(app, R.id.biorhythmFragment)
        val second = bars(app)
        assertEquals(levels(LocalDate.of(2000, 8, 15)), second)
        assertNotEquals(first, second)

        app.findViewById<View>(R.id.btnChart).performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ChartActivity::class.java.name, started.component!!.className)
        val charts = Robolectric.buildActivity(ChartActivity::class.java, started).setup().get()
        val physical = charts.findViewById<Chart<*>>(R.id.chartP)
        waitFor { physical.data != null }
        val week = physical.data.dataSets[0].entries
        // The chart holds one entry per day of a week, and entry 3, the middle one, is today's
        // physical value.
        assertEquals(7, week.size)
        assertEquals(second[0], week[3].y.toDouble(), 0.01)
    }

    @Test
    fun birthdayDialogWithoutADateIsRefused() {
        val mobile = "09126000252"
        val app = aboutMe(mobile)
        app.findViewById<View>(R.id.cvBiorhythm).performClick()
        AppHost.dialog()!!.findViewById<View>(R.id.btnSave).performClick()
        assertEquals(app.getString(R.string.birthday_date_error), ShadowToast.getTextOfLatestToast())
        // A second of looper time would let any navigation happen; the page must still be the
        // about-me one.
        AppHost.idle(1)
        assertEquals(R.id.aboutMeFragment, destination(app))
        assertFalse(user(mobile).has("strBirthDate"))
    }

    @Test
    fun cartableItemIsReadItsLinkOpenedAndAnotherDeleted() {
        val mobile = "09126000261"
        val app = aboutMe(mobile)
        val id = user(mobile)["iUserManager_User"].asInt
        // Messages are added straight to the server's list, with a later date-time on the second
        // one.
        server.list("cartable").add(message(9001, id, "1403/05/01 10:30", "Water cut on Monday", ""))
        server.list("cartable").add(message(9002, id, "1403/05/02 09:00", "A new bus line", "https://bus.example/line/12"))
        app.findViewById<View>(R.id.cvCartable).performClick()
        at(app, R.id.cartableFragment)
        val list = app.findViewById<RecyclerView>(R.id.rvCartable)
        waitFor { list.childCount == 2 }
        // The message with the later date is shown first.
        val newest = list.getChildAt(0)
        assertEquals("A new bus line", newest.findViewById<TextView>(R.id.txtTitle).text)
        // Opening the details marks the message visited on the server, so the wait polls the
        // server's list.
        newest.findViewById<View>(R.id.btnMore).performClick()
        waitFor { server.list("cartable").first { it["iUserCartable"].asInt == 9002 }["bVisited"].asBoolean }
        newest.findViewById<View>(R.id.btnUrl).performClick()
        // The link button starts an activity whose data is the message's URL.
        assertEquals("https://bus.example/line/12", shadowOf(app).nextStartedActivity.dataString)

        // Child 1 is the older message; deletion waits for the confirmation dialog's yes.
        list.getChildAt(1).findViewById<View>(R.id.btnDelete).performClick()
        AppHost.dialog()!!.findViewById<View>(R.id.btnYes).performClick()
        waitFor { list.childCount == 1 }
        assertEquals(listOf(9002), server.list("cartable").filter { it["iUserManager_User"].asInt == id }.map { it["iUserCartable"].asInt })
    }

    @Test
    fun creditIsTheSumOfTheCitizensPointsAndTheProfileShowsItsStars() {
        val mobile = "09126000271"
        AppHost.citizen(mobile)
        val id = user(mobile)["iUserManager_User"].asInt
        // Two point records, 30 and 15, for this citizen alone; the screen must show their sum,
        // 45.
        for (points in listOf(30, 15)) server.list("credits").add(JsonObject().apply {
            addProperty("iUserManager_User", id)
            addProperty("iPoints", points)
        })
        val app = aboutMe(mobile)
        app.findViewById<View>(R.id.cvCredit).performClick()
        at(app, R.id.userCreditFragment)
        waitFor { app.findViewById<View>(R.id.loData).isShown }
        assertEquals("45 ${app.getString(R.string.score)}", app.findViewById<TextView>(R.id.score).text.toString())
        // For 45 points the app shows two stars, and the profile page must show the same count.
        assertEquals(2, app.findViewById<ExactRatingBar>(R.id.star).getStar())
        app.onBackPressedDispatcher.onBackPressed()
        at(app, R.id.aboutMeFragment)
        app.findViewById<View>(R.id.cvProfile).performClick()
        at(app, R.id.profileFragment)
        assertEquals(2, (current(app) as ProfileFragment).binding.userScore.getStar())
    }

    @Test
    fun cityWithoutTheAbilitiesHidesProfileResumeBiorhythmAndCreditButNotTheCartable() {
        // A city other than the default one, whose abilities differ, registered through
        // AppHost.home.
        val app = aboutMe("09126000281", "2302")
        val shown = listOf(R.id.cvProfile, R.id.cvResume, R.id.cvBiorhythm, R.id.cvCredit, R.id.cvCartable, R.id.cvMyLocation)
            .map { app.findViewById<View>(it).visibility == View.VISIBLE }
        // The order follows the id list above: only the cartable and location cards stay visible.
        assertEquals(listOf(false, false, false, false, true, true), shown)
    }

    /** Starts at home as [mobile] and taps the "everything about me" button. */
    private fun aboutMe(mobile: String, city: String = "2301"): MainActivity {
        val app = AppHost.home(mobile, city)
        val buttons = app.findViewById<RecyclerView>(R.id.rvButtons)
        val title = app.getString(R.string.all_about_me)
        // Home's buttons arrive from the server, so the wait lasts until one shows the expected
        // title among its visible texts.
        waitFor { (0 until buttons.childCount).any { AppHost.texts(buttons.getChildAt(it)).contains(title) } }
        (0 until buttons.childCount).map { buttons.getChildAt(it) }.first { AppHost.texts(it).contains(title) }.performClick()
        at(app, R.id.aboutMeFragment)
        return app
    }

    /** Waits until [app] shows the destination [id] (its fragment is named after it) with its view in place. */
    private fun at(app: MainActivity, id: Int) = waitFor {
        // The fragment's class name is matched against the resource name without regard to case,
        // so profileFragment matches ProfileFragment. A fragment whose view is not yet attached
        // does not count.
        current(app)?.takeIf { it.view?.isAttachedToWindow == true }?.javaClass?.simpleName.equals(app.resources.getResourceEntryName(id), true)
    }

    private fun current(app: MainActivity): Fragment? =
        (app.supportFragmentManager.findFragmentById(R.id.navMain) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /**
     * The !! fails the test when the server has no record for the mobile.
     */
    private fun user(mobile: String): JsonObject = server.user(mobile)!!

    /** Waits for the info dialog, checks its text and taps its button. */
    private fun ok(text: String) {
        waitFor { InfoDialog.dialog != null }
        assertEquals(text, InfoDialog.dialog!!.findViewById<TextView>(R.id.txtTitle).text.toString())
        InfoDialog.dialog!!.findViewById<View>(R.id.btn).performClick()
    }

    /** Taps the entry [text] of the drop-down list, as a finger would. */
    private fun pick(input: AutoCompleteTextView, text: String) {
        // first throws when no entry has that text, which fails the test.
        val position = (0 until input.adapter.count).first { input.adapter.getItem(it).toString() == text }
        // false keeps the text from filtering the list or opening its popup.
        input.setText(text, false)
        // The listener is called directly with a throwaway ListView that carries the same adapter,
        // because the listener may read the chosen item through its parent.
        input.onItemClickListener.onItemClick(ListView(input.context).apply { adapter = input.adapter }, null, position, 0)
    }


    /** The physical, emotional and intellectual bars shown. */
    private fun bars(app: MainActivity): List<Double> {
        val chart = app.findViewById<Chart<*>>(R.id.chart)
        waitFor { chart.data != null }
        // Rounds each bar to one decimal, the precision of levels: 43.27 becomes 432.7, then 433,
        // then 43.3.
        return chart.data.dataSets[0].entries.map { (it.y * 10).roundToLong() / 10.0 }
    }

    /** The 23, 28 and 33-day sine cycles today, in percent to one decimal. */
    private fun levels(born: LocalDate) = listOf(23, 28, 33).map {
        (1000 * sin(2 * PI * ChronoUnit.DAYS.between(born, LocalDate.now()) / it)).roundToLong() / 10.0
    }

    /**
     * Builds a cartable row as the server stores it. It starts unvisited, and its content is
     * derived from its title.
     */
    private fun message(id: Int, user: Int, time: String, title: String, url: String) = JsonObject().apply {
        addProperty("iUserCartable", id)
        addProperty("iUserManager_User", user)
        addProperty("strDateTime", time)
        addProperty("strTitle", title)
        addProperty("strContent", "$title: details from the municipality.")
        addProperty("strURL", url)
        addProperty("bVisited", false)
    }
}
