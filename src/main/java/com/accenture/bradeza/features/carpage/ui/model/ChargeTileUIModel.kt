/*
 * Holds a charge tile's optional ChargeSchedule, its schedule items, and optional mode, start time
 * and VIN.
 */
package com.accenture.bradeza.features.carpage.ui.model

import androidx.annotation.Keep
import com.pelderio.carrepo.schedules.ChargeScheduleItem
import renault.glue.kamareon.data.models.battery.ChargeSchedule

@Keep
data class ChargeTileUIModel(
    val chargeSchedule: ChargeSchedule?,
    val schedules: List<ChargeScheduleItem>,
    val mode: String? = null,
    val startDateTime : String? = null,
    val vin : String? = null,
)
