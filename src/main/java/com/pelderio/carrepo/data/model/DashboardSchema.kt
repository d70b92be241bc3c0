package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import com.pelderio.carrepo.models.ev.EvBatterySettingsSchema
import com.pelderio.carrepo.models.ev.EvSettingsSchema
import com.squareup.moshi.Json as qh6
import com.squareup.moshi.JsonClass as xh6

/**
 * Every field is nullable and defaults to null, so an empty object or a partial dashboard still
 * builds; JSON keys differ from property names.
 */
@Keep
@xh6(generateAdapter = true)
data class DashboardSchema(
    @qh6(name = "battery-status") val batteryStatus: BatteryStatusSchema? = null,
    @qh6(name = "cockpit") val cockpit: CockpitSchema? = null,
    @qh6(name = "charge-schedule-legacy") val chargeScheduleLegacy: ChargeScheduleLegacySchema? = null,
    @qh6(name = "charge-mode") val chargeMode: ChargeModeSchema? = null,
    @qh6(name = "charge-schedule") val chargeSchedule: ChargeScheduleSchema? = null,
    @qh6(name = "ev-settings") val settings: EvSettingsSchema? = null,
    @qh6(name = "soc-level") val socLevel: EvBatterySettingsSchema? = null
)
