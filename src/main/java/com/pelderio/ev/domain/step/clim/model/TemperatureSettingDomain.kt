/*
 * Carries a default temperature together with its minimum and maximum bounds.
 */
package com.pelderio.ev.domain.step.clim.model

import androidx.annotation.Keep

@Keep
data class TemperatureSettingDomain(val defaultTemperature: Int, val minTemperature: Int, val maxTemperature: Int)
