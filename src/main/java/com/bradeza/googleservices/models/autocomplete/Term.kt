package com.bradeza.googleservices.models.autocomplete

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both properties are required and non-null; there are no defaults.
 */
@Keep
@JsonClass(generateAdapter = true)
data class Term(
        @Json(name = "offset")
        val offset: Int,
        @Json(name = "value")
        val value: String
)
