package com.pelderio.core.parsers.models

import androidx.annotation.Keep
import unnamed.Json
import unnamed.JsonClass

/**
 * An absent phone_number yields "" instead of a parse failure.
 */
@JsonClass(generateAdapter = true)
@Keep
data class RenaultAssistance(
    @Json(name = "phone_number") val phoneNumber: String = ""
)
