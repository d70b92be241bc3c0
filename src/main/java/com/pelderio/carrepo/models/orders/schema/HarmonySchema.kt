/*
 * Pairs a nullable code with a nullable label, both defaulting to null so that either may be
 * missing from the JSON.
 */
package com.pelderio.carrepo.models.orders.schema

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class HarmonySchema(
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "label")
    val label: String? = null,
)
