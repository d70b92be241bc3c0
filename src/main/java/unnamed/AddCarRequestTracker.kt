/*
 * Sends one analytics track event for an add-car request on each execute call. The event carries
 * the app name, the brand, the OS release, the country read from remote config and an app id for
 * the brand. The values for page, screen, category and action are fixed. The app id is read from
 * the same remote config object for every brand.
 */
package unnamed

import android.os.Build

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType
import com.pelderio.common.features.addcar.model.AppIdUI

class AddCarRequestTracker(
  private val analyticsRepository: AnalyticsRepository,
  private val brand: String,
  private val appName: String,
  private val remoteConfig: RemoteConfig
) {

  fun execute() {
    val country = remoteConfig.getString("country")
    val versionOs: String = Build.VERSION.RELEASE
    // Stays empty for any brand string other than the four exact, case-sensitive matches below. It
    // is also empty when the config object or that brand's field is null.
    var appID = ""
    // Each brand reads its own app id from the same remote config entry
    when (brand) {
      "renault" -> {
        appID = remoteConfig.getObject(ADD_VEHICLE_ERROR_MESSAGE_OTHER_GARAGE_V2, AppIdUI::class.java)?.renaultAppID ?: ""
      }
      "dacia" -> {
        appID = remoteConfig.getObject(ADD_VEHICLE_ERROR_MESSAGE_OTHER_GARAGE_V2, AppIdUI::class.java)?.daciaAppID ?: ""
      }
      "alpine" -> {
        appID = remoteConfig.getObject(ADD_VEHICLE_ERROR_MESSAGE_OTHER_GARAGE_V2, AppIdUI::class.java)?.alpineAppID ?: ""
      }
      "mitsubishi" -> {
        appID = remoteConfig.getObject(ADD_VEHICLE_ERROR_MESSAGE_OTHER_GARAGE_V2, AppIdUI::class.java)?.mitsubishiAppID ?: ""
      }
    }
    // A brand with no match still sends the event, with app_id set to "".
    val event = AnalyticsEvent(
      eventType = EventType.TRACK_EVENT,
      map = mutableMapOf<String, Any?>(
        "app_name" to appName,
        "brand" to brand,
        "app_id" to appID,
        "os_version" to versionOs,
        "app_country" to country,
        "page_top_cat" to "my car",
        "screen_name" to "car_page",
        "event_category" to AnalyticsCategories.CAR_DATA.stringValue,
        "event_action" to "Add a car request"
      )
    )
    analyticsRepository.trackEvent(event)
  }

  companion object {
    private const val ADD_VEHICLE_ERROR_MESSAGE_OTHER_GARAGE_V2 = "add_vehicle_error_message_other_garage_v2"
  }
}
