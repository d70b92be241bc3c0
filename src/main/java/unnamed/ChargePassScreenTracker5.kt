/*
 * Sends one screen-view analytics event for the name-card step of adding a credit card in the
 * charge pass order flow. The event carries the charge pass top category.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

@Suppress("ClassName")
class ChargePassScreenTracker5(private val analyticsRepository: EventTracker) {

    companion object

    fun execute() {
        // A new map is built on each call, so successive events share no state.
        val event = AnalyticsEvent(
            eventType = EventType.SCREEN_VIEW,
            map = mutableMapOf(
                Pair("screen_name", "order charge pass | add credit card | name card"),
                Pair("page_top_category", AnalyticsCategories.CHARGE_PASS.stringValue)
            )
        )

        analyticsRepository.trackEvent(event)
    }
}
