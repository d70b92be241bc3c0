package unnamed

import android.app.ActivityManager
import android.database.Cursor
import android.net.Uri

object DeviceUtilsKt {
    /** Returns the URI that is notified about changes of the given [cursor]. */
    @JvmStatic
    fun getNotificationUri(cursor: Cursor): Uri {
        return cursor.notificationUri
    }

    /** A Boolean value indicating whether the device is low-RAM. */
    @JvmStatic
    fun isLowRamDevice(activityManager: ActivityManager): Boolean {
        return activityManager.isLowRamDevice
    }
}
