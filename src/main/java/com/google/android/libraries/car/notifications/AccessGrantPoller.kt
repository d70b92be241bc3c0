package com.google.android.libraries.car.notifications

import android.content.Context

import kotlinx.coroutines.delay

/**
 * Poll once a second while given a reasonable amount of time to enable notification listener.
 *
 * @returns true if enabled by the end.
 */
suspend fun pollForNotificationAccessGrant(context: Context): Boolean {
    // 51 iterations, each sleeping one second after a failed check: at most about 51 seconds.
    for (countdown in 50 downTo 0) {
        if (NotificationListenerHelper.isListenerEnabled(context)) break

        delay(1000L)
    }

    return NotificationListenerHelper.isListenerEnabled(context)
}
