package com.pelderio.carrepo.models.schema

import androidx.annotation.Keep
import com.squareup.moshi.Json
import unnamed.JsonClass

/**
 * code is optional; a missing key or JSON null yields null.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ColorMarketingSchema(
    @Json(name = "code")
    val code: String? = null
)
