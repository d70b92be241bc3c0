/*
 * Holds one charge record as decoded from JSON, a type and vin plus a nested Charge, and turns it
 * into a flat ChargeEntity by copying each Charge field across and adding a start time in
 * milliseconds parsed from the start date.
 */
package renault.glue.kamareon.data.models.battery

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import unnamed.EntityConvertible as EntityMappable
import unnamed.ServerTimeFormatter

@JsonClass(generateAdapter = true)
@Keep
data class ChargeDetail(
    val type: String = "",
    val vin: String = "",
    val charge: Charge
) : EntityMappable<ChargeEntity> {

    /**
     * A null start date is stored as an empty string, while its timestamp falls back to 0 when the
     * formatter gives null, so both forms of the start date stay non-null in the entity.
     */
    override fun toEntity(): ChargeEntity {
        return ChargeEntity(
            vin = vin,
            duration = charge.chargeDuration,
            endBatteryLevel = charge.chargeEndBatteryLevel,
            endDate = charge.chargeEndDate,
            endStatus = charge.chargeEndStatus,
            chargePower = charge.chargePower,
            startBatteryLevel = charge.chargeStartBatteryLevel,
            startDate = charge.chargeStartDate ?: "",
            endInstantaneousPower = charge.chargeEndInstantaneousPower,
            startInstantaneousPower = charge.chargeStartInstantaneousPower,
            chargeEndAutonomy = charge.chargeEndAutonomy,
            chargeEnergyRecovered = charge.chargeEnergyRecovered,
            chargeBatteryLevelRecovered = charge.chargeBatteryLevelRecovered,
            startDateTimeStamp = formatDateTime(charge.chargeStartDate)
        )
    }

    companion object {
        fun formatDateTime(chargeStartDate: String?): Long {
            return ServerTimeFormatter.formatKamereonDateTime(chargeStartDate)?.timeInMillis ?: 0
        }
    }
}
