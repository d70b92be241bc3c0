/*
 * One value of a group reference, with a country label, default and display values, status and
 * code as optional strings defaulting to null.
 */
package com.pelderio.maintenancerepo.contracts.models.contactdto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class GroupRefValuesSchema(
    @Json(name = "countryLabel")
    val countryLabel: String? = null,
    @Json(name = "defaultValue")
    val defaultValue: String? = null,
    @Json(name = "displayValue")
    val displayValue: String? = null,
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "valueCode")
    val valueCode: String? = null
)
