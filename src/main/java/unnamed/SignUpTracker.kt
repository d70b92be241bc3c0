/*
 * Sends one sign-up analytics event carrying app, brand, OS and country data. execute reads the
 * country and an app-id object from remote config. It then picks the app id that matches the brand
 * and hands a single AnalyticsEvent to the event tracker. Each call sends one event.
 */
package unnamed

import android.os.Build

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType
import com.pelderio.common.features.addcar.model.AppIdUI

class SignUpTracker(
    private val analyticsRepository: EventTracker,
    private val brand: String,
    private val appName: String,
    private val remoteConfig: RemoteConfig
) {

    fun execute() {
        val country = remoteConfig.getString("country")
        // The reported OS version is the device's Android release string, read each time execute
        // runs.
        val osVersion = Build.VERSION.RELEASE
        // The brand must exactly match one of four lowercase names. Any other brand, a missing
        // config object or a null field gives an empty app id through orEmpty. For example,
        // "Renault" gives "".
        val appId = when (brand) {
            "renault" -> {
                remoteConfig.getObject("add_vehicle_error_message_other_garage_v2", AppIdUI::class.java)?.renaultAppID
            }
            "alpine" -> {
                remoteConfig.getObject("add_vehicle_error_message_other_garage_v2", AppIdUI::class.java)?.alpineAppID
            }
            "dacia" -> {
                remoteConfig.getObject("add_vehicle_error_message_other_garage_v2", AppIdUI::class.java)?.daciaAppID
            }
            "mitsubishi" -> {
                remoteConfig.getObject("add_vehicle_error_message_other_garage_v2", AppIdUI::class.java)?.mitsubishiAppID
            }
            else -> {
                ""
            }
        }.orEmpty()

        val analyticsEvent = AnalyticsEvent(
            eventType = EventType.TRACK_EVENT,
            map = mutableMapOf<String, Any?>(
                "app_name" to appName,
                "brand" to brand,
                "os_version" to osVersion,
                "app_id" to appId,
                "app_country" to country,
                "event_category" to AnalyticsCategories.ACCOUNT_CREATION.stringValue,
                "event_action" to SIGN_UP_ACTION_VALUE
            )
        )
        analyticsRepository.trackEvent(analyticsEvent)
    }

    private companion object {
        const val SIGN_UP_ACTION_VALUE = "Signed up"
    }
}
