/*
 * Sends a screen-view analytics event for the charge pass offers screen, in either its discover or
 * its manage variant. One call to execute reads the country from remote config and the OS release
 * from the device. It picks the app id for the brand out of a remote config object. It then puts
 * these values together with the app name, brand, category and screen name into one event map for
 * the tracker. The discover flag alone selects both the screen name and the top category, so the
 * two always match.
 */
package unnamed

import android.os.Build
import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType
import com.pelderio.common.features.addcar.model.AppIdUI

class ChargePassScreenTracker4(
  private val analyticsRepository: EventTracker,
  private val brand: String,
  private val appName: String,
  private val remoteConfig: RemoteConfig,
){

  private fun getScreenName(discover: Boolean): String {
    return if (discover) SCREEN_NAME_DISCOVER else SCREEN_NAME_MANAGE

  }

  private fun getCategory(discover: Boolean): AnalyticsCategories {
    return if (discover) AnalyticsCategories.CHARGE_PASS_DISCOVER else AnalyticsCategories.CHARGE_PASS_MANAGE
  }

  fun execute(discover: Boolean) {
    val country = remoteConfig.getString("country")
    val osVersion = Build.VERSION.RELEASE
    // Stays empty when the brand is none of the four handled values or the config object is
    // missing.
    var appId = ""

    // Each branch reads the same config object and keeps only that brand's id, so a missing object
    // or field gives an empty id.
    when (brand) {
      "alpine" -> appId = remoteConfig.getObject("add_vehicle_error_message_other_garage_v2", AppIdUI::class.java)?.alpineAppID.orEmpty()
      "dacia" -> appId = remoteConfig.getObject("add_vehicle_error_message_other_garage_v2", AppIdUI::class.java)?.daciaAppID.orEmpty()
      "renault" -> appId = remoteConfig.getObject("add_vehicle_error_message_other_garage_v2", AppIdUI::class.java)?.renaultAppID.orEmpty()
      "mitsubishi" -> appId = remoteConfig.getObject("add_vehicle_error_message_other_garage_v2", AppIdUI::class.java)?.mitsubishiAppID.orEmpty()
    }

    // Every key is always present; a value that is not known is sent as an empty string, not left
    // out.
    val event = AnalyticsEvent2(
      eventType = EventType.SCREEN_VIEW,
      map = mutableMapOf(
        KEY_APP_NAME to appName,
        KEY_BRAND to brand,
        KEY_APP_COUNTRY to country,
        KEY_OS_VERSION to osVersion,
        KEY_APP_ID to appId,
        KEY_PAGE_TOP_CAT to getCategory(discover).stringValue,
        KEY_SCREEN_NAME to getScreenName(discover)
      )
    )

    analyticsRepository.trackEvent(event)
  }


  companion object {
    private const val SCREEN_NAME_DISCOVER = "charge pass | discover | offers"
    private const val SCREEN_NAME_MANAGE = "charge pass | manage | offers"
    private const val KEY_APP_NAME = "app_name"
    private const val KEY_BRAND = "brand"
    private const val KEY_APP_COUNTRY = "app_country"
    private const val KEY_OS_VERSION = "os_version"
    private const val KEY_APP_ID = "app_id"
    private const val KEY_PAGE_TOP_CAT = "page_top_cat"
    private const val KEY_SCREEN_NAME = "screen_name"
  }
}
