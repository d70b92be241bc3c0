package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat

/**
 * The notification that keeps the car-companion connection service in the foreground, on its own
 * low-importance channel.
 */
object ServiceNotifications {
    private const val CHANNEL_ID = "connected_device_service"
    private const val NOTIFICATION_ID = 0x7D01

    @JvmStatic
    fun createForegroundServiceNotification(context: Context, notificationText: String, notificationTitle: String): Notification {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, notificationTitle, NotificationManager.IMPORTANCE_LOW)
            )
        }
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_data_bluetooth)
            .setContentTitle(notificationTitle)
            .setContentText(notificationText)
            .setOngoing(true)
            .build()
    }

    /** The id of that notification; the enrolment's own notifications count up from it. */
    @JvmStatic
    fun getForegroundServiceNotificationId(context: Context): Int = NOTIFICATION_ID
}

fun getForegroundServiceNotificationId(context: Context): Int = ServiceNotifications.getForegroundServiceNotificationId(context)
