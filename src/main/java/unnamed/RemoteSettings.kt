/*
 * Exposes nullable remote settings values; implementations that don't override isSettingsStale
 * always report fresh settings.
 */
package unnamed

interface RemoteSettings {

    val samplingRate: Double?
    val sessionRestartTimeout: TimeUnits?
    val sessionEnabled: Boolean?

    val isSettingsStale: Boolean
        get() = false

    suspend fun updateSettings(): UnitResult = UnitResult
}
