/*
 * Group reference with an optional country, a reference code and a value list read from the JSON
 * key values, all defaulting to null.
 */
package com.pelderio.maintenancerepo.contracts.models.contactdto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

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
