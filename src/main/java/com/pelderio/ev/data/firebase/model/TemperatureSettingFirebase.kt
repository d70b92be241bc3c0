/*
 * Default temperature with its minimum and maximum as integers, kept under @Keep.
 */
package com.pelderio.ev.data.firebase.model

import androidx.annotation.Keep

@Keep
data class TemperatureSettingFirebase(
    val temperature_default: Int,
    val range_min: Int,
    val range_max: Int
)
