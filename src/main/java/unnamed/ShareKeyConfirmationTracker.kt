/*
 * Reports a share-a-key confirmation to analytics by building a track-event with the share-a-key
 * category and the given event's string value as its action.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType
import com.pelderio.virtualkey.domain.usecase.sharekey.tracking.ConfirmationShareKeyEvent

class ShareKeyConfirmationTracker(
    val analyticsRepository: AnalyticsRepository
) {

    fun execute(confirmationShareKeyEvent: ConfirmationShareKeyEvent) {
        // Each call sends exactly one event to the repository, with no deduplication here.
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                EventType.TRACK_EVENT, mutableMapOf(
                    "event_category" to AnalyticsCategories.SHARE_A_KEY.stringValue,
                    "event_action" to confirmationShareKeyEvent.stringValue
                )
            )
        )
    }
}
