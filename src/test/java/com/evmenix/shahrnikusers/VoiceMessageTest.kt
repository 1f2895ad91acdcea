/*
 * Exercises the municipality's voice messages list. messages() opens it through Hub for a given
 * mobile and waits for a known sender's row. The tests then tap controls in rows found by their
 * text and check both the row's counters and what AppHost.server recorded in voiceReactions,
 * voiceComments, voiceListens and commentReports. After each tap, tapIn waits for the app's
 * loading dialog to close (ShadowLoading), so server lists are only read once the request has
 * finished. Share and download are checked byte for byte against the decoded strVoice of the first
 * voiceMessages record.
 */
package com.evmenix.shahrnikusers

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.util.Base64
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evmenix.shahrnikusers.Hub.click
import com.evmenix.shahrnikusers.Hub.clickIn
import com.evmenix.shahrnikusers.Hub.dialogWith
import com.evmenix.shahrnikusers.view.activity.MainActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** J20: the municipality's voice messages. */
@RunWith(RobolectricTestRunner::class)
class VoiceMessageTest {

    private fun messages(mobile: String): Pair<MainActivity, RecyclerView> {
        val app = Hub.open(mobile)
        Hub.device(app)
        click(app, R.id.cvMunicipalMessages)
        // The list counts as loaded once this sender's name shows in the fragment.
        Hub.waitText(app, R.id.fragmentMunicipalMessages, "علی رضایی")
        return app to app.findViewById(R.id.rvData)
    }

    private fun user(mobile: String) = AppHost.server.user(mobile)!!.get("iUserManager_User").asInt

    private fun tapIn(rv: RecyclerView, who: String, id: Int) {
        Hub.row(rv, who).findViewById<View>(id).performClick()
        // If the tap starts no request, the loading dialog never shows and the wait passes at
        // once.
        AppHost.waitFor { !ShadowLoading.showing() }
    }

    /**
     * Parses the row counter as an Int; text that is not a number throws.
     */
    private fun count(rv: RecyclerView, who: String, id: Int) = Hub.row(rv, who).findViewById<TextView>(id).text.toString().toInt()

    /**
     * Every user's reactions to the given message, matched by iORGVoiceMessages.
     */
    private fun reactions(message: Int) = AppHost.server.list("voiceReactions").filter { it.get("iORGVoiceMessages").asInt == message }

