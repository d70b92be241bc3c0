package unnamed

import androidx.lifecycle.ViewModel
import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType
import com.pelderio.core.models.Car

/**
 * The legacy remote lock/unlock page's state: its texts, the current car (the one whose vin the
 * preferences hold) and its analytics.
 */
class RemoteLockUnlockViewModel(
    wording: Map<String, String>,
    private val carListCache: CarListCache,
    private val analyticsRepository: EventTracker
) : ViewModel() {

    val remoteLockUnlockWording = RemoteLockUnlockWording(wording)

    fun getCurrentCar(): Car? = carListCache.getCurrentCar()

    fun trackRemoteLockUnlockScreen() {
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.SCREEN_VIEW,
                map = mutableMapOf(
                    "page_top_category" to AnalyticsCategories.CAR_DATA.stringValue,
                    "screen_name" to "remote lock unlock"
                )
            )
        )
    }

    /** lock: true for a lock order, false for an unlock order. */
    fun trackRemoteLockUnlockEvent(lock: Boolean) {
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.TRACK_EVENT,
                map = mutableMapOf(
                    "event_action" to if (lock) "Remote lock" else "Remote unlock",
                    "page_top_category" to AnalyticsCategories.CAR_DATA.stringValue
                )
            )
        )
    }
}
