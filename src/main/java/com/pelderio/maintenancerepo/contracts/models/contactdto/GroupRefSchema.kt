package com.pelderio.maintenancerepo.contracts.models.contactdto

import androidx.annotation.Keep
import unnamed.Json
import unnamed.JsonClass

/**
 * The JSON key values maps to groupRefListSchemas. Every field defaults to null when its key is
 * absent.
 */
@Keep
@JsonClass(generateAdapter = true)
data class GroupRefSchema(
    @Json(name = "country")
    val country: String? = null,
    @Json(name = "referenceCode")
    val referenceCode: String? = null,
    @Json(name = "values")
    val groupRefListSchemas: List<GroupRefValuesSchema>? = null
)
