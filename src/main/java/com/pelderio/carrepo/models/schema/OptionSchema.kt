package com.pelderio.carrepo.models.schema

import androidx.annotation.Keep
import com.squareup.moshi.Json as qh6
import com.squareup.moshi.JsonClass as xh6

/**
 * Both properties default to null, so an empty JSON object yields OptionSchema(null, null).
 */
@Keep
@xh6(generateAdapter = true)
data class OptionSchema(
        @qh6(name="code")
val code: String? = null,
        @qh6(name="label")
val label: String? = null
)
