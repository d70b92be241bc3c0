/*
 * Holds a geocode result's geometry; each of location, location_type and viewport may be absent or
 * null.
 */
package com.bradeza.googleservices.models.geocode

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Geometry(
    @Json(name = "location")
    val location: Location?,
    @Json(name = "location_type")
    val locationType: String?,
    @Json(name = "viewport")
    val viewport: Viewport?
)
