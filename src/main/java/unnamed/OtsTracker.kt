package unnamed

import unnamed.PreferencesManager as Preferences

/**
 * Remembers the beige (FOTA) OTS alert the user closed for a car, under the key GetOtsUseCase
 * reads (campaign id followed by the VIN), so the same campaign is not shown again for that car.
 */
class OtsTracker(private val prefs: Preferences) {

    fun execute(vin: String, otsId: String) {
        prefs.putString(LAST_OTS_BEIGE_DISPLAYED_KEY, "$otsId$vin")
    }

    private companion object {
        const val LAST_OTS_BEIGE_DISPLAYED_KEY = "LAST_OTS_BEIGE_DISPLAYED"
    }
}
