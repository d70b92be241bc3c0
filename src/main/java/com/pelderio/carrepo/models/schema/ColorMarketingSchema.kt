/*
 * Moshi model holding one optional marketing code string, null when the key is missing.
 */
package com.pelderio.carrepo.models.schema

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ColorMarketingSchema(
    @Json(name = "code")
    val code: String? = null
)
