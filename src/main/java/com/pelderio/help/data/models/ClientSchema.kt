package com.pelderio.help.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Any field may be absent. A missing address list stays null rather than empty.
 * Every field defaults to null, so a response missing any key still parses without error.
 */
@JsonClass(generateAdapter = true)
@Keep
data class ClientSchema (
    val personId: String? = null,
    val partyId: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val mobilePhone: String? = null,
    // The "address" key holds a list of country entries.
    val address: List<CountryUserSchema>? = null
)
