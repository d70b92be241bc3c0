package renault.glue.kamareon.data.charge.models

import androidx.annotation.Keep
import unnamed.Json
import unnamed.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class BatteryInhibitorResponse(
    val vin: String = "",
    @Json(name = "lastUpdateTime") val lastUpdateTime: String? = null,
    @Json(name = "batteryInhibitorStatus") var batteryInhibitorStatus: Int? = 2
)
