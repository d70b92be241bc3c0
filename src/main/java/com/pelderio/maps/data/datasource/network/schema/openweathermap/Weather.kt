/*
 * Holds one weather JSON object with four nullable fields, which Moshi maps by the names given in
 * @Json.
 */
package com.pelderio.maps.data.datasource.network.schema.openweathermap

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Weather(
        @Json(name = "id")
        val id: Int?,
        @Json(name = "main")
        val main: String?,
        @Json(name = "description")
        val description: String?,
        @Json(name = "icon")
        val icon: String?
)
