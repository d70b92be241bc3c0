/*
 * Reads the climate temperature settings from remote config as a JSON string, converts it to a
 * settings object and builds the domain model from it. Each read of the property fetches and
 * parses again, so it picks up the latest fetched config.
 */
package unnamed

import com.pelderio.ev.data.firebase.model.TemperatureSettingFirebase
import com.pelderio.ev.domain.step.clim.model.TemperatureSettingDomain
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class FirebaseTemperatureSettingSource constructor(
    private val firebase: FirebaseRemoteConfig,
    private val gson: JsonConverter
) : TemperatureSettingProvider {

    override val temperatureSetting: TemperatureSettingDomain get() {
        val temperatureSettingJson = firebase.getString(TEMPERATURE_SETTINGS_KEY)
        val temperatureSettingFirebase = gson.toObject(temperatureSettingJson, TemperatureSettingFirebase::class.javaObjectType)
        // When conversion yields null, every field falls back, giving default 21 within the range
        // 16 to 28.
        return TemperatureSettingDomain(
            defaultTemperature = temperatureSettingFirebase?.temperature_default ?: 21,
            minTemperature = temperatureSettingFirebase?.range_min ?: 16,
            maxTemperature = temperatureSettingFirebase?.range_max ?: 28
        )
    }

    companion object {
        private const val TEMPERATURE_SETTINGS_KEY = "hvac_temperature_settings_default"
    }
}
