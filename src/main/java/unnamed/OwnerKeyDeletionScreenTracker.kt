package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType
import com.pelderio.virtualkey.domain.usecase.manageuserkey.tracking.TrackLoadingSharedKey

/**
 * Tracks the display of the owner key's delete confirmation (ManageOwnerProfileViewModel.trackLoadingScreen),
 * under the screen name the shared keys' deletion uses (SharedKeyLoadingTracker).
 */
class OwnerKeyDeletionScreenTracker(private val repository: EventTracker) {

    fun execute() {
        repository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.SCREEN_VIEW,
                map = mutableMapOf<String, Any?>(
                    "page_top_category" to AnalyticsCategories.DK.stringValue,
                    "screen_name" to TrackLoadingSharedKey.CONFIRM_VK_DELETION_KEY.stringValue
                )
            )
        )
    }
}
