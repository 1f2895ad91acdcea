package com.evmenix.shahrnikusers

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.media.MediaRecorder
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evmenix.shahrnikusers.view.activity.MainActivity
import com.evmenix.shahrnikusers.view.dialog.RecorderDialog
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Drives the municipality screens (J13–J21) as a citizen would, and feeds what the device would. */
object Hub {

    /** Home as [mobile], then its 137 button: the municipal services hub. */
    fun open(mobile: String): MainActivity {
        // The device decodes any clip: each lasts a second.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val app = AppHost.home(mobile)
        AppHost.waitFor { find(app.window.decorView, app.getString(R.string.buttonRequest)) != null }
        tap(find(app.window.decorView, app.getString(R.string.buttonRequest))!!)
        AppHost.waitFor { AppHost.destination(app) == R.id.requestFragment }
        return app
    }

    /** Taps the view [id] of the screen, then lets the app answer. */
    fun click(app: MainActivity, id: Int) {
        app.findViewById<View>(id).performClick()
        AppHost.idle()
    }

    /** Taps the view [id] of the top dialog that holds one. */
    fun clickIn(id: Int) {
        dialogWith(id).findViewById<View>(id).performClick()
        AppHost.idle()
    }

    fun dialogWith(id: Int): Dialog =
        ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id)?.isShown == true }

    /** Waits for the screen [dest] to hold a shown view with [text]. */
    fun waitText(app: MainActivity, dest: Int, text: String) =
        AppHost.waitFor { AppHost.destination(app) == dest && find(app.window.decorView, text) != null }

    /** The first shown text view under [root] whose text contains [text]. */
    fun find(root: View, text: String): View? = when {
        !root.isShown -> null
        root is TextView && root.text.contains(text) -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** Taps the view, or the nearest parent that reacts to taps (a list row). */
    fun tap(view: View) {
        var v: View? = view
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        AppHost.idle()
    }

    /** The row of the list that shows [text]. */
    fun row(rv: RecyclerView, text: String): View {
        var v = find(rv, text)!!
        while (v.parent !== rv) v = v.parent as View
        return v
    }

    /** The colour at the centre of the picture that image [id] of [row] shows (drawn under @GraphicsMode(NATIVE)). */
    fun centre(row: View, id: Int) = (row.findViewById<ImageView>(id).drawable as BitmapDrawable).bitmap.run { getPixel(width / 2, height / 2) }

    /** The rows a list shows, laid out. */
    fun rows(rv: RecyclerView): List<View> = (0 until rv.childCount).map { rv.getChildAt(it) }

    /** Answers the activity the app started for a result, as the camera or the gallery would. */
    fun answer(app: MainActivity, data: Intent?) {
        val started = shadowOf(app).nextStartedActivityForResult
        shadowOf(app).receiveResult(started.intent, Activity.RESULT_OK, data)
        AppHost.idle()
    }

    /** The camera the app started writes its photo where the app asked (a file of the app's FileProvider), and returns. */
    fun shoot(app: MainActivity) {
        // A device refuses the camera to an app that declares CAMERA without holding it.
        val declared = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()
        check(Manifest.permission.CAMERA !in declared || app.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
        val out = shadowOf(app).peekNextStartedActivityForResult().intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        val file = File(app.getExternalFilesDir(null), out.path!!.substringAfter("/app_external_files/"))
        photo(app).data!!.path!!.let { File(it).copyTo(file, true) }
        answer(app, null)
    }

    /** A photo in the gallery. */
    fun photo(app: Activity): Intent {
        val file = File(app.cacheDir, "photo.jpg")
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Intent().setData(Uri.fromFile(file))
    }

    /** Microphone, storage and location allowed; the device stands at [lat], [lng] with GPS on. */
    fun device(app: Activity, lat: Double = 35.7, lng: Double = 51.4) {
        shadowOf(app.application).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        Screens.here(app, lat, lng)
    }

    /** In the open recorder: starts, lets the microphone write [bytes] to the recorder's file, saves. */
    fun record(bytes: ByteArray) {
        clickIn(R.id.btnSave)
        val field = RecorderDialog::class.java.getDeclaredField("recorder").apply { isAccessible = true }
        File(shadowOf(field.get(RecorderDialog) as MediaRecorder).outputPath).writeBytes(bytes)
        clickIn(R.id.btnSave)
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** A request the citizen [mobile] sent earlier; the staff have moved it to [status]. Its number. */
    fun sent(mobile: String, type: Int, status: Int = 0, wave: String = ""): Int {
        val session = AppHost.server.user(mobile)!!.get("strSession").asString
        AppHost.post("SaveUserReqestNew", """{"strSession":"$session","iDefectType":$type,"tiRequestImportance":2,"fLat":35.71,
            "fLong":51.41,"strAddress":"خیابان آزادی","strComment":"کنار ایستگاه","strWave":"$wave"}""")
        val req = AppHost.server.list("requests").last()
        req.addProperty("tiReqestStatus", status)
        req.addProperty("strReqestStatusComment", "status $status")
        return req.get("iUserReqest").asInt
    }
}
