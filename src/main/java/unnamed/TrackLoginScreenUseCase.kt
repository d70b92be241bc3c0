/*
 * Sends the screen view of the logged-out home with the same app attributes as the sign-in tap
 * event. It reads the app id from remote config the same way on every call. It differs from the
 * tap event in its event type, in setting page_top_cat to home, and in using the login page
 * category as the screen name.
 */
package unnamed

import android.os.Build
import com.pelderio.analytics.core.domain.EventType
import com.pelderio.analytics.domain.AnalyticsCategory
import com.pelderio.common.features.addcar.model.AppIdUI

/**
 * Screen view of the logged-out home, with the same app attributes as the other login page events.
 */
class TrackLoginScreenUseCase(
    private val analyticsRepository: EventTracker,
    private val brand: String,
    private val appName: String,
    private val remoteConfig: RemoteConfig
) {
    fun execute() {
        // Brand matching is exact and case-sensitive against the four lowercase strings. Any other
        // brand, or a missing config object or field, gives an empty app id.
        val appId = when (brand) {
            "alpine" -> remoteConfig.getObject(APP_IDS, AppIdUI::class.java)?.alpineAppID
            "dacia" -> remoteConfig.getObject(APP_IDS, AppIdUI::class.java)?.daciaAppID
            "renault" -> remoteConfig.getObject(APP_IDS, AppIdUI::class.java)?.renaultAppID
            "mitsubishi" -> remoteConfig.getObject(APP_IDS, AppIdUI::class.java)?.mitsubishiAppID
            else -> null
        }.orEmpty()
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.SCREEN_VIEW,
                map = mutableMapOf(
                    "app_name" to appName,
                    "brand" to brand,
                    "os_version" to Build.VERSION.RELEASE,
                    "app_id" to appId,
                    "app_country" to remoteConfig.getString("country"),
                    "page_top_cat" to "home",
                    "screen_name" to AnalyticsCategory.LOGIN_PAGE.stringValue,
                )
            )
        )
    }

    companion object {
        private const val APP_IDS = "add_vehicle_error_message_other_garage_v2"
    }
}
