/*
 * Holds the client part of a dealer form as six required, non-null strings, each mapped by Moshi
 * to a JSON key of the same name.
 */
package com.pelderio.carrepo.models.dealers.write

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ClientSchema(
    @Json(name = "clientRequestDescription")
    val clientRequestDescription: String,
    @Json(name = "email")
    val email: String,
    @Json(name = "firstName")
    val firstName: String,
    @Json(name = "language")
    val language: String,
    @Json(name = "lastName")
    val lastName: String,
    @Json(name = "mobilePhone")
    val mobilePhone: String
)
