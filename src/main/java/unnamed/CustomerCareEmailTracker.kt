/*
 * Builds and sends an analytics event when the customer-care email option is opened. The execute
 * method gathers the app country from remote config, the device OS release and a brand-specific
 * app id. It then packs these with fixed screen, category, action and label values into one track
 * event and hands it to the event tracker.
 */
package unnamed

import android.os.Build
import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.AnalyticsProvider
import com.pelderio.analytics.core.domain.EventType
import com.pelderio.common.features.addcar.model.AppIdUI

class CustomerCareEmailTracker(
    private val analyticsRepository: EventTracker,
    private val brand: String,
    private val appName: String,
    private val remoteConfig:RemoteConfig
) {
    fun execute() {

        val country = remoteConfig.getString("country")
        val osVersion = Build.VERSION.RELEASE
        // Stays empty for any brand other than the four matched below, or when the remote config
        // object or its field is missing.
        var capId = ""

        // Each branch reads the same remote config object and keeps only the app id field for the
        // matching brand. Matching is exact and case-sensitive.
        when(brand){
            "renault" -> {
                val appIdObject =
                    remoteConfig.getObject("add_vehicle_error_message_other_garage_v2", AppIdUI::class.java)
                capId = appIdObject?.renaultAppID ?: ""
            }
            "dacia" -> {
                val appIdObject =
                    remoteConfig.getObject("add_vehicle_error_message_other_garage_v2", AppIdUI::class.java)
                capId = appIdObject?.daciaAppID ?: ""
            }
            "alpine" -> {
                val appIdObject =
                    remoteConfig.getObject("add_vehicle_error_message_other_garage_v2", AppIdUI::class.java)
                capId = appIdObject?.alpineAppID ?: ""
            }
            "mitsubishi" -> {
                val appIdObject =
                    remoteConfig.getObject("add_vehicle_error_message_other_garage_v2", AppIdUI::class.java)
                capId = appIdObject?.mitsubishiAppID ?: ""
            }
        }

        // The providers list names only Firebase Analytics, so the event goes to that provider
        // alone.
        val event = AnalyticsEvent(
            eventType = EventType.TRACK_EVENT,
            map = mutableMapOf(
                "app_name" to appName,
                "brand" to brand,
                "app_country" to country,
                "os_version" to osVersion,
                "app_id" to capId,
                "screen_name" to "customer_case",
                "page_top_cat" to "contact_page",
                "event_category" to AnalyticsCategories.CASE_FORM_OPENING.stringValue,
                "event_action" to "Customercare",
                "event_label" to "Email us",
            ),
            providers = listOf(AnalyticsProvider.FIREBASE_ANALYTICS)
        )
        analyticsRepository.trackEvent( analyticsEvent = event)

    }
}
