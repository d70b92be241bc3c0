/*
 * Records a screen-view analytics event for the car page alert screen, tagged with the car page
 * category and the app country.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class CarPageAnalyticsTracker(
    private val repository: EventTracker,
    private val remoteConfig: RemoteConfig
) {

    companion object {
        private const val SCREEN_NAME = "car page | alert"
        private const val COUNTRY_KEY = "country"
    }

    fun execute() {
        // The country is read from remote config on every call, so each event carries whatever
        // value the config holds at that moment.
        val country = remoteConfig.getString(COUNTRY_KEY)
        repository.trackEvent(
            AnalyticsEvent(
                EventType.SCREEN_VIEW,
                mutableMapOf(
                    "screen_name" to SCREEN_NAME,
                    "page_top_category" to AnalyticsCategories.CAR_PAGE.stringValue,
                    "app_country" to country
                )
            )
        )
    }
}
