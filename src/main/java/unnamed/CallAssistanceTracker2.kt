/*
 * Builds and sends one analytics track event for the welcome page's call assistance action. The
 * country comes from remote config and the OS version from the device's release string. The app id
 * comes from the remote-config object stored under the other-garage error key, using the field
 * that matches the brand. These values are merged with the fixed screen and category fields into a
 * map, wrapped as a TRACK_EVENT and handed to the event tracker in a single call.
 */
package unnamed

import android.os.Build
import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType
import com.pelderio.common.features.addcar.model.AppIdUI

class CallAssistanceTracker2(
    private val analyticsRepository: EventTracker,
    private val brand: String,
    private val appName: String,
    private val remoteConfig: RemoteConfig
) {
    fun execute() {

        val country = remoteConfig.getString("country")
        val osVersion = Build.VERSION.RELEASE.toString()
        var appId = ""
        // The match is exact and case-sensitive, so a brand outside the four listed keeps appId as
        // the empty string. A missing or unparsable config object also gives an empty string,
        // through orEmpty on the null-safe chain.
        when (brand) {
            "alpine" -> {
                appId = remoteConfig.getObject("add_vehicle_error_message_other_garage_v2", AppIdUI::class.java)?.alpineAppID.orEmpty()
            }
            "dacia" -> {
                appId = remoteConfig.getObject("add_vehicle_error_message_other_garage_v2", AppIdUI::class.java)?.daciaAppID.orEmpty()
            }
            "renault" -> {
                appId = remoteConfig.getObject("add_vehicle_error_message_other_garage_v2", AppIdUI::class.java)?.renaultAppID.orEmpty()
            }
            "mitsubishi" -> {
                appId = remoteConfig.getObject("add_vehicle_error_message_other_garage_v2", AppIdUI::class.java)?.mitsubishiAppID.orEmpty()
            }
        }

        // The event sends appName and brand as given at construction; only country, OS version and
        // app id are read on each call.
        val defaultWithLoginMap = mutableMapOf<String, Any?>(
            "app_name" to appName,
            "brand" to brand,
            "app_country" to country,
            "os_version" to osVersion,
            "app_id" to appId,
            "screen_name" to "welcome_page_call_assistance",
            "page_top_cat" to "home",
            "event_category" to AnalyticsCategories.WELCOME_PAGE.stringValue,
            "event_action" to "Call assistance"
        )

        val event = AnalyticsEvent(
            EventType.TRACK_EVENT,
            defaultWithLoginMap,

            )

        analyticsRepository.trackEvent(event)

    }
}
