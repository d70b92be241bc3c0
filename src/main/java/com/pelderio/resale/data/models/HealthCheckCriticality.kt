/*
 * Holds one nullable code value, read from and written to the JSON key code.
 */
package com.pelderio.resale.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class HealthCheckCriticality(

    @Json(name = "code")
    val code: String?
)
