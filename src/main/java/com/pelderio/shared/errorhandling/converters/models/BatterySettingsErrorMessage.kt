/*
 * Error entry with an optional code and message, both defaulting to null; @Keep stops shrinking.
 */
package com.pelderio.shared.errorhandling.converters.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class BatterySettingsErrorMessage(
        val code : String? = null,
        val message : String? = null
)
