package com.bradeza.googleservices.models.geocode

import androidx.annotation.Keep
import com.squareup.moshi.Json as qh6
import com.squareup.moshi.JsonClass as xh6

/**
 * Every field is nullable, so any of them may be absent.
 */
@xh6(generateAdapter = true)
@Keep
data class Geometry(
    @qh6(name = "location")
    val location: Location?,
    @qh6(name = "location_type")
    val locationType: String?,
    @qh6(name = "viewport")
    val viewport: Viewport?
)