    @Test
    fun messageIsLikedCommentedPlayedSharedAndSaved() {
        val (app, rv) = messages("09125000021")
        val me = user("09125000021")
        tapIn(rv, "مریم کاظمی", R.id.loLike)
        // This user must have exactly one reaction on message 1, with bLike true, and the row's
        // like counter must equal all true likes on that message.
        assertTrue(reactions(1).single { it.get("iUserManager_User").asInt == me }.get("bLike").asBoolean)
        assertEquals(reactions(1).count { it.get("bLike").asBoolean }, count(rv, "مریم کاظمی", R.id.txtLike))

        // The comment counter is read before sending so the later check can expect exactly one
        // more.
        val comments = count(rv, "مریم کاظمی", R.id.txtComment)
        tapIn(rv, "مریم کاظمی", R.id.loComment)
        dialogWith(R.id.rvEmoji).findViewById<EditText>(R.id.inputMessage).setText("ممنون از اطلاع‌رسانی")
        clickIn(R.id.imgSend)
        AppHost.waitFor { !ShadowLoading.showing() }
        assertEquals("ممنون از اطلاع‌رسانی", AppHost.server.list("voiceComments").last().get("strComment").asString)
        assertEquals(comments + 1, count(rv, "مریم کاظمی", R.id.txtComment))

        tapIn(rv, "مریم کاظمی", R.id.btnPlay)
        clickIn(R.id.btnClose)
        assertTrue(AppHost.server.list("voiceListens").any { it.get("iUserManager_User").asInt == me })

        // Decoded with Base64.DEFAULT; the bytes are the reference for both the shared file and
        // the saved file.
        val voice = Base64.decode(AppHost.server.list("voiceMessages")[0].get("strVoice").asString, Base64.DEFAULT)
        tapIn(rv, "مریم کاظمی", R.id.loDirection)
        // Sharing starts a chooser that wraps an audio/mp3 send intent; the stream Uri's last
        // segment names a file in cacheDir with the same bytes.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("audio/mp3", share.type)
        val shared = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(voice.toList(), File(app.cacheDir, shared.lastPathSegment!!).readBytes().toList())

        tapIn(rv, "مریم کاظمی", R.id.btnDownload)
        // The download lands in the public Music directory under ShahrNik; single() expects
        // exactly one file there.
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "ShahrNik").listFiles()!!
        assertEquals(voice.toList(), saved.single().readBytes().toList())
    }

    @Test
    fun likeAndDislikeExcludeEachOtherAndOnlyOwnCommentsAreDeleted() {
        // Seeds comment 700001 by user 1 on message 2, so the dialog holds a comment that is not
        // the tester's.
        val other = JsonObject().apply {
            addProperty("iLikeDisLikeComment", 700001); addProperty("iORGVoiceMessages", 2); addProperty("iUserManager_User", 1)
            addProperty("strFullName", "نادر صالحی"); addProperty("strComment", "صدا ضعیف است"); addProperty("strFullDate", "1403/09/16 08:10")
        }
        AppHost.server.list("voiceComments").add(other)
        val (_, rv) = messages("09125000022")
        val me = user("09125000022")
        fun mine() = reactions(2).filter { it.get("iUserManager_User").asInt == me }.map { it.get("bLike").asBoolean }
        // Like gives [true]; dislike replaces it with [false]; a second dislike removes the
        // reaction, giving an empty list.
        tapIn(rv, "علی رضایی", R.id.loLike)
        assertEquals(listOf(true), mine())
        tapIn(rv, "علی رضایی", R.id.loDislike)
        assertEquals(listOf(false), mine())
        tapIn(rv, "علی رضایی", R.id.loDislike)
        assertEquals(listOf<Boolean>(), mine())

        tapIn(rv, "علی رضایی", R.id.loComment)
        val others = Hub.row(dialogWith(R.id.rvEmoji).findViewById(R.id.rvData), "صدا ضعیف است")
        // Another user's comment shows no delete icon but can be reported; confirming stores a
        // report tying comment 700001 to this user.
        assertEquals(View.GONE, others.findViewById<View>(R.id.imgDelete).visibility)
        Hub.tap(others.findViewById(R.id.txtReport))
        clickIn(R.id.btnYes)
        AppHost.waitFor { !ShadowLoading.showing() }
        assertTrue(AppHost.server.list("commentReports").any { it.get("iLikeDisLikeComment").asInt == 700001 && it.get("iUserManager_User").asInt == me })

        dialogWith(R.id.rvEmoji).findViewById<EditText>(R.id.inputMessage).setText("با نظر بالا موافقم")
        clickIn(R.id.imgSend)
        AppHost.waitFor { !ShadowLoading.showing() }
        tapIn(rv, "علی رضایی", R.id.loComment)
        // The tester's own comment has a delete icon; after deleting it, only the seeded comment
        // remains on message 2.
        Hub.tap(Hub.row(dialogWith(R.id.rvEmoji).findViewById(R.id.rvData), "با نظر بالا موافقم").findViewById(R.id.imgDelete))
        clickIn(R.id.btnYes)
        AppHost.waitFor { !ShadowLoading.showing() }
        assertEquals(listOf("صدا ضعیف است"), AppHost.server.list("voiceComments").filter { it.get("iORGVoiceMessages").asInt == 2 }.map { it.get("strComment").asString })
    }
}

/** The app's loading dialog is up while a request is out. */
private object ShadowLoading {
    /**
     * True only while LoadingDialog.dialog exists and is showing; a null dialog counts as not
     * showing.
     */
    fun showing() = com.evmenix.shahrnikusers.view.dialog.LoadingDialog.dialog?.isShowing == true
}
