package com.pelderio.virtualkey.data.remote.model

import androidx.annotation.Keep
import unnamed.Json
import unnamed.JsonClass

/**
 * A single required token; the request body has no other field.
 */
@JsonClass(generateAdapter = true)
@Keep
public data class ValidateVirtualKeyPostBody(
    @Json(name = "spInfoToken") val spInfoToken: String,
)
