package com.pelderio.carrepo.data.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass as xh6

/**
 * Both properties default to null when their keys are absent from the JSON.
 */
@Keep
@xh6(generateAdapter = true)
data class RenditionSchema(
    val resolutionType: String? = null,
    val url: String? = null,
)
