/*
 * Turns incoming push messages into a notification that opens MainActivity with a custom action
 * when tapped. onMessageReceived first fills in a missing notification part from the data payload.
 * It then builds a pending intent and the notification, creates the channel on Android O and
 * later, and posts the notification. onNewToken only logs that a token arrived.
 */
package com.obrinex.bigfont.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat.Builder as NotificationBuilder
import channel.ChannelFactory
import channel.ChannelSetup
import com.obrinex.bigfont.screens.main.MainActivity
import com.obrinex.bigfont.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage as PushMessage
import com.google.firebase.messaging.NotificationParams as PushParams

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: PushMessage) {
        // Build the notification part lazily from the raw data bundle
        if (remoteMessage.notification == null && PushParams.isNotification(remoteMessage.data)) {
            // Data-only messages that still carry notification keys get a Notification built from
            // those keys, so both kinds of message take the same display path below.
            remoteMessage.notification =
                PushMessage.Notification(PushParams(remoteMessage.data))
        }
        // A message with no notification part, even after that step, is dropped without showing
        // anything.
        remoteMessage.notification?.let { safeNotification ->
            val intent = Intent(this, MainActivity::class.java).apply {
                action = "ACTION_OPEN_BROWSER_TAB"
            }

            // Request code 0 with FLAG_UPDATE_CURRENT makes every message reuse and update the
            // same pending intent rather than create another.
            val pendingIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val channelId = "your_channel_id"

            val notificationBuilder = NotificationBuilder(this, channelId).apply {
                setSmallIcon(R.drawable.ic_notification)
                setContentTitle(safeNotification.title)
                setContentText(safeNotification.body)
                setAutoCancel(true)
                setContentIntent(pendingIntent)
            }
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // With a fixed id, each new notification replaces the one already on screen.
            val id = 0

            // Notification channels exist only from API 26, so older devices skip channel
            // creation; creating a channel that already exists again does no harm.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Configure the notification channel.
                ChannelSetup.prepare()
                notificationManager.createNotificationChannel(ChannelFactory.create(getString(R.string.app_name)))
            }
            notificationManager.notify(id, notificationBuilder.build())
        }
    }

    override fun onNewToken(token: String) {
        Log.d("pushdebug", "MyFirebaseMessagingService.onNewToken")
    }
}
