package com.pelderio.carrepo.models.characteristics.trackorder

import androidx.annotation.Keep
import unnamed.Json
import unnamed.JsonClass

/**
 * Every field defaults to null, so either may be omitted from the JSON.
 */
@JsonClass(generateAdapter = true)
@Keep
data class Brand(
    @Json(name = "code") val code: String? = null,
    @Json(name = "label") val label: String? = null
)
