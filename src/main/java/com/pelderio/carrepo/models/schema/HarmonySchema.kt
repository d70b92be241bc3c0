package com.pelderio.carrepo.models.schema

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data class representing a harmony code and corresponding label.
 *
 * @property code The harmony code.
 * @property label The label associated with the harmony code.
 */
@JsonClass(generateAdapter = true)
@Keep
data class HarmonySchema(
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "label")
    val label: String? = null
)
