/*
 * Saves the user's tracker consent choice along with its timestamp. It also reports whether
 * consent was granted and whether the stored data is invalid, meaning the data is missing or fails
 * a six-month date offset check.
 */
package unnamed

import com.accenture.bradeza.data.models.models.TrackerConsent

class TrackerConsentManager(private val trackerConsentDao: TrackerConsentStore) {

    fun hasNotValidTrackerConsentData(): Boolean {
        // Starts as true, so a missing record counts as invalid.
        var hasNotValidTrackerConsentData = true

        val browsingData = trackerConsentDao.trackerConsent
        if (browsingData != null) {
            // The data is valid only when the store reports that a record exists and the date
            // offset check, run with six months, returns false.
            val acceptanceTimestamp = browsingData.userTrackerAcceptanceTimestamp
            // consent exists and its acceptance is still within the offset
            if (trackerConsentDao.isExist() && !DateUtils.isCurrentDateAfterDateByOffset(
                    mills = acceptanceTimestamp,
                    monthOffset = 6
                ) ) {
                        hasNotValidTrackerConsentData = false
            }
        }
        return hasNotValidTrackerConsentData
    }

    fun isTrackerConsentGranted(): Boolean {
        val trackerConsent = trackerConsentDao.trackerConsent
        // A missing record counts as not granted.
        return trackerConsent != null &&
                trackerConsent.isUserTrackerAcceptanceGranted
    }

    fun saveTrackerConsentData(trackerAcceptance: Boolean, acceptanceTimestamp: Long) {
        val trackerConsent =
            TrackerConsent(trackerAcceptance, acceptanceTimestamp)
        trackerConsentDao.save(trackerConsent)
    }

    companion object

}
