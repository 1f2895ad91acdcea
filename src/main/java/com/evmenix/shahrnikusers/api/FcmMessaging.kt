/*
 * Handles incoming Firebase Cloud Messaging pushes by playing a sound chosen by the payload's
 * Important key, posting a notification, and, for some Type values, recording where the app should
 * navigate. The token from onNewToken is saved under "TOKEN" through PR. For Types "1", "5", "6"
 * and "7", onMessageReceived calls showNotification before notificationClicked, and that order is
 * required because notificationClicked reuses the manager and builder fields that showNotification
 * assigns. Navigation targets reach the rest of the app through shared fields on Constant.
 */
package com.evmenix.shahrnikusers.api

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.evmenix.shahrnikusers.R
import com.evmenix.shahrnikusers.data.App
import com.evmenix.shahrnikusers.data.Constant
import com.evmenix.shahrnikusers.data.PR
import com.evmenix.shahrnikusers.helper.LogHelper
import com.evmenix.shahrnikusers.view.activity.MainActivity

import java.util.Random

class FcmMessaging : FirebaseMessagingService() {

    private lateinit var manager: NotificationManager
    private lateinit var notificationCompat: NotificationCompat.Builder
    private lateinit var player: MediaPlayer

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        PR.set("TOKEN",token)
    }

    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        LogHelper.logger("FCM =====> " + message.data)

        // A missing Important key, or any value other than "0" to "3", plays no sound.
        when (message.data["Important"]) {
            "0" -> playNotificationSound(R.raw.one)
            "1" -> playNotificationSound(R.raw.two)
            "2" -> playNotificationSound(R.raw.three)
            "3" -> playNotificationSound(R.raw.send_message)
        }

        // Type "0" only shows the notification, and any Type not listed here posts nothing.
        when (message.data["Type"]) {
            "0" -> showNotification(message.data)
            "1" -> {
                // A missing iUserRequest is stored as -1, and a present value is parsed as an Int,
                // so "42" gives 42.
                Constant.iUserRequestNotif = if (message.data["iUserRequest"] == null)
                    -1
                else message.data["iUserRequest"]!!.toInt()
                showNotification(message.data)
                notificationClicked("Requests")
            }
            "5" -> {
                showNotification(message.data)
                notificationClicked("News")
            }
            "6" -> {
                showNotification(message.data)
                notificationClicked("Cartable")
            }
            "7" -> {
                showNotification(message.data)

                // roomId is -1 when iMC_Message is absent or "-1". Otherwise it is taken from
                // iMC_ActiveManager, so "12" gives 12, and a missing value gives -1.
                if (message.data["iMC_Message"] == null)
                    Constant.roomId = -1
                else if (message.data["iMC_Message"] == "-1")
                    Constant.roomId = -1
                else Constant.roomId = message.data["iMC_ActiveManager"]?.toInt() ?: -1

                notificationClicked("ManagerChat")
            }
        }

    }

    @SuppressLint("UnspecifiedImmutableFlag")
    private fun notificationClicked(goWhere: String) {
        // Only one of the two fields ends up holding the target: notificationForLive when the app
        // is running, or notificationFor when it is not. The other field is cleared.
        if (App().isAppRunning()) {
            Constant.notificationFor = ""
            Constant.notificationForLive = goWhere
        } else {
            Constant.notificationFor = goWhere
            Constant.notificationForLive = ""
        }

        val intent = Intent(this, MainActivity::class.java)
            .putExtra("destination", goWhere)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                or Intent.FLAG_ACTIVITY_CLEAR_TOP
                or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // A random request code from 0 to 543253 keeps successive PendingIntents apart.
        val serviceId = Random().nextInt(543254)
        // From M onward the intent is immutable. Earlier versions use FLAG_UPDATE_CURRENT instead.
        val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            PendingIntent.getActivity(
                applicationContext, serviceId, intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        else
            PendingIntent.getActivity(
                applicationContext, serviceId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )

        notificationCompat.setContentIntent(pendingIntent)
        notificationCompat.setAutoCancel(true)
        // Reposting with id 0 replaces the notification that showNotification just posted, now
        // with the tap action and auto-cancel attached.
        manager.notify(0,notificationCompat.build())
    }

    private fun showNotification(data: Map<String, String>) {

        manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // From O onward a channel must exist before posting, so it is registered here on every
        // message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "shahrnikUser",
                "shahrnikUser",
                NotificationManager.IMPORTANCE_LOW
            )
            manager.createNotificationChannel(channel)
        }

        val title = data["Title"] ?: ""
        val message = data["Message"] ?: ""

        notificationCompat = NotificationCompat.Builder(this, "shahrnikUser")
        notificationCompat.setContentTitle(title)
        notificationCompat.setContentText(message)
        notificationCompat.setSmallIcon(R.mipmap.ic_launcher)
        // The notification itself is silent, and any audio comes from playNotificationSound.
        notificationCompat.setSound(null)
        notificationCompat.setPriority(NotificationCompat.PRIORITY_DEFAULT)
        notificationCompat.setChannelId("shahrnikUser")

        // The fixed id 0 means each new message replaces the previous notification.
        manager.notify(0, notificationCompat.build())
    }

    private fun playNotificationSound(alarmId: Int) {
        // A failure to create or start the player is only logged, so the notification is still
        // shown. On completion, the player stops and releases itself.
        try {
            player = MediaPlayer.create(this, alarmId)
            player.start()
            player.setOnCompletionListener { mp ->
                mp.stop()
                mp.release()
            }
        } catch (e: Exception) {
            LogHelper.logger("Exception ====> $e")
        }
    }

}
