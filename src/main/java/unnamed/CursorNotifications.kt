/*
 * Static helpers that read and replace the list of notification URIs on a cursor.
 */
package unnamed

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri

internal object CursorNotifications {
    @JvmStatic
    fun getNotificationUris(cursor: Cursor): List<Uri> {
        // The !! throws NullPointerException if the cursor reports no URI list.
        return cursor.notificationUris!!
    }

    @JvmStatic
    fun setNotificationUris(
        cursor: Cursor,
        cr: ContentResolver,
        uris: List<Uri>
    ) {
        cursor.setNotificationUris(cr, uris)
    }
}
