package unnamed

import javax.inject.Inject

/**
 * returns the current vin used by the app.
 */
class CurrentVinReader @Inject constructor(private val prefs: Preferences) {

    /**
     * Call this to retrieve the current vin for the app.
     */
    fun execute(): String? {
        // The stored VIN is only found if the writer uses this exact key.
        return prefs.getString("com.accenture.renault.CURRENT_CAR_VIN")
    }
}
