/*
 * Holds a charging-stations payload: the stations and companies arrays, each null when absent.
 * @Keep stops shrinking from removing it, and Moshi reads it through
 * ChargeStationResponseJsonAdapter.
 */
package renault.glue.kamareon.data.models.battery

import androidx.annotation.Keep
import renault.glue.kamareon.data.models.chargingspot.ChargingSpotResponse
import renault.glue.kamareon.data.models.company.Company
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ChargeStationResponse(
        @Json(name = "stations")
        val stations: List<ChargingSpotResponse>?,

        @Json(name = "companies")
        val companies: List<Company>?
)
