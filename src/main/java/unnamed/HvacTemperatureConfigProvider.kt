/*
 * Reads the HVAC temperature minimum, maximum and default from remote config and returns them as a
 * Triple in that order. It returns null when the current car's features rule out a schedule
 * temperature or when any of the three keys is missing.
 */
package unnamed

import javax.inject.Inject

class HvacTemperatureConfigProvider @Inject constructor(
    val carListCache: CarListCache,
    val remoteConfig: RemoteConfig,
    val booleanPreferenceStore: FlagStorage
) {
    fun retrieveTemperatureConfig(): Triple<Double, Double, Double>? {
        val hvacConfig = remoteConfig.getStringMap("hvac_temperature_settings_default")
        val carFeaturesConfig = carListCache.currentCar.fromCar(remoteConfig, booleanPreferenceStore)
        // A null feature config does not block the result; only a known config without the feature
        // returns null.
        if(carFeaturesConfig != null) { if(!carFeaturesConfig.hasHvacScheduleTemperature) return null }
        return Triple(
            hvacConfig["range_min"]?.toDouble() ?: return null,
            hvacConfig["range_max"]?.toDouble() ?: return null,
            hvacConfig["temperature_default"]?.toDouble() ?: return null
        )
    }
}
