/*
 * Sends one Firebase analytics event for pairing, labelled "Onboarding | Later" under the remote
 * services category. When the selected car order's tracking info is known, the event also carries
 * its model name and energy type.
 */
package com.pelderio.bradeza.pairing.usecases

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.AnalyticsProvider
import com.pelderio.analytics.core.domain.EventType
import com.pelderio.carrepo.state.data.repositories.SelectedCarOrderRepository
import javax.inject.Inject
import unnamed.AnalyticsEvent
import unnamed.EventTracker

class TrackSelectedCarOrderInfoUseCase @Inject constructor(
    private val analyticsRepository: EventTracker,
    private val selectedCarOrderRepository: SelectedCarOrderRepository
) {
    companion object {
        private const val EVENT_ACTION = "Pairing"
        private const val KEY_VEHICLE_MODEL = "vehicleModel"
        private const val KEY_VEHICLE_TYPE = "vehicleType"
        private const val EVENT_LABEL = "Onboarding | Later"
    }
    /**
     * The repository is read once per call. The event is sent even when the tracking info is null,
     * and then it holds only the three event_ entries.
     */
    suspend operator fun invoke() {
        selectedCarOrderRepository.getSelectedCarOrderTrackingInfo().let { orderTrackingInfo ->
            val map = mutableMapOf<String, Any?>(
                "event_category" to AnalyticsCategories.REMOTE_SERVICES.stringValue,
                "event_action" to EVENT_ACTION,
                "event_label" to EVENT_LABEL
            ).apply {
                // Each vehicle key is added only when its value is non-null. For example, info
                // with a modelName and a null energyTypeEnum gives four entries: the three event_
                // fields plus vehicleModel.
                orderTrackingInfo?.modelName?.let { _modelName -> this[KEY_VEHICLE_MODEL] = _modelName }
                orderTrackingInfo?.energyTypeEnum?.let { energyTypeEnum -> this[KEY_VEHICLE_TYPE] = energyTypeEnum }
            }

            // Sent as a TRACK_EVENT to Firebase Analytics as the only provider, with the map
            // exactly as built above.
            analyticsRepository.trackEvent(
                AnalyticsEvent(
                    EventType.TRACK_EVENT,
                    map,
                    listOf(AnalyticsProvider.FIREBASE_ANALYTICS)
                )
            )
        }
    }
}
