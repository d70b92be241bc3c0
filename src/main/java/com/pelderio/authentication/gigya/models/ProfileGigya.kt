/*
 * Email holder whose email defaults to an empty string rather than null.
 */
package com.pelderio.authentication.gigya.models

import com.squareup.moshi.Json

data class ProfileGigya(
    @Json(name = "email")
    val email: String = ""
)
