package com.priterix.iniaplikasiskinya

import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import com.priterix.iniaplikasiskinya.main.notification.PushNotificationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    @Test
    fun aReceivedMessageIsPostedOnTheAppsChannel() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        assertNull(manager.getNotificationChannel("SkinToolML"))

        val service = Robolectric.buildService(PushNotificationService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(RemoteMessage.Notification("Pack baru", "Tiga skin baru hari ini"), emptyMap()))

        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("SkinToolML", posted.channelId)
        assertEquals("Pack baru", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Tiga skin baru hari ini", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(1, shadowOf(manager).notificationChannels.size)
    }
}
