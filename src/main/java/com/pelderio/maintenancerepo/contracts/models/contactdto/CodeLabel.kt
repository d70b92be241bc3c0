package com.pelderio.maintenancerepo.contracts.models.contactdto

import androidx.annotation.Keep
import unnamed.Json
import unnamed.JsonClass

/**
 * Both fields default to null, so an empty JSON object still decodes.
 */
@Keep
@JsonClass(generateAdapter = true)
data class CodeLabel(
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "label")
    val label: String? = null
)
