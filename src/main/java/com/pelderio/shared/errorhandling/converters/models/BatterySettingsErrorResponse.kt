/*
 * Error body with a type, a list of messages and a list of errors, all optional.
 */
package com.pelderio.shared.errorhandling.converters.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class BatterySettingsErrorResponse(
        val type : String? = null,
        val messages : List<BatterySettingsErrorMessage>? = null,
        val errors : List<ErrorsResponse>? = null
)
