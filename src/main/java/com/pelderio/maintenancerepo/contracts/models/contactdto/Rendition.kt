package com.pelderio.maintenancerepo.contracts.models.contactdto

import androidx.annotation.Keep
import unnamed.Json
import unnamed.JsonClass

/**
 * Rendition (DTO)
 */
@JsonClass(generateAdapter = true)
@Keep
data class Rendition(
    @Json(name = "url") val url: String? = null
)
