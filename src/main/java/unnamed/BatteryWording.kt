/*
 * Holds display texts for the charging, not-charging and error states, plus charging time.
 */
package unnamed

data class BatteryWording(
    val batteryStatusCharging: String,
    val batteryStatusNotCharging: String,
    val batteryStatusError: String,
    val batteryStatusChargingTime: String
)
