/*
 * Sends one screen-view analytics event for the contact page, tagged with the app name, the brand,
 * the country from remote config, the Android release and a brand-specific app ID.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType
import com.pelderio.common.features.addcar.model.AppIdUI

class ContactPageTracker(
    private val analyticsRepository: AnalyticsRepository,
    private val brand: String,
    private val appName: String,
    private val remoteConfig: RemoteConfig
) {

  fun execute() {
    val country = remoteConfig.getString("country")
    val osVersion = android.os.Build.VERSION.RELEASE
    // Each of the four brands reads the same remote config object and takes its own field, e.g.
    // "dacia" gives daciaAppID; an unknown brand, a missing object or a null field each give an
    // empty string.
    val appID = when (brand) {
      "alpine" -> remoteConfig.getObject(
          "add_vehicle_error_message_other_garage_v2", AppIdUI::class.java
      )?.alpineAppID ?: ""
      "dacia" -> remoteConfig.getObject(
          "add_vehicle_error_message_other_garage_v2", AppIdUI::class.java
      )?.daciaAppID ?: ""
      "renault" -> remoteConfig.getObject(
          "add_vehicle_error_message_other_garage_v2", AppIdUI::class.java
      )?.renaultAppID ?: ""
      "mitsubishi" -> remoteConfig.getObject(
          "add_vehicle_error_message_other_garage_v2", AppIdUI::class.java
      )?.mitsubishiAppID ?: ""
      else -> ""
    }

    // The event is rebuilt on each call, so the country and app ID match the remote config values
    // at that moment.
    val analyticsEvent = AnalyticsEvent(
        eventType = EventType.SCREEN_VIEW,
        map = mutableMapOf(
            Pair("app_name", appName),
            Pair("brand", brand),
            Pair("app_country", country),
            Pair("os_version", osVersion),
            Pair("app_id", appID),
            Pair("page_top_category", AnalyticsCategories.HELP.stringValue),
            Pair("screen_name", "contact page")
        )
    )

    analyticsRepository.trackEvent(analyticsEvent)
  }

  companion object
}
