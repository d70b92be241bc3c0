/*
 * Holds one address component: the JSON keys long_name and short_name are required, while a
 * missing types key defaults to an empty list.
 */
package com.bradeza.googleservices.models.geocode

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AddressComponent(
    @Json(name = "long_name")
    val longName: String,
    @Json(name = "short_name")
    val shortName: String,
    @Json(name = "types")
    val types: List<String> = mutableListOf()
)
