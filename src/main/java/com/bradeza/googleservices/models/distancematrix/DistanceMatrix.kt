/*
 * Holds a distance-matrix JSON response: a status string, lists of origin and destination
 * addresses, and rows of results, with absent keys falling back to these defaults.
 */
package com.bradeza.googleservices.models.distancematrix

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DistanceMatrix(
    @Json(name = "status") val status: String = "",
    @Json(name = "origin_addresses") val originAddresses: List<String>? = null,
    @Json(name = "destination_addresses") val destinationAddresses: List<String>? = null,
    @Json(name = "rows") val rows: List<Rows>? = null
)
