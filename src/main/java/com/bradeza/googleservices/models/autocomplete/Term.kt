package com.bradeza.googleservices.models.autocomplete

import androidx.annotation.Keep
import com.squareup.moshi.Json as qh6
import com.squareup.moshi.JsonClass as xh6

/**
 * Both properties are required and non-null; there are no defaults.
 */
@Keep
@xh6(generateAdapter = true)
data class Term(
        @qh6(name = "offset")
        val offset: Int,
        @qh6(name = "value")
        val value: String
)
