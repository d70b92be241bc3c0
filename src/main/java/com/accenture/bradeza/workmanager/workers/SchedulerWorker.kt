/*
 * Wraps a long-poll Observable from a subclass into a WorkManager RxWorker that runs in the
 * foreground. createWork gets the poll stream, saves the subclass's preference entries, and shows
 * a loading notification through setForegroundAsync. getWorkResult then turns the first poll
 * status, or any error, into a single Result. Each outcome posts a success or failure notification
 * and returns output Data built from the same preference entries. Subclasses supply the poll
 * stream, the preference map, their class name and their NotificationData.
 */
package com.accenture.bradeza.workmanager.workers

import android.content.Context
import android.graphics.BitmapFactory
import androidx.work.Data
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.getOrKey
import com.pelderio.core.models.NotifAction
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import unnamed.LongPollErrorMapper
import unnamed.NotificationData
import unnamed.NotificationHelper
import unnamed.PollErrorResult as PollStatusDomain
import unnamed.PreferencesManager
import unnamed.PushNotification

abstract class SchedulerWorker(
    val context: Context,
    workerParams: WorkerParameters,
    val notifHelper: NotificationHelper,
    private val wording: Map<String, String>,
    private val preferences: PreferencesManager,
    val workerErrorHandler: LongPollErrorMapper,
) : RxWorker(context, workerParams) {

    /**
     * LOADING shows a progress bar, SUCCESS and FAILURE show a green or red box respectively
     * */
    enum class NotificationStatus {
        LOADING,
        SUCCESS,
        FAILURE
    }

    companion object {
    }

    /**
     * Creates main struct which is used for notification provider
     * */
    private fun createNotifInfo(
        notifMessageKey: String,
        notificationStatus: NotificationStatus,
        actions: List<NotifAction>? = null,
    ): PushNotification {

        // set for visibility of progressBar
        val progressbarVisible = notificationStatus == NotificationStatus.LOADING

        // big icon of the notification, depending on the status
        val bigIcon = when (notificationStatus) {
            NotificationStatus.LOADING -> null
            NotificationStatus.FAILURE -> BitmapFactory.decodeResource(
                context.resources,
                R.drawable.red_box
            )
            NotificationStatus.SUCCESS -> BitmapFactory.decodeResource(
                context.resources,
                R.drawable.green_box
            )

        }
        val notifDataObject = getNotifDataObject(inputData)

        return PushNotification(
            notifDataObject.notificationId,
            notifDataObject.channelId,
            wording.getOrKey(notifDataObject.channelName),
            wording.getOrKey(notifDataObject.channelDescription),
            R.mipmap.ic_notif_small,
            bigIcon,
            data = getNotificationData(notifDataObject, notifMessageKey),
            actions = actions,
            haveProgressBar = progressbarVisible,
            workerNotif = notifDataObject.workerNotif
        )
    }

    /**
     * Provides the notification data shown for this worker,
     * implemented by each child class.
     * */
    abstract fun getNotifDataObject(inputData: Data): NotificationData

    /**
     * The title goes in as the key from NotificationData as it is, while the message key is looked
     * up through wording.getOrKey first.
     */
    private fun getNotificationData(
        notifDataObject: NotificationData,
        notifMessageKey: String,
    ) = mapOf(
        "title" to notifDataObject.notifTitleKey,
        "msg" to wording.getOrKey(notifMessageKey),
    )

    /**
     * Handles both errors from the poll stream and the case where the stream completes without
     * emitting anything, which firstOrError reports as an error. The mapper turns the throwable
     * into an error key and wording properties. The failure notification uses the properties'
     * title key as its message. The returned Data holds the preference entries plus the error key.
     */
    private fun handleError(e: Throwable): Data {
        val (errorKey, properties) = workerErrorHandler.handleLongPollError(e, wording)

        //Sending notification for any kind of failure
        sendResultNotification(
            properties.titleKey,
            NotificationStatus.FAILURE,
            properties.actions.orEmpty()
        )
        return preferenceData("key_worker_error_core" to errorKey)
    }

    /**
     * Copies every preference entry into a Data object and then adds the optional extra pair.
     * Because the extra is written last, it replaces any entry with the same key. For example,
     * handleError adds "key_worker_error_core" to the subclass's entries.
     */
    private fun preferenceData(extra: Pair<String, String?>? = null) = Data.Builder().run {
        preferenceList().forEach { (key, value) ->
            putString(key, value)
        }
        extra?.let { putString(extra.first, it.second) }
        build()
    }

    // creates the notif info and its notification channel
    private fun makeNotifInfo(
        notifMessageKey: String,
        notificationStatus: NotificationStatus,
        actions: List<NotifAction>? = null,
    ): PushNotification {
        // The notification channel is created from the built notification before the notification
        // is handed to the foreground or update calls.
        val pushNotification = createNotifInfo(notifMessageKey, notificationStatus, actions)
        notifHelper.makeNotificationChannel(
            pushNotification,
        )
        return pushNotification
    }

    //For sending intial loading notification
    private fun sendInitialNotification(
        notifMessageKey: String = "charge_mode_send_loading",
        notificationStatus: NotificationStatus = NotificationStatus.LOADING,
    ) {

        val pushNotification: PushNotification = makeNotifInfo(notifMessageKey, notificationStatus)
        // Promotes the work to a foreground service that shows the loading notification. This must
        // happen before the poll is subscribed, so the user sees progress while it runs.
        setForegroundAsync(notifHelper.createForeGroundInfo(context, pushNotification))

    }

    //for sending result notification (falier or success)
    private fun sendResultNotification(
        notifMessageKey: String,
        notificationStatus: NotificationStatus,
        actions: List<NotifAction> = emptyList(),
    ) {
        val pushNotification: PushNotification =
            makeNotifInfo(notifMessageKey, notificationStatus, actions)
        // Raises the id by one over the value createNotifInfo set, so the result notification does
        // not carry the same id as the loading one. Both are built from the same NotificationData.
        pushNotification.notifId = pushNotification.notifId + 1
        notifHelper.updateForegroundInfo(context, pushNotification)
    }

    /**
     * With reset set to true, each key in preferenceList is written as null instead of its value.
     */
    private fun setPreferences(reset: Boolean = false) =
        preferenceList().map { (key, value) -> preferences.set(key, if (reset) null else value) }

    abstract fun preferenceList(): Map<String, String?>

    /**
     * Order matters: getLongPollStatus runs first, as it parses the params that preferenceList
     * reads. Preferences are then saved and the loading notification is shown before the poll
     * starts on subscription.
     */
    override fun createWork() = getLongPollStatus().let { pollStatusObs ->
        setPreferences().let { sendInitialNotification() }.run { getWorkResult(pollStatusObs) }
    }

    abstract fun getLongPollStatus(): Observable<PollStatusDomain>

    /**
     * Only the first emitted status is used. Completed becomes a success notification and
     * Result.success. Any other status becomes a failure notification, carrying the mapper's
     * actions, and Result.failure. In both cases the output holds the preference entries. Upstream
     * errors, and a stream that ends empty, go through handleError and still end as Result.failure
     * instead of an error.
     */
    fun getWorkResult(pollStatusObs: Observable<PollStatusDomain>) = pollStatusObs
        .map {
            if (it == PollStatusDomain.Completed) {
                sendResultNotification(
                    workerErrorHandler.longPollWordingFromStatus(
                        it,
                        workerClassName(),
                        wording
                    ).titleKey, NotificationStatus.SUCCESS
                )
                Result.success(preferenceData())
            } else {
                val properties =
                    workerErrorHandler.longPollWordingFromStatus(
                        it,
                        workerClassName(),
                        wording
                    )
                sendResultNotification(
                    properties.titleKey,
                    NotificationStatus.FAILURE,
                    properties.actions.orEmpty()
                )
                Result.failure(preferenceData())
            }
        }
        .firstOrError()
        .onErrorResumeNext {
            Single.just(Result.failure(handleError(it)))
        }

    abstract fun workerClassName(): String

    /**
     * RxWorker subscribes to the Single from createWork on this scheduler, so the long poll runs
     * on the IO pool. The setup code in createWork runs in the thread that calls it.
     */
    override fun getBackgroundScheduler() = Schedulers.io()
}
