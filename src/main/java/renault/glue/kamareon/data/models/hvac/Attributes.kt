/*
 * Holds HVAC readings that AttributesJsonAdapter decodes from JSON. A key missing from the JSON
 * gets the default shown here ("", 0, 0.0 or null), while an explicit JSON null stays null.
 */
package renault.glue.kamareon.data.models.hvac

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Attributes(
    @Json(name = "nextHvacStartDate") val nextHvacStartDate: String? = "",
    @Json(name = "internalTemperature") val internalTemperature: Int? = 0,
    @Json(name = "nextTargetTemperature") val nextTargetTemperature: Int? = 0,
    @Json(name = "externalTemperature") val externalTemperature: Double? = 0.0,
    @Json(name = "hvacStatus") val hvacStatus: String? = "",
    @Json(name = "lastUpdateTime") val lastUpdateTime: String? = "",
    @Json(name = "socThreshold") val socThreshold: Float? = null
)
