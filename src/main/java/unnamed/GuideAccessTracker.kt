/*
 * Sends a logging analytics event when the guide is opened. The event is tagged with the app name,
 * brand, country, Android release and the brand's app id. The country and app id are read from the
 * remote config on every execute call, so config changes apply to the next event. The brand string
 * chooses which AppIdUI field supplies the app id.
 */
package unnamed

import android.os.Build
import com.pelderio.analytics.core.domain.EventType
import com.pelderio.common.features.addcar.model.AppIdUI

class GuideAccessTracker(
    private val analyticsRepository: EventTracker,
    private val brand: String,
    private val appName: String,
    private val remoteConfig: RemoteConfig
) {
    fun execute() {
        val country = remoteConfig.getString("country")
        // This is the user-visible Android version string, for example "14".
        val osVersion = Build.VERSION.RELEASE
        // Stays empty in three cases: the brand is not one of the four matched strings, the config
        // object is absent, or the chosen field is null.
        var appId = ""

        // The app id of the current brand comes from the remote config.
        when (brand) {
            "renault" -> remoteConfig.getObject(
                "add_vehicle_error_message_other_garage_v2",
                AppIdUI::class.java
            )?.let {
                // All four branches read the same config key and differ only in the field taken.
                // For example, "dacia" takes daciaAppID. The match is case-sensitive, so "Dacia"
                // leaves appId empty.
                appId = it.renaultAppID ?: ""
            }
            "mitsubishi" -> remoteConfig.getObject(
                "add_vehicle_error_message_other_garage_v2",
                AppIdUI::class.java
            )?.let {
                appId = it.mitsubishiAppID ?: ""
            }
            "alpine" -> remoteConfig.getObject(
                "add_vehicle_error_message_other_garage_v2",
                AppIdUI::class.java
            )?.let {
                appId = it.alpineAppID ?: ""
            }
            "dacia" -> remoteConfig.getObject(
                "add_vehicle_error_message_other_garage_v2",
                AppIdUI::class.java
            )?.let {
                appId = it.daciaAppID ?: ""
            }
        }
        val event = AnalyticsEvent(
            eventType = EventType.TRACK_EVENT,
            map = mutableMapOf(
                "app_name" to appName,
                "brand" to brand,
                "app_country" to country,
                "os_version" to osVersion,
                "app_id" to appId,
                "page_top_cat" to "home",
                "screen_name" to "logging_access_to_guide",
                "event_category" to "logging",
                "event_action" to "access to guide"
            )
        )
        analyticsRepository.trackEvent(event)
    }
}
