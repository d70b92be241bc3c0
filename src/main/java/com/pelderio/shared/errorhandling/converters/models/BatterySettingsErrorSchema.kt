/*
 * Top-level error wrapper with an optional int code and a nested response.
 */
package com.pelderio.shared.errorhandling.converters.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class BatterySettingsErrorSchema(
        val code:Int? = null,
        val errorResponse : BatterySettingsErrorResponse? = null
)
