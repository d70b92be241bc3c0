/*
 * Builds and sends one store screen-view analytics event carrying app name, brand, country, OS
 * version and app id. The app id is read from a remote-config object field chosen by brand.
 */
package unnamed

import android.os.Build
import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType
import com.pelderio.store.domain.model.AppIdUI

class ScreenViewTracker6(
    private val analyticsRepository: EventTracker,
    private val brand: String,
    private val appName: String,
    private val remoteConfig: RemoteConfig
) {
    fun execute() {
        val appCountry: String = remoteConfig.getString("country")
        val osVersion: String = Build.VERSION.RELEASE
        // Brand must match one of four lowercase names exactly; any other brand, or a missing
        // config object or field, gives an empty app id.
        val appId = when (brand) {
            "renault" -> remoteConfig.getObject("add_vehicle_error_message_other_garage_v2", AppIdUI::class.java)?.renaultAppID.orEmpty()
            "dacia" -> remoteConfig.getObject("add_vehicle_error_message_other_garage_v2", AppIdUI::class.java)?.daciaAppID.orEmpty()
            "mitsubishi" -> remoteConfig.getObject("add_vehicle_error_message_other_garage_v2", AppIdUI::class.java)?.mitsubishiAppID.orEmpty()
            "alpine" -> remoteConfig.getObject("add_vehicle_error_message_other_garage_v2", AppIdUI::class.java)?.alpineAppID.orEmpty()
            else -> {
                ""
            }
        }
        // In mutableMapOf a repeated key keeps its last value, so screen_name and page_top_cat end
        // up as the AnalyticsCategories values, not the literals.
        val screenViewEvent = AnalyticsEvent2(
            EventType.SCREEN_VIEW, mutableMapOf<String, Any?>(
                "app_name" to appName,
                "brand" to brand,
                "app_country" to appCountry,
                "os_version" to osVersion,
                "app_id" to appId,
                "screen_name" to "store",
                "page_top_cat" to "my_car",
                "page_top_cat" to AnalyticsCategories.CAR_PAGE.stringValue,
                "screen_name" to AnalyticsCategories.STORE.stringValue,
            )
        )
        analyticsRepository.trackEvent(screenViewEvent)
    }
}
