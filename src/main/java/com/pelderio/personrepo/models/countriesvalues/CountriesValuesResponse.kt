/*
 * Describes a JSON object with a country, a referenceCode and a list of Values.
 */
package com.pelderio.personrepo.models.countriesvalues

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field has an empty default, so a missing key yields "" or an empty list instead of
 * failing.
 */
@Keep
@JsonClass(generateAdapter = true)
data class CountriesValuesResponse(
    @Json(name = "country") val country: String = "",
    @Json(name = "referenceCode") val referenceCode: String = "",
    @Json(name = "values") val values: List<Values> = mutableListOf(),
)
