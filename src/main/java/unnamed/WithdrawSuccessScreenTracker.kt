/*
 * Sends one screen-view event for the withdrawal success screen through the injected event
 * tracker, filed under the account category with a fixed screen name. Nothing is kept between
 * calls.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

/** Screen view of the withdrawal success screen (MyAccountScreenTracker tracks the withdrawal screen). */
class WithdrawSuccessScreenTracker(private val analyticsRepository: EventTracker) {
    /**
     * Each call builds and sends a new event, so calling it twice tracks the screen twice.
     */
    fun execute() {
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.SCREEN_VIEW,
                map = mutableMapOf<String, Any?>(
                    "page_top_category" to AnalyticsCategories.MY_ACCOUNT.stringValue,
                    "screen_name" to "mobilize | unsubscription | success"
                )
            )
        )
    }
}
