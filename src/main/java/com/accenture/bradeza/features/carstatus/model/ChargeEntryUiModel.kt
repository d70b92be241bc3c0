/*
 * Pairs an optional phase-two schedule with the full list of schedule items.
 */
package com.accenture.bradeza.features.carstatus.model

import androidx.annotation.Keep
import com.pelderio.carrepo.schedules.ChargeScheduleItem

@Keep
data class ChargeEntryUiModel(
    val chargeSchedule: ChargeSchedulePhase2UiModel?,
    val schedules: List<ChargeScheduleItem>
)
