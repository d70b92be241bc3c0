/*
 * Wraps one optional phone number, read from the JSON key "svtPhoneNumber", which may be null.
 */
package com.pelderio.help.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PhoneNumberSchema(
    @Json(name = "svtPhoneNumber") val phoneNumber: String?
)
