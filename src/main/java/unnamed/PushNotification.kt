/*
 * Holds the settings for one push notification; only the id and channel id are required, and the
 * rest default to empty, null or false.
 */
package unnamed

import android.graphics.Bitmap
import com.pelderio.core.models.NotifAction
import com.pelderio.core.models.WorkerNotif

class PushNotification(
    var notifId: Int,
    var channelId: String,
    var channelName: String = "",
    var channelDescription: String = "",
    var icNotif: Int? = null,
    var icRight: Bitmap? = null,
    var bigPicture: Bitmap? = null,
    var data: Map<String,String>? = null,
    val actions: List<NotifAction>? = null,
    val haveProgressBar: Boolean = false,
    val workerNotif: WorkerNotif? = null
) {
    companion object
}
