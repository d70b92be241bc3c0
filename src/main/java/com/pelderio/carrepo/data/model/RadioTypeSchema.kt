package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass as JsonModel

/**
 * Kept from shrinking because the adapter reflects on its constructor. Missing keys become null.
 */
@Keep
@JsonModel(generateAdapter = true)
data class RadioTypeSchema(
    val code: String? = null,
    val label: String? = null,
    val group: String? = null,
)
