package com.pelderio.carrepo.models.orders.schema

import androidx.annotation.Keep

import unnamed.JsonModel
import unnamed.JsonName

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
