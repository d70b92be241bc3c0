/*
 * Models one battery charging session as Moshi reads it from JSON; every field is nullable and
 * defaults to null, so missing keys stay null, and dates and power stay raw strings.
 */
package renault.glue.kamareon.data.models.battery

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Charge(
    val chargeBatteryLevelRecovered: Int? = null,
    val chargeDuration: Int? = null,
    val chargeEndBatteryLevel: Int? = null,
    val chargeEndDate: String? = null,
    val chargeEndStatus: String? = null,
    val chargePower: String? = null,
    val chargeStartBatteryLevel: Int? = null,
    val chargeStartDate: String? = null,
    val chargeStartInstantaneousPower: Int? = null,
    val chargeEndInstantaneousPower: Int? = null,
    val chargeEndAutonomy: Int? = null,
    val chargeEnergyRecovered: Double? = null,
)
