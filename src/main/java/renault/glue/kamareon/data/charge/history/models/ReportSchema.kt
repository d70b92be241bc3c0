/*
 * Holds one report entry as Moshi decodes it from JSON. A key that is absent takes the declared
 * default, such as 0 for sessionCount, while an explicit JSON null leaves the field null, so
 * readers still need null checks.
 */
package renault.glue.kamareon.data.charge.history.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportSchema(
    @Json(name = "personId") val personId: String? = "",
    @Json(name = "contractId") val contractId: String? = "",
    @Json(name = "yearMonth") val yearMonth: String? = "",
    @Json(name = "sessionCount") val sessionCount: Int? = 0,
    @Json(name = "totalSessionDuration") val totalSessionDuration: Int? = 0,
    @Json(name = "energyRecovered") val energyRecovered: Double? = 0.0,
    @Json(name = "energyDischarged") val energyDischarged: Double? = 0.0,
    @Json(name = "energyMobility") val energyMobility: Double? = 0.0,
    @Json(name = "co2Saving") val co2Saving: Double? = 0.0,
    @Json(name = "earnedFlexCoins") val earnedFlexCoins: Double? = 0.0,
    @Json(name = "earnedMoney") val earnedMoney: Double? = 0.0,
    @Json(name = "currency") val currency: String? = ""
)
