/*
 * Pairs a match's length with its offset; the adapter requires both as non-null integers.
 */
package com.bradeza.googleservices.models.autocomplete

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class MatchedSubstring(
    @Json(name = "length")
    val length: Int,
    @Json(name = "offset")
    val offset: Int
)
