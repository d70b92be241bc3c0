/*
 * Stores one device-eligibility boolean in preferences under a single fixed key; createOrUpdate
 * overwrites the stored value and read returns it.
 */
package unnamed

class DeviceEligibilityPrefs(
    val prefs: PreferencesManager
): DeviceEligibilityStore {
    override fun createOrUpdate(status: Boolean) {
        prefs.putBoolean(DEVICE_ELIGIBILITY_PREF_KEY,status)
    }

    override fun read(): Boolean {
        return prefs.getBoolean(DEVICE_ELIGIBILITY_PREF_KEY)
    }

    companion object {
        private const val DEVICE_ELIGIBILITY_PREF_KEY = "DEVICE_ELIGIBLE_STATUS"
    }
}
