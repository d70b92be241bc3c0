/*
 * Builds one analytics track event for a Charge Pass offer subscription and hands it to the
 * injected EventTracker. The country comes from remote config, the OS version from the device, and
 * the app id from a remote-config object picked by brand.
 */
package unnamed

import android.os.Build
import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType
import com.pelderio.common.features.addcar.model.AppIdUI

class ChargePassOfferTracker(
    private val analyticsRepository: EventTracker,
    private val brand: String,
    private val appName: String,
    private val remoteConfig: RemoteConfig
) {
    fun execute(offerName: String) {
        val country = remoteConfig.getString("country")
        val osVersion : String = Build.VERSION.RELEASE
        var appId = ""
        // Each of the four listed brands reads the same remote-config object and takes its own id
        // field; a null object, a null field or any other brand leaves appId empty.
        when (brand) {
            "renault" -> {
                appId = remoteConfig.getObject(
                    "add_vehicle_error_message_other_garage_v2",
                    AppIdUI::class.java
                )?.renaultAppID ?: ""
            }
            "dacia" -> {
                appId = remoteConfig.getObject(
                    "add_vehicle_error_message_other_garage_v2",
                    AppIdUI::class.java
                )?.daciaAppID ?: ""
            }
            "alpine" -> {
                appId = remoteConfig.getObject(
                    "add_vehicle_error_message_other_garage_v2",
                    AppIdUI::class.java
                )?.alpineAppID ?: ""
            }
            "mitsubishi" -> {
                appId = remoteConfig.getObject(
                    "add_vehicle_error_message_other_garage_v2",
                    AppIdUI::class.java
                )?.mitsubishiAppID ?: ""
            }
        }

        // Only offerName changes between calls; the screen name, category and the "Subscribe"
        // label are fixed, so every offer is reported as the same screen action.
        val analyticsEvent = AnalyticsEvent(
            eventType = EventType.TRACK_EVENT,
            map = mutableMapOf(
                "app_name" to appName,
                "brand" to brand,
                "app_country" to country,
                "os_version" to osVersion,
                "app_id" to appId,
                "screen_name" to "charge_pass_discover_offers",
                "page_top_cat" to "mobilize_pnc",
                "event_category" to AnalyticsCategories.CHARGE_PASS.stringValue,
                "event_action" to offerName,
                "event_label" to "Subscribe"
            )
        )
        analyticsRepository.trackEvent(analyticsEvent)
    }
}
