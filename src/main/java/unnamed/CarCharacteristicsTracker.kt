package unnamed

import android.os.Build
import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.AnalyticsProvider
import com.pelderio.analytics.core.domain.EventType
import com.pelderio.common.features.addcar.model.AppIdUI

/**
 * tracker for the screen view of Car characteristics visited
 * @param analyticsRepository repository to track the event
 * @param brand represent which application pass the event tracker
 * @param appName name of the application
 * @param remoteConfig to get value of application id in remote config for each application
 */
class CarCharacteristicsTracker(
    private val analyticsRepository: EventTracker,
    private val brand: String,
    private val appName: String,
    private val remoteConfig: RemoteConfig,
) {
    companion object {
        const val SCREEN_NAME = "Car characteristics"
        const val SCREEN_NAME_KEY = "screen_name"
        const val APP_NAME = "app_name"
        const val APP_ID = "app_id"
        const val BRAND = "brand"
        const val APP_COUNTRY = "app_country"
        const val OS_VERSION = "os_version"
        const val PAGE_TOP_CAT = "page_top_cat"
        private const val APP_ID_LIVE_VARIABLE = "add_vehicle_error_message_other_garage_v2" // live variable for app id
    }

    /**
     * get application id for giving brand from live variable in remote config, than pass the event to analytics
     */
    fun execute() {
        // Country comes from the remote config key, not from the device locale.
        val country = remoteConfig.getString("country")
        val osVersion = Build.VERSION.RELEASE // OS version
        // Stays empty if the brand matches no case, the remote object is absent or its brand field
        // is null. The event is still sent, with an empty app id.
        var appId = ""

        // Exact, case-sensitive match; only these four brand values read an app id from remote
        // config.
        when (brand) {
            "renault" -> remoteConfig.getObject(APP_ID_LIVE_VARIABLE, AppIdUI::class.java)?.renaultAppID?.let { appId = it }
            "dacia" -> remoteConfig.getObject(APP_ID_LIVE_VARIABLE, AppIdUI::class.java)?.daciaAppID?.let { appId = it }
            "alpine" -> remoteConfig.getObject(APP_ID_LIVE_VARIABLE, AppIdUI::class.java)?.alpineAppID?.let { appId = it }
            "mitsubishi" -> remoteConfig.getObject(APP_ID_LIVE_VARIABLE, AppIdUI::class.java)?.mitsubishiAppID?.let { appId = it }
        }

        // Sent only to Firebase Analytics as a screen view under the My Car top category.
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                EventType.SCREEN_VIEW,
                mutableMapOf(
                    APP_NAME to appName,
                    APP_ID to appId,
                    BRAND to brand,
                    APP_COUNTRY to country,
                    OS_VERSION to osVersion,
                    PAGE_TOP_CAT to AnalyticsCategories.MY_CAR.stringValue,
                    SCREEN_NAME_KEY to SCREEN_NAME
                ),
                listOf(AnalyticsProvider.FIREBASE_ANALYTICS)
            )
        )
    }
}
