/*
 * Pairs an optional code with an optional label, and both default to null when absent from JSON.
 */
package com.pelderio.carrepo.models.characteristics.trackorder

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Version(
    @Json(name = "code") val code: String? = null,
    @Json(name = "label") val label: String? = null
)
