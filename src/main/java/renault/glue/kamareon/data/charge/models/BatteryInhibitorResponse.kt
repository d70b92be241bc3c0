/*
 * Carries a vehicle's battery inhibitor status and update time with BatteryInhibitor's defaults,
 * but without a cache timestamp or enum conversion.
 */
package renault.glue.kamareon.data.charge.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class BatteryInhibitorResponse(
    val vin: String = "",
    @Json(name = "lastUpdateTime") val lastUpdateTime: String? = null,
    @Json(name = "batteryInhibitorStatus") var batteryInhibitorStatus: Int? = 2
)
