/*
 * Sends one screen-view analytics event, naming the "ivc pairing | connection" screen under the
 * car page category, to the injected EventTracker whenever execute runs.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class TrackIvcPairingScreenViewUseCase(
    private val analyticsRepository: EventTracker
) : TrackedAction() {

    override fun execute() {
        val event = AnalyticsEvent(
            EventType.SCREEN_VIEW,
            mutableMapOf(
                "screen_name" to "ivc pairing | connection",
                "page_top_category" to AnalyticsCategories.CAR_PAGE.stringValue
            )
        )
        analyticsRepository.trackEvent(event)
    }

    companion object
}
