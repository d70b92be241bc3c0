/*
 * Handles a notification action intent by reading a NotifAction parcelable from the "notif_action"
 * extra. It then either re-enqueues the implementer's work request or opens the action's
 * destination. Implementers supply the tracker, the request factory, the unique work name, the
 * request parameters and the WorkManager. A null context, a null intent, a missing action or any
 * other action type does nothing.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import com.pelderio.analytics.domain.TrackEvent
import com.pelderio.core.models.NotifAction
import com.pelderio.core.models.NotifActionType

interface NotifActionReceiver {
    val tracker: AnalyticsTracker
    val requestWorker: LongPollWorkRequests
    val uniqueWorkName: String
    val oneTimeWorkRequestParams: String?
    var workManager : WorkManager
    fun onReceiveWorker(context: Context?, intent: Intent?) {
        context?.let {
            intent?.let {
                val notifAction = intent.extras?.getParcelable<NotifAction>("notif_action")
                when (notifAction?.notifActionType) {
                    NotifActionType.ACTION_RETRY -> {
                        // The same parameter string is passed for both arguments.
                        val oneTimeWorkRequest = requestWorker.makeOneTimeWorkRequest(
                            oneTimeWorkRequestParams,
                            oneTimeWorkRequestParams
                        )
                        // REPLACE cancels existing work under this name first, so repeated retries
                        // do not pile up.
                        workManager.enqueueUniqueWork(
                            uniqueWorkName,
                            ExistingWorkPolicy.REPLACE,
                            listOf(oneTimeWorkRequest)
                        )
                    }
                    NotifActionType.ACTION_NAVIGATION -> {
                        // Only these two exact destination strings are tracked.
                        if (notifAction?.destination == "exampleapp://help/contact_us" ||
                            notifAction?.destination == "exampleapp://help/faq") tracker.trackEvent(TrackEvent.REMOTE_ORDER_CONTACT_SRC)
                        val i = Intent(Intent.ACTION_VIEW)
                        i.data = Uri.parse(notifAction?.destination)
                        // NEW_TASK allows starting the activity from a context that is not an
                        // activity.
                        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        context.startActivity(i)
                    }
                    else -> {}
                }
            }
        }
    }
}
