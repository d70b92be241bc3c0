/*
 * Holds a single phone number read from the phone_number JSON key, with a default when absent.
 */
package com.pelderio.core.parsers.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class RenaultAssistance(
    @Json(name = "phone_number") val phoneNumber: String = ""
)
