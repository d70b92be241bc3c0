/*
 * Sends one fixed analytics tracking event, IVC category with action "Onboarding" and label "Let's
 * go", each time execute runs.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class OnboardingTrackingUseCase(
    private val analyticsRepository: AnalyticsRepository
) {
    fun execute() {
        val analyticsEvent = AnalyticsEvent(
            EventType.TRACK_EVENT, mutableMapOf(
                EVENT_CATEGORY to AnalyticsCategories.IVC_CATEGORY.stringValue,
                EVENT_ACTION to "Onboarding",
                EVENT_LABEL to "Let's go"
            )
        )
        analyticsRepository.trackEvent(analyticsEvent)
    }

    /**
     * Keys of the event's parameter map.
     */
    companion object {
        private const val EVENT_CATEGORY = "event_category"
        private const val EVENT_ACTION = "event_action"
        private const val EVENT_LABEL = "event_label"
    }
}
