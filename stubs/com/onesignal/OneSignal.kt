// Stand-in for the OneSignal push SDK, a push service that no registry here serves (see README): it
// keeps the app's context and answers whether the app holds the notification permission.
package com.onesignal

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

object OneSignal {
    private var appContext: Context? = null

    fun initWithContext(context: Context, appId: String) {
        appContext = context.applicationContext
    }

    object Notifications {
        /**
         * Never prompts, unlike OneSignal, which asks.
         */
        suspend fun requestPermission(fallbackToSettings: Boolean): Boolean =
            appContext?.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
    }
}
