package com.pelderio.maintenancerepo.contracts.models.contactdto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Rendition (DTO)
 */
@JsonClass(generateAdapter = true)
@Keep
data class Rendition(
    @Json(name = "url") val url: String? = null
)
