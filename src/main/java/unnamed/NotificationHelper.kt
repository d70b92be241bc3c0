/*
 * Builds Android notifications from a PushNotification and either posts them or wraps them in a
 * WorkManager ForegroundInfo. makeNotification is the shared path. It gets a content intent from
 * makeIntent, which picks a redirection key from the data map and asks dispatcher for the target
 * activity and intent. makeNotificationBuilder then sets text, icons and style, and after that an
 * optional progress bar and action buttons are added. Both lateinit fields must be assigned before
 * any call that reaches them. makeNotificationChannel only builds a channel object.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.work.ForegroundInfo
import com.accenture.bradeza.notifications.ChannelNotificationEnum
import com.accenture.bradeza.notifications.ChargeNotificationReceiver
import com.accenture.bradeza.notifications.DispatcherEnum
import com.accenture.bradeza.notifications.HvacInstantNotificationReceiver
import com.accenture.bradeza.notifications.HvacSchedulerNotificationReceiver
import com.accenture.bradeza.notifications.NotificationIntentHelper
import com.accenture.bradeza.notifications.SendToCarDestinationSchedulerNotificationReceiver
import com.dacia.mydacia.one.fr.R
import com.pelderio.core.models.NotifAction
import com.pelderio.core.models.WorkerNotif
import java.util.UUID

@Deprecated("Use notification ", ReplaceWith("Notification Center"))
class NotificationHelper() {

    /**
     * Must be set before sendNotification, updateForegroundInfo or deleteNotificationChannels
     * runs, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var notificationManager: NotificationManager

    /**
     * Must be set before makeIntent runs, and every path through makeNotification reaches
     * makeIntent.
     */
    lateinit var dispatcher: NotificationIntentHelper

    companion object

    /**
     * Create Action notification
     * Add at notification every Action described
     * @param context Context needs to access to the system service
     * @param notificationBuilder the notification builder which will be updated with the action list
     * @param _notifActionList list of action which will be add to the builder
     * @param workerNotif which is used to assign the action to the right Receiver class
     */
    fun addActionNotification(
        context: Context,
        notificationBuilder: NotificationCompat.Builder,
        _notifActionList: List<NotifAction>? = null,
        workerNotif: WorkerNotif
    ) {
        // A null or empty list adds nothing. So does any WorkerNotif other than the four handled
        // below, because intentAction then stays null.
        if (!_notifActionList.isNullOrEmpty()) {
            val intentAction: Intent? = when (workerNotif) {
                WorkerNotif.WORKER_MODE_CHARGE -> Intent(
                    context,
                    ChargeNotificationReceiver::class.java
                )
                WorkerNotif.WORKER_MODE_HVAC_INSTANT -> Intent(
                    context,
                    HvacInstantNotificationReceiver::class.java
                )
                WorkerNotif.WORKER_MODE_HVAC -> Intent(context, HvacSchedulerNotificationReceiver::class.java)
                WorkerNotif.WORKER_SEND_TO_CAR_DESTINATION -> Intent(context,
                    SendToCarDestinationSchedulerNotificationReceiver::class.java)
                else -> null
            }
            intentAction?.let {
                // Unique data per notification keeps its pending intents apart from other notifications'
                it.data = Uri.fromParts("notif", UUID.randomUUID().toString(), null)
                // Each action needs its own request code, otherwise the pending intents share one set of extras
                _notifActionList.forEachIndexed { index, action ->
                    it.putExtra("notif_action", action)
                    // With three actions the request codes are 0, 1 and 2. The random data URI
                    // means FLAG_UPDATE_CURRENT only replaces extras of a pending intent that has
                    // both the same data and the same code.
                    val pendingIntent = PendingIntent.getBroadcast(
                        context,
                        index,
                        it,
                        PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    // Each button gets icon id 0, and its label is actionButtonTextKey.
                    notificationBuilder.addAction(0, action.actionButtonTextKey, pendingIntent)
                }
            }
        }
    }

    private fun makeNotification(_context: Context, notifInfo: PushNotification): Notification {
        // Every content intent uses request code 0. If a matching PendingIntent already exists,
        // FLAG_UPDATE_CURRENT replaces its extras with these.
        val pendingIntent =
            PendingIntent.getActivity(
                _context,
                0,
                makeIntent(_context, notifInfo),
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

        val notificationBuilder: NotificationCompat.Builder =
            makeNotificationBuilder(_context, notifInfo, pendingIntent)

        notifInfo.apply {
            if (haveProgressBar) {
                // The bar is indeterminate, so it animates and the values 100 and 50 are not shown
                // as a fraction.
                notificationBuilder.setProgress(100, 50, true)
            }
            // Actions need a worker type to choose their receiver, so without one no buttons are
            // added.
            if (workerNotif != null && !notifInfo.actions.isNullOrEmpty()) {
                addActionNotification(
                    _context,
                    notificationBuilder,
                    notifInfo.actions,
                    workerNotif
                )
            }
        }
        return notificationBuilder.build()
    }

    /**
     * Title and message come from the data map's "title" and "msg" entries through fromHtml. A
     * missing map or missing entry gives an empty string.
     */
    private fun makeNotificationBuilder(
        _context: Context,
        notifInfo: PushNotification,
        intent: PendingIntent
    ): NotificationCompat.Builder {

        val color = _context.getColor(R.color.notificationColor)

        var notifBuilder: NotificationCompat.Builder =
            notifInfo.channelId.let { NotificationCompat.Builder(_context, it) }
                .setContentTitle(notifInfo.data?.get("title")
                    ?.fromHtml() ?: "")
                .setContentText(notifInfo.data?.get("msg")
                    ?.fromHtml() ?: "")
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(intent)
                .setColor(color)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE or NotificationCompat.DEFAULT_LIGHTS)
                .setStyle(
                    NotificationCompat.BigTextStyle().bigText(
                        notifInfo.data?.get("msg")
                            ?.fromHtml() ?: ""
                    )
                )

        // A non-null icNotif replaces the default small icon ic_notif_small.
        notifBuilder = notifInfo.icNotif?.let { notifBuilder.setSmallIcon(it) } ?: notifBuilder.setSmallIcon(
            R.mipmap.ic_notif_small
        )

        notifInfo.icRight?.let {
            notifBuilder.setLargeIcon(it)
        }
        // This replaces the BigTextStyle set above, so a notification with a picture no longer
        // shows the expanded full message.
        notifInfo.bigPicture?.let {
            notifBuilder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(it))
        }
        return notifBuilder
    }

    /**
     * On API 29 (Q) and above the foreground service type is data sync. Below that, type 0 is
     * passed.
     */
    fun createForeGroundInfo(context: Context, notifInfo: PushNotification): ForegroundInfo {
        val notification = makeNotification(context, notifInfo)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            return ForegroundInfo(notifInfo.notifId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        }
        return ForegroundInfo(notifInfo.notifId, notification, 0)
    }


    /**
     * @param channelIds list of the channels that the application will delete
     */
    fun deleteNotificationChannels(channelIds: List<String>) {
        // Ids are deleted in list order, and an empty list deletes nothing.
        for (chan in channelIds)
            notificationManager.deleteNotificationChannel(chan)
    }

    /**
     * Copies every map entry into the bundle as a string, then adds CLASS_TO_DISPATCH. A map key
     * with that name is overwritten by targetKey. A null map gives a bundle that holds only that
     * key.
     */
    internal fun Map<String, String>?.generateBundle(targetKey: String): Bundle {
        val bundle = Bundle()
        if (this != null) {
            for (item in this)
                bundle.putString(item.key, item.value)
        }
        bundle.putString("CLASS_TO_DISPATCH", targetKey)
        return bundle
    }

    /**
     * Returns the "redirection" entry when it is present. A null map or a missing entry gives
     * targetKeyByDefault instead.
     */
    internal fun Map<String, String>?.getRedirectionKey(
        targetKeyByDefault: String
    ): String {
        if (this != null) {
            this["redirection"]?.run {
                return this
            }
        }
        return targetKeyByDefault
    }

    /**
     * One key both selects the activity class and is stored as CLASS_TO_DISPATCH, so the two
     * always agree. notifId is also passed to the dispatcher.
     */
    internal fun makeIntent(
        context: Context,
        notifInfo: PushNotification,
        targetKeyByDefault: String = DispatcherEnum.HOME.key
    ): Intent {
        val redirectionKey = notifInfo.data.getRedirectionKey(targetKeyByDefault)
        val targetActivityClass = dispatcher.getActivityClassFromKey(redirectionKey)
        val bundle = notifInfo.data.generateBundle(redirectionKey)
        return dispatcher.generateIntent(
            context,
            targetActivityClass,
            bundle,
            notifInfo.notifId
        )
    }

    /**
     * @param notifInfo : Class containing the notification data
     * @return a notification channel which depend of the notification type
     */
    fun makeNotificationChannel(notifInfo: PushNotification): NotificationChannel {
        // Only the charge and HVAC channel ids get high importance. Every other id, including
        // unknown ones, gets default importance.
        val notificationImportance = if ((notifInfo.channelId == ChannelNotificationEnum.CHARGE_MODE.channelId) ||
            (notifInfo.channelId == ChannelNotificationEnum.HVAC_MODE.channelId))
            NotificationManager.IMPORTANCE_HIGH
        else
            NotificationManager.IMPORTANCE_DEFAULT

        // The channel is built but not registered. Its settings take effect only when a caller
        // passes it to NotificationManager.createNotificationChannel.
        val notificationChannel: NotificationChannel =
            NotificationChannel(
                notifInfo.channelId,
                notifInfo.channelName,
                notificationImportance
            )
        notificationChannel.description = notifInfo.channelDescription
        notificationChannel.setShowBadge(true)
        notificationChannel.enableLights(true)
        notificationChannel.enableVibration(true)
        return notificationChannel
    }

    /**
     * @param context Context needs to access to the system service
     * @param notifInfo Class containing the notification data
     */
    fun sendNotification(context: Context, notifInfo: PushNotification) {
        // Posts under notifInfo.notifId, the id carried by the ForegroundInfo. A later
        // updateForegroundInfo with the same id therefore replaces this notification.
        var foregroundInfo = this.createForeGroundInfo(context,notifInfo)
        notificationManager.notify(foregroundInfo.notificationId,foregroundInfo.notification)
    }

    /**
     * Posting with an id that is already shown replaces that notification rather than adding a
     * second one.
     */
    fun updateForegroundInfo(context: Context, notifInfo: PushNotification) {
        val notification = makeNotification(context,notifInfo)
        notificationManager.notify(notifInfo.notifId,notification)
    }

}
