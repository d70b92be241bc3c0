/*
 * Sends a screen-view analytics event for the rename charge pass screen. It reads the country from
 * remote config and the OS release from the device, and picks an app id by brand from a remote
 * config object. It then adds the app name and brand given to the constructor.
 */
package unnamed

import android.os.Build

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType
import com.pelderio.common.features.addcar.model.AppIdUI

class RenameChargePassTracker(
    private val analyticsRepository: AnalyticsRepository,
    private val brand: String,
    private val appName: String,
    private val remoteConfig: RemoteConfig,
) {
    fun execute() {
        val appCountry: String = remoteConfig.getString("country")
        val osVersion: String = Build.VERSION.RELEASE
        // The match is exact and case-sensitive, so only the four lowercase names look up an id.
        // Any other brand, such as "Renault", gives "". A missing config object or a null id field
        // also gives "" through orEmpty.
        val appId: String = when (brand) {
            "renault" -> remoteConfig.getObject(
                "add_vehicle_error_message_other_garage_v2",
                AppIdUI::class.java
            )?.renaultAppID.orEmpty()

            "dacia" -> remoteConfig.getObject(
                "add_vehicle_error_message_other_garage_v2",
                AppIdUI::class.java
            )?.daciaAppID.orEmpty()

            "alpine" -> remoteConfig.getObject(
                "add_vehicle_error_message_other_garage_v2",
                AppIdUI::class.java
            )?.alpineAppID.orEmpty()

            "mitsubishi" -> remoteConfig.getObject(
                "add_vehicle_error_message_other_garage_v2",
                AppIdUI::class.java
            )?.mitsubishiAppID.orEmpty()

            else -> ""
        }
        // All seven keys are always sent, even when app_id is empty.
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.SCREEN_VIEW,
                map = mutableMapOf(
                    "app_name" to appName,
                    "brand" to brand,
                    "app_country" to appCountry,
                    "os_version" to osVersion,
                    "app_id" to appId,
                    "screen_name" to "manage charge pass | rename charge pass",
                    "page_top_category" to AnalyticsCategories.CHARGE.stringValue
                )
            )
        )
    }

}
