/*
 * Stores one LocalEngineStatus per vehicle as JSON in preferences, under a key made of the VIN
 * followed by a fixed suffix. Reading parses the stored string with the shared Moshi instance, and
 * writing serializes the status and overwrites any earlier value for that VIN.
 */
package unnamed

import com.pelderio.core.parsers.MoshiInit
import com.pelderio.enginestart.usecase.LocalEngineStatus

class LocalEngineStatusRepository(val preferencesManager: PreferencesManager) {

    private fun retrieveStringValue(vin: String): String? {
        return preferencesManager.getString(vin + LOCAL_ENGINE_STATUS_KEY)
    }

    private fun updateStringValue(vin: String, value: String) {
        preferencesManager.putString(vin + LOCAL_ENGINE_STATUS_KEY, value)
    }

    fun retrieveLocalEngineStatus(vin: String): LocalEngineStatus? {
        val valueFromLocalStorage = retrieveStringValue(vin)
        // A missing or empty stored string returns null without parsing; fromJson can still return
        // null for a stored JSON null.
        return if (valueFromLocalStorage.isNullOrEmpty()) {
            null
        } else {
            val jsonAdapter = MoshiInit.moshi.adapter(LocalEngineStatus::class.java)
            jsonAdapter.fromJson(valueFromLocalStorage)
        }
    }

    fun updateLocalEngineStatus(vin: String, localEngineStatus: LocalEngineStatus) {
        val jsonAdapter = MoshiInit.moshi.adapter(LocalEngineStatus::class.java)
        val engineStatusToLocalStorage = jsonAdapter.toJson(localEngineStatus)
        // Overwrites the previous status for this VIN.
        updateStringValue(vin, engineStatusToLocalStorage)
    }

    companion object {
        // Suffix appended to the VIN to build the preference key
        private const val LOCAL_ENGINE_STATUS_KEY = "LOCAL_ENGINE_STATUS_KEY"
    }

}
