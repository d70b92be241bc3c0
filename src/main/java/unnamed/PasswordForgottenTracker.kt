/*
 * Sends a "Password forgotten" track event under the login page category. The event carries the
 * app name, brand, OS version, country and a brand-specific app ID. Remote config is read again on
 * every execute call, so the event reflects the current config values.
 */
package unnamed

import android.os.Build
import com.pelderio.analytics.core.domain.EventType
import com.pelderio.analytics.domain.AnalyticsCategory
import com.pelderio.common.features.addcar.model.AppIdUI

class PasswordForgottenTracker(
    private val analyticsRepository: EventTracker,
    private val brand: String,
    private val appName: String,
    private val remoteConfig: RemoteConfig
) {
    fun execute() {
        // The country comes from the "country" remote config string on each call.
        val applicationCountry = remoteConfig.getString("country")
        val deviceOsVersion = Build.VERSION.RELEASE
        // Each known brand reads the same add_vehicle_error_message_other_garage_v2 object and
        // takes its own field. Matching is case-sensitive: "dacia" yields daciaAppID, while
        // "Dacia", any unknown brand or a missing object yields "".
        val appId = when (brand) {
            "alpine" -> remoteConfig.getObject(
                "add_vehicle_error_message_other_garage_v2", AppIdUI::class.java
            )?.alpineAppID.orEmpty()

            "dacia" -> remoteConfig.getObject(
                "add_vehicle_error_message_other_garage_v2", AppIdUI::class.java
            )?.daciaAppID.orEmpty()

            "renault" -> remoteConfig.getObject(
                "add_vehicle_error_message_other_garage_v2", AppIdUI::class.java
            )?.renaultAppID.orEmpty()

            "mitsubishi" -> remoteConfig.getObject(
                "add_vehicle_error_message_other_garage_v2", AppIdUI::class.java
            )?.mitsubishiAppID.orEmpty()

            else -> {
                ""
            }
        }

        // No providers are passed here, so the event relies on whatever AnalyticsEvent sets by
        // default.
        val analyticsEvent = AnalyticsEvent(
            eventType = EventType.TRACK_EVENT, map = mutableMapOf<String, Any?>(
                "app_name" to appName,
                "brand" to brand,
                "os_version" to deviceOsVersion,
                "app_id" to appId,
                "app_country" to applicationCountry,
                "page_top_cat" to AnalyticsCategory.LOGIN_PAGE.stringValue,
                "screen_name" to "Password forgotten",
            )
        )

        analyticsRepository.trackEvent(analyticsEvent)
    }

    companion object
}
