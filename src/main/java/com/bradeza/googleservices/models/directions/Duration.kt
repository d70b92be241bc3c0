/*
 * Plain data holder for a JSON "text" and "value" pair, defaulting to "" and 0 when keys are
 * absent.
 */
package com.bradeza.googleservices.models.directions

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Duration(
    @Json(name = "text")
    val text: String = "",
    @Json(name = "value")
    val value: Int = 0
)
