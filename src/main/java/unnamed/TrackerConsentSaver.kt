/*
 * Thin wrapper that passes a consent flag and its timestamp to TrackerConsentManager unchanged.
 */
package unnamed

class TrackerConsentSaver(private val trackerConsentRepository: TrackerConsentManager) {
    fun saveTrackerConsentData(consent: Boolean, timestamp: Long) {
        trackerConsentRepository.saveTrackerConsentData(
            consent,
            timestamp
        )
    }
}
