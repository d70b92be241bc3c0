/*
 * Holds nine string values read from one JSON object, each with a default so a missing key is
 * allowed; four properties map to snake_case JSON keys through @Json.
 */
package com.pelderio.core.parsers.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Regex(
    val password: String = "",
    val phone: String = "",
    val city: String = "",
    @Json(name = "mobile_phone") val mobilePhone: String = "",
    @Json(name = "registration_number") val registrationNumber: String = "",
    val name: String = "",
    val vin: String = "",
    @Json(name = "postal_code") val postalCode: String = "",
    val email: String = ""
)
