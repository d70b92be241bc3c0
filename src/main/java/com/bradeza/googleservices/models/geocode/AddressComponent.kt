package com.bradeza.googleservices.models.geocode

import androidx.annotation.Keep
import com.squareup.moshi.Json as qh6
import com.squareup.moshi.JsonClass as xh6

/**
 * types defaults to an empty list. Both names are required.
 */
@xh6(generateAdapter = true)
@Keep
data class AddressComponent(
    @qh6(name = "long_name")
    val longName: String,
    @qh6(name = "short_name")
    val shortName: String,
    @qh6(name = "types")
    val types: List<String> = mutableListOf()
)
