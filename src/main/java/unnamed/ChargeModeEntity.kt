/*
 * Caches a vehicle's charge mode string keyed by VIN, with its update time doubling as the cache
 * timestamp, and converts to the ChargeMode DTO.
 */
package unnamed

import unnamed.CacheableEntry as BatteryEntity

import renault.glue.kamareon.data.models.battery.ChargeMode

data class ChargeModeEntity(
    val vin: String = "",
    val chargeMode: String,
    var updateTime: Long
) : BatteryEntity, DtoConvertible<ChargeMode> {

    // The cache timestamp is the entity's update time
    override var lastUpdateCacheInMilli: Long
        get() = updateTime
        set(value) {
            updateTime = value
        }

    /**
     * Only the mode string reaches the DTO; vin and updateTime stay behind.
     */
    override fun toDTO() = ChargeMode(chargeMode = chargeMode)

    companion object {
        // Stamps the entity with the current wall-clock time, so a new entry counts as just
        // cached.
        @JvmStatic
        fun fromChargeMode(vin: String, chargeMode: String) =
            ChargeModeEntity(vin = vin, chargeMode = chargeMode, updateTime = System.currentTimeMillis())
    }
}
