/*
 * Holds socMin and socTarget, defaulting to 20 and 100, plus an optional timestamp string.
 */
package unnamed

data class EvBatterySettingsDomain(
    val socMin: Int = 20,
    val socTarget: Int = 100,
    val lastEnergyUpdateTimestamp: String? = null
)
