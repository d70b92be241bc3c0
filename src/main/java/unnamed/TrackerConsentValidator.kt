/*
 * Delegates the consent-data validity check to TrackerConsentManager and returns its answer
 * unchanged.
 */
package unnamed

public class TrackerConsentValidator(private val trackerConsentRepository: TrackerConsentManager) {


    public fun hasNotValidTrackerConsentData(): Boolean {
        return this.trackerConsentRepository.hasNotValidTrackerConsentData();
    }

}
