package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.accenture.bradeza.notifications.ChannelNotificationEnum
import com.bradeza.configurator.central.providers.WordingProvider

/**
 * Creates the app's notification channels once the wording is loaded (splash screen): one channel
 * per channel id of [ChannelNotificationEnum], named and described from the wording (the key when
 * the wording lacks it). Creating an existing channel again only updates its name and description.
 * Charge and HVAC channels are high importance, as in NotificationHelper.makeNotificationChannel.
 */
class SplashScreenCreateNotificationChannelsUseCase(private val context: Context) {

    fun updateNotificationChannels() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
        val wording = WordingProvider.getInstance(context).wording.orEmpty()
        ChannelNotificationEnum.values().distinctBy { it.channelId }.forEach { entry ->
            val importance = if (entry == ChannelNotificationEnum.CHARGE_MODE || entry.channelId == ChannelNotificationEnum.HVAC_MODE.channelId) {
                NotificationManager.IMPORTANCE_HIGH
            } else {
                NotificationManager.IMPORTANCE_DEFAULT
            }
            val channel = NotificationChannel(
                entry.channelId,
                wording[entry.wordingKeyChannelName] ?: entry.wordingKeyChannelName,
                importance
            )
            channel.description = wording[entry.wordingKeyChannelDescription] ?: entry.wordingKeyChannelDescription
            channel.setShowBadge(true)
            manager.createNotificationChannel(channel)
        }
    }
}
