/*
 * Builds the battery status texts by looking up four fixed keys in the wording map, producing a
 * BatteryWording each time execute is called.
 */
package unnamed

import com.pelderio.core.getOrKey

class BatteryStatusWording(private val wording: Map<String, String>) {

    private val CHARGING_STATUS_KEY = "battery_status_charging"
    private val NOT_CHARGING_STATUS_KEY = "battery_status_not_charging"
    private val CHARGING_ERROR_KEY = "battery_status_error"
    private val CHARGING_AVAILABLE_TIME_KEY = "battery_status_charge_time"

    /**
     * The map is read on every call rather than cached, so each result uses the map's entries at
     * call time.
     */
    fun execute() = BatteryWording(
        batteryStatusCharging = wording.getOrKey(CHARGING_STATUS_KEY),
        batteryStatusNotCharging = wording.getOrKey(NOT_CHARGING_STATUS_KEY),
        batteryStatusError = wording.getOrKey(CHARGING_ERROR_KEY),
        batteryStatusChargingTime = wording.getOrKey(CHARGING_AVAILABLE_TIME_KEY)
    )
}
