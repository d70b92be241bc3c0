/*
 * Moshi model for a ChargeStationResponse under the "response" key. success is ignored, so it is
 * never read or written and stays false.
 */
package renault.glue.kamareon.data.models

import androidx.annotation.Keep
import renault.glue.kamareon.data.models.battery.ChargeStationResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class ChargingStationResponse(
    @Json(name = "response")
    val response: ChargeStationResponse,

    @Json(name = "success", ignore = true)
    val success: Boolean = false
)
