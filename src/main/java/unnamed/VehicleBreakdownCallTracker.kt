/*
 * Sends one analytics event when the vehicle breakdown assistance call is tapped. execute reads
 * the country from remote config, takes the OS version from the device, looks up an app id for the
 * injected brand and puts them, with the app name and fixed help screen values, into a single
 * track event. Nothing is cached, so each call reads remote config again and sends a separate
 * event.
 */
package unnamed

import android.os.Build
import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType
import com.pelderio.common.features.addcar.model.AppIdUI

/**
 * Send analytics while vehicle breakdown call tapped
 */
class VehicleBreakdownCallTracker(
    private val analyticsRepository: EventTracker,
    private val brand: String,
    private val appName: String,
    private val remoteConfig: RemoteConfig
) {

    fun execute() {

        // Fallback used when the brand is not one of the four listed, or when the remote config
        // object or its field for that brand is null, so app_id always holds a string; brand
        // matching is exact and case-sensitive, so Renault instead of renault also gives this
        // value.
        val defaultEmptyAppIdString = ""
        // Read on every call, so a remote config update shows up in the next event.
        val country = remoteConfig.getString(REMOTE_CONFIG_COUNTRY)
        // Build.VERSION.RELEASE is the user-visible Android version string, for example 14.
        val osVersion = Build.VERSION.RELEASE

        // The app ids are only read from remote config for a known brand
        val appId = when (brand) {
            "renault" -> remoteConfig.getObject(
                key = REMOTE_CONFIG_ADD_A_VEHICULE_ERROR_MESSAGE_OTHER_GARAGE_V2,
                clazz = AppIdUI::class.java
            )?.renaultAppID ?: defaultEmptyAppIdString
            "alpine" -> remoteConfig.getObject(
                key = REMOTE_CONFIG_ADD_A_VEHICULE_ERROR_MESSAGE_OTHER_GARAGE_V2,
                clazz = AppIdUI::class.java
            )?.alpineAppID ?: defaultEmptyAppIdString
            "mitsubishi" -> remoteConfig.getObject(
                key = REMOTE_CONFIG_ADD_A_VEHICULE_ERROR_MESSAGE_OTHER_GARAGE_V2,
                clazz = AppIdUI::class.java
            )?.mitsubishiAppID ?: defaultEmptyAppIdString
            "dacia" -> remoteConfig.getObject(
                key = REMOTE_CONFIG_ADD_A_VEHICULE_ERROR_MESSAGE_OTHER_GARAGE_V2,
                clazz = AppIdUI::class.java
            )?.daciaAppID ?: defaultEmptyAppIdString
            else -> defaultEmptyAppIdString
        }

        // The event carries ten properties; the event category comes from
        // AnalyticsCategories.CONTACT_RENAULT for every brand, while the brand itself is sent in
        // its own property.
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.TRACK_EVENT,
                mutableMapOf(
                    PROPERTY_KEY_APP_NAME to appName,
                    PROPERTY_KEY_APP_BRAND to brand,
                    PROPERTY_KEY_APP_COUNTRY to country,
                    PROPERTY_KEY_OS_VERSION to osVersion,
                    PROPERTY_KEY_APP_ID to appId,
                    PROPERTY_KEY_SCREEN_NAME to SCREEN_NAME_HELP_CALL_ASSISTANCE_VEHICLE_BREAKDOWN_CALL,
                    PROPERTY_KEY_PAGE_TOP_CATEGORY to PROPERTY_VALUE_HELP_PAGE_TOP_CATEGORY,
                    PROPERTY_KEY_EVENT_CATEGORY to AnalyticsCategories.CONTACT_RENAULT.stringValue,
                    PROPERTY_KEY_EVENT_ACTION to PROPERTY_VALUE_EVENT_ACTION_CALL_ASSISTANCE,
                    PROPERTY_KEY_EVENT_LABEL to PROPERTY_VALUE_EVENT_LABEL_VEHICLE_BREAKDOWN
                )
            )
        )
    }

    /**
     * One remote config key serves every brand; the brand only decides which field of the decoded
     * AppIdUI is read.
     */
    companion object {
        // RemoteConfig keys
        private const val REMOTE_CONFIG_ADD_A_VEHICULE_ERROR_MESSAGE_OTHER_GARAGE_V2 =
            "add_vehicle_error_message_other_garage_v2"
        /**
         * Remote config key whose value is sent as app_country.
         */
        private const val REMOTE_CONFIG_COUNTRY = "country"

        // Event keys
        private const val PROPERTY_KEY_APP_NAME = "app_name"
        private const val PROPERTY_KEY_APP_BRAND = "brand"
        private const val PROPERTY_KEY_APP_COUNTRY = "app_country"
        private const val PROPERTY_KEY_OS_VERSION = "os_version"
        private const val PROPERTY_KEY_APP_ID = "app_id"
        private const val PROPERTY_KEY_SCREEN_NAME = "screen_name"
        /**
         * Sent as page_top_cat with the value help.
         */
        private const val PROPERTY_KEY_PAGE_TOP_CATEGORY = "page_top_cat"
        private const val PROPERTY_KEY_EVENT_CATEGORY = "event_category"
        private const val PROPERTY_KEY_EVENT_ACTION = "event_action"
        private const val PROPERTY_KEY_EVENT_LABEL = "event_label"

        // Event values
        private const val PROPERTY_VALUE_HELP_PAGE_TOP_CATEGORY = "help"
        /**
         * Action and label values keep their spaces and capitals as written, since they are sent
         * as is.
         */
        private const val PROPERTY_VALUE_EVENT_ACTION_CALL_ASSISTANCE = "Call assistance"
        private const val PROPERTY_VALUE_EVENT_LABEL_VEHICLE_BREAKDOWN = "Vehicle breakdown"
        private const val SCREEN_NAME_HELP_CALL_ASSISTANCE_VEHICLE_BREAKDOWN_CALL =
            "help_call_assistance_vehicle_breakdown"
    }
}
