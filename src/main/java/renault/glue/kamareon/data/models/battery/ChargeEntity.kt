/*
 * Stores one charge record in flat form, the vin and each Charge field as its own property plus a
 * cache time, and rebuilds a ChargeDetail from those properties on demand.
 */
package renault.glue.kamareon.data.models.battery

import androidx.annotation.Keep
import unnamed.CacheableEntry as CacheEntry
import unnamed.DtoConvertible as DtoMappable

/**
 * lastUpdateCacheInMilli defaults to the moment this entity is constructed and is a var, so it can
 * be overwritten later.
 */
@Keep
data class ChargeEntity(
        val vin: String,
        val duration: Int? = null,
        val endBatteryLevel: Int? = null,
        val endDate: String? = null,
        val endStatus: String? = null,
        val chargePower: String? = null,
        val startBatteryLevel: Int? = null,
        val startDate: String = "",
        val endInstantaneousPower: Int? = null,
        val startInstantaneousPower: Int? = null,
        val chargeEndAutonomy: Int? = null,
        val chargeEnergyRecovered: Double? = null,
        val chargeBatteryLevelRecovered: Int? = null,
        val startDateTimeStamp: Long = 0,
        override var lastUpdateCacheInMilli: Long = System.currentTimeMillis()
) : CacheEntry, DtoMappable<ChargeDetail> {
    /**
     * The type isn't kept here, so the rebuilt ChargeDetail gets the empty default type.
     * startDateTimeStamp isn't passed back, since toEntity derives it again from startDate.
     */
    override fun toDTO(): ChargeDetail = ChargeDetail(
        vin = vin,
        charge = Charge (
            chargeEnergyRecovered = chargeEnergyRecovered,
            chargeBatteryLevelRecovered = chargeBatteryLevelRecovered,
            chargeEndAutonomy = chargeEndAutonomy,
            chargeDuration = duration,
            chargeStartBatteryLevel = startBatteryLevel,
            chargeStartInstantaneousPower = startInstantaneousPower,
            chargePower = chargePower,
            chargeEndBatteryLevel = endBatteryLevel,
            chargeEndDate = endDate,
            chargeEndStatus = endStatus,
            chargeEndInstantaneousPower = endInstantaneousPower,
            chargeStartDate = startDate
        )
    )
}
