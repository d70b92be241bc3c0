/*
 * Describes one background notification: its channel, notification id, title and worker kind.
 * Instances are built through companion factories. Each factory copies the channel id, channel
 * name key, description key and notification id from one ChannelNotificationEnum entry and pairs
 * them with a WorkerNotif value. The title comes from the wording map through getOrKey, except in
 * the plain charge factory, which takes it as given. The two HVAC factories share the HVAC_MODE
 * channel and the same title key and differ only in worker kind.
 */
package unnamed

import com.accenture.bradeza.notifications.ChannelNotificationEnum
import com.pelderio.core.chargemode.ChargeModeEnum
import com.pelderio.core.getOrKey
import com.pelderio.core.models.WorkerNotif

/**
 * channelName and channelDescription take the enum's wordingKey fields unchanged. notifTitleKey
 * holds whatever title string the factory builds, which for most factories has already been looked
 * up in the wording map.
 */
data class NotificationData(
    val channelId: String,
    val channelName: String,
    val channelDescription: String,
    val notificationId: Int,
    val notifTitleKey: String,
    val workerNotif: WorkerNotif,
) {
    companion object {

        /**
         * With the default argument the title stays empty. The mode overload passes a composed
         * title: if the wording maps charge_mode_title to "Charge" and the mode's entry to
         * "Delayed", the title becomes "Charge Delayed". Both charge factories use the CHARGE_MODE
         * channel and its notification id.
         */
        fun getChargeNotifData(title: String = ""): NotificationData {
            val chargeNotificationEnum = ChannelNotificationEnum.CHARGE_MODE
            return NotificationData(
                channelName = chargeNotificationEnum.wordingKeyChannelName,
                channelDescription = chargeNotificationEnum.wordingKeyChannelDescription,
                channelId = chargeNotificationEnum.channelId,
                notificationId = chargeNotificationEnum.notifId,
                notifTitleKey = title,
                workerNotif = WorkerNotif.WORKER_MODE_CHARGE,
            )
        }

        /** The title is the generic charge title, a space, then the mode's label (charge_mode_<mode>). */
        fun getChargeNotifData(mode: ChargeModeEnum, wording: Map<String, String>): NotificationData =
            getChargeNotifData("${wording.getOrKey("charge_mode_title")} ${wording.getOrKey("charge_mode_${mode.mode}")}")

        /**
         * Instant HVAC variant. Its channel, id and title match the scheduler variant, and only
         * WORKER_MODE_HVAC_INSTANT sets it apart.
         */
        fun getHvacInstantNotifData(wording: Map<String, String>): NotificationData {
            val hvacModeNotificationEnum = ChannelNotificationEnum.HVAC_MODE
            return NotificationData(
                channelName = hvacModeNotificationEnum.wordingKeyChannelName,
                channelDescription = hvacModeNotificationEnum.wordingKeyChannelDescription,
                channelId = hvacModeNotificationEnum.channelId,
                notificationId = hvacModeNotificationEnum.notifId,
                notifTitleKey = wording.getOrKey("program_schedule_hvac_title"),
                workerNotif = WorkerNotif.WORKER_MODE_HVAC_INSTANT,
            )
        }

        fun getHvacSchedulerNotifData(wording: Map<String, String>): NotificationData {
            val hvacModeNotificationEnum = ChannelNotificationEnum.HVAC_MODE
            return NotificationData(
                channelName = hvacModeNotificationEnum.wordingKeyChannelName,
                channelDescription = hvacModeNotificationEnum.wordingKeyChannelDescription,
                channelId = hvacModeNotificationEnum.channelId,
                notificationId = hvacModeNotificationEnum.notifId,
                notifTitleKey = wording.getOrKey("program_schedule_hvac_title"),
                workerNotif = WorkerNotif.WORKER_MODE_HVAC,
            )
        }

        /**
         * Uses its own SEND_TO_CAR_DESTINATION channel, with the title taken from the
         * send_destination_longpoll_title wording entry.
         */
        fun getSendToCarDestinationNotifData(wording: Map<String, String>): NotificationData {
            val sendToCarDestinationNotificationEnum = ChannelNotificationEnum.SEND_TO_CAR_DESTINATION
            return NotificationData(
                channelName = sendToCarDestinationNotificationEnum.wordingKeyChannelName,
                channelDescription = sendToCarDestinationNotificationEnum.wordingKeyChannelDescription,
                channelId = sendToCarDestinationNotificationEnum.channelId,
                notificationId = sendToCarDestinationNotificationEnum.notifId,
                notifTitleKey = wording.getOrKey("send_destination_longpoll_title"),
                workerNotif = WorkerNotif.WORKER_SEND_TO_CAR_DESTINATION,
            )
        }
    }
}
