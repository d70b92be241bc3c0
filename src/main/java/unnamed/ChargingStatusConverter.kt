package unnamed

import renault.glue.kamareon.data.models.battery.entity.ChargingStatus
import renault.glue.kamareon.data.models.battery.entity.PlugStatus

/**
 * Lookups compare values exactly, so 1.0 finds a status but 0.9999 does not. If two constants
 * share a value, the first declared wins. Each lookup scans all constants.
 */
class ChargingStatusConverter {

    /**
     * Converts a Float value to the corresponding [ChargingStatus].
     * Returns null if no matching status is found.
     */
    fun floatToChargingStatus(value: Float?): ChargingStatus? =
        ChargingStatus.values().firstOrNull { it.status == value }

    /**
     * Converts a [ChargingStatus] to its corresponding Float value.
     * Returns null if the status is null.
     */
    fun fromChargingStatus(status: ChargingStatus?): Float? = status?.status

    /**
     * Converts a [PlugStatus] to its corresponding integer value.
     * Returns null if the status is null.
     */
    fun fromPlugStatus(status: PlugStatus?): Int? = status?.status

    /**
     * Converts an Int value to the corresponding [PlugStatus].
     * Returns null if no matching status is found.
     */
    fun intToPlugStatus(value: Int?): PlugStatus? =
        PlugStatus.values().firstOrNull { it.status == value }
}
