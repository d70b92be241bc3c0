/*
 * Holds a vehicle's battery inhibitor state plus the time the entry was cached, and converts the
 * raw status code into BatteryInhibitorStatusEnum.
 */
package renault.glue.kamareon.data.charge.models

import androidx.annotation.Keep
import unnamed.CacheableEntry as BatteryEntity
import unnamed.DtoConvertible
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class BatteryInhibitor(
    val vin: String = "",
    @Json(name = "lastUpdateTime") val lastUpdateTime: String? = null,
    @Json(name = "batteryInhibitorStatus") var batteryInhibitorStatus: Int? = 2,
    override var lastUpdateCacheInMilli: Long = System.currentTimeMillis(),
) : DtoConvertible<BatteryInhibitorStatusEnum>, BatteryEntity {

    /**
     * Only 0 and 1 block charging. Null, the default 2 and any other code all map to
     * CHARGE_NOT_BLOCKED.
     */
    override fun toDTO() = when (batteryInhibitorStatus) {
        0 -> BatteryInhibitorStatusEnum.CHARGE_BLOCKED
        1 -> BatteryInhibitorStatusEnum.NEXT_CHARGE_BLOCKED
        else -> BatteryInhibitorStatusEnum.CHARGE_NOT_BLOCKED
    }

}
