/*
 * Firebase messaging service that turns incoming messages into system notifications.
 * onMessageReceived picks the title and body, and showNotification makes sure the channel exists,
 * builds a tap intent to MainActivity, and posts under a new id from the shared counter.
 * subscribeTopic is a separate helper for joining a topic.
 */
package com.priterix.iniaplikasiskinya.main.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.priterix.iniaplikasiskinya.R
import com.priterix.iniaplikasiskinya.main.MainActivity

/**
 * Shows each received message as a notification that opens MainActivity. The title and body come
 * from the message's notification part, else from its data keys "title" and "body"; a message with
 * neither shows nothing.
 */
class PushNotificationService : FirebaseMessagingService() {

    companion object {
        private const val CHANNEL_ID = "SkinToolML"
        private const val CHANNEL_NAME = "Skin Tools"
        /**
         * In-memory counter shared by all instances; each notify takes the current value and adds
         * one, so ids run 1, 2, 3 and later notifications do not replace earlier ones. A new
         * process starts again at 1.
         */
        private var notificationId = 1

        fun subscribeTopic(topic: String) {
            FirebaseMessaging.getInstance().subscribeToTopic(topic)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // The notification part wins over data, each text chosen on its own; example: notification
        // title null and data title "Sale" shows "Sale".
        val title = remoteMessage.notification?.title ?: remoteMessage.data["title"]
        val body = remoteMessage.notification?.body ?: remoteMessage.data["body"]
        // One of the two being present is enough; the null one leaves that text empty.
        if (title == null && body == null) return
        showNotification(title, body)
    }

    private fun showNotification(title: String?, body: String?) {
        // Without a NotificationManager the message is dropped.
        val notificationManager = getSystemService(NotificationManager::class.java) ?: return

        // The channel is created the first time a message is shown (Android 8.0 and later).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
            notificationManager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }

        val intent = Intent(this, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 and an equal intent each time, so all notifications share one
        // PendingIntent; FLAG_IMMUTABLE meets the mutability flag rule of Android 12 and later.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)

        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_placeholder_item)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()

        notificationManager.notify(notificationId++, notification)
    }
}
