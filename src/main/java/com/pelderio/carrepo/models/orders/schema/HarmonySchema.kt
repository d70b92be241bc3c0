package com.pelderio.carrepo.models.orders.schema

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass as JsonModel
import com.squareup.moshi.Json as JsonName

/**
 * Both properties default to null when their keys are absent.
 */
@Keep
@JsonModel(generateAdapter = true)
data class HarmonySchema(
    @JsonName(name = "code")
    val code: String? = null,
    @JsonName(name = "label")
    val label: String? = null,
)
