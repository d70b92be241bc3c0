/*
 * Describes one result object: both lists default to empty when absent, formattedAddress and
 * geometry may be null, and placeId is required.
 */
package com.bradeza.googleservices.models.geocode

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Result(
    @Json(name = "address_components") val addressComponents: List<AddressComponent> = ArrayList(),
    @Json(name = "formatted_address") val formattedAddress: String?,
    @Json(name = "geometry") val geometry: Geometry?,
    @Json(name = "place_id") val placeId: String,
    @Json(name = "types") val types: List<String> = ArrayList(),
)
