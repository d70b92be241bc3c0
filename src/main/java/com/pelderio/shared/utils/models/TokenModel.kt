/*
 * Holds a token's claims as nullable properties that Moshi maps from JSON keys, including the
 * dotted data keys; any key missing from the input leaves its property null.
 */
package com.pelderio.shared.utils.models

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TokenModel (
    @Json(name = "apiKey") val apiKey: String? = null,
    @Json(name = "data.gigyaDataCenter") val dataGigyaDataCenter: String? = null,
    @Json(name = "data.personId") val dataPersonId: String? = null,
    @Json(name = "exp") val exp: Long? = null,
    @Json(name = "iat") val iat: Int? = null,
    @Json(name = "iss") val iss: String? = null,
    @Json(name = "sub") val sub: String? = null
)
