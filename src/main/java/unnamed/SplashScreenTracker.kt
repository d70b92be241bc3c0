/*
 * Builds and sends one splash-screen view analytics event. The event combines the brand and app
 * name passed to the constructor with the device OS release, a country read from remote config,
 * and a brand-specific app id. The app id comes from the same remote config object for every
 * brand, and only the field read from it differs.
 */
package unnamed

import android.os.Build
import com.pelderio.analytics.core.domain.EventType
import com.pelderio.common.features.addcar.model.AppIdUI

class SplashScreenTracker(
        private val analyticsRepository: AnalyticsRepository,
        private val brand: String,
        private val appName: String,
        private val remoteConfig: RemoteConfig
) {

    companion object {
        private const val ADD_CAR_ERROR_GARAGE = "add_vehicle_error_message_other_garage_v2"
    }

    // Tracks the splash screen view with the brand specific app id from remote config
    fun execute() {
        val country = remoteConfig.getString("country")
        val osVersion = Build.VERSION.RELEASE
        // Stays empty when the brand matches none of the four lowercase names exactly, because the
        // when has no else branch and string matching is case-sensitive; for example, "Renault"
        // sends an empty app_id.
        var appId = ""
        when (brand) {
            "alpine" -> {
                // A missing config object or a null field falls back to the empty string.
                appId = remoteConfig.getObject(ADD_CAR_ERROR_GARAGE, AppIdUI::class.java)?.alpineAppID ?: ""
            }
            "dacia" -> {
                appId = remoteConfig.getObject(ADD_CAR_ERROR_GARAGE, AppIdUI::class.java)?.daciaAppID ?: ""
            }
            "renault" -> {
                appId = remoteConfig.getObject(ADD_CAR_ERROR_GARAGE, AppIdUI::class.java)?.renaultAppID ?: ""
            }
            "mitsubishi" -> {
                appId = remoteConfig.getObject(ADD_CAR_ERROR_GARAGE, AppIdUI::class.java)?.mitsubishiAppID ?: ""
            }
        }

        // The page_top_cat and screen_name values are fixed, so every event from this class is
        // tagged as the home splash screen.
        val analyticsEvent = AnalyticsEvent(EventType.SCREEN_VIEW, mutableMapOf<String, Any?>(
                "app_name" to appName,
                "brand" to brand,
                "os_version" to osVersion,
                "app_country" to country,
                "app_id" to appId,
                "page_top_cat" to "home",
                "screen_name" to "splash screen"
        ))

        analyticsRepository.trackEvent(analyticsEvent)

    }
}
