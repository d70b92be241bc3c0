/*
 * Holds the sections of one dashboard JSON object, each under a hyphenated key and each a nullable
 * nested schema. Any section the JSON leaves out stays null.
 */
package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import com.pelderio.carrepo.models.ev.EvBatterySettingsSchema
import com.pelderio.carrepo.models.ev.EvSettingsSchema
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DashboardSchema(
    @Json(name = "battery-status") val batteryStatus: BatteryStatusSchema? = null,
    @Json(name = "cockpit") val cockpit: CockpitSchema? = null,
    @Json(name = "charge-schedule-legacy") val chargeScheduleLegacy: ChargeScheduleLegacySchema? = null,
    @Json(name = "charge-mode") val chargeMode: ChargeModeSchema? = null,
    @Json(name = "charge-schedule") val chargeSchedule: ChargeScheduleSchema? = null,
    @Json(name = "ev-settings") val settings: EvSettingsSchema? = null,
    @Json(name = "soc-level") val socLevel: EvBatterySettingsSchema? = null
)
