/*
 * Data class with an optional popId defaulting to null, read and written by a Moshi-generated
 * adapter.
 */
package com.pelderio.carrepo.models.connectivity

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PopInitSchema(
    @Json(name = "popId")
    val popId: String? = null
)
