/*
 * Holds one tax entry with five optional properties, each defaulting to null, which Moshi reads
 * and writes under the same JSON names.
 */
package com.pelderio.maintenancerepo.contracts.models.contactdto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Taxe (
    @Json(name = "taxCode")
    val taxCode: String? = null,
    @Json(name = "taxType")
    val taxType: String? = null,
    @Json(name = "taxValue")
    val taxValue: Double? = null,
    @Json(name = "value")
    val value: Double? = null,
    @Json(name = "valueType")
    val valueType: String? = null
)
