package com.pelderio.trusted.device

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.content.IntentCompat
import com.google.android.libraries.car.connectionservice.a_2
import unnamed.CarConnectionBinder

/**
 * The app's connection service of the car-companion library: it holds the connected-device
 * manager and the features (trusted device, calendar sync) that the repositories bind to. Started
 * with a notification, it runs in the foreground.
 */
class ConnectedDeviceService : a_2() {

    inner class LocalBinder : CarConnectionBinder() {
        override fun getService(): ConnectedDeviceService = this@ConnectedDeviceService
    }

    private val binder = LocalBinder()

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notification = intent?.let { IntentCompat.getParcelableExtra(it, EXTRA_NOTIFICATION, Notification::class.java) }
        if (notification != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(intent.getIntExtra(EXTRA_NOTIFICATION_ID, 0), notification)
        }
        return START_STICKY
    }

    companion object {
        private const val EXTRA_NOTIFICATION = "notification"
        private const val EXTRA_NOTIFICATION_ID = "notification_id"

        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, ConnectedDeviceService::class.java)

        @JvmStatic
        fun createStartingIntent(context: Context, notification: Notification, notificationId: Int): Intent =
            createIntent(context)
                .putExtra(EXTRA_NOTIFICATION, notification)
                .putExtra(EXTRA_NOTIFICATION_ID, notificationId)
    }
}
