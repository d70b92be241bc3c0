/*
 * Stores each vehicle's display information settings as a JSON string in preferences, under the
 * VIN with a fixed suffix appended. retrieve and update build the key the same way, so a value
 * written by update for a VIN is the one retrieve reads back. Moshi adapters convert between the
 * settings object and JSON.
 */
package unnamed

import unnamed.PreferencesManager as Preferences

import com.pelderio.core.parsers.MoshiInit
import com.pelderio.enginestart.model.DisplayInformationSettings

class DisplayInformationStore(val preferencesManager: Preferences) {

    private fun retrieveStringValue(key: String): String? {
        return preferencesManager.getString(key + PREFS_DISPLAY_INFORMATION_SETTINGS_KEY)
    }

    private fun updateStringValue(key: String, value: String) {
        preferencesManager.putString(key + PREFS_DISPLAY_INFORMATION_SETTINGS_KEY, value)
    }

    fun retrieve(vin: String): DisplayInformationSettings? {
        // A stored string that is missing or empty returns null and is never parsed.
        return retrieveStringValue(vin)?.takeIf { it.isNotEmpty() }
            ?.let { MoshiInit.moshi.adapter(DisplayInformationSettings::class.java).fromJson(it) }
    }

    fun update(vin: String, displayInformationSettings: DisplayInformationSettings) {
        val adapter = MoshiInit.moshi.adapter(DisplayInformationSettings::class.java)
        val displayInformationSettingsString = adapter.toJson(displayInformationSettings)
        updateStringValue(key = vin, value = displayInformationSettingsString)
    }

    /** The settings of a car that has none stored: the information screens still show. */
    fun getDefaultInformationSettings() = DisplayInformationSettings()

    companion object {
        private const val PREFS_DISPLAY_INFORMATION_SETTINGS_KEY = "DISPLAY_INFORMATION_SETTINGS_KEY"
    }
}
