/*
 * Holds one charging session read from JSON, with each property bound by @Json to the key of the
 * same spelling. Every property is nullable and has a default: an empty string for text, 0 for the
 * durations, and 0.0 for the energy, battery, CO2 and coin figures. The date-time fields stay raw
 * strings, and no parsing or unit conversion happens here.
 */
package renault.glue.kamareon.data.charge.history.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi generates the adapter at build time. A key missing from the
 * JSON takes the constructor default, but an explicit JSON null sets the property to null. Callers
 * must therefore handle both empty values and nulls.
 */
@JsonClass(generateAdapter = true)
data class SessionSchema(
  @Json(name = "personId") val personId: String? = "",
  @Json(name = "contractId") val contractId: String? = "",
  @Json(name = "vin") val vin: String? = "",
  @Json(name = "sessionId") val sessionId: String? = "",
  @Json(name = "evccId") val evccId: String? = "",
  @Json(name = "peId") val peId: String? = "",
  @Json(name = "ocppTransactionId") val ocppTransactionId: String? = "",
  @Json(name = "startDateTime") val startDateTime: String? = "",
  @Json(name = "endDateTime") val endDateTime: String? = "",
  @Json(name = "totalSessionDuration") val totalSessionDuration: Int? = 0,
  @Json(name = "nonSmartChargeSessionDuration") val nonSmartChargeSessionDuration: Int? = 0,
  @Json(name = "smartChargeSessionDuration") val smartChargeSessionDuration: Int? = 0,
  @Json(name = "socMinReachedDateTime") val socMinReachedDateTime: String? = "",
  @Json(name = "totalEnergyRecovered") val totalEnergyRecovered: Double? = 0.0,
  @Json(name = "energyDischarged") val energyDischarged: Double? = 0.0,
  @Json(name = "nonSmartEnergyRecovered") val nonSmartEnergyRecovered: Double? = 0.0,
  @Json(name = "smartEnergyRecovered") val smartEnergyRecovered: Double? = 0.0,
  @Json(name = "energyMobility") val energyMobility: Double? = 0.0,
  @Json(name = "sessionStartBatteryLevel") val sessionStartBatteryLevel: Double? = 0.0,
  @Json(name = "sessionEndBatteryLevel") val sessionEndBatteryLevel: Double? = 0.0,
  @Json(name = "co2Saving") val co2Saving: Double? = 0.0,
  @Json(name = "earnedFlexCoins") val earnedFlexCoins: Double? = 0.0,
  @Json(name = "status") val status: String? = "",
  @Json(name = "errorCode") val errorCode: String? = "",
)
