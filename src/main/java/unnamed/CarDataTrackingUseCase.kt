/*
 * Records a car-data user-action analytics event whose action is "First steps" when the flag is
 * true and "Ecodrive" otherwise, sent with an empty extra-parameter bundle.
 */
package unnamed

import androidx.core.os.bundleOf
import com.pelderio.analytics.domain.AnalyticsCategory

class CarDataTrackingUseCase(private val tracker: AnalyticsTracker) {

    fun execute(isFirstSteps: Boolean) {
        val action = if (isFirstSteps) "First steps" else "Ecodrive"
        val eventBuilder = AnalyticsEvents.UserAction(AnalyticsCategory.CAR_DATA, action)
        tracker.trackEvent(eventBuilder, bundleOf())
    }

    companion object CarDataUseCaseCompanion
}
