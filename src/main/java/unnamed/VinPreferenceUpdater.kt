/*
 * Stores the given VIN through the injected preferences on each execute call.
 */
package unnamed

class VinPreferenceUpdater(private val prefs: Preferences2) {

    fun execute(vin: String) {
        prefs.updateVin(vin)
    }
}
