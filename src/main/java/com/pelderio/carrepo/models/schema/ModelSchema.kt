package com.pelderio.carrepo.models.schema

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data class representing the schema for the vehicle model.
 *
 * @property code: The code identifying the model.
 * @property label: The label or name associated with the model.
 */
@JsonClass(generateAdapter = true)
@Keep
data class ModelSchema(
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "label")
    val label: String? = null
)
