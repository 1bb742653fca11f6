package com.priterix.iniaplikasiskinya.presentation.splashscreen

import android.app.NotificationChannel

import com.priterix.iniaplikasiskinya.main.notification.PushNotificationService

/**
 * Wrappers that build a NotificationChannel (API 26+) and look up a system service by class.
 */
object SplashFragmentExternalSyntheticApiModelOutline0 {
    fun m(
        id: String,
        name: CharSequence,
        importance: Int
    ): NotificationChannel = NotificationChannel(id, name, importance)

    fun <T> m(service: PushNotificationService, serviceClass: Class<T>): T? =
        service.getSystemService(serviceClass)

    fun m() {}
}
