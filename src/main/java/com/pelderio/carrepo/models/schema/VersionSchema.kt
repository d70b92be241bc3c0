/*
 * Moshi-mapped version entry with optional code and label strings, both defaulting to null when
 * absent.
 */
package com.pelderio.carrepo.models.schema

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class VersionSchema(
    @Json(name = "code") val code: String? = null,
    @Json(name = "label") val label: String? = null
)
