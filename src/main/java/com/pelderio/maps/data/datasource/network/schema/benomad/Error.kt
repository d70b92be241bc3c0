/*
 * Holds a code and message pair; both are required and have no defaults when read from JSON.
 */
package com.pelderio.maps.data.datasource.network.schema.benomad

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Error(
    @Json(name = "code") val code: String,
    @Json(name = "message") val message: String
)
