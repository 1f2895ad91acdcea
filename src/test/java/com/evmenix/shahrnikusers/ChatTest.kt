/*
 * Exercises the citizen's two chats against the server's message lists: the operator chat of a
 * request (requestMessages) and the city managers' rooms (managerMessages). operatorChat and
 * managers bring a newly signed-in citizen to the chat or to the room list. sendAllKinds sends one
 * message of each kind through the real buttons and waits for each to appear before sending the
 * next. checkKinds then checks the four stored records in that order. A test that needs server
 * state before the chat loads sets it in the before callback, which runs after the request exists
 * but before the request list is opened.
 */
package com.evmenix.shahrnikusers

import android.util.Base64
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evmenix.shahrnikusers.Hub.click
import com.evmenix.shahrnikusers.Hub.clickIn
import com.evmenix.shahrnikusers.Hub.dialogWith
import com.evmenix.shahrnikusers.adapter.ChatVH
import com.evmenix.shahrnikusers.view.activity.MainActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** J18–J19: chatting with the operator about a request and with the city's managers. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {

    /** From the hub through the citizen's request to its chat; [before] runs once the request exists. */
    private fun operatorChat(mobile: String, before: (Int) -> Unit = {}): Pair<MainActivity, Int> {
        val app = Hub.open(mobile)
        Hub.device(app)
        // The number from Hub.sent is looked up as row text below and matches iUserReqest in the
        // message records.
        val number = Hub.sent(mobile, 14)
        before(number)
        click(app, R.id.cvRequestList)
        AppHost.waitFor { app.findViewById<View>(R.id.rvData)?.isShown == true }
        Hub.tap(Hub.find(app.findViewById(R.id.rvData), "$number")!!)
        AppHost.waitFor { app.findViewById<View>(R.id.loData)?.isShown == true }
        click(app, R.id.btnChat)
        AppHost.waitFor { app.findViewById<View>(R.id.bottom)?.isShown == true }
        return app to number
    }

    /** Sends text, an image from the gallery, the place picked on the map and a recording, as the citizen does. */
    private fun sendAllKinds(app: MainActivity, voice: ByteArray) {
        val rv = app.findViewById<RecyclerView>(R.id.rvData)
        // Waits until the input bar is back and the list holds n messages, so each kind is on the
        // server before the next is started.
        fun sent(n: Int) = AppHost.waitFor { app.findViewById<View>(R.id.bottom).isShown && (rv.adapter?.itemCount ?: 0) == n }
        app.findViewById<EditText>(R.id.inputMessage).setText("چراغ هنوز خاموش است")
        click(app, R.id.imgSend)
        sent(1)
        click(app, R.id.imgImage)
        clickIn(R.id.cvGallery)
        Hub.answer(app, Hub.photo(app))
        // The caption typed here is stored as the image message's strMessage.
        dialogWith(R.id.inputImage).findViewById<EditText>(R.id.inputImage).setText("عکس تیر چراغ")
        clickIn(R.id.btnConfirm)
        sent(2)
        click(app, R.id.imgLocation)
        AppHost.waitFor { ShadowDialogsOpen.with(R.id.btnOk) }
        clickIn(R.id.btnOk)
        sent(3)
        click(app, R.id.imgVoice)
        // Hub.record is given these bytes as the recording.
        Hub.record(voice)
        sent(4)
    }

    private fun checkKinds(messages: List<JsonObject>, voice: ByteArray) {
        // Kinds are numbered in sending order: 0 for text, 1 for image, 2 for place and 3 for
        // voice.
        assertEquals(listOf(0, 1, 2, 3), messages.map { it.get("iMesType").asInt })
        assertEquals("چراغ هنوز خاموش است", messages[0].get("strMessage").asString)
        assertEquals("عکس تیر چراغ", messages[1].get("strMessage").asString)
        assertTrue(messages[1].get("strMessageImage").asString.isNotEmpty())
        assertTrue(messages[2].get("strMessage").asString, messages[2].get("strMessage").asString.startsWith("تهران"))
        // The place is stored with latitude 35.7 and an address text that is checked by its
        // opening word.
        assertEquals(35.7, messages[2].get("fLat").asDouble, 1e-9)
        // The voice bytes must come back unchanged after strWave is decoded from Base64.
        assertEquals(voice.toList(), Base64.decode(messages[3].get("strWave").asString, Base64.DEFAULT).toList())
    }

    @Test
    fun operatorChatCarriesTextImagePlaceAndVoice() {
        val (app, number) = operatorChat("09125000011")
        val voice = byteArrayOf(9, 8, 7, 6)
        sendAllKinds(app, voice)
        // Only this request's messages, matched by iUserReqest.
        checkKinds(AppHost.server.list("requestMessages").filter { it.get("iUserReqest").asInt == number }, voice)
    }

    @Test
    fun eachMessageKindShowsItsOwnPart() {
        val (app, _) = operatorChat("09125000012")
        sendAllKinds(app, byteArrayOf(1))
        val rv = app.findViewById<RecyclerView>(R.id.rvData)
        // Each position is bound into a new view holder of its own view type, so the result does
        // not depend on which rows RecyclerView has laid out.
        val shown = (0 until 4).map { i ->
            val vh = rv.adapter!!.createViewHolder(rv, rv.adapter!!.getItemViewType(i)) as ChatVH
            @Suppress("UNCHECKED_CAST") (rv.adapter as RecyclerView.Adapter<ChatVH>).bindViewHolder(vh, i)
            listOf(vh.txtMessage, vh.loImage, vh.loLocation, vh.btnPlayVoice).map { it.visibility == View.VISIBLE }
        }
        // Expects a diagonal: message k shows only part k of the four parts (text, image, place,
        // voice).
        assertEquals((0 until 4).map { k -> (0 until 4).map { it == k } }, shown)
    }

    @Test
    fun lockedChatShowsTheOperatorsReplyAndTakesNoMoreWriting() {
        val (app, number) = operatorChat("09125000013") { number ->
            val reply = JsonObject()
            // The id is 900000 plus the request number, and bSendByCitizen set to false marks this
            // message as the operator's reply.
            reply.addProperty("iUserRquest_Message", 900000 + number)
            reply.addProperty("iUserReqest", number)
            reply.addProperty("iMesType", 0)
            reply.addProperty("strMessage", "اکیپ برق اعزام شد")
            reply.addProperty("bSendByCitizen", false)
            AppHost.server.list("requestMessages").add(reply)
            // Locks the newest request on the server before the chat is opened.
            AppHost.server.list("requests").last().addProperty("bCitizenLock", true)
        }
        assertTrue(Hub.find(app.findViewById(R.id.rvData), "اکیپ برق اعزام شد") != null)
        assertTrue(app.findViewById<View>(R.id.txtDisAllow).isShown)
        assertEquals(View.GONE, app.findViewById<View>(R.id.loMessage).visibility)
        // Opening the chat marks the operator's reply as seen on the server.
        assertTrue(AppHost.server.list("requestMessages").last { it.get("iUserReqest").asInt == number }.get("bViewByAdience").asBoolean)
    }

    @Test
    fun ownMessageIsDeletedByALongPress() {
        val (app, number) = operatorChat("09125000014")
        app.findViewById<EditText>(R.id.inputMessage).setText("اشتباه فرستادم")
        click(app, R.id.imgSend)
        val rv = app.findViewById<RecyclerView>(R.id.rvData)
        AppHost.waitFor { rv.isShown && rv.childCount == 1 }
        rv.getChildAt(0).performLongClick()
        AppHost.idle()
        clickIn(R.id.btnYes)
        AppHost.waitFor { app.findViewById<View>(R.id.bottom).isShown && Hub.find(app.window.decorView, "اشتباه فرستادم") == null }
        // The message stays on the server with bDeleteBySender set; only the screen drops it.
        assertTrue(AppHost.server.list("requestMessages").single { it.get("iUserReqest").asInt == number }.get("bDeleteBySender").asBoolean)
    }

    private fun managers(mobile: String): MainActivity {
        val app = Hub.open(mobile)
        Hub.device(app)
        click(app, R.id.cvManagerChatList)
        // Waits until the room list shows the first room's name.
        Hub.waitText(app, R.id.managerChatListFragment, "مریم کاظمی")
        return app
    }

    @Test
    fun managerChatWelcomesThenCarriesTextImagePlaceAndVoice() {
        val app = managers("09125000015")
        Hub.tap(Hub.find(app.findViewById(R.id.rvData), "مریم کاظمی")!!)
        AppHost.waitFor { AppHost.dialog()?.findViewById<View>(R.id.btn) != null }
        // Opening an active room first shows a welcome info dialog. The message bar is checked
        // only after that dialog is closed.
        assertTrue(dialogWith(R.id.btn).findViewById<TextView>(R.id.txtTitle).text.startsWith("سلام، به اتاق گفتگوی معاونت خدمات شهری"))
        clickIn(R.id.btn)
        assertTrue(app.findViewById<View>(R.id.loMessage).isShown)

        val voice = byteArrayOf(4, 4, 4)
        sendAllKinds(app, voice)
        val user = AppHost.server.user("09125000015")!!.get("iUserManager_User").asInt
        // Only this citizen's messages in room 1 (iMC_ActiveManager), the room tapped above.
        checkKinds(AppHost.server.list("managerMessages").filter { it.get("iUserManager_User").asInt == user && it.get("iMC_ActiveManager").asInt == 1 }, voice)
    }

    /**
     * NATIVE graphics mode lets Hub.centre read real pixels from the drawn rows.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun closedRoomSaysSoAndLeaves() {
        val app = managers("09125000016")
        val rooms = app.findViewById<RecyclerView>(R.id.rvData)
        // The two rooms' status dots must be drawn in two different colours, given here in the
        // order of the names.
        assertEquals(listOf(0xFF2E7D32.toInt(), 0xFF757575.toInt()), listOf("مریم کاظمی", "رضا محمدی").map { Hub.centre(Hub.row(rooms, it), R.id.imgOnline) })
        Hub.tap(Hub.find(app.findViewById(R.id.rvData), "رضا محمدی")!!)
        AppHost.waitFor { AppHost.dialog()?.findViewById<View>(R.id.btn) != null }
        clickIn(R.id.btn)
        // The closed room shows a second dialog with manager_chat_deactive, and closing it leaves
        // the citizen on the room list.
        assertEquals(app.getString(R.string.manager_chat_deactive), dialogWith(R.id.btn).findViewById<TextView>(R.id.txtTitle).text.toString())
        clickIn(R.id.btn)
        assertEquals(R.id.managerChatListFragment, AppHost.destination(app))
    }
}

/**
 * True when any dialog Robolectric has shown is still showing and contains a view with that id.
 */
private object ShadowDialogsOpen {
    fun with(id: Int) = org.robolectric.shadows.ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(id) != null }
}
