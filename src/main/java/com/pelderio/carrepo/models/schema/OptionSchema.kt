/*
 * Holds an option's code and label, both optional and read from same-named JSON keys.
 */
package com.pelderio.carrepo.models.schema

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class OptionSchema(
        @Json(name="code")
val code: String? = null,
        @Json(name="label")
val label: String? = null
)
