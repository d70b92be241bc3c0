/*
 * Payload of a charge request: optional attributes plus a type string that defaults to
 * ChargingStart, with ChargePauseResume exposed as a public alternative.
 */
package renault.glue.kamareon.data.charge.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "attributes")
    val attributes: Attributes? = null,
    @Json(name = "type")
    val type: String = CHARGING_START,
) {
    companion object {
        const val CHARGING_PAUSE_RESUME = "ChargePauseResume"
        private const val CHARGING_START = "ChargingStart"
    }
}
