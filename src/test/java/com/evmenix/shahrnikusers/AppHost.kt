package com.evmenix.shahrnikusers

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.navigation.fragment.NavHostFragment
import com.evmenix.shahrnikusers.view.activity.MainActivity
import com.evmenix.shahrnikusers.view.dialog.InfoDialog
import com.evmenix.shahrnikusers.view.dialog.LanguageDialog
import com.evmenix.shahrnikusers.view.dialog.StateDialog
import com.evmenix.shahrnikusers.view.dialog.WhatsUpDialog
import okhttp3.OkHttpClient
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import com.evmenix.shahrnikusers.api.ApiInstance
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.data.PR
import com.evmenix.shahrnikusers.model.UserAccessModel
import com.evmenix.shahrnikusers.model.UserModel
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.io.FileOutputStream
import java.time.Duration

/** Drives the app under Robolectric as its host would: launch, run the looper, read the screen. */
object AppHost {

    /**
     * The server stand-in, started once on a free loopback port; ApiInstance reads api.url once.
     * Retrofit and OkHttp tell Android by the VM's name: on the host it names Android's, so
     * Retrofit answers on the main looper as on a device.
     */
    val server: StubServer by lazy {
        System.setProperty("java.vm.name", "Dalvik")
        StubServer().also {
            it.start(0)
            System.setProperty("api.url", it.url())
        }
    }

    private var process: Any? = null

    /**
     * Starts the app (with [intent], if any) signed out of the session it kept in objects; what a
     * notification left there stays for the start it asks for, within one test.
     */
    fun launch(intent: Intent? = null): MainActivity {
        server
        if (process !== RuntimeEnvironment.getApplication()) {
            process = RuntimeEnvironment.getApplication()
            // Answers still on their way to an earlier test's screens arrive now, not in this test.
            settle()
            Constant.notificationFor = ""
            Constant.notificationForLive = ""
            Constant.iUserRequestNotif = -1
            Constant.roomId = -1
            // A new process: FileProvider keeps the folders it serves from the app's last start.
            (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
            WhatsUpDialog.asked = false
        }
        InfoDialog.dialog = null
        LanguageDialog.dialog = null
        StateDialog.dialog = null
        Constant.user = UserModel()
        Constant.userAccess = UserAccessModel()
        return start(intent)
    }

    private var controller: ActivityController<MainActivity>? = null

    private fun start(intent: Intent?): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).also { controller = it }.setup().get()

    /** Rebuilds the last started screen with its saved state, as a rotation does. */
    fun rebuild(): MainActivity = controller!!.recreate().get().also { idle() }

    /** Starts the activity that [from] asked for last, as the system would after App.reStart. */
    fun relaunch(from: MainActivity): MainActivity {
        val next = shadowOf(from).nextStartedActivity
        check(next?.component?.className == MainActivity::class.java.name) { "no restart: $next" }
        return start(next)
    }

    /** Posts [body] to the server stand-in's [path] as the app would and returns its JSON answer. */
    fun post(path: String, body: String): String {
        val http = URL(server.url() + path).openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        http.outputStream.use { it.write(body.toByteArray()) }
        return http.inputStream.use { it.readBytes().decodeToString() }
    }

    /** A citizen of [city] with a verified [mobile], registered through the server's own endpoints. */
    fun citizen(mobile: String, city: String = "2301") {
        post("Register", "{\"strMobile\":\"$mobile\",\"strName\":\"Sara\",\"strFamily\":\"Ahmadi\",\"tiSex\":2,\"strStaticCityCode\":\"$city\"}")
        post("CreateOTP", "{\"strMobile\":\"$mobile\"}")
        post("CheckRegisterOTP", "{\"strMobile\":\"$mobile\",\"strActivateCode\":\"${server.lastOtp(mobile)}\"}")
    }

    /** Starts the app as [mobile], a known citizen signed in before, and waits for home. */
    fun home(mobile: String, city: String = "2301"): MainActivity {
        citizen(mobile, city)
        PR.set("LANG", "en")
        PR.set("LOGIN", true)
        PR.set("MOBILE", mobile)
        val app = launch()
        waitFor { destination(app) == R.id.homeFragment }
        return app
    }

    fun idle(seconds: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Runs the looper (and lets network answers arrive) until [done] holds or [seconds] pass, then
     * lets the answers already asked for arrive, as a user who taps once the screen has loaded.
     */
    fun waitFor(seconds: Long = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        settle()
    }

    /** Waits (up to 5 s) until no call to the server is on its way, handing each answer to the app. */
    private fun settle() {
        val http = ApiInstance::class.java.getDeclaredField("okHttpClient")
            .apply { isAccessible = true }.get(ApiInstance) as OkHttpClient
        val end = System.currentTimeMillis() + 5000
        do {
            while (http.dispatcher.runningCallsCount() > 0 && System.currentTimeMillis() < end) Thread.sleep(20)
            idle()
        } while (http.dispatcher.runningCallsCount() > 0 && System.currentTimeMillis() < end)
    }

    fun destination(activity: MainActivity): Int? =
        (activity.supportFragmentManager.findFragmentById(R.id.navMain) as NavHostFragment)
            .navController.currentDestination?.id

    /** The dialog on top: the last one shown that is still showing. */
    fun dialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    fun texts(view: View): List<String> = when {
        !view.isShown -> listOf()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOf()
    }

    /** Draws [view] at 720x1280 into a PNG file. */
    fun png(view: View, file: File) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 720, 1280)
        val bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.absoluteFile.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
