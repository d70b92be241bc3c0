/*
 * JSON body for validating a key, carrying one required spInfoToken string.
 */
package com.pelderio.virtualkey.data.remote.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
public data class ValidateVirtualKeyPostBody(
    @Json(name = "spInfoToken") val spInfoToken: String,
)
